#!/usr/bin/env bash
# Copies every source under src/main/java that the stay-out list does not name into target/src,
# which is what kotlinc and javac compile. A stay-out line is a file or a folder (ending in /),
# relative to src/main/java; # starts a comment.
set -euo pipefail
SRC=${1:?src/main/java} LIST=${2:?stay-out list} OUT=${3:?output dir}
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$SRC"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort \
  | awk -v list="$LIST" '
      BEGIN { while ((getline line < list) > 0) { sub(/#.*/, "", line); gsub(/[ \t]+/, "", line); if (line != "") out[line] = 1 } }
      { if ($0 in out) next
        n = split($0, part, "/"); p = ""
        for (i = 1; i < n; i++) { p = p part[i] "/"; if (p in out) next }
        print }' > "$OUT.list"
xargs -r -a "$OUT.list" cp -p --parents -t "$OUT"
echo "select-sources: $(wc -l < "$OUT.list") of $(find . -type f \( -name '*.kt' -o -name '*.java' \) | wc -l) sources in the build"
