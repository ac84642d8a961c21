#!/usr/bin/env bash
# Starts the app: SplashActivity, the launcher, under Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=AppStartTest
