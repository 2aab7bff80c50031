#!/usr/bin/env bash
# Starts the app (MainActivity under Robolectric on the device stand-in) and plays the steps
# given as arguments; see src/test/java/ai/pencil/sketch/photo/pencilsketch/PhoneSession.kt.
# Example: ./run.sh shot:home.png
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt
exec java -Drobolectric.usePreinstrumentedJars=false -Djava.awt.headless=true --add-opens=java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:target/aar/test/monitor-1.7.2/classes.jar:$(cat target/test-classpath.txt)" \
  ai.pencil.sketch.photo.pencilsketch.PhoneSession "$@"
