#!/usr/bin/env python3
"""Unpacks every AAR the libraries module resolves: classes (classes.jar, libs/*.jar) into its class folder,
res/, R.txt and AndroidManifest.xml under target/aars/<name>/. Support-library AARs are jetified first."""
import io, os, shutil, subprocess, sys, zipfile

JETIFY = ("OneSignal-", "library-1.2.0")  # OneSignal and daimajia's swipelayout use the old support library

target = sys.argv[1]
here = os.path.dirname(os.path.abspath(__file__))
classes, aars_dir = os.path.join(target, "classes"), os.path.join(target, "aars")
stamp = os.path.join(aars_dir, "order.txt")
aars = [p for p in open(os.path.join(target, "aars.txt")).read().strip().split(os.pathsep) if p]
if os.path.exists(stamp) and all(os.path.getmtime(p) < os.path.getmtime(stamp) for p in aars):
    sys.exit(0)
shutil.rmtree(aars_dir, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
jetifier_cp = open(os.path.join(target, "jetifier-classpath.txt")).read().strip()


def extract_jar(data, dest):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.namelist():
            upper = entry.upper()
            if entry.endswith("/") or upper == "META-INF/MANIFEST.MF" or upper.endswith((".SF", ".RSA", ".DSA")):
                continue
            out = os.path.join(dest, entry)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as fh:
                fh.write(jar.read(entry))


names = []
for aar in aars:
    name = os.path.basename(aar)[:-4]
    if name.startswith(JETIFY):
        jetified = os.path.join(target, "jetified", name + ".aar")
        os.makedirs(os.path.dirname(jetified), exist_ok=True)
        subprocess.run(["java", "-cp", jetifier_cp, os.path.join(here, "Jetify.java"), aar, jetified], check=True)
        aar = jetified
    dest = os.path.join(aars_dir, name)
    os.makedirs(dest)
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                extract_jar(io.BytesIO(z.read(entry)), classes)
            elif entry in ("R.txt", "AndroidManifest.xml") or (entry.startswith("res/") and not entry.endswith("/")):
                z.extract(entry, dest)
    names.append(name)
with open(stamp, "w") as fh:
    fh.write("\n".join(names) + "\n")
