#!/bin/sh
# Usage: build/apollo/generate.sh <out dir>
# Generates the Apollo 2.x Java classes of src/main/graphql into <out dir> (the compiler empties it first),
# then deletes every generated file that src/main/java already holds, so the checked-in class is the one built.
set -e
out=$1
here=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$(dirname "$here")")
cp=$(mktemp)
trap 'rm -f "$cp"' EXIT
log=$(mvn -q -B -f "$here/pom.xml" dependency:build-classpath -Dmdep.outputFile="$cp" 2>&1) || { echo "$log"; exit 1; }
java -cp "$(cat "$cp")" "$here/ApolloCodegen.java" "$root/src/main/graphql" "$out"
(cd "$out" && find . -name '*.java') | while read -r f; do
  if [ -f "$root/src/main/java/$f" ]; then rm "$out/$f"; fi
done
find "$out" -type d -empty -delete
