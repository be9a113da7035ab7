#!/bin/sh
# Generates the SWIG binding and builds libJavalibapogee.so twice from the same wrapper: in
# target/native linked to Debian's libapogee, in target/stubs with the stand-in of stubs/libapogee.
# Run from the project's root by mvn; $1 is the JDK's home.
set -e
java_home=$1
gen=target/generated-sources/swig
rm -rf "$gen" target/native target/stubs
mkdir -p "$gen" target/native target/stubs
swig -c++ -java -outdir "$gen" -o target/native/Javalibapogee_wrap.cxx src/main/swig/Javalibapogee.i
# the committed proxies are compiled as they are
for proxy in src/main/java/*.java; do rm -f "$gen/$(basename "$proxy")"; done
flags="-shared -fPIC -O2 -Wall -fno-strict-aliasing -I$java_home/include -I$java_home/include/linux"
g++ $flags -I/usr/include/libapogee target/native/Javalibapogee_wrap.cxx \
  -o target/native/libJavalibapogee.so -lapogee &
g++ $flags -Istubs/libapogee -I/usr/include/libapogee target/native/Javalibapogee_wrap.cxx \
  stubs/libapogee/StandIn.cpp -o target/stubs/libJavalibapogee.so -lapogee
wait $!
