#!/usr/bin/env bash
# Build step run by the pom (generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts each one's classes.jar on the class path (unzipped into target/classes), and runs Debian's
# aapt over the manifest, src/main/res and the AARs' res/ to write R (app, cn.rongcloud.im and each
# AAR's package) and the resource package that Robolectric loads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/classes/com/android/tools"
res_args=(-S src/main/res)
packages=cn.rongcloud.im
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*'
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done
asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${asset_args[@]}" -I "$FRAMEWORK" \
  --extra-packages "$packages" -J "$T/generated-sources/r" -F "$T/resources.ap_"
# the app holds its own Manifest class (the custom permission); aapt's copy would be a duplicate
rm -f "$T/generated-sources/r/com/braroto/tomatoguess/Manifest.java"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.braroto.tomatoguess
PROPS
