#!/usr/bin/env bash
# Compiles the sources: Kotlin first, with kotlin-compiler-embeddable (the compiler build that the published Compose,
# Parcelize and kotlinx-serialization plugins are made for), reading the Java sources;
# then javac over the Java sources alone.
# Usage: compile.sh <target-dir> <project-dir> main|test
#   main: src/main/java less the left-out list in pom.xml (build.leftOut), stubs/android (stand-ins for outside code)
#         and the R classes, into target/classes
#   test: src/test/java and stubs/server (the replacement server) into target/test-classes
# LEFT_OUT_FILE, when set, names a file that replaces the pom's list (one path a line).
# Each compiler gets its files by name (no source path), so a left-out file is never compiled by reference.
set -euo pipefail
T="$1"; P="$2"; MODE="$3"
if [ "$MODE" = main ]; then
  SRC="$P/src/main/java"; MORE="$P/stubs/android"; OUT="$T/classes"; CP="$(cat "$T/classpath-main.txt"):$T/lib-classes:$OUT"
else
  SRC="$P/src/test/java"; MORE="$P/stubs/server"; OUT="$T/test-classes"
  CP="$(cat "$T/classpath-test.txt"):$T/lib-classes:$T/classes:$T/test-aar-classes:$OUT"
fi
[ -d "$SRC" ] || exit 0
[ -d "$MORE" ] || MORE=
LIST="$T/sources-$MODE.txt"; STAMP="$T/compile-$MODE.stamp"
if [ -n "${LEFT_OUT_FILE:-}" ]; then cp "$LEFT_OUT_FILE" "$T/left-out.new"
else sed -n '/left-out:begin/,/left-out:end/{/<!--/d;s/^ *//;/./p}' "$P/pom.xml" > "$T/left-out.new"; fi
cmp -s "$T/left-out.new" "$T/left-out.txt" && rm "$T/left-out.new" || mv "$T/left-out.new" "$T/left-out.txt"
( cd "$SRC" && find . -name '*.kt' -o -name '*.java' | sed 's|^\./||' | sort ) | grep -vxF -f "$T/left-out.txt" \
  | sed "s|^|$SRC/|" > "$LIST" || true
[ -n "$MORE" ] && find "$MORE" -name '*.kt' -o -name '*.java' | sort >> "$LIST"
[ "$MODE" = main ] && find "$T/generated-sources/r" -name '*.java' >> "$LIST"
# up to date: no source, list, R class or main build newer than the last good run
if [ -f "$STAMP" ] && [ -z "$(find "$SRC" $MORE "$P/pom.xml" "$T/left-out.txt" "$T/generated-sources/r" "$T/compile-main.stamp" -newer "$STAMP" -type f 2>/dev/null | head -1)" ]; then
  echo "compile $MODE: up to date"; exit 0
fi
rm -f "$STAMP"
rm -rf "$OUT"; mkdir -p "$OUT"   # no class of an earlier run stands in for a file that is now left out
# the resources that Maven copied there before this phase (robolectric.properties) go back in
if [ "$MODE" = test ] && [ -d "$P/src/test/resources" ]; then cp -r "$P/src/test/resources/." "$OUT/"; fi

if grep -q '\.kt$' "$LIST"; then
  {
    echo "-d"; echo "$OUT"; echo "-cp"; echo "$CP"
    echo "-jvm-target"; echo "17"; echo "-no-stdlib"; echo "-no-reflect"; echo "-module-name"; echo "search-$MODE"
    echo "-Xplugin=$T/kotlinc-plugins/kotlin-compose-compiler-plugin-embeddable.jar"
    echo "-Xplugin=$T/kotlinc-plugins/kotlin-parcelize-compiler.jar"
    echo "-Xplugin=$T/kotlinc-plugins/kotlin-serialization-compiler-plugin-embeddable.jar"
    echo "-Xskip-metadata-version-check"   # places 6.x carries Kotlin 2.4 metadata
    echo "-Xjvm-default=all"
    echo "-Xnullability-annotations=@android.annotation:warn"   # as the SDK's android.jar marks them (RecentlyNullable)
    echo "-opt-in=com.airbnb.mvrx.InternalMavericksApi"
    echo "-opt-in=androidx.compose.material.ExperimentalMaterialApi"
    echo "-nowarn"
    [ "$MODE" = test ] && echo "-Xfriend-paths=$T/classes"
    cat "$LIST"
  } > "$T/kotlinc-$MODE.args"
  echo "kotlinc $MODE: $(grep -c '\.kt$' "$LIST") Kotlin files"
  java -Xmx6g -Xss4m -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler "@$T/kotlinc-$MODE.args"
fi

if grep -q '\.java$' "$LIST"; then
  grep '\.java$' "$LIST" > "$T/javac-$MODE.files"
  echo "javac $MODE: $(wc -l < "$T/javac-$MODE.files") Java files"
  javac -J-Xmx4g -d "$OUT" -cp "$CP" --release 17 -proc:none -encoding UTF-8 -nowarn -Xmaxerrs 100000 \
    "@$T/javac-$MODE.files"
fi
touch "$STAMP"
