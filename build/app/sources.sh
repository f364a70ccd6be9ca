#!/bin/bash
# The sources in the build: every file of <src> except the paths (files or folders, relative to <src>)
# that <list> names, copied into <out>. Lines of the list after '#' are comments.
# usage: sources.sh <src> <list> <out>
set -euo pipefail
SRC=$(cd "$1" && pwd); LIST=$2; OUT=$3
rm -rf "$OUT"; mkdir -p "$OUT"
sed 's/#.*//; s/[[:space:]]*$//; /^$/d' "$LIST" | sort -u > "$OUT.excluded"
(cd "$SRC" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) |
  awk 'NR == FNR { ex[$0] = 1; next }
       { p = $0; keep = 1
         while (p != "") { if (p in ex) { keep = 0; break }; if (p !~ /\//) break; sub(/\/[^\/]*$/, "", p) }
         if (keep) print }' "$OUT.excluded" - > "$OUT.files"
tar -C "$SRC" -cf - -T "$OUT.files" | tar -C "$OUT" -xf -
echo "sources: $(wc -l < "$OUT.files") files in the build, $(wc -l < "$OUT.excluded") entries in $(basename "$LIST")"
