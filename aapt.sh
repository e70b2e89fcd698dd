#!/usr/bin/env bash
# Makes the R classes (app and libraries) and the resource apk with Debian's aapt, and the
# Robolectric config that points at them. Run by the build (app/pom.xml, generate-sources).
set -euo pipefail
target=target
res=$target/aar-res
rm -rf "$res" "$target/generated-sources/aapt"
mkdir -p "$res" "$target/generated-sources/aapt" "$target/app/test-classes/com/android/tools"
args=() packages=()
for dir in "$target"/aar/*/; do
  name=$(basename "$dir")
  if [ -d "$dir/res" ]; then
    # aapt is older than these libraries: rewrite two forms it does not know, in a copy.
    cp -r "$dir/res" "$res/$name"
    find "$res/$name" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    args+=(-S "$res/$name")
  fi
  packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -S src/main/res "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/aapt" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.apk" 2> >(grep -v 'nothing matches overlay' >&2)
cat > "$target/app/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$target/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.norvirix.yoomwi
PROPS
