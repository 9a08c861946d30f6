#!/bin/sh
# Called by maven-antrun-plugin (phase generate-sources) from the project base dir.
# usage: sh aapt.sh <target-dir> <framework-res.apk> <extra-package>[:<extra-package>...]
#  1. unpacks every <target>/aar-files/*.aar (copied there by maven-dependency-plugin) into <target>/aar/<name>/
#  2. rewrites the few aapt2-only spellings in AAR resources that Debian's aapt 1 (v10) rejects
#  3. compiles src/main/res + every AAR's res/ into <target>/resources.ap_ (what Robolectric loads) and writes
#     R.java for the manifest package, the given extra packages, and every AAR package that has resources.
set -eu
T="$1"; FW="$2"; EXTRA="$3"
GEN="$T/generated-sources/r"
rm -rf "$T/aar" "$GEN"; mkdir -p "$T/aar" "$GEN"

for f in "$T"/aar-files/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"
  mkdir -p "$d"
  if command -v unzip >/dev/null 2>&1; then unzip -qo "$f" -d "$d"; else (cd "$d" && jar xf "$f"); fi
  [ -d "$d/res" ] || continue
  # aapt 10 knows framework API 29 only: drop resources qualified for API 30+ (e.g. material's values-v31,
  # which points at @android:color/system_* of API 31)
  for q in "$d"/res/*; do
    case "$q" in *-v3[0-9]|*-v[4-9][0-9]) rm -rf "$q" ;; esac
  done
  # aapt2-only spellings: <id name=".."/>, a format on an android: attr in a declare-styleable, <dimen>N%</dimen>
  find "$d/res" -path '*/values*/*.xml' -exec sed -i \
    -e 's#<id name="\([^"]*\)"[ ]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:\([^"]*\)"#<attr name="android:\1"#g' \
    -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%\)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
  # aapt 1 rejects a forward @id/x to an @+id/x declared later in the same file: predeclare every @+id
  mkdir -p "$d/res/values"
  { echo '<resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$d/res" | sort -u | sed 's#@+id/\(.*\)#<item type="id" name="\1"/>#'
    echo '</resources>'; } > "$d/res/values/aapt1-ids.xml"
done

# app res first (highest priority), then each AAR's res as an overlay
set --
PKGS="$EXTRA"
for d in "$T"/aar/*/; do
  d=${d%/}
  [ -d "$d/res" ] && set -- "$@" -S "$d/res"
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    # androidx.cardview keeps its checked-in R.java
    [ -n "$p" ] && [ "$p" != androidx.cardview ] && PKGS="$PKGS:$p"
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "$@" \
  -I "$FW" -J "$GEN" --extra-packages "$PKGS" \
  -F "$T/resources.ap_"

# drop aapt's javadoc from the generated R.java files (5x smaller, faster javac)
find "$GEN" -name R.java -exec sed -i -e '/^[[:space:]]*\/\*\*.*\*\//d' -e '/^[[:space:]]*\/\*\*/,/\*\//d' {} +
