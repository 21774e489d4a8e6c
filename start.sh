#!/usr/bin/env bash
# The start: builds the app, starts the server stand-in (stubs/server) on loopback with a fresh data folder
# seeded from a small folder made here (target/start/seed), then runs MainActivity under Robolectric (the
# host, stubs/host/host/Start.java) pointed at it, reading one command a line from standard input
# (screen, tap TEXT, type FIELD TEXT, back, wait SECONDS, shot FILE.png, quit; see README.md, "Start").
# The server's log (with the verification code it "mails") is shown in the same terminal. The server is
# stopped when the host ends.
#
#   ./start.sh                                   # type commands
#   printf 'screen\nquit\n' | ./start.sh         # or feed them
#   SERVER_OPTS='-Dsub.ttl=20' ./start.sh        # settings for the server (stubs/server/README.md)
#   HOST_OPTS='-Drobolectric.logging=stdout' ./start.sh   # JVM settings for the host (here: the app's Log output)
set -euo pipefail
root=$(cd "$(dirname "$0")" && pwd)
cd "$root"
run=target/start

echo "start: building (mvn test-compile) ..." >&2
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/cp.txt </dev/null >&2

# A seed folder: a few files and sub-folders, copied into each new account's drive.
rm -rf "$run"
mkdir -p "$run/seed/docs/drafts" "$run/seed/media"
printf 'Files seeded by start.sh for the server stand-in.\n' > "$run/seed/readme.txt"
printf 'Plan\n- list the drive\n- download a file\n- extract the archive\n' > "$run/seed/docs/plan.txt"
printf '# Notes\n\nA second text file in docs.\n' > "$run/seed/docs/notes.md"
printf 'first draft\n' > "$run/seed/docs/drafts/draft-1.txt"
printf 'This file is kept end-to-end encrypted on the server.\n' > "$run/seed/secret.txt.e2ee"
head -c 3145728 /dev/urandom > "$run/seed/media/sample.bin"
printf '%%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 /MediaBox [0 0 595 842] >> endobj\n3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n4 0 obj << /Type /Page /Parent 2 0 R >> endobj\ntrailer << /Root 1 0 R >>\n%%%%EOF\n' > "$run/seed/docs/guide.pdf"
(cd "$run/seed/docs" && jar --create --no-manifest --file ../archive.zip plan.txt notes.md)

# The server, in the background; its port is a free one, read from its log.
# shellcheck disable=SC2086
java -Dfile.encoding=UTF-8 -Dsun.stdout.encoding=UTF-8 -Dsun.stderr.encoding=UTF-8 ${SERVER_OPTS:-} \
    stubs/server/ServerMain.java 0 "$run/data" "$run/seed" \
    </dev/null > >(tee "$run/server.log") 2>&1 &
server=$!
stop() {
    kill "$server" 2>/dev/null || true
    wait "$server" 2>/dev/null || true
}
trap stop EXIT
trap 'exit 130' INT TERM

base=
# A log that tee has not created yet reads as empty: not yet.
for _ in $(seq 1 600); do
    base=$(sed -n 's/.*-Dixreto\.api\.base=\([^ ]*\).*/\1/p' "$run/server.log" 2>/dev/null | head -n 1 || true)
    update=$(sed -n 's/.*-Dixreto\.update\.url=\([^ ]*\).*/\1/p' "$run/server.log" 2>/dev/null | head -n 1 || true)
    if [ -n "$base" ] && [ -n "$update" ]; then
        break
    fi
    if ! kill -0 "$server" 2>/dev/null; then
        echo "start: the server stand-in did not start (see above)" >&2
        exit 1
    fi
    sleep 0.1
done
if [ -z "$base" ] || [ -z "$update" ]; then
    echo "start: the server stand-in did not say where it listens" >&2
    exit 1
fi

# The host, in the foreground, reading the commands.
cp="target/test-classes:target/classes:$(cat target/cp.txt)"
status=0
# shellcheck disable=SC2086
java -cp "$cp" -Dixreto.api.base="$base" -Dixreto.update.url="$update" \
    -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
    -Dfile.encoding=UTF-8 -Dsun.stdout.encoding=UTF-8 -Dsun.stderr.encoding=UTF-8 ${HOST_OPTS:-} \
    org.junit.runner.JUnitCore host.Start || status=$?
exit "$status"
