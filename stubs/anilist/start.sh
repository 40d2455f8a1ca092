#!/usr/bin/env bash
# Starts the AniList stand-in (stubs/anilist, see README.md there) as its own process: compiles its Java files
# with javac against graphql-java (class path from Maven, kept in target/standin/cp.txt), then runs
# anilist.standin.AniListStandIn, which makes target/standin/{hosts,truststore.jks,...} and serves HTTPS on
# 127.0.0.1:443 until killed (AniList and the streaming source site, see README.md). Arguments are handed on:
# --prepare (only make the files), --port N, --bind ADDR, --data FILE, --sources FILE, --out DIR.
set -euo pipefail
cd "$(dirname "$0")/../.."
out=target/standin
mkdir -p "$out/classes"
if [ ! -s "$out/cp.txt" ] || [ pom.xml -nt "$out/cp.txt" ]; then
  mvn -B -q dependency:build-classpath -DincludeArtifactIds=graphql-java,java-dataloader,reactive-streams,jspecify \
    -Dstyle.color=never -Dmdep.outputFile="$out/cp.txt" >/dev/null
fi
javac --release 17 -nowarn -d "$out/classes" -cp "$(cat "$out/cp.txt")" stubs/anilist/standin/*.java
exec java -cp "$out/classes:$(cat "$out/cp.txt")" anilist.standin.AniListStandIn "$@"
