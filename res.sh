#!/bin/bash
# Unpacks the AARs and makes R.
set -e
cd target
mkdir -p aar gen
for f in dependency/*.aar; do
  d=aar/${f#*/}
  unzip -qo $f -d $d
  unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S+=" -S $d/res"
  P+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
grep -rl "<id name=" aar | xargs -r sed -i 's/<id name=/<item type="id" name=/'
aapt package -f -M ../src/main/AndroidManifest.xml -S ../src/main/res $S --auto-add-overlay --extra-packages ${P#:} \
  -I /usr/share/android-framework-res/framework-res.apk -m -J gen -F app.apk
javac -d classes $(find gen -name R.java)
