#!/usr/bin/env bash
# Maven's generate-sources step (pom.xml): unpacks the AARs that copy-dependencies put in
# target/aar, puts their classes on the class path and links the app's and their resources with
# Debian's aapt into R.java files and the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # unpack <aar folder> <classes folder>; prints the res folders
    local aar dir
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir=$target/aar/unpacked/$(basename "$aar" .aar)
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
        if [ -d "$dir/res" ]; then
            # aapt v1 does not know the <id name="x"/> form
            find "$dir/res" -name '*.xml' -path '*/values*' \
                -exec sed -i 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/g' {} +
            echo "$dir/res"
        fi
    done
}

mapfile -t libraries < <(unpack $target/aar/main $target/classes)
unpack $target/aar/test $target/test-classes > /dev/null

resources=(-S src/main/res)
packages=()
for res in "${libraries[@]}"; do
    resources+=(-S "$res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$res")/AndroidManifest.xml" | head -n 1)")
done

rm -rf $target/generated-sources/r
mkdir -p $target/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I $framework "${resources[@]}" \
    -J $target/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F $target/resources.apk

# Robolectric finds the resource apk (and the manifest inside it) through this file
mkdir -p $target/test-classes/com/android/tools
echo "android_resource_apk=$(pwd)/$target/resources.apk" > $target/test-classes/com/android/tools/test_config.properties
