// Build step (run by Maven after kotlinc, over target/kotlin-classes). Kotlin 1.9's JVM backend
// reads a class's private property straight from the class's own lambdas, with no synthetic
// accessor, when a Java superclass has a field of the same name (InlineVideoRow.context and
// ArticleMediaRow's beside ArticleRow.context); the JVM refuses that read (IllegalAccessError).
// Each private field that another class reads or writes is opened to its package, where those
// lambdas live, which is what the missing accessor would have given them.
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class OpenPrivateFields {
    public static void main(String[] args) throws Exception {
        List<Path> classes;
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            classes = files.filter(p -> p.toString().endsWith(".class")).toList();
        }
        // Owner class -> the fields other classes reach directly.
        Map<String, Set<String>> reached = new HashMap<>();
        for (Path file : classes) {
            ClassReader reader = new ClassReader(Files.readAllBytes(file));
            String self = reader.getClassName();
            reader.accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                    return new MethodVisitor(Opcodes.ASM9) {
                        @Override
                        public void visitFieldInsn(int opcode, String owner, String field, String fieldDesc) {
                            if (!owner.equals(self)) {
                                reached.computeIfAbsent(owner, k -> new HashSet<>()).add(field);
                            }
                        }
                    };
                }
            }, ClassReader.SKIP_DEBUG);
        }
        for (Path file : classes) {
            ClassReader reader = new ClassReader(Files.readAllBytes(file));
            Set<String> fields = reached.get(reader.getClassName());
            if (fields == null) {
                continue;
            }
            boolean[] opened = {false};
            ClassWriter writer = new ClassWriter(reader, 0);
            reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
                @Override
                public FieldVisitor visitField(int access, String name, String desc, String signature, Object value) {
                    if ((access & Opcodes.ACC_PRIVATE) != 0 && fields.contains(name)) {
                        access &= ~Opcodes.ACC_PRIVATE;
                        opened[0] = true;
                    }
                    return super.visitField(access, name, desc, signature, value);
                }
            }, 0);
            if (opened[0]) {
                Files.write(file, writer.toByteArray());
            }
        }
    }
}
