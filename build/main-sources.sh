#!/usr/bin/env bash
# Writes target/main-sources.txt: every source under src/main/java and stubs/ that build/excluded-sources.txt
# does not list, and the generated R classes, one absolute path a line.
set -euo pipefail
cd "$(dirname "$0")/.."
{ find src/main/java $(ls -d stubs 2>/dev/null) -name '*.kt' -o -name '*.java' 2>/dev/null | sort | comm -23 - <(sort build/excluded-sources.txt)
  find target/generated-sources/r -name '*.java'; } | sed "s|^|$PWD/|" > target/main-sources.txt
