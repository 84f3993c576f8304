#!/usr/bin/env python3
"""The Android step of the Maven build (libs/pom.xml runs it in generate-sources).

Usage: aapt.py ROOT TARGET. Unpacks the classes of each AAR that TARGET/aars.txt lists (classes.jar
and libs/*.jar) into TARGET/classes, then links ROOT/src/main/res with the AARs' resources by Debian's
aapt 1 against Android 10's framework-res.apk, and writes:
  - TARGET/generated-sources/r: R.java for the app, for com.zaldato.face and com.jalmebex.dc, and for
    each library package (same numbers everywhere); androidx.recyclerview and androidx.lifecycle.runtime
    keep the R classes of src/main/java, whose numbers are pinned here.
  - TARGET/resources.ap_: the resource package that Robolectric loads;
  - TARGET/classes/com/android/tools/test_config.properties, which tells Robolectric where it and the
    manifest are.
Every name that R2.java (and the two library R files in the tree) numbers, and that the resources
define, keeps that number through a generated values/public.xml; every R2 id name is defined.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1])
target = os.path.abspath(sys.argv[2])
java = os.path.join(base, 'src/main/java')
gen_res = os.path.join(target, 'generated-res')
gen_src = os.path.join(target, 'generated-sources/r')
framework = '/usr/share/android-framework-res/framework-res.apk'
TREE_R = ('androidx.recyclerview', 'androidx.lifecycle.runtime')
OWN = ('com.zaldato.face', 'com.jalmebex.dc')
TYPES = {'StringRes2': 'string', 'StyleRes2': 'style', 'XmlRes': 'xml', 'AnimRes': 'anim',
         'ArrayRes2': 'array', 'ColorRes2': 'color', 'BoolRes': 'bool', 'DimenRes': 'dimen',
         'DrawableRes2': 'drawable', 'LayoutRes2': 'layout', 'MenuRes': 'menu', 'MipmapRes': 'mipmap',
         'IdRes2': 'id', 'AttrRes2': 'attr', 'IntegerRes': 'integer'}


def numbered(path, types):
    """(type, field name, number) of each 'public static int' in the nested classes of an R file."""
    kind = None
    for line in open(path, encoding='utf-8'):
        m = re.match(r'\s*public static (?:final )?class (\w+)', line)
        if m:
            kind = types.get(m.group(1))
            continue
        m = re.match(r'\s*public static (?:final )?int (\w+) = (\d+);', line)
        if m and kind:
            yield kind, m.group(1), int(m.group(2))


def api_level(folder):
    m = re.search(r'-v(\d+)(?:-|$)', os.path.basename(folder))
    return int(m.group(1)) if m else 0


def for_aapt1(values):
    """Newer libraries' values in aapt 1's dialect: <id> as <item type="id">, and each attribute once
    in a declare-styleable."""
    values = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', values)

    def once(styleable):
        seen = set()
        def first(m):
            if m.group(1) in seen:
                return ''
            seen.add(m.group(1))
            return m.group(0)
        return re.sub(r'<attr name="([^"]+)"\s*/>', first, styleable.group(0))
    return re.sub(r'<declare-styleable.*?</declare-styleable>', once, values, flags=re.S)


def unpack_classes(jar, classes):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith('/') or (entry.startswith('META-INF/') and not entry.startswith('META-INF/services/')):
                continue
            out = os.path.join(classes, entry)
            if not os.path.exists(out):
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, 'wb') as f:
                    f.write(z.read(entry))


def unpack_aars():
    """Unpacks each AAR's classes into TARGET/classes and its res (API 29 or older) and manifest into
    TARGET/aar/NAME; returns the res folders. The support library's resources repeat androidx's, so
    only its classes are taken."""
    classes = os.path.join(target, 'classes')
    shutil.rmtree(os.path.join(target, 'aar'), ignore_errors=True)
    out = []
    for aar in sorted(open(os.path.join(target, 'aars.txt')).read().strip().split(os.pathsep)):
        name = os.path.basename(aar)[:-4]
        folder = os.path.join(target, 'aar', name)
        os.makedirs(folder)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    unpack_classes(io.BytesIO(z.read(entry)), classes)
                elif entry == 'AndroidManifest.xml' or (entry.startswith('res/') and not entry.endswith('/')):
                    if entry.startswith('res/') and api_level(entry.split('/')[1]) > 29:
                        continue
                    path = os.path.join(folder, entry)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    data = z.read(entry)
                    if entry.startswith('res/values'):
                        data = for_aapt1(data.decode('utf-8')).encode('utf-8')
                    with open(path, 'wb') as f:
                        f.write(data)
        res = os.path.join(folder, 'res')
        support = '/com/android/support/' in aar or '/android/arch/' in aar
        if os.path.isdir(res) and not support:
            out.append(res)
    return out


def defined(res_dirs):
    """(type, name) of every resource that the folders define, names as R spells them."""
    names = set()
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split('-')[0]
            full = os.path.join(res, folder)
            for f in os.listdir(full):
                if kind != 'values':
                    names.add((kind, f.split('.')[0]))
                    for m in re.finditer(r'@\+id/(\w+)', open(os.path.join(full, f), errors='ignore').read()):
                        names.add(('id', m.group(1)))
                    continue
                text = open(os.path.join(full, f), encoding='utf-8', errors='ignore').read()
                for m in re.finditer(r'<(\w[\w-]*)\s[^>]*?name="([^"]+)"', text):
                    tag, name = m.groups()
                    if tag == 'item':
                        t = re.search(r'type="(\w+)"', m.group(0))
                        tag = t.group(1) if t else None
                    elif tag in ('string-array', 'integer-array'):
                        tag = 'array'
                    elif tag == 'declare-styleable':
                        continue
                    if tag and not name.startswith('android:'):
                        names.add((tag, name.replace('.', '_')))
    return names


def write_values():
    """Defines every id name of R2 and writes TARGET/stable-ids.txt, which gives each name that R2.java
    and the library R files in the tree number its number."""
    pinned = list(numbered(os.path.join(java, 'com/talmevan/android/R2.java'), TYPES))
    values = os.path.join(gen_res, 'values')
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, 'ids.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(f'  <item type="id" name="{n}"/>\n' for k, n, _ in pinned if k == 'id')
                + '</resources>\n')
    for pkg in TREE_R:
        pinned += numbered(os.path.join(java, pkg.replace('.', '/'), 'R.java'), {'attr': 'attr', 'dimen': 'dimen', 'id': 'id'})
    with open(os.path.join(target, 'stable-ids.txt'), 'w') as f:
        f.writelines(f'com.talmevan.android:{kind}/{name} = 0x{number:08x}\n' for kind, name, number in dict(
            ((k, n), (k, n, v)) for k, n, v in pinned).values())


def packages():
    out = []
    for manifest in sorted(glob.glob(os.path.join(target, 'aar/*/AndroidManifest.xml'))):
        m = re.search(r'package="([\w.]+)"', open(manifest, encoding='utf-8').read())
        if m and m.group(1) not in TREE_R and m.group(1) not in out:
            out.append(m.group(1))
    return out + list(OWN)


def main():
    shutil.rmtree(gen_res, ignore_errors=True)
    shutil.rmtree(gen_src, ignore_errors=True)
    os.makedirs(gen_src)
    libs = unpack_aars()
    write_values()
    flat = os.path.join(target, 'flat')
    shutil.rmtree(flat, ignore_errors=True)
    os.makedirs(flat)
    overlays = []
    for i, res in enumerate(libs + [gen_res, os.path.join(base, 'src/main/res')]):
        out = os.path.join(flat, f'{i:03d}.zip')
        subprocess.run(['aapt2', 'compile', '--dir', res, '-o', out], check=True)
        overlays += ['-R', out]
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt2', 'link', '-o', apk, '--manifest', os.path.join(base, 'src/main/AndroidManifest.xml'),
           '-I', framework, '--java', gen_src, '--auto-add-overlay', '--no-version-vectors',
           '--stable-ids', os.path.join(target, 'stable-ids.txt'), '--extra-packages', ':'.join(packages())] + overlays
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    props = os.path.join(target, 'classes/com/android/tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={base}/src/main/AndroidManifest.xml\n'
                f'android_resource_apk={apk}\n'
                f'android_merged_assets={assets}\n'
                'android_custom_package=com.talmevan.android\n')


if __name__ == '__main__':
    main()
