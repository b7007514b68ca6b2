#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes into one folder, res and manifests apart),
# then runs Debian's aapt over src/main/res and the AARs' res: R.java for the app and each AAR package,
# and the resource package that Robolectric reads (named in test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar-classes $T/aar-res $T/generated-sources/r $T/test-config/com/android/tools
if [ ! -f $T/aar-classes/.done ] || [ -n "$(find $T/aars -newer $T/aar-classes/.done -name '*.aar')" ]; then
  for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    d=$T/aar-res/$name
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qn "$j" -x 'META-INF/*' -d $T/aar-classes 2>/dev/null || true
      # Kotlin finds top-level functions through META-INF/*.kotlin_module: keep each under its own name
      rm -rf $T/meta; unzip -qo "$j" 'META-INF/*' -d $T/meta 2>/dev/null || true
      mkdir -p $T/aar-classes/META-INF/services
      for m in $T/meta/META-INF/*.kotlin_module; do [ -f "$m" ] && cp "$m" "$T/aar-classes/META-INF/$name-$(basename "$j" .jar)-$(basename "$m")"; done
      for sv in $T/meta/META-INF/services/*; do [ -f "$sv" ] && cat "$sv" >> "$T/aar-classes/META-INF/services/$(basename "$sv")"; done
    done
    rm -rf "$d"/classes.jar "$d"/libs
    # aapt 1 knows <item type="id"> but not the <id> shorthand that newer AARs use
    # Debian's framework-res is older than API 30: resource folders for API 30+ name attrs it lacks
    if [ -d "$d/res" ]; then find "$d/res" -maxdepth 1 -type d -regex '.*-v3[0-9]+' -exec rm -rf {} +; fi
    # and android:lStar (API 31) is declared here as android_lStar, which gives R the same field name
    if [ -d "$d/res" ]; then find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -e 's/<id /<item type="id" /g' \
      -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/' {} +; fi
  done
  touch $T/aar-classes/.done
fi
args=() pkgs=()
for d in $T/aar-res/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I $FW -J $T/generated-sources/r -F $T/resources.ap_
# Each AAR package gets an R whose inner classes extend the app's: the JVM finds the fields there.
APP_R=$T/generated-sources/r/com/android/purebilibili/R.java
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' $APP_R
kinds=$(sed -n 's/^ *public static class \([a-z]*\) {/\1/p' $APP_R)
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = com.android.purebilibili ] && continue
  f=$T/generated-sources/r/${p//.//}/R.java
  mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static class $k extends com.android.purebilibili.R.$k {}"; done
    echo "}"; } > "$f"
done
cat > $T/test-config/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.android.purebilibili
PROPS
