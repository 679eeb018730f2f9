#!/usr/bin/env python3
"""Recomputes the '# Do not compile yet' group of sources-left-out.txt from scratch:
keeps every other group, compiles (mvn -q -o compile), adds each file with an error to the group,
and repeats until the build is green. Usage: python3 build/leftout.py [repo-dir]"""
import re, subprocess, sys, os, time, shutil
os.chdir(sys.argv[1] if len(sys.argv) > 1 else '.')
LO = 'sources-left-out.txt'
HEAD = '# Do not compile yet'
groups, cur = [], None
for line in open(LO):
    line = line.rstrip('\n')
    if line.startswith('#'):
        cur = [line, []]; groups.append(cur)
    elif line.strip():
        cur[1].append(line.strip())
dnc = next((g for g in groups if g[0].startswith(HEAD)), None)
if dnc is None:
    dnc = [HEAD + ': each uses classes, members or resources that the first commit lacks, or a file below', []]
    groups.append(dnc)
dnc[1] = []
def write():
    with open(LO, 'w') as f:
        for h, items in groups:
            if h is dnc[0] and not items: continue
            f.write(h + '\n' + ''.join(i + '\n' for i in sorted(set(items))))
write()
for it in range(60):
    t = time.time()
    shutil.rmtree('target/classes', ignore_errors=True)  # stale classes would hide errors
    r = subprocess.run(['mvn', '-q', '-o', 'compile'], capture_output=True, text=True)
    out = re.sub(r'\x1b\[[0-9;]*m', '', r.stdout + r.stderr)
    bad = {m.group(1) for m in re.finditer(r'/target/src/(\S+?\.(?:kt|java))[:\[]', out)}
    bad = {b for b in bad if not b.startswith('_r/')}
    src_bad = {b for b in bad if os.path.exists(os.path.join('src/main/java', b))}
    print(it, 'rc', r.returncode, 'failing', len(bad), '%.0fs' % (time.time() - t), flush=True)
    if r.returncode and ('EOFException' in out or 'OutOfMemoryError' in out):
        print('compiler died (memory); compiling again'); time.sleep(20); continue
    if r.returncode == 0:
        break
    if bad - src_bad:
        print('errors in non-src files (stubs?):', sorted(bad - src_bad)[:20])
    if not src_bad:
        print(out[-4000:]); sys.exit(1)
    dnc[1] += sorted(src_bad)
    write()
print('left out in', dnc[0][:40], len(dnc[1]))
