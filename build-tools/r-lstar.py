# aapt 1 (API 29 framework) cannot keep android:lStar (API 31) in a styleable, but the AndroidX classes read
# R.styleable.<Styleable>_android_lStar. This puts the attribute back into each such styleable of every R.java that
# aapt wrote: the id in the sorted array, the shifted indices after it, and the index field itself.
# Usage: r-lstar.py <R-source-dir> <lstar-styleables.txt>
import os, re, sys
LSTAR = 0x01010647   # android.R.attr.lStar
names = [n for n in open(sys.argv[2]).read().split() if n]
ARRAY = re.compile(r'(public static final int\[\] (\w+) = \{)([^}]*)(\};)')
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f != 'R.java':
            continue
        path = os.path.join(root, f); src = open(path).read(); changed = False
        for n in names:
            m = re.search(r'public static final int\[\] ' + n + r' = \{([^}]*)\};', src)
            if not m or '_android_lStar' in src[m.end():m.end() + 1] or f'{n}_android_lStar =' in src:
                continue
            ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
            pos = sum(1 for i in ids if i < LSTAR)
            ids.insert(pos, LSTAR)
            body = '\n            ' + ', '.join(f'0x{i:08x}' for i in ids) + '\n        '
            nxt = ARRAY.search(src, m.end()); end = nxt.start() if nxt else len(src)
            block = re.sub(r'(public static int ' + n + r'_\w+ = )(\d+);',
                           lambda x: x.group(1) + str(int(x.group(2)) + (1 if int(x.group(2)) >= pos else 0)) + ';',
                           src[m.end():end])
            block += f'        public static int {n}_android_lStar = {pos};\n'
            src = src[:m.start(1)] + body + src[m.end(1):m.end()] + block + src[end:]
            changed = True
        if changed:
            open(path, 'w').write(src)
