#!/usr/bin/env bash
# Compiles src/main/res and the aars' res with aapt, builds the aars' R classes and points Robolectric at them.
set -e
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/res" && cp -r src/main/res "$t/res"
# Pins each resource to the id that the committed R.java gives it.
awk 'BEGIN { print "<resources>" } /final class/ { type = $5 } /static int/ {
  name = $4; if (type == "style") gsub("_", ".", name); id = $6; sub(";", "", id)
  print "<public type=\"" type "\" name=\"" name "\" id=\"" id "\"/>"; if (type == "id") print "<item type=\"id\" name=\"" name "\"/>"
} END { print "</resources>" }' src/main/java/com/example/selfuninstall/R.java > "$t/res/values/public.xml"
res=(-S "$t/res")
packages=()
for aar in "$t"/aar/*.aar; do
  d=${aar%.aar}
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes"
  [ -d "$d/res" ] && res+=(-S "$d/res")
  packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
extra=$(IFS=:; echo "${packages[*]:1}")
mkdir -p "$t/r" "$t/classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/r" \
  --custom-package "${packages[0]}" --extra-packages "$extra" -F "$t/app.ap_"
javac -nowarn -d "$t/classes" $(find "$t/r" -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$t/app.ap_" > "$t/classes/com/android/tools/test_config.properties"
