#!/usr/bin/env bash
# Android build step for Maven (called by pom.xml in generate-sources; not meant to be run by hand).
#
#   tools/aar.sh TARGET_DIR MANIFEST RES_DIR ASSETS_DIR [JAVA_DIR INCLUDE_LIST]
#
# Reads   TARGET_DIR/aars.txt, TARGET_DIR/aars-test.txt  (':'-separated AAR paths in Maven classpath
#         order, written by maven-dependency-plugin:build-classpath)
# Writes  TARGET_DIR/aar/NNN-<name>/           every main AAR unpacked (res/, R.txt, AndroidManifest.xml, ...)
#         TARGET_DIR/classes/                  + the classes of every main AAR (classes.jar, libs/*.jar)
#         TARGET_DIR/test-classes/             + the classes of every test-only AAR
#         TARGET_DIR/generated-sources/r/      R.java for the app package and for every AAR package with resources
#         TARGET_DIR/android/resources.ap_     aapt's resources apk (for Robolectric), TARGET_DIR/android/assets/
#         TARGET_DIR/included-sources/         if INCLUDE_LIST exists: symlinks to the JAVA_DIR files it names
#                                              (globs, one a line, ** = any depth); the pom then compiles only those
set -euo pipefail
t=$1 manifest=$2 res=$3 assets=$4 java=${5:-} include=${6:-}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# R classes the code names in packages that no AAR here brings (com.rd.pageindicatorview.R is a source file)
EXTRA_PACKAGES="com.brarevio.lotteryman_speed com.jph.takephoto com.umeng.umzid androidx.media androidx.legacy.v4"

extract() { mkdir -p "$2"; if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$(realpath "$1")"); fi; }
entries() { if command -v unzip >/dev/null; then unzip -Z1 "$1"; else jar tf "$1"; fi | grep -v '/$' || true; }

# unpack LIST AAR_DIR CLASSES_DIR: each AAR to AAR_DIR/NNN-name/, its jars' contents to CLASSES_DIR
unpack() {
  local list=$1 aars=$2 classes=$3 i=0 aar d j
  if [ -f "$aars/.list" ] && cmp -s "$list" "$aars/.list"; then return; fi     # unchanged since last build
  if [ -f "$aars/.files" ]; then (cd "$classes" && xargs -r -d '\n' rm -f < "$aars/.files"); fi  # old set's classes
  rm -rf "$aars"; mkdir -p "$aars" "$classes"; : > "$aars/.files"
  while IFS= read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    i=$((i+1)); d=$aars/$(printf %03d $i)-$(basename "$aar" .aar)
    extract "$aar" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then extract "$j" "$classes"; entries "$j" >> "$aars/.files"; fi
    done
  done < <(tr ':' '\n' < "$list")
  rm -f "$classes/META-INF/MANIFEST.MF"
  cp "$list" "$aars/.list"
}
if [ -n "$include" ] && [ -f "$include" ]; then                               # step-by-step bring-up
  rm -rf "$t/included-sources"; mkdir -p "$t/included-sources"
  (cd "$java" && shopt -s globstar nullglob && while IFS= read -r p || [ -n "$p" ]; do
     p=${p%%#*}; p=${p//[[:space:]]/}; [ -n "$p" ] || continue
     for f in $p; do
       if [ -f "$f" ]; then mkdir -p "$t/included-sources/$(dirname "$f")"; ln -sf "$PWD/$f" "$t/included-sources/$f"; fi
     done
   done < "$include")
fi

for j in "$t"/jetified/*.aar; do                                              # AARs jetified by tools/Jetify.java
  if [ -f "$j" ] && ! grep -qF "$j" "$t/aars.txt"; then printf ':%s' "$j" >> "$t/aars.txt"; fi
done
unpack "$t/aars.txt" "$t/aar" "$t/classes"
unpack "$t/aars-test.txt" "$t/aar-test" "$t/test-classes"

# aapt v1: app res first, then each AAR's res (classpath order) as overlays; the first -S that has a
# resource wins, so the app overrides libraries. R.java for the app and every AAR package with resources.
out=$t/android gen=$t/generated-sources/r
if [ -f "$out/resources.ap_" ] && [ -d "$gen" ] && [ -z "$(find "$manifest" "$res" "$assets" "$t/aar/.list" -newer "$out/resources.ap_" 2>/dev/null | head -1)" ]; then
  exit 0                                                                       # resources unchanged
fi
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf "$gen" "$out"; mkdir -p "$gen" "$out/assets"
args=(); pkgs=()
if [ -d "$res" ]; then args+=(-S "$res"); fi
if [ -d "$assets" ]; then cp -r "$assets/." "$out/assets/"; fi
for d in "$t"/aar/*/; do
  if [ -d "$d/res" ]; then args+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then cp -rn "$d/assets/." "$out/assets/"; fi
  if [ -s "$d/R.txt" ] || { [ ! -e "$d/R.txt" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; }; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${args[@]}" -A "$out/assets" -I "$FRAMEWORK_RES" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" $EXTRA_PACKAGES | sort -u | paste -sd: -)" \
  -J "$gen" -F "$out/resources.ap_"
find "$gen" -name Manifest.java -delete                                        # the app's Manifest class is a source file
