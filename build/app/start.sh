#!/usr/bin/env bash
# Starts the program: the stand-in server and the app from its launcher activity under Robolectric
# (zp.com.StartApp), then reads commands from standard input and prints the screen after each:
#   click TEXT|ID[#N] · type ID|HINT TEXT · enter ID|HINT · scroll [TEXT|ID] · back · allow · deny · photo
#   · link URL · shot FILE.png · show · quit
# Builds first (skip with NOBUILD=1).
set -euo pipefail
cd "$(dirname "$0")/../.."
[ "${NOBUILD:-0}" = 1 ] || mvn -B -q -ntp -pl build/app -am test-compile >&2
T=build/app/target
exec java -Xmx3g --add-opens java.base/java.lang=ALL-UNNAMED --add-opens java.base/java.io=ALL-UNNAMED --add-opens java.base/java.lang.ref=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Drobolectric.logging.enabled=false \
  -cp "$T/test-classes:$T/classes:$(cat $T/test-classpath.txt):build/android-libs/target/test-aar-classes" \
  zp.com.StartApp
