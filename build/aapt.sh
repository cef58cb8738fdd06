#!/usr/bin/env bash
# Makes R.java for the app, for cn.droidlover.xdroidmvp (LoadingDialog imports its R) and each library
# with resources, the resource package (resources and assets) for Robolectric,
# and puts the libraries' classes beside the app's.
set -e
t=target; mkdir -p $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
res=(-S src/main/res); pk=()
for f in $t/aar/*.aar; do
  a=${f%.aar}; rm -rf "$a"; unzip -qo "$f" -d "$a"
  [ -f "$a/classes.jar" ] && unzip -qo "$a/classes.jar" -d $t/classes -x 'META-INF/*' || [ $? = 11 ]
  if [ -d "$a/res" ]; then res+=(-S "$a/res"); pk+=($(grep -o 'package="[^"]*"' "$a/AndroidManifest.xml" | cut -d'"' -f2)); fi
done
pk+=(cn.droidlover.xdroidmvp)
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  ${extra:+--extra-packages $extra} -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | cut -d'"' -f2)
P
