#!/usr/bin/env bash
# Resource step: Debian's aapt packages src/main/res with the AARs' res (rewritten by libs/merge-aars.sh),
# writes R for the app, its two code packages and every library package, and the resources.ap_ and
# com/android/tools/test_config.properties that Robolectric reads.
set -euo pipefail
base=$1 target=$2
libs=$base/libs/target/aar-res
rdir=$target/generated-sources/r
rm -rf "$rdir"; mkdir -p "$rdir" "$target/test-classes/com/android/tools"
sargs=()
for d in "$libs"/*/res; do sargs+=(-S "$d"); done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${sargs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$rdir" \
  --extra-packages "$(cat "$libs/packages.txt"):com.valvolio.docconvertandroidu2:com.solneto.xbqsdk" \
  -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.dlmi.doctopdf
PROPS
