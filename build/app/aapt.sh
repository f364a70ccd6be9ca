#!/bin/bash
# Android resources without the SDK, using Debian's aapt2 (package 'aapt').
# usage: aapt.sh <project root> <exploded aars dir> <target dir> <framework apk/jar for -I> <app package>
# out:   <target>/resources.ap_ (binary resources for Robolectric), <target>/R.txt,
#        <target>/generated-sources/r/**/R.java (app R: all symbols; each aar package: its own R.txt symbols)
set -euo pipefail
BASE=$1; AARS=$2; OUT=$3; FW=$4; APP_PKG=$5; HERE=$(dirname "$0")
# the packages the code imports its own R from
EXTRA=com.velmeria.myveeva.shared:com.velmeria.engage:us.zoom.videomeetings:us.zoom.prism:us.zoom.resources:us.zoom.core:com.blueparrott.blueparrottsdk
FLAT=$OUT/aapt2-flat; GEN=$OUT/generated-sources/r
rm -rf "$GEN"; mkdir -p "$FLAT" "$GEN"
LINK=()
for d in "$AARS"/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  [ "$FLAT/$n.zip" -nt "$d/.done" ] || { python3 "$HERE/rescompat.py" "$d/res"; aapt2 compile --dir "$d/res" -o "$FLAT/$n.zip"; }
  LINK+=(-R "$FLAT/$n.zip")
done
aapt2 compile --dir "$BASE/src/main/res" -o "$FLAT/_app.zip"
aapt2 link -I "$FW" --manifest "$BASE/src/main/AndroidManifest.xml" --auto-add-overlay --extra-packages "$EXTRA" \
  "${LINK[@]}" -R "$FLAT/_app.zip" \
  --java "$GEN" --output-text-symbols "$OUT/R.txt" -o "$OUT/resources.ap_"
# one R class per library package, holding the symbols of that aar's R.txt with the final ids
declare -A RTXT=()
for d in "$AARS"/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && RTXT[$pkg]="${RTXT[$pkg]:-} $d/R.txt"
done
for pkg in "${!RTXT[@]}"; do
  mkdir -p "$GEN/${pkg//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" -f "$HERE/rgen.awk" "$OUT/R.txt" ${RTXT[$pkg]} > "$GEN/${pkg//.//}/R.java"
done
echo "aapt2: $((${#LINK[@]}/2)) aar res dirs linked, ${#RTXT[@]} library R classes"
