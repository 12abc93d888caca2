#!/usr/bin/env bash
# Android build steps that Maven has no plugin for; run by exec-maven-plugin in generate-sources.
#   android-resources.sh BASEDIR BUILD_DIR APP_PACKAGE FRAMEWORK_RES_APK
# Reads BUILD_DIR/aar/{main,test}.list (':'-separated .aar paths, in Maven's order, written by
# maven-dependency-plugin:build-classpath) and
#  1. unzips each AAR into BUILD_DIR/aar/<artifactId>/ (test-scope AARs: BUILD_DIR/aar-test/<artifactId>/);
#  2. extracts each AAR's classes.jar (and libs/*.jar) into BUILD_DIR/classes
#     (test-scope AARs: BUILD_DIR/test-classes), so javac and surefire see them;
#  3. links app + library resources against framework-res.apk with Debian's aapt2:
#     BUILD_DIR/resources.ap_ for Robolectric, and R.java for the app package and, through
#     --extra-packages, for every library package that has resources;
#  4. writes com/android/tools/test_config.properties into BUILD_DIR/test-classes for Robolectric.
set -euo pipefail

basedir=$1 build=$2 app_pkg=$3 framework_res=$4
manifest=$basedir/src/main/AndroidManifest.xml
app_res=$basedir/src/main/res
gen=$build/generated-sources/r
apk=$build/resources.ap_

command -v aapt2 >/dev/null || { echo "aapt2 not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework_res" ] || { echo "missing $framework_res: apt-get install android-framework-res" >&2; exit 1; }

# unpack LIST DEST_ROOT CLASSES_DIR -> prints the unpacked dirs, in Maven's order
unpack() {
  local list=$1 root=$2 classes=$3 f a d j
  local -a aars=()
  [ -s "$list" ] && { IFS=: read -r -a aars < "$list" || true; }
  mkdir -p "$root" "$classes"
  for f in "${aars[@]}"; do
    a=$(basename "$(dirname "$(dirname "$f")")")          # .../<artifactId>/<version>/<file>.aar
    d=$root/$a
    if [ ! -f "$d/.from" ] || [ "$(cat "$d/.from")" != "$f" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$f" -d "$d"
      echo "$f" > "$d/.from"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qqou "$j" -d "$classes"; fi
    done
    echo "$d"
  done
}

mapfile -t libs < <(unpack "$build/aar/main.list" "$build/aar" "$build/classes")
unpack "$build/aar/test.list" "$build/aar-test" "$build/test-classes" > /dev/null

# library packages that need an R class: those with resources or a non-empty R.txt
pkgs=()
for d in "${libs[@]}"; do
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then pkgs+=("$p"); fi
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | awk 'NF && !seen[$0]++' | paste -sd: -)

rm -rf "$gen"; mkdir -p "$gen"
# compile each res dir once (libraries are cached per AAR), then link with overlay semantics:
# -R files given later win: libraries in reverse Maven order, the app last (it overrides them).
flat=$build/aapt2; mkdir -p "$flat"
overlays=()
for ((i=${#libs[@]}-1; i>=0; i--)); do
  d=${libs[i]}
  [ -d "$d/res" ] || continue
  z=$flat/lib-$(basename "$d").zip
  if [ ! -f "$z" ] || [ "$d/.from" -nt "$z" ]; then aapt2 compile --dir "$d/res" -o "$z"; fi
  overlays+=(-R "$z")
done
rm -f "$flat/app.zip"; aapt2 compile --dir "$app_res" -o "$flat/app.zip"; overlays+=(-R "$flat/app.zip")
aapt2 link -o "$apk" --manifest "$manifest" -I "$framework_res" \
  --auto-add-overlay "${overlays[@]}" --java "$gen" --extra-packages "$extra"

# Robolectric 4.x reads this from the test class path (AGP writes it for unit tests).
mkdir -p "$build/test-classes/com/android/tools"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=$app_pkg
EOF
