#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml (and ids_public.xml): each resource that exists in src/main/res
gets the id that the hand-written src/main/java/com/melririx/honey/R$*.java give it. attr and styleable
are left out (aapt 1 cannot fix attr ids). Run from the project root after adding resources."""
import glob, os, re

RES = 'src/main/res'
RDIR = 'src/main/java/com/melririx/honey'
fixed = {}
for f in glob.glob(RDIR + '/R$*.java'):
    typ = f.split('$')[1][:-5]
    if typ in ('attr', 'styleable'):
        continue
    for name, val in re.findall(r'public static int (\w+) = (-?\d+);', open(f, encoding='utf-8').read()):
        fixed[(typ, name)] = int(val)

defined = {}  # (type, java name) -> resource name
ids_in_layouts = set()
for d in glob.glob(RES + '/*'):
    typ = os.path.basename(d).split('-')[0]
    for f in glob.glob(d + '/*'):
        base = os.path.basename(f)
        if typ == 'values':
            if base in ('public.xml', 'ids_public.xml'):
                continue
            text = open(f, encoding='utf-8').read()
            for t, n in re.findall(r'<(string|color|dimen|style|bool|integer|array|string-array|integer-array)\s+name="([^"]+)"', text):
                t = {'string-array': 'array', 'integer-array': 'array'}.get(t, t)
                defined[(t, n.replace('.', '_'))] = n
            for t, n in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text) + [(b, a) for a, b in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text)]:
                defined[(t, n)] = n
        else:
            name = base.split('.')[0]
            defined[(typ, name)] = name
            if f.endswith('.xml'):
                ids_in_layouts.update(re.findall(r'@\+id/(\w+)', open(f, encoding='utf-8').read()))
for n in ids_in_layouts:
    defined[('id', n)] = n

lines, ids = [], []
for (typ, jname), val in sorted(fixed.items(), key=lambda kv: kv[1]):
    if (typ, jname) in defined:
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (typ, defined[(typ, jname)], val))
        if typ == 'id':
            ids.append('  <item type="id" name="%s"/>' % jname)
head = '<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/public_xml.py from the hand-written R$*.java: do not edit. -->\n<resources>\n'
open(RES + '/values/public.xml', 'w').write(head + '\n'.join(lines) + '\n</resources>\n')
open(RES + '/values/ids_public.xml', 'w').write(head + '\n'.join(ids) + '\n</resources>\n')
print('public.xml: %d entries (%d ids)' % (len(lines), len(ids)))
