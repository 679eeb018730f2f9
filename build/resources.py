#!/usr/bin/env python3
"""Build step run by Maven (generate-sources).

1. Copies src/main/java, less the files named in sources-left-out.txt, and the stand-in source
   roots under stubs/ (all but stubs/backend, which is test code) into target/src.
2. Links src/main/res with the res/ of every unpacked AAR (target/aars) through Debian's aapt 1,
   after adjusting the libraries' XML for aapt 1; writes R.java for com.beldevel and for every
   library package into target/src, the resource apk, and Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, hashlib

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(TOP, "target")
SRC = os.path.join(T, "src")
AARS = os.path.join(T, "aars")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def copy_sources():
    left = set()
    path = os.path.join(TOP, "sources-left-out.txt")
    if os.path.exists(path):
        for line in open(path):
            line = line.strip()
            if line and not line.startswith("#"):
                left.add(line)
    roots = [os.path.join(TOP, "src/main/java")]
    stubs = os.path.join(TOP, "stubs")
    if os.path.isdir(stubs):
        roots += [os.path.join(stubs, d) for d in sorted(os.listdir(stubs))
                  if d != "backend" and os.path.isdir(os.path.join(stubs, d))]
    wanted = {}
    for root in roots:
        for d, _, files in os.walk(root):
            for f in files:
                if not f.endswith((".kt", ".java")):
                    continue
                rel = os.path.relpath(os.path.join(d, f), root)
                if root.endswith("src/main/java") and rel in left:
                    continue
                wanted[rel] = os.path.join(d, f)
    # rewrite only what changed, so that timestamps stay for unchanged files
    for d, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), SRC)
            if rel not in wanted and not rel.startswith("_r/"):
                os.remove(os.path.join(d, f))
    for rel, src in wanted.items():
        dst = os.path.join(SRC, rel)
        data = open(src, "rb").read()
        if os.path.exists(dst) and open(dst, "rb").read() == data:
            continue
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        open(dst, "wb").write(data)


def adjust_xml(text, kind):
    if kind == "values":
        text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
        text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)

        def styleable(m):
            return re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")', r"\1\2",
                          re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", m.group(0)))
        text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
        text = re.sub(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>',
                      r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
        text = re.sub(r'<item name="android:lStar">[^<]*</item>', "", text)
    else:
        text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    return text


def qualifier_too_new(folder):
    m = re.search(r"-v(\d+)(-|$)", folder)
    return bool(m) and int(m.group(1)) >= 31


def prepare_library(aar):
    res = os.path.join(AARS, aar, "res")
    out = os.path.join(T, "aapt", aar)
    if os.path.isdir(out):
        return out
    for folder in os.listdir(res):
        if qualifier_too_new(folder):
            continue
        kind = "values" if folder.startswith("values") else "other"
        for f in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, f)
            dst = os.path.join(out, folder, f)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if f.endswith(".xml"):
                text = open(src, encoding="utf-8").read()
                open(dst, "w", encoding="utf-8").write(adjust_xml(text, kind))
            else:
                shutil.copyfile(src, dst)
    return out


def library_package(aar):
    text = open(os.path.join(AARS, aar, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', text).group(1)


def put_back_lstar(text):
    """aapt 1 does not know android:lStar: put it back into ColorStateListItem after android:alpha."""
    m = re.search(r"int\[\] ColorStateListItem\s*=\s*\{([^}]*)\}", text)
    if not m or "0x01010647" in m.group(1):
        return text
    ids = [x.strip() for x in m.group(1).split(",") if x.strip()]
    if "0x0101031f" not in ids:
        return text
    at = ids.index("0x0101031f") + 1
    ids.insert(at, "0x01010647")
    text = text[:m.start(1)] + " " + ", ".join(ids) + " " + text[m.end(1):]

    def shift(k):
        n = int(k.group(2))
        return k.group(1) + str(n + 1 if n >= at else n) + ";"
    text = re.sub(r"(int ColorStateListItem_\w+\s*=\s*)(\d+);", shift, text)
    return re.sub(r"(int ColorStateListItem_android_alpha\s*=\s*\d+;)",
                  r"\1\n        public static final int ColorStateListItem_android_lStar = %d;" % at, text)


def link_resources():
    manifest = os.path.join(TOP, "src/main/AndroidManifest.xml")
    libs = sorted(d for d in os.listdir(AARS)
                  if os.path.isdir(os.path.join(AARS, d, "res")) and os.listdir(os.path.join(AARS, d, "res")))
    packages = sorted({library_package(d) for d in os.listdir(AARS)
                       if os.path.exists(os.path.join(AARS, d, "AndroidManifest.xml"))} - {"com.beldevel"})
    stamp = hashlib.sha1()
    for base in [os.path.join(TOP, "src/main/res"), manifest, __file__]:
        for d, _, files in os.walk(base) if os.path.isdir(base) else [(os.path.dirname(base), [], [os.path.basename(base)])]:
            for f in sorted(files):
                p = os.path.join(d, f)
                stamp.update(p.encode() + open(p, "rb").read())
    stamp.update(" ".join(libs).encode())
    stamp_file = os.path.join(T, "aapt", "stamp")
    r_dir = os.path.join(SRC, "_r")
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp.hexdigest() and os.path.isdir(r_dir):
        return
    shutil.rmtree(r_dir, ignore_errors=True)
    gen = os.path.join(T, "aapt", "gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(T, "resources.apk"),
           "-S", os.path.join(TOP, "src/main/res")]
    for lib in libs:
        cmd += ["-S", prepare_library(lib)]
    cmd += ["--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)
    for d, _, files in os.walk(gen):
        for f in files:
            p = os.path.join(d, f)
            text = open(p, encoding="utf-8").read()
            text = put_back_lstar(text)
            dst = os.path.join(r_dir, os.path.relpath(p, gen))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            open(dst, "w", encoding="utf-8").write(text)
    props = os.path.join(T, "generated-test-resources", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.beldevel\n"
                % (os.path.join(T, "resources.apk"), manifest))
    open(stamp_file, "w").write(stamp.hexdigest())


if __name__ == "__main__":
    copy_sources()
    link_resources()
