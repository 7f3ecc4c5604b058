#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the AARs' classes on the class paths and has Debian's aapt
# make R (the app's and each library's) and the resource package that Robolectric reads.
# Usage: resources.sh <aar dir> <test aar dir> <classes dir> <test classes dir> <R dir> <resource apk>
set -euo pipefail
abs() { mkdir -p "$1" && cd "$1" && pwd; }
aars=$(abs "$1") test_aars=$(abs "$2") classes=$(abs "$3") test_classes=$(abs "$4") r_dir=$(abs "$5")
apk=$6

extract() { # extract <dir of .aar files> <classes dir>
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    d=${f%.aar}
    mkdir -p "$d"
    (cd "$d" && jar xf "$f")
    (cd "$2" && jar xf "$d/classes.jar" && for j in "$d"/libs/*.jar; do [ -f "$j" ] && jar xf "$j"; done; true)
  done
}
extract "$aars" "$classes"
extract "$test_aars" "$test_classes"

res=() packages=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] || continue
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  packages+=("$package")
  # The old support library's resources clash with AndroidX's: its R classes are made from those.
  [[ $package == android.support.* ]] && continue
  # This aapt reads <id> tags only as <item type="id">.
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$r_dir" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$apk"
