#!/usr/bin/env python3
"""Full-compile error report for one part's files.

Compiles ALL sources (only the reasoned groups of sources-left-out.txt stay out, not the
'# Do not compile yet' group). In such a full compile every class of the tree is declared, so the
errors reported in a file are that file's OWN errors: fix them and the file compiles once the
others are fixed too -- you are not blocked by other parts' broken files.
Kotlin errors come from kotlinc. Java files are then checked with javac against the last green build's
classes (target/classes) plus all sources (-sourcepath), so a Java error naming a Kotlin class that is
not in the green build yet may be noise.

Usage (in the checkout):  python3 build/ownerrors.py PART [--java] [--all]
  PART: A..H (files from ../shared/survey/<PART>-*.files); --all prints every file's errors.
Writes the full report to target/ownerrors-<PART>.txt and prints a summary.
"""
import glob, os, re, shutil, subprocess, sys, collections
part = sys.argv[1]
want_java = '--java' in sys.argv
show_all = '--all' in sys.argv
files = set()
for f in glob.glob('../shared/survey/%s-*.files' % part):
    for l in open(f):
        l = l.strip()
        if l.startswith('src/main/java/'):
            files.add(l[len('src/main/java/'):])
LO = 'sources-left-out.txt'
orig = open(LO).read()
kept, skip = [], False
for line in orig.splitlines():
    if line.startswith('#'):
        skip = line.startswith('# Do not compile yet')
    if not skip:
        kept.append(line)
errs = collections.defaultdict(list)
try:
    open(LO, 'w').write('\n'.join(kept) + '\n')
    r = subprocess.run(['mvn', '-q', '-o', 'compile'], capture_output=True, text=True)
    out = re.sub(r'\x1b\[[0-9;]*m', '', r.stdout + r.stderr)
    cur = None
    for line in out.splitlines():
        m = re.match(r'\[ERROR\] file://\S*?/target/src/(\S+?\.(?:kt|java)):(\d+):(\d+) (.*)', line)
        if m:
            cur = m.group(1); errs[cur].append('%s:%s %s' % (m.group(2), m.group(3), m.group(4)))
        elif cur and line.startswith('    ') :
            errs[cur][-1] += ' ' + line.strip()
        elif line.startswith('[ERROR] Failed') or line.startswith('[ERROR] -> '):
            cur = None
    if want_java:
        cp = open('/tmp/cp_%s.txt' % part).read().strip() if os.path.exists('/tmp/cp_%s.txt' % part) else None
        if not cp:
            subprocess.run(['mvn', '-q', '-o', 'initialize', 'dependency:build-classpath',
                            '-Dmdep.outputFile=/tmp/cp_%s.txt' % part], capture_output=True)
            cp = open('/tmp/cp_%s.txt' % part).read().strip()
        jfiles = ['target/src/' + f for f in sorted(files) if f.endswith('.java') and os.path.exists('target/src/' + f)]
        if jfiles:
            shutil.rmtree('/tmp/ownerr-%s' % part, ignore_errors=True)
            r = subprocess.run(['javac', '-d', '/tmp/ownerr-%s' % part, '-proc:none', '-nowarn', '-Xmaxerrs', '100000',
                                '-implicit:none', '-encoding', 'UTF-8', '-cp', 'target/classes:' + cp,
                                '-sourcepath', 'target/src'] + jfiles, capture_output=True, text=True)
            for m in re.finditer(r'^target/src/(\S+?\.java):(\d+): error: (.*)$', r.stderr, re.M):
                errs[m.group(1)].append('%s %s' % (m.group(2), m.group(3)))
finally:
    open(LO, 'w').write(orig)
mine = {f: list(dict.fromkeys(e)) for f, e in errs.items() if show_all or f in files}
os.makedirs('target', exist_ok=True)
rep = 'target/ownerrors-%s.txt' % part
with open(rep, 'w') as f:
    for k in sorted(mine):
        f.write('== %s (%d)\n' % (k, len(mine[k])))
        for e in mine[k]:
            f.write('  ' + e + '\n')
words = collections.Counter()
for e in sum(mine.values(), []):
    m = re.search(r"Unresolved reference '([^']+)'", e)
    if m: words[m.group(1)] += 1
print('files with own errors: %d, errors: %d (report: %s)' % (len(mine), sum(len(v) for v in mine.values()), rep))
print('most common unresolved names:', ', '.join('%s(%d)' % kv for kv in words.most_common(25)))
