# aapt 1 has no navigation resource type, so android-prep.sh packages the graphs of src/main/res/navigation as xml
# resources. This adds `R.navigation.<graph>`, holding the same id as `R.xml.<graph>`, to every R.java that aapt wrote
# with those xml resources (NavInflater reads a graph through Resources.getXml, which takes either).
# Usage: r-navigation.py <R-source-dir> <navigation-dir>
import os, re, sys
if not os.path.isdir(sys.argv[2]):
    sys.exit(0)
graphs = sorted(f[:-4] for f in os.listdir(sys.argv[2]) if f.endswith('.xml'))
for root, _, files in os.walk(sys.argv[1]):
    if 'R.java' not in files:
        continue
    path = os.path.join(root, 'R.java'); src = open(path).read()
    m = re.search(r'^ *public static final class xml \{(.*?)\n    \}', src, re.S | re.M)
    if not m or 'class navigation {' in src:
        continue
    ids = dict(re.findall(r'public static int (\w+)=(0x[0-9a-f]+);', m.group(1)))
    fields = ''.join('        public static int %s=%s;\n' % (g, ids[g]) for g in graphs if g in ids)
    if fields:
        src = src[:m.start()] + '    public static final class navigation {\n' + fields + '    }\n' + src[m.start():]
        open(path, 'w').write(src)
