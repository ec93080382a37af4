#!/bin/sh
# Unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes go into
# target/classes, and aapt links their resources with the app's into bn.met.apps.R, each AAR
# package's own R, and target/resources.ap_, the resource apk that Robolectric loads.
set -e
cd "$(dirname "$0")/.."
res="-S src/main/res"
packages=""
mkdir -p target/classes target/generated-sources/r
for aar in target/aar/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d target/classes
    fi
    if [ -d "$dir/res" ]; then
        res="$res -S $dir/res"
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    packages="$packages:$package"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_ \
    --extra-packages "$(echo "${packages#:}" | tr ':' '\n' | sort -u | paste -sd:)"
