#!/usr/bin/env python3
"""Makes a library's resources readable by Debian's older aapt2, in place: each @macro/NAME (aapt2 of
Android 12+) becomes its value and the <macro> elements go; a reference to a framework drawable, which
crashes that aapt2 against android-all 14, becomes the framework's app icon under mipmap. usage: rescompat.py <res dir>"""
import os, re, sys
res = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macro_re = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)
macros = {}
for p in files:
    if os.path.basename(os.path.dirname(p)).startswith('values'):
        macros.update(macro_re.findall(open(p, encoding='utf-8').read()))
def value(name, seen=()):
    v = macros[name].strip()
    m = re.fullmatch(r'@macro/(\S+)', v)
    return value(m.group(1), seen + (name,)) if m and m.group(1) not in seen else v
for p in files:
    s = open(p, encoding='utf-8').read()
    t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: value(m.group(1)), macro_re.sub('', s) if macros else s)
    t = re.sub(r'@android:drawable/[A-Za-z0-9_.]+', '@android:mipmap/sym_def_app_icon', t)
    if t != s:
        open(p, 'w', encoding='utf-8').write(t)
