#!/usr/bin/env bash
# The live gap list: compiles every first-commit file, none left out (mvn -Pgaps), and prints the
# compilers' errors, one per line, with a count of files at the end. Kotlin runs first; while it fails,
# javac cannot run in that build, so the Java files are then compiled on their own against the
# classes of the last normal build (target/classes): a Java file that uses a class of a left-out
# Kotlin file shows that too.
set -u
cd "$(dirname "$0")/.."
out=target/gaps
mkdir -p $out
mvn -B -Pgaps compile > $out/mvn.log 2>&1
grep -E '^\[ERROR\] /[^ ]+\.kt: \(' $out/mvn.log | sed -E 's#^\[ERROR\] ##; s#'"$PWD"'/target/build-src/#src/main/java/#' | sort -u > $out/kotlin.txt
: > $out/java.txt
if grep -q 'kotlin-maven-plugin.*compile' $out/mvn.log && [ -s $out/kotlin.txt ]; then
  mvn -B -q dependency:build-classpath -Dmdep.outputFile=$out/cp.txt > /dev/null 2>&1
  find target/build-src stubs target/generated-sources/r -name '*.java' 2>/dev/null > $out/java-files.txt
  javac -nowarn -proc:none -Xmaxerrs 100000 -d $out/java-classes -cp "$(cat $out/cp.txt):target/classes" @$out/java-files.txt 2>&1 \
    | grep -E '^[^ ]+\.java:[0-9]+: error' | sed -E 's#^target/build-src/#src/main/java/#' | sort -u > $out/java.txt
fi
cat $out/kotlin.txt $out/java.txt
echo "gaps: $(wc -l < $out/kotlin.txt) Kotlin and $(wc -l < $out/java.txt) Java errors in $(cat $out/kotlin.txt $out/java.txt | sed -E 's#(\.kt|\.java)[:(].*#\1#' | sort -u | wc -l) files"
