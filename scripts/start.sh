#!/usr/bin/env bash
# Starts the app here: the VK API replacement on a free port of 127.0.0.1 (user Anna Petrova), then
# App and MainActivity in Robolectric, the app's host here, pointed at it through vknotes.api.url.
# Saves the screen as a PNG and prints its path; stops the server when the app is done.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/install-tools.sh
mvn -q test-compile
rm -f target/server.out
java -cp target/classes vkapi.VKApiServer 0 Anna Petrova > target/server.out &
server=$!
trap 'kill $server' EXIT
until [ -s target/server.out ]; do sleep 0.2; done
url=$(head -n1 target/server.out)
echo "VK API replacement at $url"
mvn -q surefire:test -Dtest=StartApp -Dvknotes.api.url="$url"
