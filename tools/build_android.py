#!/usr/bin/env python3
"""The Android part of the Maven build, which Maven itself can't do.

Run by exec-maven-plugin in generate-sources, after dependency:copy-dependencies has put the
library AARs in target/aars:
  1. puts each AAR's classes (classes.jar, libs/*.jar) into target/classes, so that kotlinc,
     javac and the tests see them;
  2. compiles each AAR's res with Debian's aapt2 (leaving out -v30+ dirs, which need a newer
     framework than framework-res.apk, inlining material's <macro>s and renaming core's
     android:lStar attr so that it links), and the app's src/main/res;
  3. links them with the manifest into target/resources.apk, with the ids of the committed
     R.java pinned, and writes R classes for the library packages whose code uses its R;
  4. tells Robolectric where the manifest and the resources apk are.
Usage: build_android.py <project dir>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.ixrivia.whattoeat"

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(base, "target")
aars = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
work = os.path.join(target, "android")
r_dir = os.path.join(target, "generated-sources", "r")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(base, "src", "main", "res")
app_r = os.path.join(base, "src", "main", "java", *APP_PACKAGE.split("."), "R.java")


def run(*args):
    subprocess.run(args, check=True)


def patch_res(root):
    """Makes a copy of a library's res linkable against the API 29 framework."""
    macros = {}
    files = []
    for d in sorted(os.listdir(root)):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(root, d))
            continue
        for f in os.listdir(os.path.join(root, d)):
            if f.endswith(".xml"):
                files.append(os.path.join(root, d, f))
    texts = {}
    for f in files:
        with open(f, encoding="utf-8") as fh:
            t = fh.read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t):
            macros[name] = value
        texts[f] = t
    for f, t in texts.items():
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
        new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], new)
        new = new.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
        if new != t:
            with open(f, "w", encoding="utf-8") as fh:
                fh.write(new)


def prepare(aar):
    """Unpacks one AAR; returns (flat res zip or None, its package if its classes use its R)."""
    name = os.path.basename(aar)[:-4]
    done = os.path.join(work, name + ".done")
    flat = os.path.join(work, name + ".flat.zip")
    if os.path.exists(done):
        with open(done) as fh:
            pkg = fh.read().strip()
        return (flat if os.path.exists(flat) else None), (pkg or None)
    with zipfile.ZipFile(aar) as z:
        package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
        own_r = (package.replace(".", "/") + "/R$").encode()
        uses_r = False
        res_root = os.path.join(work, name)
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with zipfile.ZipFile(z.open(entry)) as jar:
                    for e in jar.namelist():
                        if e.endswith("/") or e.endswith("module-info.class"):
                            continue
                        data = jar.read(e)
                        uses_r = uses_r or (e.endswith(".class") and own_r in data)
                        out = os.path.join(classes, e)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, "wb") as fh:
                            fh.write(data)
            elif entry.startswith("res/") and not entry.endswith("/"):
                z.extract(entry, res_root)
    if os.path.isdir(os.path.join(res_root, "res")):
        patch_res(os.path.join(res_root, "res"))
        run("aapt2", "compile", "--dir", os.path.join(res_root, "res"), "-o", flat)
    with open(done, "w") as fh:
        fh.write(package if uses_r else "")
    return (flat if os.path.exists(flat) else None), (package if uses_r else None)


def stable_ids():
    """The committed R.java's ids, as aapt2's --stable-ids file."""
    with open(app_r, encoding="utf-8") as fh:
        text = fh.read()
    lines = []
    for kind, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
        for name, value in re.findall(r"int (\w+) = (\d+);", body):
            # R names a style Theme.App as Theme_App; the resource keeps its dots.
            name = name.replace("_", ".") if kind == "style" else name
            lines.append("%s:%s/%s = 0x%08x\n" % (APP_PACKAGE, kind, name, int(value)))
    path = os.path.join(work, "stable-ids.txt")
    with open(path, "w") as fh:
        fh.writelines(lines)
    return path


def main():
    os.makedirs(work, exist_ok=True)
    os.makedirs(classes, exist_ok=True)
    flats, packages = [], []
    for aar in sorted(os.listdir(aars)):
        if aar.endswith(".aar"):
            flat, package = prepare(os.path.join(aars, aar))
            if flat:
                flats.append(flat)
            if package and package not in packages:
                packages.append(package)
    app_flat = os.path.join(work, "app.flat.zip")
    if os.path.exists(app_flat):
        os.remove(app_flat)
    run("aapt2", "compile", "--dir", app_res, "-o", app_flat)
    shutil.rmtree(r_dir, ignore_errors=True)
    args = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", manifest, "-o", os.path.join(target, "resources.apk"),
            "--java", r_dir, "--auto-add-overlay", "--stable-ids", stable_ids(),
            "--extra-packages", ":".join(packages)]
    for flat in flats:
        args += ["-R", flat]
    run(*(args + [app_flat]))
    # The committed R.java is the app's R; aapt2's copy of it holds the same pinned values.
    os.remove(os.path.join(r_dir, *APP_PACKAGE.split("."), "R.java"))
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as fh:
        fh.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                 % (manifest, os.path.join(target, "resources.apk"), APP_PACKAGE))


main()
