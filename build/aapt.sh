#!/bin/bash
# Unpacks the AARs' classes and compiles res/ with their res/ into R classes and the
# resource table that Robolectric reads. Run by Maven (generate-sources) from the project root.
set -e
cd "$(dirname "$0")/.."
T=${1:-$PWD/target}
RES=${2:-src/main/res}
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
S=() PKGS=()
for a in $T/aars/*.aar; do
  d=${a%.aar}
  [ -d "$d" ] || unzip -qo "$a" -d "$d"

  case "$d" in
    *monitor*|*espresso*) dest=$T/test-classes ;;
    *) dest=$T/classes ;;
  esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $dest -x 'META-INF/*'
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    S+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
PKGS+=(net.cydera.ludobase)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S "$RES" "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.quasatia.ludogame
P
