#!/usr/bin/env bash
# Android resources for the Maven build: each AAR (copied to target/aars by maven-dependency-plugin)
# gives its classes to target/classes and its res/ to aapt2; Debian's aapt2 links them with src/main/res
# into target/resources.ap_ and R.java for the app's package and every package that takes R. aapt2 (not
# aapt 1) keeps the ids that res/values/public.xml pins for the first commit's own R classes.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/flat" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/flat" "$T/generated-sources/r"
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
    # Debian's framework-res predates API 31, which brought android:lStar (androidx.core 1.7+ declares it).
    find "$d/res" -path "*/values*" -name "*.xml" -exec perl -ni -e 'print unless /name="android:lStar"/' {} +
    aapt2 compile --dir "$d/res" -o "$T/flat/$name.zip"
    res_args+=(-R "$T/flat/$name.zip")
  fi
done
# Every package of the project that the code takes R from.
while read -r p; do pkgs+=("$p"); done < <(
  { find src/main/java -name BuildConfig.java | sed -e 's|^src/main/java/||' -e 's|/BuildConfig.java$||' -e 's|/|.|g'
    grep -rhoE '^import [A-Za-z0-9_.]+\.R;?\s*$' src/main/java | sed -E 's/^import ([A-Za-z0-9_.]+)\.R;?\s*$/\1/'
    grep -rhoE '\b[a-z][a-z0-9_]*(\.[a-z0-9_]+)+\.R\.[a-z]+\.' src/main/java --include=*.java | sed -E 's/\.R\.[a-z]+\.$//'
  } | sort -u | grep -vxE 'brasaren\.co\.id|androidx\.cardview|eldevik\.discreteslider')
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
# Test-only AARs (androidx.test:monitor): their classes go on surefire's class path.
for jar in "$T"/test-aars/*/classes.jar; do
  [ -f "$jar" ] && unzip -qo "$jar" -d "$T/test-aar-classes"
done
rm -f "$T"/classes/META-INF/*.SF "$T"/classes/META-INF/*.RSA "$T"/classes/META-INF/*.DSA
aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
# The app's resources come last, so they override the libraries' ones of the same name.
aapt2 link --auto-add-overlay --non-final-ids --manifest src/main/AndroidManifest.xml \
  -I "$FRAMEWORK" "${res_args[@]}" -R "$T/flat/app.zip" \
  --java "$T/generated-sources/r" -o "$T/resources.ap_" --extra-packages "$extra"
# androidx.core's ColorStateListItem styleable takes android:lStar (0x01010647, API 31), dropped above for aapt2;
# its code reads the index, so each R gets the attribute back in its sorted place.
find "$T/generated-sources/r" -name R.java -exec perl -0pi -e \
  's/(int\[\] ColorStateListItem=\{\s*0x010101a5, 0x0101031f, )/${1}0x01010647, /; s/(ColorStateListItem_alpha=)2;/${1}3;/;
   s/(ColorStateListItem_lStar=)3;/${1}4;\n    public static int ColorStateListItem_android_lStar=2;/' {} +
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=brasaren.co.id
PROPS
