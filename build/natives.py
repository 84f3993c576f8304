#!/usr/bin/env python3
"""Native libraries for the app's System.loadLibrary calls on this machine (Linux x86_64 or aarch64):
libopencv_java3.so is the served org.openpnp:opencv's OpenCV for this machine under the name the code
loads, and libimage_process.so / libtnn_wrapper.so are built by gcc from stubs/native. The tests run with
java.library.path set to the output folder.

usage: natives.py <root dir> <output dir> <opencv jar> <java home>"""
import os
import platform
import subprocess
import sys
import zipfile

root, out, jar, java_home = sys.argv[1:5]
os.makedirs(out, exist_ok=True)

folder = {"x86_64": "x86_64", "amd64": "x86_64", "aarch64": "ARMv8", "arm64": "ARMv8"}[platform.machine().lower()]
entry = "nu/pattern/opencv/linux/%s/libopencv_java490.so" % folder
opencv = os.path.join(out, "libopencv_java3.so")
with zipfile.ZipFile(jar) as z:
    if not os.path.exists(opencv) or os.path.getsize(opencv) != z.getinfo(entry).file_size:
        with z.open(entry) as src, open(opencv, "wb") as dst:
            dst.write(src.read())

include = os.path.join(java_home, "include")
for name in ("image_process", "tnn_wrapper"):
    source = os.path.join(root, "stubs", "native", name + ".c")
    target = os.path.join(out, "lib%s.so" % name)
    if not os.path.exists(target) or os.path.getmtime(target) < os.path.getmtime(source):
        subprocess.check_call(["gcc", "-shared", "-fPIC", "-O2", "-I", include, "-I",
                               os.path.join(include, "linux"), "-o", target, source])
