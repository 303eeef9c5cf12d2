#!/usr/bin/env python3
"""The resource step of the Maven build (generate-sources).

Unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes go to target/classes,
their res/ to a staging folder, with the few edits Debian's aapt v1 needs. aapt then compiles the app's
res/ with them into target/resources.ap_ (which Robolectric loads) and writes the app's R.java; each
library gets its own R.java from its R.txt with the app's values. Usage: resources.py FRAMEWORK_RES_APK
"""
import glob, os, re, shutil, subprocess, sys, zipfile

APP = 'com.quaronex.academia04'
T = 'target'
STAGE, GEN = f'{T}/res-stage', f'{T}/generated-sources/r'
framework = sys.argv[1]

shutil.rmtree(STAGE, ignore_errors=True)
shutil.rmtree(GEN, ignore_errors=True)
os.makedirs(f'{T}/classes', exist_ok=True)
os.makedirs(GEN)

def unjar(data):
    path = f'{T}/tmp.jar'
    with open(path, 'wb') as f:
        f.write(data)
    with zipfile.ZipFile(path) as jar:
        jar.extractall(f'{T}/classes')
    os.remove(path)

libs = []  # (package, R.txt text)
for aar in sorted(glob.glob(f'{T}/aar/*.aar')):
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for n in names:
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                unjar(z.read(n))
        # support-compat lends graphview its classes only: its resources clash with androidx.core's.
        if name.startswith('support-compat'):
            continue
        package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        rtxt = z.read('R.txt').decode() if 'R.txt' in names else ''
        if rtxt.strip():
            libs.append((package, rtxt))
        res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        for n in res:
            out = f'{STAGE}/{name}/{n}'
            os.makedirs(os.path.dirname(out), exist_ok=True)
            data = z.read(n)
            if n.endswith('.xml') and '/values' in n:
                text = data.decode()
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?', r'<attr name="\2"', text)
                data = text.encode()
            with open(out, 'wb') as f:
                f.write(data)

# Ids that library files name with @id/ before any @+id/ declares them.
ids = set()
for path in glob.glob(f'{STAGE}/*/res/**/*.xml', recursive=True) + glob.glob('src/main/res/**/*.xml', recursive=True):
    ids.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', open(path, encoding='utf-8').read()))
os.makedirs(f'{STAGE}/ids/res/values')
with open(f'{STAGE}/ids/res/values/ids.xml', 'w') as f:
    f.write('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')

# aapt v1 knows no res/navigation: the graphs go to res/xml, and a navigation item points at each.
shutil.copytree('src/main/res', f'{STAGE}/app/res')
navs = glob.glob(f'{STAGE}/app/res/navigation/*.xml')
os.makedirs(f'{STAGE}/app/res/xml', exist_ok=True)
with open(f'{STAGE}/app/res/values/navigation_graphs.xml', 'w') as f:
    f.write('<resources>\n')
    for nav in navs:
        graph = os.path.basename(nav)[:-4]
        shutil.move(nav, f'{STAGE}/app/res/xml/{graph}.xml')
        f.write(f'  <item type="navigation" name="{graph}">@xml/{graph}</item>\n')
    f.write('</resources>\n')
os.rmdir(f'{STAGE}/app/res/navigation')

dirs = ['app'] + sorted(d for d in os.listdir(STAGE) if d not in ('app', 'ids')) + ['ids']
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '-M', 'src/main/AndroidManifest.xml',
       '-I', framework, '-J', GEN, '-F', f'{T}/resources.ap_', '--output-text-symbols', T]
for d in dirs:
    cmd += ['-S', f'{STAGE}/{d}/res']
subprocess.run(cmd, check=True)

# Every library R holds the app's values for the names in its R.txt.
values = {}
for line in open(f'{T}/R.txt'):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    values[(typ, name)] = (kind, value)
done = {APP}
for package, rtxt in libs:
    if package in done:
        continue
    done.add(package)
    types = {}
    for line in rtxt.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in values:
            types.setdefault(parts[1], []).append(parts[2])
    out = f'{GEN}/{package.replace(".", "/")}/R.java'
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n')
        for typ, names in types.items():
            f.write(f'  public static final class {typ} {{\n')
            for name in names:
                kind, value = values[(typ, name)]
                if kind == 'int[]':
                    f.write(f'    public static final int[] {name} = {value};\n')
                else:
                    f.write(f'    public static final int {name} = {value};\n')
            f.write('  }\n')
        f.write('}\n')

config = f'{T}/generated-test-resources/com/android/tools/test_config.properties'
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, 'w') as f:
    f.write(f'android_resource_apk={os.path.abspath(T)}/resources.ap_\n'
            f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n'
            f'android_custom_package={APP}\n')
