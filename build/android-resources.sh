#!/usr/bin/env bash
# Android part of the Maven build, run in generate-sources:
#  1. unpacks the AARs that Maven copied to target/aars: their classes go to target/classes,
#     their res/ to aapt;
#  2. pins the ids of the checked-in R.java with a public.xml for the resources that exist;
#  3. links the resources with Debian's aapt into target/resources.ap_, writing the libraries'
#     R classes (the app's own R.java stays the checked-in one);
#  4. writes com/android/tools/test_config.properties, which Robolectric reads.
# `android-resources.sh remap <target>` runs after javac (see build/android_resources.py).
set -euo pipefail
helper=$(dirname "$0")/android_resources.py
if [ "$1" = remap ]; then
  exec python3 "$helper" remap "$2"
fi
target=$(cd "$1" && pwd)
framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
main=$root/src/main
rjava=$main/java/com/mirotro/milemoji/R.java
aars=$target/aars
unpacked=$target/aars-unpacked
classes=$target/classes
gen=$target/generated-sources/r
appres=$target/res-app

rm -rf "$unpacked" "$gen" "$appres"
mkdir -p "$unpacked" "$classes" "$gen" "$appres"

libres=()
packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then (cd "$classes" && jar xf "$jar"); fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    libres+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ]; then packages+=("$pkg"); fi
  fi
done
python3 "$helper" fix-libs "$unpacked"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

cp -r "$main/res/." "$appres/"

link() { # link <out apk> <R dir> [more aapt args]
  local out=$1 rdir=$2
  shift 2
  aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
    --extra-packages "$extra" -I "$framework" -M "$main/AndroidManifest.xml" \
    -S "$appres" "${libres[@]}" -F "$out" -J "$rdir" "$@" >/dev/null
}

# First pass: which of R.java's resources exist here.
probe=$target/r-probe
rm -rf "$probe"
mkdir -p "$probe"
link "$target/probe.ap_" "$probe" --output-text-symbols "$probe"
python3 "$helper" public "$rjava" "$probe/R.txt" "$appres/values/public.xml"

# Second pass: the real link, with R.java's ids pinned.
link "$target/resources.ap_" "$gen" --output-text-symbols "$target"
rm -f "$gen/com/mirotro/milemoji/R.java"
python3 "$helper" check "$rjava" "$target/R.txt" "$target/r-remap.txt"

mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$main/AndroidManifest.xml
android_merged_assets=$main/assets
android_custom_package=com.mirotro.milemoji
EOF
