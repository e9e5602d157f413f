#!/usr/bin/env python3
"""Resolves the app's library graph once, the way Gradle does, and prints the flat <dependency> list for pom.xml.

Highest version wins; Gradle module metadata is read where published (KMP roots follow `available-at`
to their -android/-jvm module, constraints only raise versions of modules in the graph), else the POM
(parents, properties, dependencyManagement). Each artifact is listed once, as aar or jar, with a *:*
exclusion, so Maven resolves nothing transitively. Usage: python3 build-tools/resolve_deps.py > deps.xml
"""
import json, os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo1.maven.org/maven2"
CACHE = os.path.expanduser("~/.cache/resolve-deps")

MAIN = """org.jetbrains.kotlin:kotlin-stdlib:2.2.21 org.jetbrains.kotlin:kotlin-reflect:2.2.21
androidx.core:core-ktx:1.13.1 androidx.appcompat:appcompat:1.7.0 com.google.android.material:material:1.12.0
androidx.fragment:fragment-ktx:1.8.5 androidx.activity:activity-ktx:1.9.3 androidx.activity:activity-compose:1.9.3
androidx.lifecycle:lifecycle-viewmodel-ktx:2.9.0 androidx.lifecycle:lifecycle-runtime-ktx:2.9.0
androidx.recyclerview:recyclerview:1.3.2 androidx.constraintlayout:constraintlayout:2.1.4
androidx.vectordrawable:vectordrawable:1.2.0 androidx.databinding:viewbinding:8.1.4
io.coil-kt:coil:2.7.0 io.coil-kt:coil-compose:2.7.0
com.hannesdorfmann:adapterdelegates4:4.3.2 com.hannesdorfmann:adapterdelegates4-kotlin-dsl:4.3.2 com.hannesdorfmann:adapterdelegates4-kotlin-dsl-viewbinding:4.3.2
com.github.kirich1409:viewbindingpropertydelegate-noreflection:1.5.9
org.orbit-mvi:orbit-core-jvm:12.0.0 org.orbit-mvi:orbit-viewmodel-android:12.0.0
com.github.terrakok:cicerone:7.1
com.apollographql.apollo3:apollo-runtime-jvm:3.8.6 com.apollographql.apollo3:apollo-api-jvm:3.8.6
com.google.dagger:dagger:2.57.2 org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2
androidx.compose.runtime:runtime-android:1.7.6 androidx.compose.ui:ui-android:1.7.6
androidx.compose.foundation:foundation-android:1.7.6 androidx.compose.material:material-android:1.7.6""".split()
TEST = """junit:junit:4.13.2 org.robolectric:robolectric:4.18.1""".split()
PINNED = {"org.robolectric:nativeruntime-dist-compat": "1.0.19"}
SKIP = {"org.robolectric:android-all-instrumented", "org.robolectric:android-all"}


def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        with open(local, "rb") as f:
            data = f.read()
        return data or None
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
    except Exception:
        data = b""
    os.makedirs(os.path.dirname(local), exist_ok=True)
    with open(local, "wb") as f:
        f.write(data)
    return data or None


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]


def gav_path(g, a, v, ext):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"


class Pom:
    def __init__(self, g, a, v):
        data = fetch(gav_path(g, a, v, "pom"))
        self.ok = data is not None
        self.props, self.managed, self.deps, self.packaging = {}, {}, [], "jar"
        if not self.ok:
            return
        root = ET.fromstring(re.sub(rb'\sxmlns="[^"]+"', b"", data, count=1))
        parent = root.find("parent")
        if parent is not None:
            p = Pom(parent.findtext("groupId"), parent.findtext("artifactId"), parent.findtext("version"))
            self.props.update(p.props)
            self.managed.update(p.managed)
        self.props.update({"project.version": v, "project.groupId": g, "pom.version": v, "version": v,
                           "project.parent.version": parent.findtext("version") if parent is not None else v})
        for e in root.find("properties") or []:
            self.props[e.tag] = (e.text or "").strip()
        self.packaging = self.sub(root.findtext("packaging") or "jar")
        for d in root.findall("dependencyManagement/dependencies/dependency"):
            dg, da, dv = (self.sub(d.findtext(x) or "") for x in ("groupId", "artifactId", "version"))
            if d.findtext("scope") == "import":
                self.managed.update(Pom(dg, da, dv).managed)
            else:
                self.managed[f"{dg}:{da}"] = dv
        for d in root.findall("dependencies/dependency"):
            if d.findtext("scope") in ("test", "provided", "system") or d.findtext("optional") == "true":
                continue
            dg, da = self.sub(d.findtext("groupId")), self.sub(d.findtext("artifactId"))
            dv = self.sub(d.findtext("version") or self.managed.get(f"{dg}:{da}", ""))
            self.deps.append((dg, da, dv.strip("[]()").split(",")[0]))

    def sub(self, s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s.strip()


def module_info(g, a, v):
    """(extension or None, dependencies, constraints, redirect GA or None)."""
    data = fetch(gav_path(g, a, v, "module"))
    if data:
        meta = json.loads(data)
        variants = [x for x in meta.get("variants", [])
                    if x.get("attributes", {}).get("org.gradle.usage") == "java-runtime"
                    and x.get("attributes", {}).get("org.gradle.category", "library") == "library"]
        def rank(x):
            at = x.get("attributes", {})
            plat = at.get("org.jetbrains.kotlin.platform.type", "")
            return ({"androidJvm": 0, "jvm": 1, "": 2}.get(plat, 9), "debug" in x["name"].lower())
        variants.sort(key=rank)
        if variants and rank(variants[0])[0] < 9:
            x = variants[0]
            if "available-at" in x:
                at = x["available-at"]
                return None, [(at["group"], at["module"], at["version"])], [], (at["group"], at["module"])
            ver = lambda d: d.get("version", {}).get("strictly") or d.get("version", {}).get("requires") or ""
            deps = [(d["group"], d["module"], ver(d)) for d in x.get("dependencies", [])
                    if d.get("attributes", {}).get("org.gradle.category") != "platform"]
            if any(not v_ for _, _, v_ in deps):  # versions from a platform (BOM): the POM has them resolved
                pom = {f"{pg}:{pa}": pv for pg, pa, pv in Pom(g, a, v).deps}
                deps = [(dg, da, dv or pom.get(f"{dg}:{da}", "")) for dg, da, dv in deps]
            deps = [d for d in deps if d[2]]
            cons = [(d["group"], d["module"], ver(d)) for d in x.get("dependencyConstraints", []) if ver(d)]
            files = x.get("files", [])
            ext = files[0]["name"].rsplit(".", 1)[1] if files else None
            return ext, deps, cons, None
    pom = Pom(g, a, v)
    if not pom.ok:
        sys.exit(f"cannot resolve {g}:{a}:{v}")
    ext = {"aar": "aar", "pom": None}.get(pom.packaging, "jar")
    return ext, [d for d in pom.deps if d[2]], [], None


def served(g, a, v):
    """v, or the next higher version that the repository serves when v itself is not served."""
    if fetch(gav_path(g, a, v, "pom")):
        return v
    meta = fetch(f"{g.replace('.', '/')}/{a}/maven-metadata.xml") or b""
    higher = [x for x in re.findall(rb"<version>([^<]+)</version>", meta) if vkey(x.decode()) > vkey(v)]
    if not higher:
        sys.exit(f"not served: {g}:{a}:{v}")
    return min((x.decode() for x in higher), key=vkey)


def resolve(roots):
    selected = {}
    for r in roots:
        g, a, v = r.split(":")
        selected[f"{g}:{a}"] = max(selected.get(f"{g}:{a}", v), v, key=vkey)
    selected.update(PINNED)
    while True:
        reached, cons, edges, info = set(), {}, {}, {}
        stack = [r.rsplit(":", 1)[0] for r in roots]
        want = dict(selected)
        while stack:
            ga = stack.pop()
            if ga in reached or ga in SKIP:
                continue
            reached.add(ga)
            g, a = ga.split(":")
            selected[ga] = served(g, a, selected[ga])
            info[ga] = module_info(g, a, selected[ga])
            ext, deps, cs, _ = info[ga]
            edges[ga] = []
            for dg, da, dv in deps:
                d = f"{dg}:{da}"
                if d in SKIP:
                    continue
                edges[ga].append(d)
                if d not in PINNED:
                    want[d] = max(want.get(d, dv), dv, key=vkey)
                    selected.setdefault(d, want[d])
                stack.append(d)
            for dg, da, dv in cs:
                d = f"{dg}:{da}"
                cons[d] = max(cons.get(d, dv), dv, key=vkey)
        for d, v in cons.items():
            if d in reached and d not in PINNED:
                want[d] = max(want.get(d, v), v, key=vkey)
        changed = {k: v for k, v in want.items() if k in reached and selected.get(k) != v}
        if not changed:
            return {k: selected[k] for k in reached}, info, edges
        selected.update(changed)


def main():
    sel, info, edges = resolve(MAIN + TEST)
    main_reach, stack = set(), [r.rsplit(":", 1)[0] for r in MAIN]
    while stack:
        ga = stack.pop()
        if ga not in main_reach:
            main_reach.add(ga)
            stack += edges.get(ga, [])
    out = []
    for ga in sorted(sel):
        ext = info[ga][0]
        if ext is None:
            continue
        g, a = ga.split(":")
        scope = "" if ga in main_reach else "\n      <scope>test</scope>"
        typ = "\n      <type>aar</type>" if ext == "aar" else ""
        out.append(f"""    <dependency>
      <groupId>{g}</groupId>
      <artifactId>{a}</artifactId>
      <version>{sel[ga]}</version>{typ}{scope}
      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>
    </dependency>""")
    print("\n".join(out))


if __name__ == "__main__":
    main()
