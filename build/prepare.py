#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for.

1. Unpacks every .aar in target/aars: its classes.jar (and libs/*.jar) into target/classes, so javac,
   kotlinc and surefire see the library code; its res/ into target/aar-res, with the mechanical changes
   that Debian's old aapt needs.
2. Runs aapt over src/main/AndroidManifest.xml, src/main/res and every library's res: the R classes go to
   target/generated-sources/r, the resource table to target/resources.ap_, and Robolectric is told where
   they are through com/android/tools/test_config.properties.
3. Lays out target/src: a link to every file of src/main/java except those the README names under
   "Left out of the build".
"""
import fnmatch
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
APP_PACKAGE = "com.selnotor.simple.notepad"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# The bundled Calldorado SDK reads the app's resources through R classes of its own packages.
SDK_PACKAGES = ["com.calldorado", "com.calldorado.android"]


def unpack_aars():
    aars = os.path.join(TARGET, "aars")
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    for name in sorted(os.listdir(aars)):
        if not name.endswith(".aar"):
            continue
        out = os.path.join(TARGET, "aar", name[:-4])
        stamp = os.path.join(out, ".unpacked")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aars, name)) as z:
                z.extractall(out)
            jars = [os.path.join(out, "classes.jar")]
            libs = os.path.join(out, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if (not entry.startswith("META-INF/") or entry.startswith("META-INF/services/")
                                    or entry.endswith(".kotlin_module")):
                                z.extract(entry, classes)
            open(stamp, "w").close()
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            fixed = os.path.join(TARGET, "aar-res", name[:-4])
            if not os.path.exists(os.path.join(fixed, ".fixed")):
                shutil.rmtree(fixed, ignore_errors=True)
                fix_res(res, fixed)
                open(os.path.join(fixed, ".fixed"), "w").close()
            res_dirs.append(fixed)
            packages.append(package)
    return res_dirs, packages


def too_new(folder):
    return any(re.fullmatch(r"v(\d+)", q) and int(q[1:]) >= 30 for q in folder.split("-")[1:])


def fix_res(src, dst):
    """Copies one library's res/ with the changes the old aapt needs (see ../shared/android-build.md)."""
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values") and not too_new(folder):
            for f in os.listdir(os.path.join(src, folder)):
                with open(os.path.join(src, folder, f), encoding="utf-8") as fh:
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', fh.read()):
                        macros[m.group(1)] = m.group(2)
    for folder in os.listdir(src):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(path, os.path.join(dst, folder, f))
                continue
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
            text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            if folder.startswith("values"):
                text = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", fix_styleable, text, flags=re.S)
            with open(os.path.join(dst, folder, f), "w", encoding="utf-8") as fh:
                fh.write(text)


def fix_styleable(m):
    seen = set()

    def attr(a):
        name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
        if name in seen:
            return ""
        seen.add(name)
        if name.startswith("android:"):
            return re.sub(r'\s*format="[^"]*"', "", a.group(0))
        return a.group(0)
    return re.sub(r"<attr\b[^>]*/>|<attr\b[^>]*>.*?</attr>", attr, m.group(0), flags=re.S)


def run_aapt(res_dirs, packages):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", apk,
            "--extra-packages", ":".join(p for p in dict.fromkeys(packages + SDK_PACKAGES) if p != APP_PACKAGE)]
    result = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout)
        sys.exit("aapt failed")
    config = os.path.join(TARGET, "classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, apk, APP_PACKAGE))


def left_out():
    """The paths (or globs) listed in the README's "Left out of the build" section."""
    patterns, inside = [], False
    with open(os.path.join(ROOT, "README.md"), encoding="utf-8") as f:
        for line in f:
            if line.startswith("## "):
                inside = line.strip() == "## Left out of the build"
            elif inside:
                m = re.match(r"- `([^`]+)`", line)
                if m:
                    patterns.append(m.group(1))
    return patterns


def link_sources():
    src = os.path.join(ROOT, "src", "main", "java")
    out = os.path.join(TARGET, "src")
    shutil.rmtree(out, ignore_errors=True)
    patterns = left_out()
    for folder, _, files in os.walk(src):
        for f in files:
            path = os.path.join(folder, f)
            rel = os.path.relpath(path, ROOT)
            if any(fnmatch.fnmatch(rel, p) for p in patterns):
                continue
            link = os.path.join(out, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(link), exist_ok=True)
            os.symlink(path, link)


if __name__ == "__main__":
    run_aapt(*unpack_aars())
    link_sources()
