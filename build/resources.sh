#!/bin/bash
# Unpacks the AARs Maven copied, puts their classes on the class path and makes R and the
# resource table with Debian's aapt. $1 = the build folder.
set -euo pipefail
B="$1"; ROOT="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$B/aar" "$B/classes" "$B/generated-sources/r"
stamp="$B/aar/.stamp"
if [ ! -f "$stamp" ] || [ -n "$(find "$B/aar-files" -newer "$stamp" -name '*.aar')" ]; then
  for f in "$B"/aar-files/*.aar; do
    n=$(basename "$f" .aar); d="$B/aar/$n"
    rm -rf "$d"; unzip -q -o "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$B/classes" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$B/classes" -x 'META-INF/*'; done
    if [ -d "$d/res" ]; then
      # Old aapt: <id name=x/> -> <item type=id>, @id/ -> @+id/ in layouts, no format on android: attrs
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  done
  touch "$stamp"
fi
res=(-S "$ROOT/src/main/res"); pkgs=()
for d in "$B"/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$B/generated-sources/r" -M "$ROOT/src/main/AndroidManifest.xml" \
  "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F "$B/app.ap_"
