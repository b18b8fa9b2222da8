#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied to target/aar-files, puts their classes into
# target/classes, and has aapt build R (for the app and every library package) and the resource
# package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
for f in $t/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  mkdir -p $t/aar/$n && unzip -qo "$f" -d $t/aar/$n
  # unzip exits 11 when a jar has no META-INF to leave out
  if [ -f $t/aar/$n/classes.jar ]; then unzip -qo $t/aar/$n/classes.jar -d $t/classes -x 'META-INF/*' || [ $? -eq 11 ]; fi
done
res=() pkgs=()
for d in $t/aar/*/; do
  [ -d $d/res ] && res+=(-S $d/res)
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}"):com.cyvatix.androidupnpdemo:com.example.zj_library" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_
