#!/usr/bin/env python3
"""Recomputes build/not-in-build.txt: compiles src/main/java with kotlinc then javac, drops each file that
has errors, and repeats until both pass; what is left out is written back to the list.
usage (from the project root, after `mvn -B install -DskipTests -pl build/libs,build/protobuf,stubs/server -am` and
one `mvn -B generate-sources -pl build/app` for the R classes): python3 build/fixpoint.py [path ...]
With paths, it starts from what is in the build now plus the files under those paths (much faster)."""
import os, re, subprocess, sys, tempfile, time

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
SRC = os.path.join(ROOT, 'src/main/java')
WORK = os.path.join(ROOT, 'build/app/target/fixpoint')
LIST = os.path.join(ROOT, 'build/not-in-build.txt')
KOTLIN = '2.2.21'
EXTRA = [os.path.join(ROOT, 'build/app/target/generated-sources/r'), os.path.join(ROOT, 'stubs/java')]


def classpath(pom_dir, *args):
    out = os.path.join(WORK, 'cp-%d.txt' % len(os.listdir(WORK)))
    subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + out, *args],
                   cwd=pom_dir, check=True)
    return open(out).read().strip()


def compiler_classpath():
    d = tempfile.mkdtemp()
    deps = ''.join('<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>%s</artifactId><version>%s</version></dependency>'
                   % (a, KOTLIN) for a in ('kotlin-compiler-embeddable', 'kotlin-compose-compiler-plugin-embeddable',
                                          'kotlin-parcelize-compiler'))
    open(os.path.join(d, 'pom.xml'), 'w').write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>t</groupId>'
        '<artifactId>t</artifactId><version>1</version><dependencies>%s</dependencies></project>' % deps)
    return classpath(d)


def errfiles(log, ext):
    return {m.group(1)[2:] if m.group(1).startswith('./') else m.group(1)
            for m in re.finditer(r'^(\S+?\.' + ext + r'):\d+(:\d+)?: error', log, re.M)}


def javac(files, cp, out):
    subprocess.run(['rm', '-rf', out]); os.makedirs(out)
    if not files:
        return 0, set()
    args = os.path.join(WORK, 'javac-args.txt')
    open(args, 'w').write('\n'.join(files) + '\n')
    r = subprocess.run(['javac', '-J-Xmx8g', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '1000000',
                        '--release', '17', '-implicit:none', '-cp', cp, '-d', out, '@' + args],
                       cwd=SRC, capture_output=True, text=True)
    return r.returncode, errfiles(r.stdout + r.stderr, 'java')


def main():
    os.makedirs(WORK, exist_ok=True)
    kccp = compiler_classpath()
    maincp = classpath(os.path.join(ROOT, 'build/app'), '-DincludeScope=compile')
    plugins = ['-Xplugin=' + p for p in kccp.split(':') if 'compose-compiler' in p or 'parcelize-compiler' in p]
    extra = [os.path.join(d, f) for r in EXTRA for d, _, fs in os.walk(r) for f in fs if f.endswith(('.kt', '.java'))]
    every = sorted(os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs)
    # R classes of library packages stay out: each library's R comes from its aar
    lib_r = {f for f in every if f.endswith('/R.java') and re.match(r'(androidx|ua|com/google|org)/', f)}
    by_hand = kept_by_hand()
    K = [f for f in every if f.endswith('.kt') and f not in by_hand]
    J = [f for f in every if f.endswith('.java') and f not in lib_r and f not in by_hand]
    if sys.argv[1:]:
        listed = {l.strip().rstrip('/') for l in open(LIST) if l.strip() and not l.startswith('#')}
        out = lambda f, paths: any('/'.join(f.split('/')[:i]) in paths for i in range(1, f.count('/') + 2))
        start = {f for f in every if not out(f, listed) or out(f, {a.rstrip('/') for a in sys.argv[1:]})}
        K, J = [k for k in K if k in start], [j for j in J if j in start]
    J0, regrow = list(J), True
    kout = os.path.join(WORK, 'kotlin')
    while True:
        subprocess.run(['rm', '-rf', kout])
        args = os.path.join(WORK, 'kotlinc-args.txt')
        open(args, 'w').write('\n'.join(K + J + extra) + '\n')
        t = time.time()
        r = subprocess.run(['java', '-Xmx10g', '-Xss4m', '-cp', kccp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                            '-no-stdlib', '-no-reflect', '-jvm-target', '17',
                            '-Xnullability-annotations=@io.reactivex.rxjava3.annotations:warn', *plugins,
                            '-cp', maincp, '-d', kout, '@' + args], cwd=SRC, capture_output=True, text=True)
        bad = errfiles(r.stdout + r.stderr, 'kt') & set(K)
        print('kotlinc: %d kt, %d java, %d kt files with errors, %ds' % (len(K), len(J), len(bad), time.time() - t), flush=True)
        if r.returncode != 0:
            if not bad:
                sys.exit((r.stdout + r.stderr)[-3000:])
            K = [k for k in K if k not in bad]
            continue
        rc, bad = javac(J + [e for e in extra if e.endswith('.java')], maincp + ':' + kout, os.path.join(WORK, 'java'))
        print('javac: %d java, %d files with errors' % (len(J), len(bad & set(J))), flush=True)
        if rc != 0 and bad & set(J):
            J = [j for j in J if j not in bad]
            continue
        if regrow:
            # javac's error recovery fails good files when many broken ones compile with them: offer each
            # folder's dropped files once more next to what compiles
            regrow, added, groups = False, 0, {}
            for f in sorted(set(J0) - set(J)):
                p = f.split('/')
                groups.setdefault('/'.join(p[:3] if p[0] in ('us', 'com') else p[:1]), []).append(f)
            for cand in groups.values():
                while cand:
                    rc2, bad2 = javac(J + cand + [e for e in extra if e.endswith('.java')], maincp + ':' + kout,
                                      os.path.join(WORK, 'java-regrow'))
                    if rc2 == 0 or not bad2 & (set(cand) | set(J)):
                        J += cand; added += len(cand); break
                    if not bad2 & set(cand):
                        break
                    cand = [c for c in cand if c not in bad2]
            print('regrow: %d java files back' % added, flush=True)
            if added:
                continue
        if rc != 0:
            sys.exit('errors outside src/main/java: %s' % sorted(bad))
        break
    write_list(every, set(K) | set(J), lib_r, by_hand)


def kept_by_hand():
    """The list's own section of files that kotlinc alone accepts but the Maven build does not."""
    lines, on = [], False
    for line in open(LIST).read().splitlines() if os.path.exists(LIST) else []:
        if line.startswith('# Kept out by hand'):
            on = True
        elif on and not line.strip():
            break
        elif on and not line.startswith('#'):
            lines.append(line.strip())
    return set(lines)


def write_list(every, ok, lib_r, by_hand):
    okdirs = {f.rsplit('/', i)[0] for f in ok for i in range(1, f.count('/') + 1)}
    out = set()
    for f in set(every) - ok - lib_r - by_hand:
        p = f.split('/')
        out.add(next(('/'.join(p[:i]) for i in range(1, len(p)) if '/'.join(p[:i]) not in okdirs), f))
    text = ["# What is not yet in the build: paths (files or folders) under src/main/java, one a line; '#' starts a comment.",
            "# build/app/sources.sh copies src/main/java less these into the build; build/fixpoint.py recomputes it.",
            "", "# Kept out by hand: kotlinc alone accepts these, the Maven build's Kotlin compile does not.", *sorted(by_hand),
            "", "# R classes in library packages: each library's R is generated from its aar's R.txt.", *sorted(lib_r),
            "", "# Does not compile yet: it uses classes, members or resources that are missing (or files that are).",
            *sorted(out)]
    open(LIST, 'w').write('\n'.join(text) + '\n')
    print('in the build: %d files; the list: %d entries' % (len(ok), len(lib_r) + len(out)))


if __name__ == '__main__':
    main()
