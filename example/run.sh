#!/usr/bin/env bash
# Builds the jar, compiles the example with plain javac (the jar's service file is what finds the
# processors), then runs its main, which prints the page it builds.
set -e
cd "$(dirname "$0")/.."
mvn -B -q package dependency:copy-dependencies -DincludeScope=compile -DskipTests
rm -rf target/example
javac -cp 'target/ui-html-1.0-SNAPSHOT.jar:target/dependency/*' -d target/example $(find example -name '*.java')
java -cp 'target/example:target/ui-html-1.0-SNAPSHOT.jar' br.com.solmerix.example.Main
