"""The app's aapt step: R for com.norrirex, com.velvirio and each AAR package (com.android.databinding.library's
R is in src), from src/main/res and the AARs' res, and the resource apk that Robolectric's binary resources read,
named with the manifest in TARGET/test-classes/com/android/tools/test_config.properties.
Usage: aapt.py BASEDIR TARGET"""
import os, subprocess, sys

base, target = (os.path.abspath(a) for a in sys.argv[1:3])
aar_res = os.path.join(base, "libs", "target", "aar-res")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
res_dirs = [os.path.join(base, "src", "main", "res")]
packages = ["com.velvirio"]
for line in open(os.path.join(aar_res, "packages.txt")).read().split("\n"):
    if line:
        folder, package = line.split(" ")
        res_dirs.append(os.path.join(folder, "res"))
        if package not in packages and package != "com.android.databinding.library":
            packages.append(package)
r_dir = os.path.join(target, "generated-sources", "r")
apk = os.path.join(target, "resources.ap_")
os.makedirs(r_dir, exist_ok=True)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", r_dir, "-F", apk,
           "--extra-packages", ":".join(packages)]
for folder in res_dirs:
    if os.path.isdir(folder):
        command += ["-S", folder]
subprocess.run(command, check=True)
config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n"
            f"android_merged_assets={os.path.join(base, 'src', 'main', 'assets')}\n"
            "android_custom_package=com.norrirex\n")
