#!/usr/bin/env python3
"""Dev tool (not run by CI): rebuilds build/excluded.txt so that the build compiles.

Starts from the manual entries of build/excluded.txt (lines after '# manual'), compiles, and keeps out each file
that fails (with its first error as the reason) plus, by a static pass, each file that names a class declared only
in kept-out files; repeats until the build passes. Writes each file's first errors to target/prune/errors.txt.
    python3 build/prune.py [extra mvn args]
"""
import os, re, subprocess, sys, collections

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
EXC = os.path.join(ROOT, 'build/excluded.txt')
SRC = 'src/main/java/'
os.chdir(ROOT)


def read_manual():
    lines = open(EXC).read().splitlines()
    head, manual, on = [], [], False
    for l in lines:
        if l.startswith('# manual'):
            on = True; continue
        if l.startswith('# auto'):
            on = False; continue
        if on and l.strip():
            manual.append(l)
        elif not on and l.startswith('#') and not manual:
            head.append(l)
    return head, manual


def write(head, manual, auto):
    with open(EXC, 'w') as f:
        f.write('\n'.join(head) + '\n# manual: kept out on purpose (a second copy, or cannot compile), with the reason\n')
        f.write('\n'.join(manual) + ('\n' if manual else ''))
        f.write('# auto: do not compile yet (written by build/prune.py), with the first error\n')
        for p in sorted(auto):
            f.write(f'{p}  {auto[p]}\n')


def all_sources():
    out = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            out.append(os.path.join(d, f))
    return out


DECL = re.compile(r'^(?:(?:public|internal|private|abstract|open|data|sealed|enum|annotation|final|inner|static|fun)\s+)*(?:class|interface|object|@interface|enum\s+class)\s+([A-Za-z_$][\w$]*)', re.M)


def declared(path):
    try:
        t = open(path, encoding='utf-8', errors='replace').read()
    except OSError:
        return set(), ''
    names = set(DECL.findall(t))
    if path.endswith('.kt'):
        names |= set(re.findall(r'^(?:(?:public|internal|inline|suspend|private)\s+)*fun\s+(?:<[^>]*>\s*)?(?:[\w.<>?]+\.)?(\w+)\s*\(', t, re.M))
        names |= set(re.findall(r'^(?:(?:public|internal|const)\s+)*va[lr]\s+(?:[\w.<>?]+\.)?(\w+)', t, re.M))
    pkg = re.search(r'^package\s+([\w.]+)', t, re.M)
    return names, (pkg.group(1) if pkg else '')


def propagate(excl, files):
    info = {f: declared(f) for f in files}
    provided = collections.defaultdict(set)   # (pkg, name) -> files
    for f, (names, pkg) in info.items():
        for n in names:
            provided[(pkg, n)].add(f)
    texts = {}
    changed = True
    while changed:
        changed = False
        dead = set()
        for key, fs in provided.items():
            if fs and all(x in excl for x in fs):
                dead.add(key)
        dead_fq = {f'{p}.{n}' for p, n in dead}
        dead_by_pkg = collections.defaultdict(set)
        for p, n in dead:
            dead_by_pkg[p].add(n)
        for f in files:
            if f in excl:
                continue
            if f not in texts:
                texts[f] = open(f, encoding='utf-8', errors='replace').read()
            t = texts[f]
            hit = None
            for m in re.finditer(r'^import\s+([\w.]+)', t, re.M):
                if m.group(1) in dead_fq:
                    hit = m.group(1); break
            if not hit:
                pkg = info[f][1]
                for n in dead_by_pkg.get(pkg, ()):
                    if re.search(r'\b' + re.escape(n) + r'\b', t):
                        hit = pkg + '.' + n; break
            if hit:
                excl[f] = f'uses {hit} (kept out)'
                changed = True
    return excl


ERR_KT = re.compile(r'^\[ERROR\] file://' + re.escape(ROOT) + r'/target/src-(?:main|gen|di)/(\S+?):(\d+):(\d+) (.*)$')
ERR_J = re.compile(r'^\[ERROR\] ' + re.escape(ROOT) + r'/target/src-(?:main|gen|di)/(\S+?):\[(\d+),(\d+)\] (.*)$')
ERR_KAPT = re.compile(r'^\[ERROR\] ' + re.escape(ROOT) + r'/target/src-(?:main|gen|di)/(\S+?):(\d+)():? error: (.*)$')
ERR_OTHER = re.compile(r'^\[ERROR\] (?:file://)?(' + re.escape(ROOT) + r'/(?:stubs|target/generated)\S+?):\[?(\d+)[:,](\d+)\]? (.*)$')


def compile_once(extra):
    r = subprocess.run(['mvn', '-B', '-q', 'process-classes'] + extra, capture_output=True, text=True)
    errs = collections.OrderedDict()
    other = []
    for l in (r.stdout + r.stderr).splitlines():
        m = ERR_KT.match(l) or ERR_J.match(l) or ERR_KAPT.match(l)
        if m:
            p = SRC + m.group(1)
            errs.setdefault(p, [])
            e = f'{p}:{m.group(2)}: {m.group(4)}'
            if e not in errs[p]:
                errs[p].append(e)
            continue
        m = ERR_OTHER.match(l)
        if m and l not in other:
            other.append(l)
    return r.returncode, errs, other, r.stdout + r.stderr


def main():
    extra = sys.argv[1:]
    head, manual = read_manual()
    manual_paths = {l.split()[0] for l in manual}
    files = [f for f in all_sources() if f not in manual_paths]
    auto = {}
    report = collections.OrderedDict()
    for rnd in range(40):
        write(head, manual, auto)
        rc, errs, other, out = compile_once(extra)
        for p, es in errs.items():
            report.setdefault(p, es)
        os.makedirs('target/prune', exist_ok=True)
        with open('target/prune/errors.new', 'w') as f:
            for p, es in report.items():
                f.write('\n'.join(es) + '\n')
            f.write('\n'.join(other) + '\n')
        os.replace('target/prune/errors.new', 'target/prune/errors.txt')
        if rc == 0:
            print(f'round {rnd}: compiles; {len(auto)} files kept out automatically, {len(manual)} by hand')
            return 0
        if not errs:
            print('build fails outside src/main/java:')
            print('\n'.join(other[:40]) or out[-3000:])
            return 1
        for p, es in errs.items():
            auto[p] = es[0].split(': ', 1)[1][:160]
        auto = propagate(dict(auto, **{m: 'manual' for m in manual_paths}), files)
        for m in manual_paths:
            auto.pop(m, None)
        print(f'round {rnd}: {len(errs)} files with errors, {len(auto)} kept out')
    return 1


if __name__ == '__main__':
    sys.exit(main())
