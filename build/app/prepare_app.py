#!/usr/bin/env python3
"""Before the app compiles: stages src/main/java less build/left-out.txt, links the resources with aapt (the app's
first, then each library's), writes each library package's R from the app's ids, generates the missing Apollo
classes, and writes Robolectric's test_config.properties."""
import fnmatch, os, re, shutil, subprocess, sys

root, target, libs = sys.argv[1:4]
gen = os.path.join(target, "generated-sources")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

# 1. sources
src = os.path.join(root, "src", "main", "java")
staged = os.path.join(target, "app-src")
left_out = [l.split("#")[0].strip() for l in open(os.path.join(root, "build", "left-out.txt"))]
left_out = [l for l in left_out if l]
shutil.rmtree(staged, ignore_errors=True)
for folder, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(folder, name), src)
        if any(fnmatch.fnmatch(rel, p) for p in left_out):
            continue
        out = os.path.join(staged, rel)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        os.link(os.path.join(folder, name), out)

# 2. resources
aars = [os.path.join(libs, "aars", n) for n in open(os.path.join(libs, "aars", "order.txt")).read().split()]
res_dirs = [d for d in [os.path.join(root, "src", "main", "res")] + [os.path.join(a, "res") for a in aars] if os.path.isdir(d)]
r_dir, symbols = os.path.join(gen, "r"), os.path.join(target, "r-txt")
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
os.makedirs(symbols, exist_ok=True)
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "-M", manifest, "-I", FRAMEWORK,
       "-J", r_dir, "--output-text-symbols", symbols, "-F", apk]
for d in res_dirs:
    cmd += ["-S", d]
subprocess.run(cmd, check=True)

# 3. each library's R, with the app's values
app_values = {}
for line in open(os.path.join(symbols, "R.txt")):
    kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
    app_values[(rtype, name)] = (kind, value)
for aar in aars:
    r_txt, aar_manifest = os.path.join(aar, "R.txt"), os.path.join(aar, "AndroidManifest.xml")
    if not os.path.exists(r_txt) or not os.path.getsize(r_txt) or not os.path.exists(aar_manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(aar_manifest).read()).group(1)
    types = {}
    for line in open(r_txt):
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in app_values:
            types.setdefault(parts[1], []).append(parts[2])
    out = os.path.join(r_dir, *package.split("."), "R.java")
    if os.path.exists(out):
        continue
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as fh:
        fh.write(f"package {package};\n\npublic final class R {{\n")
        for rtype, names in sorted(types.items()):
            fh.write(f"    public static final class {rtype} {{\n")
            for name in names:
                kind, value = app_values[(rtype, name)]
                java_kind = "int[]" if kind == "int[]" else "int"
                fh.write(f"        public static {java_kind} {name} = {value};\n")
            fh.write("    }\n")
        fh.write("}\n")

# 4. Apollo classes the checkout lacks
subprocess.run(["bash", os.path.join(root, "build", "apollo", "generate.sh"), os.path.join(gen, "apollo")], check=True)

# 5. Robolectric's view of the app
config = os.path.join(target, "test-config", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as fh:
    fh.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\nandroid_custom_package=com.lorvidor.fizbot\n")
