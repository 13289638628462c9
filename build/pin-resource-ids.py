#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml (and the id names it pins, values/ids.xml) from the handwritten R.

Each resource that the linked table holds (target/resources.ap_, made by build/android-resources.sh) and
that R.java names is pinned to the value of its R field, so that the table and R agree. Run it from the
project's root after adding or removing a resource, then build again:
    mvn -q compile && python3 build/pin-resource-ids.py && mvn -q test
"""
import re
import subprocess

R_JAVA = 'src/main/java/com/pellator/me2korea/R.java'
PUBLIC = 'src/main/res/values/public.xml'
IDS = 'src/main/res/values/ids.xml'


def r_fields():
    fields, kind = {}, None
    for line in open(R_JAVA, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if m and kind:
            fields[(kind, m.group(1))] = int(m.group(2), 0)
    return fields


def linked():
    out = subprocess.run(['aapt', 'dump', 'resources', 'target/resources.ap_'],
                         capture_output=True, text=True, check=True).stdout
    return sorted(set(re.findall(r'spec resource 0x[0-9a-f]+ [\w.]+:(\w+)/([\w.]+):', out)))


def main():
    fields = r_fields()
    pins = [(kind, name, fields[(kind, name.replace('.', '_'))]) for kind, name in linked()
            if (kind, name.replace('.', '_')) in fields]
    with open(PUBLIC, 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/pin-resource-ids.py: '
                'each resource pinned to the value of its field in R.java. -->\n<resources>\n')
        for kind, name, value in sorted(pins, key=lambda p: p[2]):
            f.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (kind, name, value))
        f.write('</resources>\n')
    with open(IDS, 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/pin-resource-ids.py: '
                'the pinned ids, declared before the layouts that use them. -->\n<resources>\n')
        for kind, name, value in pins:
            if kind == 'id':
                f.write('    <item type="id" name="%s" />\n' % name)
        f.write('</resources>\n')
    print('%d resources pinned' % len(pins))


if __name__ == '__main__':
    main()
