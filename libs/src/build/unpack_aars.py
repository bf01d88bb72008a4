"""Unpacks the AARs that copy-dependencies put in TARGET/aar: merges each classes.jar (and its libs/*.jar)
into TARGET/classes, keeps res/, R.txt and AndroidManifest.xml under TARGET/aar-res/<name>/, and writes
TARGET/aar-res/packages.txt (folder and manifest package, a line each). androidx.test monitor's classes
go to TARGET/test-aar/monitor.jar instead: Robolectric needs them on the tests' class path only."""
import io, os, re, shutil, sys, zipfile

target = sys.argv[1]
aar_dir, classes, res_out = (os.path.join(target, d) for d in ("aar", "classes", "aar-res"))
shutil.rmtree(res_out, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
os.makedirs(os.path.join(target, "test-aar"), exist_ok=True)
packages = []


def merge(jar_bytes):
    with zipfile.ZipFile(io.BytesIO(jar_bytes)) as jar:
        for entry in jar.infolist():
            if entry.filename.endswith(".class"):
                jar.extract(entry, classes)


for name in sorted(os.listdir(aar_dir)):
    if not name.endswith(".aar"):
        continue
    with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
        if name.startswith("androidx.test.monitor"):
            with open(os.path.join(target, "test-aar", "monitor.jar"), "wb") as out:
                out.write(aar.read("classes.jar"))
            continue
        base = os.path.join(res_out, name[:-4])
        for entry in aar.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                merge(aar.read(entry))
            elif entry.startswith("res/") or entry in ("R.txt", "AndroidManifest.xml"):
                if not entry.endswith("/"):
                    aar.extract(entry, base)
        manifest = aar.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        packages.append(f"{base} {package}")
with open(os.path.join(res_out, "packages.txt"), "w") as f:
    f.write("\n".join(packages) + "\n")
