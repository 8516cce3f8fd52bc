#!/usr/bin/env python3
"""Keeps build-excluded.txt true: compiles every first-commit source not marked out for good
(kotlinc over Kotlin and Java, then javac, the way the build does), drops each file that fails,
and repeats until what is left compiles. Run after `mvn compile` has put the AAR classes in
target/classes. The section under OUT_FOR_GOOD stays as written."""
import glob, os, re, shutil, subprocess, sys, tempfile, xml.etree.ElementTree as ET

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
SRC = ROOT + '/src/main/java'
M = os.path.expanduser('~/.m2/repository')
LIST = ROOT + '/build-excluded.txt'
OUT_FOR_GOOD, NOT_YET = '# Out for good (README says why):', '# Not compiling yet:'
KV = '1.9.24'

def jar(g, a, v):
    return f"{M}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.jar"

def classpath():
    ns = {'m': 'http://maven.apache.org/POM/4.0.0'}
    cp = [ROOT + '/target/classes']
    for d in ET.parse(ROOT + '/pom.xml').getroot().findall('m:dependencies/m:dependency', ns):
        f = lambda n: (d.find('m:' + n, ns).text if d.find('m:' + n, ns) is not None else None)
        if f('scope') == 'test' or f('type') == 'aar':
            continue
        cp.append(jar(f('groupId'), f('artifactId'), f('version')))
    return cp

KOTLINC = [jar('org.jetbrains.kotlin', 'kotlin-compiler-embeddable', KV), jar('org.jetbrains.kotlin', 'kotlin-stdlib', KV),
           jar('org.jetbrains.kotlin', 'kotlin-script-runtime', KV), jar('org.jetbrains.kotlin', 'kotlin-reflect', '1.6.10'),
           jar('org.jetbrains.kotlin', 'kotlin-daemon-embeddable', KV),
           jar('org.jetbrains.intellij.deps', 'trove4j', '1.0.20200330'), jar('org.jetbrains', 'annotations', '13.0')]
PARCELIZE = jar('org.jetbrains.kotlin', 'kotlin-parcelize-compiler', KV)

def errors(txt):
    bad = set()
    for m in re.finditer(r'^(?:e: (?:file://)?)?([^:\n ]+\.(?:kt|java)):\d+:(?:\d+:)? error', txt, re.M):
        p = os.path.abspath(os.path.join(ROOT, m.group(1)))
        if p.startswith(SRC + '/'):
            bad.add(os.path.relpath(p, SRC))
    return bad

LOGS = []

def log(txt):
    """With --log DIR, each compiler run's output is kept as DIR/NN.txt (the first ones list every
    error of every file, for finding gaps)."""
    if '--log' in sys.argv:
        d = sys.argv[sys.argv.index('--log') + 1]
        os.makedirs(d, exist_ok=True)
        LOGS.append(txt)
        with open(f'{d}/{len(LOGS):02d}.txt', 'w') as f:
            f.write(txt)

def compile_once(cand, cp, extra, tmp):
    kt = [SRC + '/' + f for f in cand if f.endswith('.kt')] + [e for e in extra if e.endswith('.kt')]
    jv = [SRC + '/' + f for f in cand if f.endswith('.java')] + [e for e in extra if e.endswith('.java')]
    kout, jout = tmp + '/kotlin', tmp + '/java'
    for d in (kout, jout):
        shutil.rmtree(d, ignore_errors=True); os.makedirs(d)
    if kt:
        with open(tmp + '/k.args', 'w') as f:
            f.write('\n'.join(['-no-stdlib', '-no-reflect', '-nowarn', '-Xnullability-annotations=@android.annotation:warn', '-jvm-target', '17', '-Xplugin=' + PARCELIZE,
                               '-cp', ':'.join(cp), '-d', kout] + kt + jv))
        r = subprocess.run(['java', '-Xmx4g', '-cp', ':'.join(KOTLINC), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                            '@' + tmp + '/k.args'], capture_output=True, text=True, cwd=ROOT)
        txt = r.stdout + r.stderr
        log(txt)
        if r.returncode:
            bad = errors(txt)
            if not bad:
                sys.exit('kotlinc failed outside src/main/java:\n' + txt[-6000:])
            return 'kotlinc', bad
    with open(tmp + '/j.args', 'w') as f:
        f.write('\n'.join(['-nowarn', '-Xmaxerrs', '100000', '-XDshould-stop.ifError=FLOW', '-proc:none', '--release', '17',
                           '-encoding', 'UTF-8', '-cp', ':'.join([kout] + cp), '-d', jout] + jv))
    r = subprocess.run(['javac', '-J-Xmx4g', '@' + tmp + '/j.args'], capture_output=True, text=True, cwd=ROOT)
    txt = r.stdout + r.stderr
    log(txt)
    if r.returncode:
        bad = errors(txt)
        if not bad:
            sys.exit('javac failed outside src/main/java:\n' + txt[-6000:])
        return 'javac', bad
    return None, set()

def main():
    lines = open(LIST).read().splitlines()
    keep = []
    if OUT_FOR_GOOD in lines:
        i = lines.index(OUT_FOR_GOOD) + 1
        while i < len(lines) and lines[i] != NOT_YET:
            if lines[i].strip():
                keep.append(lines[i].strip())
            i += 1
    allf = sorted(os.path.relpath(p, SRC) for p in glob.glob(SRC + '/**/*', recursive=True) if os.path.isfile(p))
    cand = set(allf) - set(keep)
    extra = [p for p in glob.glob(ROOT + '/stubs/**/*', recursive=True) if p.endswith(('.java', '.kt'))]
    extra += glob.glob(ROOT + '/target/generated-sources/r/**/*.java', recursive=True)
    cp, tmp = classpath(), tempfile.mkdtemp()
    while True:
        tool, bad = compile_once(sorted(cand), cp, extra, tmp)
        if not bad:
            break
        cand -= bad
        print(f'{tool}: {len(bad)} files fail, {len(cand)} left', flush=True)
    with open(LIST, 'w') as f:
        f.write(OUT_FOR_GOOD + '\n' + ''.join(k + '\n' for k in keep))
        f.write(NOT_YET + '\n' + ''.join(x + '\n' for x in allf if x not in cand and x not in keep))
    print(f'{len(cand)} of {len(allf)} files compile')

main()
