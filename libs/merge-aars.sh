#!/usr/bin/env bash
# Unzips each AAR of the closure: classes.jar and libs/*.jar into this module's classes (one jar),
# res/ into aar-res/<name>/res with the three rewrites aapt1 needs, and lists the AARs' packages.
set -euo pipefail
target=$1
classes=$target/classes
testclasses=$target/test-aar-classes
rm -rf "$target/aars" "$target/aar-res"
mkdir -p "$classes" "$testclasses" "$target/aars" "$target/aar-res"
packages=()
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aars/$name
  unzip -q -o "$aar" -d "$dir"
  case $name in
    monitor|espresso-idling-resource) dest=$testclasses ;;
    *) dest=$classes ;;
  esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$dest"
  done
  rm -f "$dest"/META-INF/*.SF "$dest"/META-INF/*.RSA "$dest"/META-INF/*.DSA
  [ "$dest" = "$testclasses" ] && continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    mkdir -p "$target/aar-res/$name"
    cp -r "$dir/res" "$target/aar-res/$name/res"
    find "$target/aar-res/$name/res" -name '*.xml' -print0 | xargs -0 sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
      -e 's/"@id\//"@+id\//g' \
      -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g'
  fi
done
(IFS=:; echo "${packages[*]}") > "$target/aar-res/packages.txt"
