#!/bin/sh
# Build step run by Maven (generate-sources): unpacks the AARs, puts each one's classes.jar into
# target/classes, links src/main/res with the AARs' res/ through Debian's aapt into the R classes
# (one per library package) and the resource APK, and tells Robolectric where that APK is.
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-res" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

for file in "$T"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  mkdir -p "$T/aar/$name"
  (cd "$T/aar/$name" && jar xf "../../aar-files/$name.aar")
done

res_dirs=""
packages=""
for aar in "$T"/aar/*/; do
  name=$(basename "$aar")
  if [ -f "$aar/classes.jar" ]; then
    (cd "$T/classes" && jar xf "../aar/$name/classes.jar")
  fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    cp -r "$aar/res" "$T/aar-res/$name"
    # Debian's aapt rejects <id name=".."/> in library values files.
    find "$T/aar-res/$name" -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="\([^"]*\)"\s*>\s*</id>#<item type="id" name="\1"/>#g' {} +
    res_dirs="$res_dirs -S $T/aar-res/$name"
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
    packages="$packages $package"
  fi
done
extra=$(echo $packages | tr ' ' '\n' | sort -u | paste -sd: -)

# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $res_dirs -A src/main/assets \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/resources.ap_"

base=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$base/$T/resources.ap_
android_custom_package=com.lorsaria.pronunciationapp
EOF
