#!/usr/bin/env bash
# Resource step of the Maven build (run by the pom in generate-sources, from the project's root):
# unpacks the AARs and the PullToRefresh apklib that copy-dependencies left in target/, links the app's
# res/ with theirs through Debian's aapt into target/resources.ap_, writes the library R classes, puts
# the AARs' classes on the class paths and tells Robolectric where the resource apk is.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
rm -rf "$T/aar-unpacked" "$GEN"
mkdir -p "$T/aar-unpacked" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

unpack() { # $1 archive, $2 folder
  mkdir -p "$2" && (cd "$2" && jar xf "$OLDPWD/$1")
}

res_args=()
packages=()
for aar in "$T"/aar/*.aar; do
  dir="$T/aar-unpacked/$(basename "$aar" .aar)"
  unpack "$aar" "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unpack "$jar" "$T/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# ActionBarSherlock and AppCompat/design define seven attributes with other formats: ABS's copies become
# plain references to AppCompat's (same names, same enum and flag values), so that both link.
python3 - "$T"/aar-unpacked/com.actionbarsherlock.actionbarsherlock-*/res/values/values.xml <<'PY'
import re, sys
path = sys.argv[1]
text = open(path, encoding='utf-8').read()
text = text.replace('<attr name="background" format="reference|color" />', '', 1)
for name in ('background', 'navigationMode', 'displayOptions', 'itemBackground', 'actionBarSize',
             'windowMinWidthMajor', 'windowMinWidthMinor'):
    text = re.sub(r'<attr name="%s"( format="[^"]*")?\s*(/>|>.*?</attr>)' % name,
                  '<attr name="%s" />' % name, text, flags=re.S)
open(path, 'w', encoding='utf-8').write(text)
PY
# A stand-in in stubs/app replaces the library's class of the same name: drop the library's copy so
# that the compiler writes ours.
(cd stubs/app && find . -name '*.java') | while read -r src; do
  rm -f "$T/classes/${src%.java}.class" "$T/classes/${src%.java}"\$*.class
done
for aar in "$T"/aar-test/*.aar; do
  [ -f "$aar" ] || continue
  dir="$T/aar-unpacked/$(basename "$aar" .aar)"
  unpack "$aar" "$dir"
  unpack "$dir/classes.jar" "$T/test-classes"
done
for apklib in "$T"/apklib/*.apklib; do
  dir="$T/apklib-unpacked/$(basename "$apklib" .apklib)"
  rm -rf "$dir"
  unpack "$apklib" "$dir"
  res_args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$GEN" -F "$T/resources.ap_"
# The app's R is the handwritten one; aapt's is kept aside as the list of what the table holds.
mv "$GEN/com/pellator/me2korea/R.java" "$T/linked-R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.pellator.me2korea
PROPS
