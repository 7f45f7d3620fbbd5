#!/usr/bin/env python3
"""Pins every resource under res/ to the id that R.java gives it.

R.java is the app's one table of ids. This writes values/public.xml for aapt: an <item type="id">
for every view id of R.id, and a <public> entry for each R name whose resource exists under res/.
A resource that R does not name fails the build, so R and the compiled table stay equal.
Usage: pin_resources.py R.java res-dir out/public.xml
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

r_java, res_dir, out = sys.argv[1:4]

ids = {}
for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', open(r_java, encoding='utf-8').read(), re.S):
    if m.group(1) != 'styleable':
        ids[m.group(1)] = dict(re.findall(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+);', m.group(2)))

VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'integer': 'integer',
              'array': 'array', 'string-array': 'array', 'integer-array': 'array', 'drawable': 'drawable',
              'bool': 'bool', 'plurals': 'plurals', 'attr': 'attr'}
found = {}
for folder in sorted(os.listdir(res_dir)):
    kind = folder.split('-')[0]
    for name in sorted(os.listdir(os.path.join(res_dir, folder))):
        if kind != 'values':
            found[(kind, name.split('.')[0])] = name.split('.')[0]
            continue
        for el in ET.parse(os.path.join(res_dir, folder, name)).getroot().iter():
            tag = 'attr' if el.tag == 'attr' and el.get('format') else el.tag
            kind_of = el.get('type') if tag == 'item' else VALUE_TAGS.get(tag)
            if kind_of and el.get('name') and el.tag != 'public':
                found[(kind_of, el.get('name').replace('.', '_'))] = el.get('name')

unnamed = sorted('R.%s.%s' % f for f in found if f[0] != 'id' and f[1] not in ids.get(f[0], {}))
if unnamed:
    sys.exit('Resources that R.java does not name (add them to R with a new id): ' + ', '.join(unnamed))

lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Written by build/pin_resources.py from R.java. -->', '<resources>']
lines += ['    <item type="id" name="%s"/>' % n for n in sorted(ids.get('id', {}))]
for kind in sorted(ids):
    for name, value in sorted(ids[kind].items()):
        if kind == 'id' or (kind, name) in found:
            lines.append('    <public type="%s" name="%s" id="%s"/>' % (kind, found.get((kind, name), name), value))
lines.append('</resources>')
with open(out, 'w', encoding='utf-8') as f:
    f.write('\n'.join(lines) + '\n')
