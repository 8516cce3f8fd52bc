#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks every AAR that Maven copied to
# target/aar-files, puts its classes on the class path (target/classes), then links the app's
# resources with the AARs' through Debian's aapt into target/resources.ap_ and generates R.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
# The app's own R packages that the code names, beside the manifest's package.
APP_R=(com.sylavel.api.article com.sylavel.comments com.sylavel.videos com.sylavel.torvitec
  com.sylavel.commonui com.sollario.readerui com.sollario.reader_sdk com.sollario.pdftools
  com.news.screens com.news.weather com.news.metroreel com.sylavel.newscomau.app
  com.sylavel.handset.podcast com.sylavel.designtoken com.sylavel.selritia
  ds.breakingnews.comments com.brightcove.player)
mkdir -p $T/aar $T/classes $T/generated-sources/r
: > $T/enum-attrs
: > $T/renamed-layouts; rm -rf $T/layouts; mkdir -p $T/layouts
res=(-S src/main/res)
pkgs=("${APP_R[@]}")
for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && { unzip -qo "$j" -d $T/classes -x 'META-INF/*' >/dev/null || [ $? = 11 ]; }
    # Kotlin finds an AAR's top-level functions (lifecycleScope, viewModelScope, isVisible …)
    # through its .kotlin_module file; each has its own name, so they can sit side by side.
    [ -f "$j" ] && { unzip -qo "$j" 'META-INF/*.kotlin_module' -d $T/classes >/dev/null || [ $? = 11 ]; }
  done
  if [ -d "$d/res" ]; then
    # aapt1 reads ids only in the <item type="id"> form, takes no forward "@id/" reference in a
    # layout, and constraintlayout 1.1.3 has no barrierMargin.
    sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$d"/res/values/*.xml 2>/dev/null || true
    sed -i -e 's|"@id/|"@+id/|g' -e 's|app:barrierMargin="[^"]*"||g' "$d"/res/layout*/*.xml 2>/dev/null || true
    # aapt1 takes an enum or flag attribute once (media3-ui repeats exoplayer-ui's): drop a
    # definition that an earlier AAR gave, keep the first.
    for v in "$d"/res/values/values.xml; do
      [ -f "$v" ] || continue
      SEEN=$T/enum-attrs perl -0pi -e 'BEGIN { open my $f, "<", $ENV{SEEN}; %seen = map { $_ => 1 } split /\n/, join "", <$f>;
          open $out, ">>", $ENV{SEEN} }
        s{<attr (?:format="[^"]*" )?name="([^"]*)">\s*<(?:enum|flag) .*?</attr>\s*}{
          $seen{$1} ? "" : do { print $out "$1\n"; $& } }gse' "$v"
    done
    # exoplayer-ui and media3-ui both ship exo_player_view, exo_player_control_view and
    # exo_track_selection_dialog, each naming its own library's views, and aapt keeps one: link a
    # later AAR's differing layout under its AAR's prefix, and give its package's R (below) that
    # layout under the name its classes read.
    for l in "$d"/res/layout/*.xml; do
      [ -f "$l" ] || continue
      n=$(basename "$l" .xml); pre=$(basename "$d"); pre=${pre//-/_}
      if [ ! -f $T/layouts/$n.xml ]; then cp "$l" $T/layouts/$n.xml
      elif ! cmp -s "$l" $T/layouts/$n.xml; then mv "$l" "$d/res/layout/${pre}_$n.xml"; echo "$d $pre $n" >> $T/renamed-layouts
      fi
    done
    res+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
# Robolectric's own AARs (test scope): classes only.
mkdir -p $T/test-classes
for f in $T/test-aar-files/*.aar; do
  [ -f "$f" ] || continue
  unzip -p "$f" classes.jar > $T/test-aar.jar && unzip -qo $T/test-aar.jar -d $T/test-classes -x 'META-INF/*' >/dev/null || [ $? = 11 ]
done
rm -f $T/test-aar.jar
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"
while read -r d pre n; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  r=$T/generated-sources/r/${p//.//}/R.java
  id=$(sed -n "/class layout /,/}/s/.* ${pre}_$n=\(0x[0-9a-f]*\);/\1/p" "$r")
  sed -i "/class layout /,/}/s/\( $n=\)0x[0-9a-f]*;/\1$id;/" "$r"
done < $T/renamed-layouts
