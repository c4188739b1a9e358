#!/usr/bin/env bash
# Run by pom.xml after the AARs are copied to target/aars: puts their classes on the class path,
# packs the app's and the AARs' resources with Debian's aapt into target/resources.apk, writes the
# R classes, and tells Robolectric where the manifest and the resources are.
set -euo pipefail
t=$PWD/target
rm -rf "$t/aar" "$t/assets" "$t/generated-sources/r" "$t/test-path"
mkdir -p "$t/aar" "$t/assets" "$t/generated-sources/r" "$t/classes" "$t/test-path/com/android/tools"
res=()
packages=()
for aar in "$t"/aars/*.aar; do
    dir=$t/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    # Robolectric's own androidx.test AARs belong on the tests' class path only (target/test-path).
    case $(basename "$aar") in androidx.test*) out=$t/test-path ;; *) out=$t/classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$t/assets/"; fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
# The app's res comes first, so its values win over the libraries'.
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" -A "$t/assets" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$t/generated-sources/r" -F "$t/resources.apk"
cat > "$t/test-path/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=pe.gob.qw.vigilancia
EOF
