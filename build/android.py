#!/usr/bin/env python3
"""The Android steps Maven lacks, run before compiling (pom.xml, phase initialize).

1. Mirrors src/main/java into target/src, leaving out the files that build/out-of-build.txt names.
2. Puts each AAR's classes.jar (listed in target/aars.txt by maven-dependency-plugin) into
   target/classes, so that kotlinc, javac and the tests see them, and gathers each AAR's res/.
3. Runs Debian's aapt over the app's res/ and the libraries' res/: R.java for the app and for each
   library package, and the resource package that Robolectric reads (test_config.properties).
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
APP_PACKAGE = "com.privinix.mobile"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def out_of_build():
    path = os.path.join(ROOT, "build", "out-of-build.txt")
    names = set()
    for line in open(path, encoding="utf-8"):
        line = line.split("#", 1)[0].strip()  # a reason may follow a '#'
        if line:
            names.add(line)
    return names


def mirror_sources():
    src = os.path.join(ROOT, "src", "main", "java")
    dst = os.path.join(TARGET, "src")
    skip = out_of_build()
    shutil.rmtree(dst, ignore_errors=True)
    count = [0, 0]
    for folder, _, files in os.walk(src):
        for name in files:
            full = os.path.join(folder, name)
            rel = os.path.relpath(full, ROOT)
            if rel in skip:
                count[1] += 1
                continue
            count[0] += 1
            target = os.path.join(dst, os.path.relpath(full, src))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            os.symlink(full, target)
    print(f"android.py: {count[0]} source files in the build, {count[1]} out")


def unpack_aars():
    listing = open(os.path.join(TARGET, "aars.txt"), encoding="utf-8").read().strip()
    aars = [p for p in listing.split(os.pathsep) if p]
    # Kotlin finds the libraries' top-level functions through their .kotlin_module files.
    stamp = hashlib.sha1("\n".join(aars + ["kotlin_module"]).encode()).hexdigest()
    stamp_file = os.path.join(TARGET, "aars.stamp")
    res_root = os.path.join(TARGET, "aar-res")
    libs = []
    fresh = not (os.path.exists(stamp_file) and open(stamp_file).read() == stamp)
    if fresh:
        shutil.rmtree(res_root, ignore_errors=True)
    known = framework_attrs() if fresh else set()
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            entries = z.namelist()
            res_dir = os.path.join(res_root, name)
            has_res = any(e.startswith("res/") and not e.endswith("/") for e in entries)
            if has_res:
                libs.append((package, os.path.join(res_dir, "res")))
            if not fresh:
                continue
            if "classes.jar" in entries:
                with zipfile.ZipFile(z.open("classes.jar")) as jar:
                    for entry in jar.namelist():
                        if entry.endswith((".class", ".kotlin_module")) and not entry.startswith("META-INF/versions/"):
                            jar.extract(entry, classes)
            if has_res:
                for entry in entries:
                    if entry.startswith("res/") and not entry.endswith("/"):
                        z.extract(entry, res_dir)
                clean_res(os.path.join(res_dir, "res"), known)
    if fresh:
        open(stamp_file, "w").write(stamp)
    return libs


def framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True)
    return set(re.findall(r"android:attr/([A-Za-z_]+)", dump.stdout))


def clean_res(res, known):
    """Drops what aapt and the Android 10 framework-res can't read: uses of newer framework
    attributes (lStar, clipToOutline …) and the folders for API levels above 29 but the layout ones
    (Glance names its layout-v31/v33 layouts), and writes <id name=…/> in the older form."""
    def item(m):
        return m.group(0) if m.group(1) in known else ""
    for folder in os.listdir(res):
        level = re.search(r"-v(\d+)$", folder)
        if level and int(level.group(1)) > 29 and not folder.startswith("layout"):
            shutil.rmtree(os.path.join(res, folder))
    for folder, _, files in os.walk(res):
        for name in files:
            if not name.endswith(".xml"):
                continue
            path = os.path.join(folder, name)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>', item, text)
            new = re.sub(r'\s+android:(\w+)="[^"]*"', item, new)
            new = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', item, new)
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def run_aapt(libs):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "resources.ap_")
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", apk,
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for _, res in libs:
        cmd += ["-S", res]
    packages = sorted({p for p, _ in libs if p != APP_PACKAGE})
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("android.py: aapt failed")
    config_dir = os.path.join(TARGET, "classes", "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={apk}\n")
        f.write(f"android_merged_manifest={manifest}\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")


def main():
    mirror_sources()
    run_aapt(unpack_aars())


if __name__ == "__main__":
    main()
