#!/usr/bin/env bash
# Android build step run by Maven (generate-sources): unpacks the AARs that Maven copied into
# target/aar (classes into target/classes) and target/test-aar (into target/test-classes), then
# runs aapt over the app's and the libraries' resources: R classes and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar-x"
mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes" "$t/generated-sources/aapt"
res=()
pkgs=()
unpack() { # $1 = aar, $2 = where its classes go
  local d="$t/aar-x/$(basename "$1" .aar)"
  mkdir -p "$d"
  unzip -qo "$1" -d "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')")
  fi
}
for aar in "$t"/aar/*.aar; do unpack "$aar" "$t/classes"; done
for aar in "$t"/test-aar/*.aar; do unpack "$aar" "$t/test-classes"; done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -J "$t/generated-sources/aapt" -F "$t/resources.ap_"
