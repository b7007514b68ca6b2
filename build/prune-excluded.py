#!/usr/bin/env python3
"""Finds which sources compile, and writes the rest to build/excluded-sources.txt.

Starts from the sources already in the build plus the ones named on the command line (paths or
folders; `--all` for every source), then compiles with the build's own kotlinc and javac arguments,
drops each file that has an error, and repeats until the rest compiles. Needs one `mvn compile`
first (for target/kotlinc.classpath, target/main.kotlinc.args and R). Prints what it dropped.
"""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
EXCL = "build/excluded-sources.txt"
DUPS = "build/duplicate-sources.txt"
OUT = "target/prune"
ERR = re.compile(r"^(?:\S*?)((?:src|stubs)/\S+?\.(?:kt|java)):\d+(?::\d+)?: error", re.M)


def sources():
    out = subprocess.run(["git", "ls-files", "-co", "--exclude-standard", "src/main/java", "stubs"],
                         capture_output=True, text=True, check=True).stdout.split()
    return sorted(p for p in out if p.endswith((".kt", ".java")) and os.path.exists(p))


def run(cmd, log):
    with open(log, "w") as f:
        subprocess.run(cmd, stdout=f, stderr=subprocess.STDOUT)
    return set(ERR.findall(open(log, errors="replace").read()))


def main(args):
    everything = sources()
    excluded = set(open(EXCL).read().split()) if os.path.exists(EXCL) else set(everything)
    wanted = set(p for p in everything if p not in excluded)
    if "--all" in args:
        wanted = set(everything)
    for a in args:
        if a != "--all":
            a = a.rstrip("/")
            wanted |= {p for p in everything if p == a or p.startswith(a + "/")}
    # Second copies of classes built once elsewhere (see README) are never compiled.
    if os.path.exists(DUPS):
        wanted -= set(open(DUPS).read().split())
    r_files = [os.path.join(d, f) for d, _, fs in os.walk("target/generated-sources/r") for f in fs]
    kargs = open("target/main.kotlinc.args").read().replace("-d " + ROOT + "/target/classes", "-d " + OUT + "/classes")
    # the build's own output folder may hold classes of sources that are out now: leave it off
    stale = ROOT + "/target/classes"
    cp = ":".join(e for e in kargs.split(" -cp ")[1].split()[0].split(":") if e != stale)
    kargs = kargs.replace(kargs.split(" -cp ")[1].split()[0], cp)
    os.makedirs(OUT, exist_ok=True)
    open(OUT + "/args", "w").write(kargs)
    kcp = open("target/kotlinc.classpath").read().strip()
    dropped = []
    rnd = 0
    while True:
        rnd += 1
        files = sorted(wanted)
        open(OUT + "/sources", "w").write("\n".join(files + r_files))
        bad = set()
        for d in ("/classes", "/jclasses"):
            shutil.rmtree(OUT + d, ignore_errors=True)
        if any(f.endswith(".kt") for f in files):
            bad = run(["java", "-Xmx6g", "-cp", kcp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                       "@" + OUT + "/args", "@" + OUT + "/sources"], OUT + f"/kotlinc.{rnd}.log")
            bad &= wanted
        if not bad:
            javas = [f for f in files if f.endswith(".java")] + r_files
            open(OUT + "/java-sources", "w").write("\n".join(javas))
            jdk = os.environ.get("JDK25", "/usr/lib/jvm/temurin-25-jdk-" + ("arm64" if os.uname().machine == "aarch64" else "amd64"))
            os.makedirs(OUT + "/jclasses", exist_ok=True)
            shutil.rmtree(OUT + "/view", ignore_errors=True)
            subprocess.run([jdk + "/bin/java", "build/KotlinNames.java", "view", OUT + "/view", OUT + "/view.map",
                            OUT + "/classes:" + cp], check=True)
            bad = run([jdk + "/bin/javac", "--release", "17", "-proc:none", "-nowarn", "-encoding", "UTF-8",
                       "-Xmaxerrs", "1000000", "-d", OUT + "/jclasses", "-cp", OUT + "/view:" + OUT + "/classes:" + cp,
                       "@" + OUT + "/java-sources"], OUT + f"/javac.{rnd}.log") & wanted
        print(f"round {rnd}: {len(wanted)} files, {len(bad)} with errors", flush=True)
        if not bad:
            break
        wanted -= bad
        dropped += sorted(bad)
    with open(EXCL, "w") as f:
        f.write("".join(p + "\n" for p in everything if p not in wanted))
    print(f"in the build: {len(wanted)}; excluded: {len(everything) - len(wanted)}")


if __name__ == "__main__":
    main(sys.argv[1:])
