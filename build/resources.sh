#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the aars that the dependency plugin copied, puts their
# classes on the class paths, runs Debian's aapt over the app's and the libraries' resources, writes
# Robolectric's test_config.properties and makes the stand-in server's TLS certificate.
set -euo pipefail
root=$(pwd)
t=$root/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/assets"

res_args=()
packages=()
for scope in main test; do
  dest=$t/classes
  [ "$scope" = test ] && dest=$t/test-classes
  for aar in "$t"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
    [ "$scope" = main ] || continue
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # The first commit holds androidx.coordinatorlayout.R itself.
    if [ -s "$dir/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != androidx.coordinatorlayout ]; then
      packages+=("$pkg")
    fi
  done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" \
  -J "$t/generated-sources/r" --extra-packages "$extra" \
  -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.app.jab.Violet
EOF

# A self-signed certificate for the app's two host names, served by stubs/server.
if [ ! -f "$t/stub-truststore.p12" ]; then
  rm -f "$t/stub-keystore.p12" "$t/stub.cer"
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 \
    -dname CN=app-server.example -ext SAN=dns:app-server.example,dns:tapada-server.example \
    -keystore "$t/stub-keystore.p12" -storetype PKCS12 -storepass changeit -keypass changeit
  keytool -exportcert -alias stub -keystore "$t/stub-keystore.p12" -storepass changeit -file "$t/stub.cer"
  keytool -importcert -noprompt -alias stub -file "$t/stub.cer" \
    -keystore "$t/stub-truststore.p12" -storetype PKCS12 -storepass changeit
fi
