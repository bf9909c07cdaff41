#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AAR dependencies that
# maven-dependency-plugin copied to target/aars, puts their classes on the class path
# (target/classes), rewrites the few aapt 2 forms in their res/ that Debian's aapt 1 rejects,
# runs aapt to make R for the app and the libraries and the resource APK Robolectric loads,
# and copies the compiled sources (src/main/java less left-out.txt) to target/src-in.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. AARs: unpack once per version (target/aars holds one file per artifact and version).
mkdir -p $T/aar $T/aar-classes
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  [ -f "$dir/.unpacked" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d $T/aar-classes -x "META-INF/*" || [ $? -eq 11 ]
    # Kotlin finds top-level functions (viewModelScope ...) through the module files.
    unzip -qo "$jar" 'META-INF/*.kotlin_module' -d $T/aar-classes || [ $? -eq 11 ]
  done
  if [ -d "$dir/res" ]; then
    # aapt 1 forms of what aapt 2 accepts
    find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"[^/]*/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e 's#android:lStar="[^"]*"##g' \
      -e 's#@android:color/system_[a-z_0-9]*#@android:color/black#g'
    find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
    find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
  fi
  touch "$dir/.unpacked"
done

# Fresh class output each build (no class of a file now left out survives), with the AARs' classes.
rm -rf $T/classes $T/test-classes
cp -a $T/aar-classes $T/classes

# 2. aapt: R for com.melbelix.app and every library package that has resources.
resargs=(); pkgs=()
for dir in $T/aar/*/; do
  [ -d "$dir/res" ] || continue
  resargs+=(-S "$dir/res")
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${resargs[@]}" \
  --extra-packages "$extra" -I "$FRAMEWORK" -J $T/generated-sources/r -F $T/resources.ap_

# 3. Robolectric reads the resource APK from the test class path.
mkdir -p $T/test-classes/com/android/tools
echo "android_resource_apk=$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties

# 4. Sources: src/main/java less the files listed in left-out.txt (and pending.txt).
rm -rf $T/src-in; mkdir -p $T/src-in
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./#src/main/java/#' | sort) > $T/all-src.txt
# pending.txt: new files that wait for the files they need to come into the build.
cat left-out.txt $( [ -f pending.txt ] && echo pending.txt ) | grep -v '^[[:space:]]*$' | sort > $T/left-out.sorted || true
comm -23 $T/all-src.txt $T/left-out.sorted | sed 's#^src/main/java/##' > $T/in-src.txt
tar -C src/main/java -cf - -T $T/in-src.txt | tar -C $T/src-in -xf -

# 5. Tests: src/test/java less the files listed in pending.txt.
rm -rf $T/test-in; mkdir -p $T/test-in
(cd src/test/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./#src/test/java/#' | sort) > $T/all-test.txt
comm -23 $T/all-test.txt $T/left-out.sorted | sed 's#^src/test/java/##' > $T/in-test.txt
tar -C src/test/java -cf - -T $T/in-test.txt | tar -C $T/test-in -xf -
