#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin:copy-dependencies
# copied every AAR to target/aars/*.aar (compile+runtime) and target/aars-test/*.aar (test only).
#  0. each x.aar is unzipped to x/ beside it
#  1. each AAR's classes.jar (+ libs/*.jar) -> target/classes (or target/test-classes)
#  2. aapt (v1) -> R.java for the app package and every library package, and target/resources.ap_
#  3. target/test-classes/com/android/tools/test_config.properties for Robolectric
#  4. src/main/java less the files listed in held-out.txt -> target/src-main (what kotlinc and javac compile)
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
APP_PKG=${2:-com.example.probe}
FW=${3:-/usr/share/android-framework-res/framework-res.apk}
DROP_FROM_API=${4:-}   # optional, e.g. 30: delete AAR res dirs qualified -vN with N >= 30 (they need a newer framework-res)
T=$BASE/target
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }

unjar() { # $1 = aar dir, $2 = destination
  local f
  for f in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$f" ] && unzip -qo "$f" -d "$2"
  done
  rm -rf "$2/module-info.class" "$2/META-INF/versions"   # keep javac/kotlinc in classpath (non-module) mode
  return 0
}
mkdir -p "$T/classes" "$T/test-classes" "$T/aars" "$T/aars-test"
for a in "$T"/aars/*.aar "$T"/aars-test/*.aar; do
  [ -f "$a" ] || continue
  rm -rf "${a%.aar}"; unzip -qo "$a" -d "${a%.aar}"
done
for d in "$T"/aars/*/; do unjar "$d" "$T/classes"; done
for d in "$T"/aars-test/*/; do   # test-only AARs (androidx.test:monitor ...): not already in aars/
  [ -d "$T/aars/$(basename "$d")" ] || unjar "$d" "$T/test-classes"
done

# --- make aapt2-era library resources digestible by aapt v1 ---
#  <id name="x"/>                        -> <item type="id" name="x"/>
#  <attr format="dimension" name="android:foo"/> in a declare-styleable -> <attr name="android:foo"/>
#  <dimen name="x">30%</dimen>            -> <item name="x" type="dimen" format="fraction">30%</item> (material >= 1.6)
find "$T"/aars/*/res -path '*/values*' -name '*.xml' -print0 2>/dev/null | xargs -0 -r perl -0pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
  s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
  s{<dimen\s+name="([^"]+)">\s*([-0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;'
if [ -n "$DROP_FROM_API" ]; then
  find "$T"/aars/*/res -mindepth 1 -maxdepth 1 -type d 2>/dev/null | while read -r r; do
    v=$(basename "$r" | grep -o -- '-v[0-9]\+$' | tr -dc 0-9 || true)
    if [ -n "$v" ] && [ "$v" -ge "$DROP_FROM_API" ]; then rm -rf "$r"; fi
  done
fi
#  forward references to ids declared later in the same file: "@id/x" -> "@+id/x" (aapt v1 resolves no forward refs)
find "$T"/aars/*/res -name '*.xml' ! -path '*/values*' -print0 2>/dev/null | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'

# --- aapt: app res first (highest priority), then every AAR's res/ ---
RES=(-S "$BASE/src/main/res")
PKGS=()
for d in "$T"/aars/*/; do
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  # a library needs its own R class if its R.txt lists anything
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${RES[@]}" "${ASSETS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

# --- Robolectric build-system properties (read from the test class path) ---
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF

# --- the sources that compile: src/main/java less held-out.txt ---
rm -rf "$T/src-main"; cp -r "$BASE/src/main/java" "$T/src-main"
{ grep -v '^\s*\(#\|$\)' "$BASE/held-out.txt" || true; } | (cd "$T/src-main" && xargs -r rm -f --)
