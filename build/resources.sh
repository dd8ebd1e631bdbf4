#!/usr/bin/env bash
# Android resources for the Maven build: each AAR (copied to target/aars by maven-dependency-plugin)
# gives its classes to target/classes and its res/ to aapt; Debian's aapt links them with src/main/res
# into target/resources.ap_ and R.java for the app's package and every package that takes R.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/aar-res" "$T/generated-sources/r"
# Packages whose R the first commit holds itself.
COMMITTED_R="androidx.cardview eldevik.discreteslider"
pkgs=()
res_args=()
for kind in aars test-aars; do
  for aar in "$T/$kind"/*.aar; do
    [ -f "$aar" ] || continue
    rm -rf "${aar%.aar}"; mkdir -p "${aar%.aar}"; unzip -qo "$aar" -d "${aar%.aar}"
  done
done
for d in "$T"/aars/*/; do
  name=$(basename "$d")
  for jar in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  case " $COMMITTED_R " in *" $pkg "*) ;; *) pkgs+=("$pkg") ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$T/aar-res/$name"
    # aapt 10 reads neither a format on a declare-styleable's android: attr, nor @id/ before @+id/, nor <id name>.
    find "$T/aar-res/$name" -name '*.xml' -print0 | xargs -0 sed -i -E \
      -e 's/<attr format="[^"]*" name="android:([^"]*)"/<attr name="android:\1"/g' \
      -e 's/<attr name="android:([^"]*)" format="[^"]*"/<attr name="android:\1"/g' \
      -e 's/"@id\//"@+id\//g' \
      -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g'
    res_args+=(-S "$T/aar-res/$name")
  fi
done
# Every package of the project that the code takes R from.
while read -r p; do pkgs+=("$p"); done < <(
  { find src/main/java -name BuildConfig.java | sed -e 's|^src/main/java/||' -e 's|/BuildConfig.java$||' -e 's|/|.|g'
    grep -rhoE '^import [A-Za-z0-9_.]+\.R;?\s*$' src/main/java | sed -E 's/^import ([A-Za-z0-9_.]+)\.R;?\s*$/\1/'
  } | sort -u | grep -vxE 'brasaren\.co\.id|androidx\.cardview|eldevik\.discreteslider')
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
# Test-only AARs (androidx.test:monitor): their classes go on surefire's class path.
for jar in "$T"/test-aars/*/classes.jar; do
  [ -f "$jar" ] && unzip -qo "$jar" -d "$T/test-aar-classes"
done
rm -f "$T"/classes/META-INF/*.SF "$T"/classes/META-INF/*.RSA "$T"/classes/META-INF/*.DSA
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
# The committed view bindings read the ids as R.ViewIds and R.IdResources too: both name R.id.
find "$T/generated-sources/r" -name R.java -exec perl -0pi -e \
  's/(\n    public static final class id \{\n)(.*?\n    \}\n)/$1$2    public static final class ViewIds {\n$2    public static final class IdResources {\n$2/s' {} +
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=brasaren.co.id
PROPS
