#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs onto the class path, makes their resources
# readable by Debian's aapt 1, compiles the app's resources with them into R.java and an .ap_,
# and tells Robolectric where that .ap_ is.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES="com.wellazo.filelibrary:com.netease.biz_live:com.netease.yunxin.nertc.demo.basic:com.netease.yunxin.login.sdk"

unpack() { # $1 aar dir, $2 classes dir
  mkdir -p $T/aar "$2"
  for aar in "$1"/*.aar; do
    name=$(basename "$aar" .aar); dir=$T/aar/$name
    [ -f "$dir/.done" ] && continue
    rm -rf "$dir"; unzip -q -o "$aar" -d "$dir"
    if [[ $name == refresh-* ]]; then
      cp=$(ls $T/tools/*.jar | tr '\n' ':')
      java -cp "$cp" tools/Jetify.java "$dir/classes.jar" "$dir/classes-x.jar"
      mv "$dir/classes-x.jar" "$dir/classes.jar"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$2" && { unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || true; }
    done
    if [ -d "$dir/res" ]; then
      rm -rf "$dir"/res/*-v3[1-9]* "$dir"/res/*-v[4-9][0-9]*
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+)%</dimen>#<item name="\1" type="dimen" format="fraction">\2%</item>#g' {} +
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
        's{(<declare-styleable.*?</declare-styleable>)}{my $s=$1; $s=~s/<attr\b([^>]*)>/my $a=$1; $a=~s#\s+format="[^"]*"## if $a=~m#name="android:#; "<attr$a>"/ge; $s}gse' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  done
}
unpack $T/aars $T/classes
unpack $T/test-aars $T/test-classes

# R.java for the app package, every app package the code names and every AAR package with resources.
extra=$APP_PACKAGES; res=()
for dir in $T/aar/*/; do
  [[ $dir == */monitor-*/ || $dir == */espresso-*/ ]] && continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    extra="$extra:$pkg"
  fi
done
mkdir -p $T/generated-sources/aapt src/main/assets
# aapt 1 refuses ':' in intent action names (aapt 2 takes them); Robolectric reads the full manifest.
mkdir -p $T/aapt
grep -v '<action android:name="[a-z]*://' src/main/AndroidManifest.xml > $T/aapt/AndroidManifest.xml
aapt package -f -m --auto-add-overlay --no-version-vectors -M $T/aapt/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res "${res[@]}" -A src/main/assets --extra-packages "$extra" \
  -J $T/generated-sources/aapt -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.wellazo.livemanager
PROPS
