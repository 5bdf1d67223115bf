#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs that copy-dependencies put in target/aar,
# puts their classes in target/classes (so on every class path), and has Debian's aapt compile
# the app's and the libraries' resources into R classes and the resource apk Robolectric loads.
set -euo pipefail
app=com.sytebex.topviewscan
unpacked=target/aar-unpacked
gen=target/generated-sources/r
rm -rf "$unpacked" "$gen"
mkdir -p "$unpacked" "$gen/${app//.//}" target/classes
res=()
packages=()
for aar in target/aar/*.aar; do
  dir="$unpacked/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/MANIFEST.MF'
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ -J "$gen"
mv "$gen/R.java" "$gen/${app//.//}/R.java"
# Each library reads its own R: give every library package the app's R under its name.
# me.dm7.barcodescanner.zxing.R is kept by hand in src/main/java.
for package in $(printf '%s\n' "${packages[@]}" | sort -u); do
  case "$package" in "$app" | me.dm7.barcodescanner.zxing) continue ;; esac
  mkdir -p "$gen/${package//.//}"
  sed "s/^package $app;/package $package;/" "$gen/${app//.//}/R.java" > "$gen/${package//.//}/R.java"
done
