#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin has copied
# every AAR into target/aar-files/. Does the little of the Android Gradle plugin's work that
# the tests need:
#  1. every AAR's classes.jar (and libs/*.jar) onto the class path: unzipped into target/classes
#  2. the app's res/ and every AAR's res/ compiled together by aapt into one resource APK, with
#     R.java for the app package and for every library package (non-namespaced, like AGP)
#  3. com/android/tools/test_config.properties, by which Robolectric finds manifest and APK
# usage: android-res.sh BASEDIR TARGET APP_PACKAGE
set -euo pipefail
basedir=$1; target=$2; app_pkg=$3
aars=$target/aar; out=$target/android; gen=$target/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk   # API 29, all aapt can read

if ! command -v aapt >/dev/null || [ ! -f $FRAMEWORK ]; then
  echo "[android-res] installing aapt and android-framework-res with apt-get"
  sudo=""; [ "$(id -u)" = 0 ] || sudo=sudo
  $sudo apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $sudo apt-get install -y -qq aapt android-framework-res >/dev/null
fi

# the sources are copied anew after this script (pom.xml), so an exclude takes effect at once
rm -rf $target/main-src

# 3. (always: cheap, and target/test-classes may have been cleaned alone)
mkdir -p $target/test-classes/com/android/tools
cat > $target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$out/AndroidManifest.xml
android_merged_assets=$out/assets
android_resource_apk=$out/resources.ap_
android_custom_package=$app_pkg
EOF

stamp=$target/classes/.android-res.stamp
if [ -f $stamp ] && [ -f $out/resources.ap_ ] && [ -z "$(find $target/aar-files $basedir/src/main/res \
     $basedir/src/main/AndroidManifest.xml $0 -newer $stamp -print -quit)" ]; then
  echo "[android-res] up to date"; exit 0
fi
rm -rf $out $gen $aars
mkdir -p $out/res $out/assets $gen $target/classes $aars

# 1. classes
for f in $target/aar-files/*.aar; do
  # (exit code 11 = some of these names are not in that AAR)
  unzip -qo "$f" -d "$aars/$(basename "$f" .aar)" classes.jar 'libs/*' 'res/*' 'assets/*' \
    AndroidManifest.xml >/dev/null 2>&1 || [ $? = 11 ]
done
for j in $aars/*/classes.jar $aars/*/libs/*.jar; do
  if [ -f "$j" ]; then unzip -qo "$j" -d $target/classes; fi
done
rm -f $target/classes/META-INF/*.SF $target/classes/META-INF/*.RSA $target/classes/META-INF/*.DSA

# 2. resources: the app's res first (it wins), then each library's res/ as an overlay
res_args=(-S $basedir/src/main/res)
pkgs=()
for d in $aars/*; do
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." $out/assets/; fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  cp -r "$d/res" "$out/res/$(basename "$d")"
  res_args+=(-S "$out/res/$(basename "$d")")
done
if [ -d $basedir/src/main/assets ]; then cp -r $basedir/src/main/assets/. $out/assets/; fi
# what aapt (API 29) can't read in newer libraries:
#  - framework attributes newer than API 29 (android:lStar, API 31, in androidx.core): drop them
#  - <id name="x"/> (newer syntax, in activity, lifecycle, savedstate): <item type="id" name="x"/>
find $out/res -name '*.xml' -path '*/values*' -exec sed -i \
  -e '/<attr name="android:lStar"/d; /<item name="android:lStar"/d' \
  -e 's#<id name="\([^"]*\)"[ ]*/>#<item type="id" name="\1"/>#g' {} +
find $out/res -name '*.xml' -path '*/color*' -exec sed -i -e 's/ android:lStar="[^"]*"//g' {} +
cp $basedir/src/main/AndroidManifest.xml $out/AndroidManifest.xml

aapt package -f -m --auto-add-overlay \
  -M $out/AndroidManifest.xml "${res_args[@]}" -A $out/assets \
  -I $FRAMEWORK --extra-packages "$(printf '%s\n' "${pkgs[@]}" | grep -vx "$app_pkg" | sort -u | paste -sd: -)" \
  -J $gen -F $out/resources.ap_

# androidx.core's ColorStateListInflaterCompat reads R.styleable.ColorStateListItem_android_lStar:
# keep that field, as an alias of the library's own lStar attribute (read right after it anyway)
find $gen -name R.java -exec sed -i \
  's/^\( *\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +

touch $stamp
echo "[android-res] $(ls $aars | wc -l) AARs: classes unpacked, R for $app_pkg + $(printf '%s\n' "${pkgs[@]}" | sort -u | wc -l) library packages, $out/resources.ap_"
