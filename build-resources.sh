#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts each unpacked AAR's classes.jar on the class path
# (target/classes, or target/test-classes for the test libraries), then runs Debian's aapt over the
# app's resources and the AARs' resources. aapt writes R for the app and for every AAR package, and
# the resource package that Robolectric loads (named in test_config.properties).
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")" && pwd)
aars=$target/aar
test_only=" monitor espresso-idling-resource "

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=(-S "$root/src/main/res")
packages=()
for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$aars/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -q -o "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    fi
    case "$test_only" in
        *" $name "*) dest=$target/test-classes ;;
        *) dest=$target/classes ;;
    esac
    if [ -f "$dir/classes.jar" ] && [ ! -f "$dest/.aar-$name" ]; then
        unzip -q -o "$dir/classes.jar" -d "$dest"
        touch "$dest/.aar-$name"
    fi
    if [ -d "$dir/res" ] && [ -f "$dir/AndroidManifest.xml" ]; then
        # This aapt predates the <id name=".."/> form of values files.
        if [ ! -d "$dir/res-aapt" ]; then
            cp -r "$dir/res" "$dir/res-aapt"
            find "$dir/res-aapt" -path '*/values*/*.xml' -exec \
                sed -i 's|<id name="\([^"]*\)"\s*/>|<item name="\1" type="id"/>|g; /<attr name="android:lStar"\/>/d' {} +
        fi
        res_args+=(-S "$dir/res-aapt")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

extra=()
if [ ${#packages[@]} -gt 0 ]; then
    extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
fi

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -I "$framework" -J "$target/generated-sources/r" "${extra[@]}" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.ixreto.client
EOF
