#!/usr/bin/env bash
# Build step run by pom.xml (generate-sources): unpacks the AARs that maven-dependency-plugin copied
# to target/aars (classes into target/classes, res/ beside them), runs aapt to make the R classes
# and target/resources.ap_, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=target
GEN=$T/generated-sources/aapt
rm -rf "$T/aar-res" "$GEN"
mkdir -p "$T/aar-res" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
res_args=()
packages=(almanac.widget.calendar.style.res com.resource.base com.cleansdk.library.core.config
          androidx.leanback androidx.work com.appres.shared com.almanac.resources)
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-res/$name
  mkdir -p "$dir"
  unzip -qo "$aar" classes.jar AndroidManifest.xml 'res/*' -d "$dir" 2>/dev/null || true
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes"
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res_args+=(-S "$dir/res")
  fi
done
# Robolectric's binary resources read assets from the resource apk, so they go into it
aapt package -f -m -J "$GEN" -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res_args[@]}" \
  --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
# Butterknife-style R2: a copy of the package's R under the name R2
for p in com.appres.shared com.almanac.resources; do
  d=$GEN/${p//.//}
  sed 's/\bclass R\b/class R2/' "$d/R.java" > "$d/R2.java"
done
root=$(pwd)
{
  echo "android_resource_apk=$root/$T/resources.ap_"
  echo "android_merged_manifest=$root/src/main/AndroidManifest.xml"
  echo "android_custom_package=com.androidweather.projects.fast"
  echo "android_merged_assets=$root/src/main/assets"
} > "$T/test-classes/com/android/tools/test_config.properties"
