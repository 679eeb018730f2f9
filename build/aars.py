#!/usr/bin/env python3
"""Unpacks each AAR that pom.xml copied to target/aar-files into target/aars/<name>/
(classes.jar, libs/*.jar, res/, AndroidManifest.xml): app.xml puts the jars on its class path."""
import os, zipfile

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FILES = os.path.join(TOP, "target", "aar-files")
OUT = os.path.join(TOP, "target", "aars")

for name in sorted(os.listdir(FILES)):
    if not name.endswith(".aar"):
        continue
    dest = os.path.join(OUT, name[:-4])
    if os.path.exists(os.path.join(dest, "classes.jar")):
        continue
    with zipfile.ZipFile(os.path.join(FILES, name)) as z:
        for entry in z.namelist():
            if entry in ("classes.jar", "AndroidManifest.xml") or entry.startswith(("res/", "libs/")):
                if not entry.endswith("/"):
                    z.extract(entry, dest)
    if not os.path.exists(os.path.join(dest, "classes.jar")):
        # an AAR without code still gets an empty jar, so that its class-path entry exists
        zipfile.ZipFile(os.path.join(dest, "classes.jar"), "w").close()
