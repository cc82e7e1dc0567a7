#!/usr/bin/env python3
"""Build step run by Maven in generate-sources: unpacks the AARs on the class path, links the app's
and the libraries' resources with Debian's aapt, and writes R classes for the app and each library.

Usage: aar.py <target dir> <class path file written by dependency:build-classpath>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
target, classpath_file = sys.argv[1], sys.argv[2]
aar_dir = os.path.join(target, 'aar')
gen_dir = os.path.join(target, 'generated-sources', 'r')
for d in (aar_dir, gen_dir):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)


def unpack_classes(folder, into):
    jars = [os.path.join(folder, 'classes.jar')]
    libs = os.path.join(folder, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(into, [n for n in z.namelist() if not n.startswith('META-INF/')])


# aapt v1 rejects some aapt2-only syntax found in the AARs' resources; mend the unpacked copies
VALUE_FIXES = [(re.compile(r'<id name='), '<item type="id" name='),
               (re.compile(r'<attr format="[^"]*" name="android:'), '<attr name="android:'),
               (re.compile(r'(<attr name="android:[^"]*") format="[^"]*"'), r'\1')]
LAYOUT_FIXES = [(re.compile(r'"@id/'), '"@+id/')]


def fix_res(res):
    for root, _, files in os.walk(res):
        fixes = LAYOUT_FIXES if os.path.basename(root).startswith('layout') else VALUE_FIXES
        for name in (n for n in files if n.endswith('.xml')):
            path = os.path.join(root, name)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            fixed = text
            for pattern, repl in fixes:
                fixed = pattern.sub(repl, fixed)
            if fixed != text:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(fixed)


libraries = []  # (size of R.txt, res folder, package, R.txt)
with open(classpath_file) as f:
    entries = [p for p in f.read().strip().split(os.pathsep) if p.endswith('.aar')]
for aar in entries:
    folder = os.path.join(aar_dir, os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(folder)
    test_only = '/androidx/test/' in aar.replace(os.sep, '/')
    unpack_classes(folder, os.path.join(target, 'test-libs' if test_only else 'classes'))
    res, r_txt = os.path.join(folder, 'res'), os.path.join(folder, 'R.txt')
    if test_only or not os.path.isfile(r_txt):
        continue
    with open(os.path.join(folder, 'AndroidManifest.xml'), encoding='utf-8') as m:
        package = re.search(r'package="([^"]+)"', m.read()).group(1)
    if os.path.isdir(res):
        fix_res(res)
    libraries.append((os.path.getsize(r_txt), res, package, r_txt))

# aapt lets the first -S win: the app, then libraries from the largest R.txt (which holds its
# dependencies' symbols) to the smallest
libraries.sort(reverse=True)
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, '-S', 'src/main/res']
for _, res, _, _ in libraries:
    if os.path.isdir(res):
        command += ['-S', res]
command += ['-J', gen_dir, '--output-text-symbols', target,
            '-F', os.path.join(target, 'resources.ap_')]
subprocess.run(command, check=True)

# Each library's R holds its own symbols, with the values the app's R gave them
values = {}
with open(os.path.join(target, 'R.txt'), encoding='utf-8') as f:
    for line in f:
        kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
        values[(rtype, name)] = (kind, value)
symbols = {}
for _, _, package, r_txt in libraries:
    with open(r_txt, encoding='utf-8') as f:
        for line in f:
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in values:
                symbols.setdefault(package, set()).add((parts[1], parts[2]))
for package, names in symbols.items():
    types = {}
    for rtype, name in sorted(names):
        kind, value = values[(rtype, name)]
        types.setdefault(rtype, []).append(f'    public static final {kind} {name} = {value};')
    body = ''.join(f'  public static final class {rtype} {{\n' + '\n'.join(lines) + '\n  }\n'
                   for rtype, lines in types.items())
    out = os.path.join(gen_dir, *package.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w', encoding='utf-8') as f:
        f.write(f'package {package};\n\npublic final class R {{\n{body}}}\n')
