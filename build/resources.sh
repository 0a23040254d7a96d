#!/usr/bin/env bash
# Unpacks each AAR, puts its classes.jar into target/classes, then runs aapt once to make R for the
# app and every library package and the resources APK, and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=() pkgs=()
for file in $t/aars/*.aar; do
  aar=${file%.aar}
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  [ -f "$aar/classes.jar" ] && (cd $t/classes && unzip -qo "../../$aar/classes.jar")
  if [ -d "$aar/res" ]; then
    # aapt 1 wants <item type="id" name="x"/> where these AARs write <id name="x"/>.
    find "$aar/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    res+=(-S "$aar/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
# The two text view classes load these fonts from assets: copies of the machine's DejaVu fonts.
mkdir -p $t/assets
cp /usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf $t/assets/Oxygen-Bold.ttf
cp /usr/share/fonts/truetype/dejavu/DejaVuSans.ttf $t/assets/Oxygen-Regular.ttf
assets=(-A $t/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$t/assets
android_custom_package=com.draredor.matka
P
