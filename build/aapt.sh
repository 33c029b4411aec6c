#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into target/classes, res for linking) and links the
# app's resources with aapt: R classes into target/generated-sources/r, the resource table into
# target/resources.ap_, and Robolectric's test_config.properties pointing at them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res_args=(-S src/main/res)
packages=(com.valmelor.newsbd com.valmelor.android.ad_api com.valmelor.android.base_api_keep com.dratazo.reader)
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qq -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*'
    # Kotlin finds an AAR's top-level functions (e.g. viewModelScope) through its .kotlin_module.
    [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d $T/classes || true
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qq -o "$jar" -d $T/classes -x 'META-INF/*'; done
    # aapt 1 reads neither of these aapt 2 forms.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
# The tree keeps its own top-level R$plurals and R$raw in this package.
python3 - $T/generated-sources/r/com/valmelor/android/base_api_keep/R.java <<'PY'
import re, sys
p = sys.argv[1]
s = open(p).read()
for kind in ("plurals", "raw"):
    s = re.sub(r"    public static final class %s \{.*?\n    \}\n" % kind, "", s, flags=re.S)
open(p, "w").write(s)
PY
root=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$root/$T/resources.ap_
android_custom_package=com.weather.jinghao
PROPS
