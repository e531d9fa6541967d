# Rewrites AARs' res/ folders (aapt2-era syntax) into what Debian's aapt 1 (API 29 framework) accepts.
# Usage: fixres.py OUT_DIR LIB_RES_DIR...   (each LIB_RES_DIR is written to OUT_DIR/<parent-name>)
import sys, os, re, shutil
out, srcs = sys.argv[1], sys.argv[2:]
MAX_API = int(os.environ.get('AAPT_MAX_API', '29'))
MACRO_DEF = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
MACRO_ANY = re.compile(r'\s*<macro\b[^>]*?(/>|>.*?</macro>)', re.S)
macros = {}
lstar = set()   # styleables that name android:lStar (API 31): r-lstar.py puts it back into the R classes
for s in srcs:
    for root, _, files in os.walk(s):
        if os.path.basename(root).startswith('values'):
            for f in files:
                if f.endswith('.xml'):
                    for n, v in MACRO_DEF.findall(open(os.path.join(root, f), encoding='utf-8').read()):
                        macros[n] = v.strip()
def macro_val(m):
    v = macros.get(m.group(1), m.group(0))
    for _ in range(5):
        v = re.sub(r'@macro/([\w.]+)', lambda x: macros.get(x.group(1), x.group(0)), v)
    return v
def dedupe_styleables(text):
    def one(m):
        seen = set(); out = []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\b[^>]*name="([^"]+)"', line)
            if a and '/>' in line:
                if a.group(1) in seen: continue
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', one, text, flags=re.S)
for s in srcs:
    name = os.path.basename(os.path.dirname(os.path.abspath(s)))
    for root, _, files in os.walk(s):
        rel = os.path.relpath(root, s)
        vq = re.search(r'-v(\d+)(-|$)', os.path.basename(root))
        if vq and int(vq.group(1)) > MAX_API: continue      # folders for APIs the API-29 framework lacks
        od = os.path.join(out, name, rel); os.makedirs(od, exist_ok=True)
        isvalues = os.path.basename(root).startswith('values')
        for f in files:
            sp, dp = os.path.join(root, f), os.path.join(od, f)
            if not f.endswith('.xml'):
                shutil.copyfile(sp, dp); continue
            t = open(sp, encoding='utf-8').read()
            t = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', t)   # aapt2 <id> tag
            t = MACRO_ANY.sub('', t)                                                                # aapt2 <macro>
            t = re.sub(r'@macro/([\w.]+)', macro_val, t)
            for st in re.findall(r'<declare-styleable name="([^"]+)">(?:(?!</declare-styleable>).)*?<attr name="android:lStar"', t, re.S):
                lstar.add(st)
            t = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', t)                        # API 31 attr
            t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
            t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
            if isvalues:
                t = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)', r'\1\2', t)     # no format on android: attrs
                t = re.sub(r'(<attr\b[^>]*name="android:[^"]*")\s+format="[^"]*"', r'\1', t)
                if '<font-family' not in t:
                    t = re.sub(r'\s*<font\b[^>]*?(/>|>.*?</font>)', '', t, flags=re.S)             # aapt2 <font> in values
                t = re.sub(r'<dimen name="([^"]+)">\s*([-\d.]+%)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)  # percent dimens
                t = dedupe_styleables(t)
            else:
                t = re.sub(r'"@id/', '"@+id/', t)                                                   # forward id refs
            open(dp, 'w', encoding='utf-8').write(t)
open(os.path.join(out, 'lstar-styleables.txt'), 'w').write(''.join(n + '\n' for n in sorted(lstar)))
