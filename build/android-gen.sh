#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources):  android-gen.sh <basedir> <build-dir> <framework-res.apk>
# 1. unzips the AARs that maven-dependency-plugin copied: classes of compile-scope AARs into target/classes,
#    of test-only AARs into target/android-test-cp (a surefire additionalClasspathElement)
# 2. aapt: src/main/res + every AAR's res -> R.java for the app (target/generated-sources/r) and the library
#    packages (target/generated-sources/r-lib), and the resource apk target/android/resources.ap_
# 3. com/android/tools/test_config.properties for Robolectric (binary resources)
# 4. the source lists for kotlinc and javac: src/main/java and stubs/lib, less build/out-of-build.txt
set -euo pipefail
command -v aapt >/dev/null || { echo "android-gen: aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
BASE=$1; T=$2; FW=$3
AAR=$T/aar
CLS=$T/classes; TCP=$T/android-test-cp; GEN=$T/generated-sources/r; OUT=$T/android
mkdir -p "$CLS" "$TCP/com/android/tools" "$GEN" "$OUT" "$T/kotlin-classes" "$T/generated-sources/apt"
uz() { unzip -qo "$@" || [ $? -eq 11 ]; }   # exit 11 = "pattern not matched": fine

for a in "$AAR"/main/*.aar "$AAR"/test/*.aar; do
  [ -f "$a" ] || continue
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"
  uz "$a" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null
done
unzip_aar() {  # <unpacked aar dir> <dest>
  local d=$1 dest=$2 j
  if [ -f "$d/classes.jar" ]; then uz "$d/classes.jar" -d "$dest" -x 'META-INF/*' 2>/dev/null; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then uz "$j" -d "$dest" -x 'META-INF/*' 2>/dev/null; fi; done
  return 0
}
for d in "$AAR"/main/*/; do unzip_aar "$d" "$CLS"; done
if [ -d "$AAR/test" ]; then for d in "$AAR"/test/*/; do unzip_aar "$d" "$TCP"; done; fi

# aapt: app res first (wins), then library res (overlays)
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$AAR"/main/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" \
  -I "$FW" -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$OUT/resources.ap_"

# library R classes go to a source root of their own that only javac reads
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
rm -rf "$T/generated-sources/r-lib"; mkdir -p "$T/generated-sources/r-lib"
(cd "$GEN" && find . -name R.java ! -path "./${APP_PKG//.//}/R.java" -print0 | xargs -0 -r cp --parents -t "$T/generated-sources/r-lib" && \
   find . -name R.java ! -path "./${APP_PKG//.//}/R.java" -delete && find . -type d -empty -delete)

cat > "$TCP/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS

# source lists: every .kt/.java of src/main/java and stubs/lib but those named in build/out-of-build.txt
cd "$BASE"
{ find src/main/java stubs/lib -name '*.kt' -o -name '*.java' 2>/dev/null || true; } | sort > "$T/sources-all.txt"
grep -v '^\s*#' build/out-of-build.txt 2>/dev/null | sed '/^\s*$/d' | sort > "$T/sources-out.txt" || true
comm -23 "$T/sources-all.txt" "$T/sources-out.txt" | sed "s|^|$BASE/|" > "$T/sources-in.txt"
{ cat "$T/sources-in.txt"; echo "$GEN"; } > "$T/sources-kotlinc.txt"
{ grep '\.java$' "$T/sources-in.txt" || true; find "$GEN" "$T/generated-sources/r-lib" -name '*.java'; } > "$T/sources-javac.txt"
echo "android-gen: $(ls "$AAR"/main/*.aar | wc -l) main AARs, ${#PKGS[@]} library R packages, $(wc -l < "$T/sources-in.txt") sources in the build"
