#!/bin/sh
# Starts the stand-in backend and the app under Robolectric (StartApp): LaunchActivity, or the
# activity class or link given, runs it for START_SECONDS (15) and writes target/start/screen.png
# and target/start/views.txt.  Usage: ./start.sh [ActivityClass|link]
exec mvn -B -q -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.target="${1:-}" -Dstart.seconds="${START_SECONDS:-15}"
