#!/usr/bin/env bash
# Link the app's res + every AAR's res with Debian's aapt (v1) against framework-res:
#   R.java for the app package, the other app packages (extra-r-packages.txt) and every library
#   package -> target/generated-sources/r (one full copy of the same ids each)
#   resource apk -> target/resources.apk
#   com/android/tools/test_config.properties (read by Robolectric) -> target/generated-test-resources/aapt
set -euo pipefail
ROOT=${1:?project root} T=${2:?target dir} AAR=${3:?android-libs target/aar dir} PKG=${4:?app package}
HERE=$(cd "$(dirname "$0")" && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f $FRAMEWORK ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

RES_ARGS=(-S "$ROOT/src/main/res")                   # app res first: it wins over library res
while read -r d; do [ -n "$d" ] && RES_ARGS+=(-S "$d"); done < "$AAR/res-dirs.txt"
EXTRA=$( { grep -vx "$PKG" "$AAR/packages.txt"; grep -v '^#' "$HERE/extra-r-packages.txt"; } | sed '/^$/d' | sort -u | paste -sd: -)

rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r" "$T/generated-test-resources/aapt/com/android/tools"
aapt package -f -m --auto-add-overlay \
  -M "$ROOT/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" \
  -A "$ROOT/src/main/assets" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.apk"
cat > "$T/generated-test-resources/aapt/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_custom_package=$PKG
PROPS
echo "aapt: $(find "$T/generated-sources/r" -name R.java | wc -l) R.java files"
