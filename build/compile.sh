#!/usr/bin/env bash
# Compiles Kotlin (K2JVMCompiler 1.7.21 with the Android Extensions plugin for views only, and the Parcelize plugin, which
# also takes the old kotlinx.android.parcel.Parcelize: with both, such a class got two CREATOR fields) and then Java.
# Usage: compile.sh main|test CLASSPATH SOURCE_DIR...
set -euo pipefail
kind=$1; cp=$2; shift 2
T=target
friends=()
if [ "$kind" = main ]; then out=$T/classes; else out=$T/test-classes; cp="$T/classes:$cp"; friends=(-Xfriend-paths="$PWD/$T/classes"); fi
mkdir -p "$out"
srcs=()
for s in "$@"; do [ -e "$s" ] && srcs+=("$s"); done
[ "$kind" = main ] && srcs+=("$T/generated-sources/r")
kotlinc_cp=$(ls "$T"/kotlinc/*.jar | paste -sd: -)
plugin() { ls "$T"/kotlinc-plugins/$1-*.jar; }
list=$T/$kind-kotlin-sources.txt
jlist=$T/$kind-java-sources.txt
find "${srcs[@]}" -name '*.kt' > "$list"
find "${srcs[@]}" -name '*.java' > "$jlist"
if [ -s "$list" ]; then
  # kotlinc gets each Java file itself, so that it reads the file's package line.
  java -Xmx10g -Xss16m -cp "$kotlinc_cp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -no-stdlib -no-reflect -jvm-target 17 -Xskip-metadata-version-check -nowarn \
    -Xnullability-annotations=@android.annotation:warn -Xnullability-annotations=@libcore.util:warn \
    -Xplugin="$(plugin kotlin-android-extensions)" -Xplugin="$(plugin kotlin-parcelize-compiler)" \
    -P plugin:org.jetbrains.kotlin.android:package=brasaren.co.id \
    -P "plugin:org.jetbrains.kotlin.android:variant=main;$PWD/src/main/res" \
    -P plugin:org.jetbrains.kotlin.android:experimental=true \
    -P plugin:org.jetbrains.kotlin.android:features=views \
    "${friends[@]}" -cp "$out:$cp" -d "$out" @"$list" @"$jlist"
fi
if [ -s "$jlist" ]; then
  javac -nowarn -encoding UTF-8 --release 17 -proc:none -Xmaxerrs 100000 -d "$out" -cp "$out:$cp" @"$jlist"
fi
