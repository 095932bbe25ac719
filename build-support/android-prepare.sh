#!/bin/bash
# Android build steps Maven cannot do by itself. Run by exec-maven-plugin in generate-sources.
#  1. unpack every AAR copied by maven-dependency-plugin (target/aar-files/{main,test}/*.aar) into target/aars/<name>/
#  2. put classes.jar + libs/*.jar of main AARs into target/classes, of test-only AARs into target/test-classes
#  3. aapt (v1, Debian): src/main/res + res/ of main AARs -> target/resources.ap_ and R.java (app + library packages)
# usage: android-prepare.sh <project basedir> <build dir>
set -euo pipefail
BASE=$1; OUT=$2
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }

# 0. the compiled sources: src/main/java less the files listed in build-support/excluded-sources.txt
SRC=$OUT/main-src
rm -rf "$SRC"; mkdir -p "$SRC"
(cd "$BASE/src/main/java" && find . -type f | sed 's|^\./||' | grep -vxF -f <(grep -v '^#' "$BASE/build-support/excluded-sources.txt"; echo '#') \
  | while read -r f; do mkdir -p "$SRC/$(dirname "$f")"; cp "$f" "$SRC/$f"; done)
# stand-in libraries compiled with the app (README "Stand-ins")
cp -r "$BASE/stubs/imageviewer/src/." "$SRC/"

unz() { # unz <zip> <destdir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# 1 + 2
for scope in main test; do
  classes=$OUT/classes; [ $scope = test ] && classes=$OUT/test-classes
  mkdir -p "$classes"
  for aar in "$OUT"/aar-files/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$OUT/aars/$scope/$name
    if [ ! -d "$dir" ]; then
      unz "$aar" "$dir"
    fi
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && unz "$j" "$classes"
    done
  done
done
rm -f "$OUT"/classes/META-INF/MANIFEST.MF "$OUT"/test-classes/META-INF/MANIFEST.MF

# 3. resources: copy AAR res/, make it aapt1-compatible, compile with aapt, then write library R classes
RES=$OUT/aar-res
GEN=$OUT/generated-sources/r
rm -rf "$RES" "$GEN"; mkdir -p "$RES" "$GEN"
args=()
for d in "$OUT"/aars/main/*/; do
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$RES/$name"
    args+=(-S "$RES/$name")
  fi
done
"$AAPT" dump resources "$FW" | grep -oE 'spec resource 0x[0-9a-f]+ android:attr/[A-Za-z0-9_]+' | sed 's|.*/||' | sort -u > "$OUT/framework-attrs.txt"
FW_ATTRS=$OUT/framework-attrs.txt perl "$BASE/build-support/sanitize-res.pl" "$RES"
APP_PKG=$(tr '\n' ' ' < "$BASE/src/main/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${args[@]}" \
  -I "$FW" \
  $( [ -d "$BASE/src/main/assets" ] && echo -A "$BASE/src/main/assets" ) \
  -J "$GEN" \
  -F "$OUT/resources.ap_" \
  --output-text-symbols "$OUT"
set +x
perl "$BASE/build-support/gen-lib-r.pl" "$OUT/R.txt" "$GEN" "$APP_PKG" "$OUT"/aars/main/*/
