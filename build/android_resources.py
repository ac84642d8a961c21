"""Helpers of build/android-resources.sh: R.java's ids against what Debian's aapt 1 builds.

  fix-libs <unpacked aars>          rewrites the libraries' res in the form aapt 1 reads
  public <R.java> <R.txt> <out>     public.xml pinning R.java's ids of resources that exist
  check <R.java> <R.txt> <remap>    fails on a moved pinned id; lists the unpinned ones to remap
  remap <target>                    writes the remapped ids into the compiled R classes
"""
import glob
import re
import struct
import sys

# aapt 1 must give type 1 to attr, where R.java has anim: these two kinds keep the ids aapt gives,
# and the compiled R classes are given those ids after javac.
UNPINNED = ('styleable', 'anim', 'attr')


def r_java(path):
    kind = None
    for line in open(path):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.match(r'\s*public static int (\w+)=(0x[0-9a-f]+);', line)
        if m:
            yield kind, m.group(1), int(m.group(2), 16)


def r_txt(path):
    built = {}
    for line in open(path):
        p = line.split()
        if len(p) >= 4 and p[0] == 'int':
            built[(p[1], p[2])] = int(p[3], 16)
    return built


def fix_libs(unpacked):
    # ids named before they are declared are declared where named; <id> tags become
    # <item type="id">; framework attributes named again inside a styleable lose their format.
    for f in glob.glob(unpacked + '/*/res/layout*/*.xml'):
        t = open(f, encoding='utf-8').read()
        open(f, 'w', encoding='utf-8').write(t.replace('"@id/', '"@+id/'))
    for f in glob.glob(unpacked + '/*/res/values*/*.xml'):
        t = open(f, encoding='utf-8').read()
        n = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', t)
        n = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', n)
        if n != t:
            open(f, 'w', encoding='utf-8').write(n)


def public(rjava, rtxt, out):
    have = r_txt(rtxt)
    entries = []
    for kind, name, value in r_java(rjava):
        if kind in UNPINNED or (kind, name) not in have:
            continue
        entries.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
        if kind == 'id':  # aapt 1 knows ids made in layouts only after it reads public.xml
            entries.append('  <item type="id" name="%s"/>' % name)
    with open(out, 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n'
                % '\n'.join(entries))


def check(rjava, rtxt, out):
    built = r_txt(rtxt)
    bad, remap = [], []
    for kind, name, value in r_java(rjava):
        new = built.get((kind, name), value)
        if new == value:
            continue
        if kind in UNPINNED:
            remap.append('%d %d\n' % (value, new))
        else:
            bad.append('%s/%s' % (kind, name))
    if bad:
        sys.exit('aapt moved ids of R.java: ' + ', '.join(bad))
    open(out, 'w').write(''.join(remap))


def remap(target):
    pairs = [line.split() for line in open(target + '/r-remap.txt') if line.strip()]
    for f in glob.glob(target + '/classes/com/mirotro/milemoji/R$*.class'):
        b = open(f, 'rb').read()
        n = b
        for old, new in pairs:  # CONSTANT_Integer entries of the class's constant pool
            n = n.replace(b'\x03' + struct.pack('>i', int(old)), b'\x03' + struct.pack('>i', int(new)))
        if n != b:
            open(f, 'wb').write(n)


if __name__ == '__main__':
    {'fix-libs': fix_libs, 'public': public, 'check': check, 'remap': remap}[sys.argv[1]](*sys.argv[2:])
