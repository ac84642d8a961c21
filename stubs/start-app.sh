#!/usr/bin/env bash
# Starts the app: the stand-in API server of stubs/server (port: $MIJI_STUB_PORT, default 8089)
# and the launcher, SplashActivity, under Robolectric, pointed at that server.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${MIJI_STUB_PORT:-8089}
java stubs/server/StandInApiServer.java "$port" &
server=$!
trap 'kill $server' EXIT
mvn -B -q test -Dtest=AppStartTest -Dmiji.api.base="http://127.0.0.1:$port/api/"
echo "SplashActivity started; its privacy popup shows (see AppStartTest)."
