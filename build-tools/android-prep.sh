#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin has copied the AARs.
# Usage: android-prep.sh <target-dir> <project-dir>
#  1. unpacks each AAR (classes.jar, libs/*.jar, res/, AndroidManifest.xml) to target/aar/<name>/ and merges its
#     classes into target/lib-classes (on the compile and test class paths); META-INF/*.kotlin_module files are renamed
#     per artifact so that libraries whose Kotlin module names clash all stay visible to kotlinc. Test-only AARs
#     (androidx.test:monitor) go to target/test-aar-classes, which surefire adds to the test class path;
#  2. runs Debian's aapt over src/main/res and every AAR's res/ (rewritten for aapt 1 by aapt-fixres.py): R.java for
#     the app, for org.vp.android.apps.search.data and for the libraries, and the resource APK that Robolectric
#     loads in its binary resource mode (named in test_config.properties).
set -euo pipefail
T="$1"; P="$2"; AAR="$T/aar"; OUT="$T/lib-classes"; TOUT="$T/test-aar-classes"; STAMP="$T/aar/.merged-lib"
mkdir -p "$OUT" "$TOUT"

merge() { # merge <aar-file> <unpack-dir> <classes-dir>
  mkdir -p "$2"
  unzip -q -o "$1" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$2" 2>/dev/null || true
  local n tmp j m; n=$(basename "$2")
  for j in "$2"/classes.jar "$2"/libs/*.jar; do
    [ -f "$j" ] || continue
    tmp=$(mktemp -d)
    unzip -qq -o "$j" -d "$tmp" 2>/dev/null || true; rm -f "$tmp"/META-INF/MANIFEST.MF "$tmp"/META-INF/*.version
    for m in "$tmp"/META-INF/*.kotlin_module; do [ -f "$m" ] && mv "$m" "$tmp/META-INF/aar-$n-$(basename "$m")"; done
    cp -r "$tmp"/. "$3"/; rm -rf "$tmp"
  done
}
# libraries built on the pre-AndroidX support library are first rewritten to AndroidX names, as the Android Gradle
# plugin's Jetifier does, with the same Jetifier processor (copied to target/jetifier by the pom)
JETIFY="com.daimajia.swipelayout.library"
# merged again whenever the set of AARs changes (a dependency added, dropped or upgraded)
AARS=$(cd "$T" && ls -l aar-files aar-test-files | awk '{print $5, $NF}')
if [ ! -f "$STAMP" ] || [ "$AARS" != "$(cat "$STAMP")" ]; then
  rm -rf "$AAR" "$T/aar-test" "$OUT" "$TOUT"; mkdir -p "$OUT" "$TOUT"
  for a in "$T"/aar-files/*.aar; do
    n=$(basename "$a" .aar)
    if grep -qx "$n" <<<"$JETIFY"; then
      mkdir -p "$T/jetified"; java -cp "$T/jetifier/*" "$P/build-tools/Jetify.java" "$a" "$T/jetified/$n.aar"
      a="$T/jetified/$n.aar"
    fi
    merge "$a" "$AAR/$n" "$OUT"
  done
  for a in "$T"/aar-test-files/*.aar; do merge "$a" "$T/aar-test/$(basename "$a" .aar)" "$TOUT"; done
  echo "$AARS" > "$STAMP"
fi

# ---- R.java and the resource APK via aapt ---------------------------------------------------------------------
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN="$T/generated-sources/r"; NEW="$T/r-new"; rm -rf "$NEW"; mkdir -p "$GEN" "$NEW"
MANIFEST="$P/src/main/AndroidManifest.xml"
APK="$T/resources.ap_"
# aapt 1 knows no res/navigation: the graphs go into a copy of src/main/res as xml resources, and r-navigation.py
# adds R.navigation (same ids) to the R classes
APPRES="$T/app-res"; rm -rf "$APPRES"; cp -r "$P/src/main/res" "$APPRES"
if [ -d "$APPRES/navigation" ]; then mkdir -p "$APPRES/xml"; mv "$APPRES"/navigation/*.xml "$APPRES/xml/"; rmdir "$APPRES/navigation"
  grep -rl '@navigation/' "$APPRES" | xargs -r sed -i 's|@navigation/|@xml/|g'; fi
args=(package -f -m --auto-add-overlay --non-constant-id -M "$MANIFEST" -I "$FW" -J "$NEW" -F "$APK" -S "$APPRES")
# packages whose R class the first commit carries itself (compiled from src/main/java with its own values)
committed_r=$(cd "$P/src/main/java" && find . -name R.java | sed 's|^\./||; s|/R\.java$||; s|/|.|g')
pkgs=(org.vp.android.apps.search.data); resdirs=()
for d in "$AAR"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pk=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pk" ] && ! grep -qx "$pk" <<<"$committed_r"; then pkgs+=("$pk"); fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && resdirs+=("$d/res")
done
# library res/ written with aapt2-only syntax is rewritten into target/aar-res/<name>/ for aapt 1
rm -rf "$T/aar-res"; python3 "$P/build-tools/aapt-fixres.py" "$T/aar-res" "${resdirs[@]}"
for r in "$T"/aar-res/*/; do args+=(-S "$r"); done
args+=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")
aapt "${args[@]}" > "$T/aapt.log" 2>&1 || { echo "aapt FAILED, see $T/aapt.log" >&2; tail -40 "$T/aapt.log" >&2; exit 1; }
python3 "$P/build-tools/r-lstar.py" "$NEW" "$T/aar-res/lstar-styleables.txt"
python3 "$P/build-tools/r-navigation.py" "$NEW" "$P/src/main/res/navigation"
# R.java keeps its time stamp when aapt wrote the same classes, so that compile.sh can tell nothing changed
diff -rq "$NEW" "$GEN" > /dev/null 2>&1 && rm -rf "$NEW" || { rm -rf "$GEN"; mv "$NEW" "$GEN"; }

mkdir -p "$TOUT/com/android/tools"
cat > "$TOUT/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$APK
android_merged_manifest=$MANIFEST
android_custom_package=org.vp.android.apps.search
EOF
