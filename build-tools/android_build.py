#!/usr/bin/env python3
"""The Android part of the Maven build (generate-sources), run from the project's root.

1. target/joined-src: the files of src/main/java that are joined to the build (not in pom.xml's kept.out
   globs, given as the argument), as symbolic links.
2. The AARs that maven-dependency-plugin copied to target/aar/{main,test}: classes.jar and libs/*.jar are
   unpacked into target/classes (test AARs into target/test-classes); res/ is rewritten so that aapt 1 and
   the API 29 framework take it.
3. aapt packages src/main/res with the libraries' res into target/android/resources.ap_ and writes R.txt.
4. R classes (the app's packages get the whole table, each AAR's package the fields its R.txt lists) and
   ViewBinding classes for the layouts that the code imports a binding of, into
   target/generated-sources/android.
5. target/test-classes/com/android/tools/test_config.properties, which Robolectric reads.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID = "http://schemas.android.com/apk/res/android"
AAPT_NS = "http://schemas.android.com/aapt"
TARGET = "target"
GEN = f"{TARGET}/generated-sources/android"
OUT = f"{TARGET}/android"
for prefix, uri in (("android", ANDROID), ("app", "http://schemas.android.com/apk/res-auto"),
                    ("tools", "http://schemas.android.com/tools"), ("aapt", AAPT_NS)):
    ET.register_namespace(prefix, uri)


def globs(text):
    return [g for g in text.split() if g]


def matches(path, patterns):
    """Glob match where * stays within one folder and ** crosses folders."""
    regex = lambda p: "".join(".*" if t == "**" else "[^/]*" if t == "*" else re.escape(t)
                              for t in re.split(r"(\*\*|\*)", p)) + "$"
    return any(re.match(regex(p), path) for p in patterns)


def join_sources(kept_out):
    dst = f"{TARGET}/joined-src"
    shutil.rmtree(dst, ignore_errors=True)
    for path in glob.glob("src/main/java/**/*.*", recursive=True):
        rel = os.path.relpath(path, "src/main/java")
        if matches(rel, kept_out):
            continue
        os.makedirs(os.path.dirname(f"{dst}/{rel}"), exist_ok=True)
        os.symlink(os.path.abspath(path), f"{dst}/{rel}")


def unpack_aars():
    """Returns (name, package, res dir or None, R.txt path or None) per AAR.

    target/classes keeps only the AARs' classes at this point: kapt, which runs next, has it on its class
    path, and the app's classes of an earlier build there would stop Dagger from generating them anew.
    """
    libs = []
    listing = f"{OUT}/aar-classes.txt"
    kept = set(open(listing).read().split("\n")) if os.path.exists(listing) else None
    if kept is not None and os.path.isdir(f"{TARGET}/classes"):
        for root, _, files in os.walk(f"{TARGET}/classes"):
            for name in files:
                path = os.path.relpath(os.path.join(root, name), f"{TARGET}/classes")
                if path not in kept:
                    os.remove(os.path.join(root, name))
    extracted = set()
    for scope, classes in (("main", f"{TARGET}/classes"), ("test", f"{TARGET}/test-classes")):
        for aar in sorted(glob.glob(f"{TARGET}/aar/{scope}/*.aar")):
            name = os.path.basename(aar)[:-4]
            if scope == "test" and os.path.exists(f"{TARGET}/aar/main/{name}.aar"):
                continue
            home = f"{OUT}/aar/{name}"
            stamp = f"{home}/.unpacked"
            if not os.path.exists(stamp) or not os.path.exists(classes):
                shutil.rmtree(home, ignore_errors=True)
                with zipfile.ZipFile(aar) as z:
                    z.extractall(home)
                for jar in [f"{home}/classes.jar"] + glob.glob(f"{home}/libs/*.jar"):
                    if os.path.exists(jar):
                        with zipfile.ZipFile(jar) as z:
                            for entry in z.namelist():
                                if entry.endswith("/") or entry in ("META-INF/MANIFEST.MF",) or \
                                        entry.endswith("module-info.class") or entry.startswith("META-INF/versions/"):
                                    continue
                                z.extract(entry, classes)
                open(stamp, "w").close()
            if scope == "main":
                for jar in [f"{home}/classes.jar"] + glob.glob(f"{home}/libs/*.jar"):
                    if os.path.exists(jar):
                        with zipfile.ZipFile(jar) as z:
                            extracted.update(e for e in z.namelist() if not e.endswith("/"))
            package = re.search(r'package="([^"]+)"', open(f"{home}/AndroidManifest.xml").read()).group(1)
            res = f"{home}/res" if os.path.isdir(f"{home}/res") and os.listdir(f"{home}/res") else None
            rtxt = f"{home}/R.txt" if os.path.exists(f"{home}/R.txt") else None
            libs.append((name, package, res, rtxt))
    with open(listing, "w") as f:
        f.write("\n".join(sorted(extracted)))
    return libs


# ---------------------------------------------------------------- library resources for aapt 1 / API 29

def framework_symbols():
    cache = f"{OUT}/framework-symbols.txt"
    if not os.path.exists(cache):
        dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted({name.replace(".", "_") for name in re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+/[\w.]+)", dump)})
        with open(cache, "w") as f:
            f.write("\n".join(names))
    return set(open(cache).read().split())


class Rewriter:
    """Rewrites one library's res/ into a form aapt 1 with the API 29 framework compiles."""

    def __init__(self, framework, styles):
        self.framework = framework
        self.styles = styles
        self.macros = {}
        self.extracted = 0

    def known(self, ref):
        """False for @android:type/name or ?android:attr/name that the API 29 framework lacks."""
        m = re.match(r"[@?]\+?android:(?:(\w+)/)?([\w.]+)$", ref.strip())
        if not m:
            return True
        kind = m.group(1) or "attr"
        return f"{kind}/{m.group(2).replace('.', '_')}" in self.framework

    def framework_attr(self, name):
        return not name.startswith("android:") or f"attr/{name[8:]}" in self.framework

    def rewrite(self, src, dst):
        shutil.rmtree(dst, ignore_errors=True)
        files = sorted(glob.glob(f"{src}/*/*"))
        for path in files:
            if os.path.basename(os.path.dirname(path)).startswith("values") and path.endswith(".xml"):
                for m in ET.parse(path).getroot().iter("macro"):
                    self.macros[m.get("name")] = (m.text or "").strip()
        for path in files:
            folder, name = os.path.basename(os.path.dirname(path)), os.path.basename(path)
            out = f"{dst}/{folder}/{name}"
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copy(path, out)
            elif folder.startswith("values"):
                self.values(path, out)
            else:
                self.xml_file(path, out, dst, folder)

    def value_text(self, text):
        if text and "@macro/" in text:
            for _ in range(5):
                text = re.sub(r"@macro/([\w.]+)", lambda m: self.macros.get(m.group(1), m.group(0)), text)
        return text

    def values(self, path, out):
        root = ET.parse(path).getroot()
        seen_styleables = set()
        for e in list(root):
            tag = e.tag
            if tag in ("macro", "overlayable", "public", "staging-public-group", "staging-public-group-final",
                       "public-group", "eat-comment"):
                root.remove(e)
                continue
            if tag == "id":
                e.tag, e.attrib["type"] = "item", "id"
                e.text = None
            if tag == "dimen" and (e.text or "").strip().endswith("%"):
                e.tag, e.attrib["type"], e.attrib["format"] = "item", "dimen", "fraction"
            e.text = self.value_text(e.text)
            if tag == "declare-styleable":
                names = set()
                for a in list(e):
                    n = a.get("name")
                    if n is None or n in names:
                        e.remove(a)
                        continue
                    names.add(n)
                    if n.startswith("android:"):
                        a.attrib.pop("format", None)
                        for c in list(a):
                            a.remove(c)
                        if not self.framework_attr(n):
                            a.set("name", n[8:])
                            a.set("format", "reference|float|color|dimension|integer|string|boolean|enum|flags")
                            if n[8:] in names:
                                e.remove(a)
                            names.add(n[8:])
                seen_styleables.add(e.get("name"))
            if tag in ("style", "theme"):
                for item in list(e):
                    if not self.framework_attr(item.get("name", "")):
                        e.remove(item)
                        continue
                    item.text = self.value_text(item.text)
                    if item.text and not self.known(item.text):
                        e.remove(item)
                parent = e.get("parent")
                if parent and re.match(r"@?android:(style/)?", parent) and \
                        "style/" + re.sub(r"@?android:(style/)?", "", parent).replace(".", "_") not in self.framework:
                    e.attrib.pop("parent")
                if e.get("parent") is None and "." in e.get("name") and \
                        e.get("name").rsplit(".", 1)[0] not in self.styles:
                    e.set("parent", "")
            elif e.text and not self.known(e.text):
                e.text = "@null" if tag in ("item", "drawable") else {"color": "#00000000", "dimen": "0dp",
                                                                       "bool": "false", "integer": "0"}.get(tag, "")
            for item in e.iter("item"):
                item.text = self.value_text(item.text)
        ET.ElementTree(root).write(out, encoding="utf-8", xml_declaration=True)

    def xml_file(self, path, out, dst, folder):
        root = ET.parse(path).getroot()
        self.fix_element(root, dst, folder)
        ET.ElementTree(root).write(out, encoding="utf-8", xml_declaration=True)

    def fix_element(self, e, dst, folder):
        for key in list(e.attrib):
            val = e.attrib[key]
            if key.startswith("{%s}" % ANDROID) and f"attr/{key.split('}')[1]}" not in self.framework:
                del e.attrib[key]
                continue
            val = self.value_text(val)
            if folder.startswith("layout") and val.startswith("@id/"):
                val = "@+id/" + val[4:]
            if not self.known(val):
                del e.attrib[key]
                continue
            e.attrib[key] = val
        for child in list(e):
            if child.tag == "{%s}attr" % AAPT_NS:
                inner = child[0]
                attr = child.get("name")
                kind = "drawable"
                if inner.tag in ("gradient",) and e.tag in ("path", "vector"):
                    kind = "color"
                elif inner.tag in ("objectAnimator", "set", "animator", "propertyValuesHolder"):
                    kind = "animator"
                self.extracted += 1
                name = f"aapt_extracted_{os.path.basename(dst)}_{self.extracted}".replace("-", "_").replace(".", "_")
                os.makedirs(f"{dst}/{kind}", exist_ok=True)
                self.fix_element(inner, dst, kind)
                ET.ElementTree(inner).write(f"{dst}/{kind}/{name}.xml", encoding="utf-8", xml_declaration=True)
                e.remove(child)
                if attr.startswith("android:"):
                    e.set("{%s}%s" % (ANDROID, attr[8:]), f"@{kind}/{name}")
                else:
                    e.set(attr, f"@{kind}/{name}")
            else:
                self.fix_element(child, dst, folder)


# ---------------------------------------------------------------- aapt and R

def aapt(res_dirs, manifest):
    os.makedirs(f"{OUT}/java", exist_ok=True)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", manifest, "-I", FRAMEWORK,
           "-F", f"{OUT}/resources.ap_", "-J", f"{OUT}/java", "--output-text-symbols", OUT]
    for d in res_dirs:
        cmd += ["-S", d]
    run = subprocess.run(cmd, capture_output=True, text=True)
    if run.returncode:
        sys.exit("aapt failed:\n" + run.stderr[-20000:])


def read_rtxt(path):
    """{(type, name): value string} in file order."""
    table = {}
    for line in open(path):
        m = re.match(r"(int(?:\[\])?) (\w+) (\w+) (.*)$", line.strip())
        if m:
            table[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return table


def write_r(package, table, final):
    mod = "public static final" if final else "public static"
    types = {}
    for (kind, name), (jtype, value) in table.items():
        types.setdefault(kind, []).append((name, jtype, value))
    lines = [f"package {package};", "", "public final class R {"]
    for kind in sorted(types):
        lines.append(f"  public static final class {kind} {{")
        holders = []
        for name, jtype, value in types[kind]:
            if jtype == "int[]":
                if not holders or holders[-1][1] > 6000:
                    holders.append(([], 0))
                arr, size = holders[-1]
                arr.append(f"      static final int[] {name} = {value};")
                holders[-1] = (arr, size + value.count(",") + 1)
                lines.append(f"    {mod} int[] {name} = H{len(holders) - 1}.{name};")
            else:
                lines.append(f"    {mod} int {name} = {value};")
        for i, (arr, _) in enumerate(holders):
            lines.append(f"    static final class H{i} {{")
            lines += arr
            lines.append("    }")
        lines.append("  }")
    lines.append("}")
    path = f"{GEN}/{package.replace('.', '/')}/R.java"
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")


def app_packages(manifest_package):
    """The manifest package and every package whose code reads an R of its own or names one."""
    packages = {manifest_package}
    for path in glob.glob("src/main/java/**/*.kt", recursive=True) + glob.glob("src/main/java/**/*.java", recursive=True):
        text = open(path, encoding="utf-8").read()
        packages.update(re.findall(r"\b((?:com|org)\.valvorix[\w.]*)\.R\b", text))
        own = re.search(r"^package ([\w.]+)", text, re.M)
        if own and re.search(r"(?<![\w.])R\.\w+\.", text) and not re.search(r"^import [\w.]+\.R\s*$", text, re.M):
            packages.add(own.group(1))
    return sorted(packages)


def write_r_classes(libs, manifest_package):
    merged = read_rtxt(f"{OUT}/R.txt")
    for package in app_packages(manifest_package):
        write_r(package, merged, True)
    done = set(app_packages(manifest_package))
    by_package = {}
    for name, package, res, rtxt in libs:
        if rtxt:
            by_package.setdefault(package, {}).update(read_rtxt(rtxt))
    for package, own in by_package.items():
        if package in done:
            continue
        table = {}
        for (kind, name), (jtype, _) in own.items():
            value = merged.get((kind, name)) or merged.get((kind, name.replace("_android_", "_")))
            if value:
                table[(kind, name)] = value
            else:
                table[(kind, name)] = ("int[]", "{}") if jtype == "int[]" else ("int", "0")
        write_r(package, table, False)


# ---------------------------------------------------------------- view bindings

def camel(name, upper):
    parts = [p for p in name.split("_") if p]
    s = "".join(p[:1].upper() + p[1:] for p in parts)
    return s if upper else s[:1].lower() + s[1:]


def view_class(tag):
    if "." in tag:
        return tag
    if tag in ("View", "ViewStub", "SurfaceView", "TextureView", "ViewGroup"):
        return "android.view." + tag
    if tag == "WebView":
        return "android.webkit.WebView"
    return "android.widget." + tag


def write_bindings(manifest_package):
    wanted = set()
    for path in glob.glob("src/main/java/**/*.kt", recursive=True) + glob.glob("src/main/java/**/*.java", recursive=True):
        wanted.update(re.findall(r"([\w.]+)\.databinding\.(\w+)Binding\b", open(path, encoding="utf-8").read()))
    for package, cls in sorted(wanted):
        layout = re.sub(r"(?<!^)([A-Z])", r"_\1", cls).lower()
        path = f"src/main/res/layout/{layout}.xml"
        if not os.path.exists(path):
            continue
        write_binding(f"{package}.databinding", cls + "Binding", path, manifest_package)


def write_binding(package, cls, path, r_package):
    root = ET.parse(path).getroot()
    merge = root.tag == "merge"
    root_type = "android.view.View" if merge else view_class(root.tag)
    fields = []
    for e in root.iter():
        vid = e.get("{%s}id" % ANDROID)
        if not vid or e is root:
            continue
        name = vid.split("/")[-1]
        if e.tag == "include":
            inc = e.get("layout").split("/")[-1]
            fields.append((camel(name, False), package + "." + camel(inc, True) + "Binding", name, True))
        else:
            fields.append((camel(name, False), view_class("View" if e.tag == "view" else e.tag), name, False))
    rid = f"{r_package}.R.id"
    body = [f"package {package};", "",
            "import android.view.LayoutInflater;", "import android.view.View;", "import android.view.ViewGroup;", "",
            f"public final class {cls} implements androidx.viewbinding.ViewBinding {{",
            f"  private final {root_type} rootView;"]
    body += [f"  public final {t} {f};" for f, t, _, _ in fields]
    body += [f"  private {cls}({root_type} rootView" + "".join(f", {t} {f}" for f, t, _, _ in fields) + ") {",
             "    this.rootView = rootView;"] + [f"    this.{f} = {f};" for f, _, _, _ in fields] + ["  }",
             f"  @Override public {root_type} getRoot() {{ return rootView; }}",
             f"  public static {cls} inflate(LayoutInflater inflater) {{ return inflate(inflater, null, false); }}",
             f"  public static {cls} inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {{",
             f"    View root = inflater.inflate({r_package}.R.layout.{os.path.basename(path)[:-4]}, parent, false);",
             "    if (attachToParent) parent.addView(root);",
             "    return bind(root);", "  }",
             f"  public static {cls} bind(View rootView) {{"]
    args = []
    for f, t, name, include in fields:
        if include:
            body.append(f"    {t} {f} = {t}.bind(rootView.findViewById({rid}.{name}));")
        else:
            body.append(f"    {t} {f} = rootView.findViewById({rid}.{name});")
        body.append(f'    if ({f} == null) throw new NullPointerException("Missing required view with ID: {name}");')
        args.append(f)
    body += [f"    return new {cls}(({root_type}) rootView" + "".join(", " + a for a in args) + ");", "  }", "}"]
    out = f"{GEN}/{package.replace('.', '/')}/{cls}.java"
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write("\n".join(body) + "\n")


def main():
    kept_out = globs(sys.argv[1])
    manifest = "src/main/AndroidManifest.xml"
    manifest_package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    join_sources(kept_out)
    libs = unpack_aars()
    framework = framework_symbols()
    res_dirs = ["src/main/res"]
    styles = set()
    for path in [p for lib in libs if lib[2] for p in glob.glob(f"{lib[2]}/values*/*.xml")]:
        styles.update(re.findall(r'<style name="([^"]+)"', open(path, encoding="utf-8").read()))
    for name, package, res, rtxt in libs:
        if res:
            dst = f"{OUT}/res/{name}"
            if not os.path.exists(dst + "/.done"):
                Rewriter(framework, styles).rewrite(res, dst)
                open(dst + "/.done", "w").close()
            res_dirs.append(dst)
    aapt(res_dirs, manifest)
    shutil.rmtree(GEN, ignore_errors=True)
    write_r_classes(libs, manifest_package)
    write_bindings(manifest_package)
    config = f"{TARGET}/test-classes/com/android/tools/test_config.properties"
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write(f"android_merged_manifest={os.path.abspath(manifest)}\n"
                f"android_resource_apk={os.path.abspath(OUT)}/resources.ap_\n"
                f"android_custom_package={manifest_package}\n")


if __name__ == "__main__":
    main()
