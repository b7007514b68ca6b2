// Lets javac compile the decompiled Java sources that call Kotlin functions by their JVM names.
//
// Kotlin gives some functions JVM names that Java cannot write: functions with inline-class parameters
// (`size-3ABfNKs`, `Text--4IGK_g`, `constructor-impl`) and the synthetic `$default` bridges. The decompiled
// sources spell them with '_' for '-' (`SizeKt.size_3ABfNKs`, `Dp.constructor_impl`), sometimes with an
// overload number added (`IconKt.Icon_ww6aTOc_3`). Run with Temurin 25 (java.lang.classfile):
//
//   java build/KotlinNames.java view VIEWDIR MAPFILE CLASSPATH
//       writes, for each class of CLASSPATH that has such methods, a copy for javac's class path in which
//       they carry the Java spelling (and `$default` methods are no longer synthetic, so javac sees them);
//       MAPFILE gets one line "javaName descriptor jvmName" per spelling.
//   java build/KotlinNames.java remap INDIR OUTDIR MAPFILE...
//       copies the classes javac wrote to INDIR into OUTDIR, with each call (and each declared override)
//       of a Java spelling pointed back at the JVM name.
import java.io.*;
import java.lang.classfile.*;
import java.lang.classfile.instruction.InvokeInstruction;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

public class KotlinNames {
    static final ClassFile CF = ClassFile.of();
    static final int SYNTHETIC = ClassFile.ACC_SYNTHETIC;
    static final Set<String> SEEN = new HashSet<>();

    public static void main(String[] args) throws IOException {
        if (args[0].equals("view")) view(Path.of(args[1]), Path.of(args[2]), args[3]);
        else remap(Path.of(args[1]), Path.of(args[2]), Arrays.copyOfRange(args, 3, args.length));
    }

    static boolean kotlinName(MethodModel m) {
        String n = m.methodName().stringValue();
        return n.indexOf('-') >= 0 || (n.endsWith("$default") && (m.flags().flagsMask() & SYNTHETIC) != 0);
    }

    static void view(Path outDir, Path mapFile, String classpath) throws IOException {
        Map<String, String> map = new TreeMap<>();
        for (String entry : classpath.split(File.pathSeparator)) {
            Path p = Path.of(entry);
            if (Files.isDirectory(p)) {
                try (var files = Files.walk(p)) {
                    for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator)
                        viewClass(Files.readAllBytes(f), p.relativize(f).toString(), outDir, map);
                }
            } else if (entry.endsWith(".jar") && Files.exists(p)) {
                try (ZipFile zip = new ZipFile(p.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries()))
                        if (e.getName().endsWith(".class") && !e.getName().startsWith("META-INF/"))
                            viewClass(zip.getInputStream(e).readAllBytes(), e.getName(), outDir, map);
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        map.forEach((k, v) -> sb.append(k).append(' ').append(v).append('\n'));
        Files.createDirectories(mapFile.toAbsolutePath().getParent());
        Files.writeString(mapFile, sb);
    }

    static void viewClass(byte[] bytes, String name, Path outDir, Map<String, String> map) throws IOException {
        if (!SEEN.add(name)) return; // the first class of a name on the class path is the one javac reads
        ClassModel cm = CF.parse(bytes);
        if (cm.methods().stream().noneMatch(KotlinNames::kotlinName)) return;
        Path out = outDir.resolve(name);
        Set<String> taken = new HashSet<>();
        for (MethodModel m : cm.methods()) taken.add(m.methodName().stringValue() + m.methodType().stringValue());
        byte[] copy = CF.transformClass(cm, (cb, ce) -> {
            if (!(ce instanceof MethodModel m) || !kotlinName(m)) {
                cb.with(ce);
                return;
            }
            String real = m.methodName().stringValue(), desc = m.methodType().stringValue();
            String java = real.replace('-', '_');
            int flags = m.flags().flagsMask() & ~SYNTHETIC;
            boolean isStatic = (flags & ClassFile.ACC_STATIC) != 0;
            List<String> names = new ArrayList<>(List.of(java));
            // the decompiler numbers overloads that share a JVM name: Icon_ww6aTOc_3
            if (isStatic && real.indexOf('-') >= 0) for (int i = 1; i <= 4; i++) names.add(java + "_" + i);
            for (String n : names) {
                if (!n.equals(java) && taken.contains(n + desc)) continue;
                map.put(n + " " + desc, real);
                cb.withMethod(n, m.methodTypeSymbol(), flags, mb -> {
                    for (MethodElement me : m) if (!(me instanceof AccessFlags)) mb.with(me);
                });
            }
        });
        Files.createDirectories(out.getParent());
        Files.write(out, copy);
    }

    static void remap(Path inDir, Path outDir, String[] mapFiles) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String f : mapFiles) {
            if (!Files.exists(Path.of(f))) continue;
            for (String line : Files.readAllLines(Path.of(f))) {
                String[] p = line.split(" ");
                if (p.length == 3) map.putIfAbsent(p[0] + " " + p[1], p[2]);
            }
        }
        CodeTransform calls = (b, e) -> {
            if (e instanceof InvokeInstruction i) {
                String real = map.get(i.name().stringValue() + " " + i.type().stringValue());
                if (real != null) {
                    b.invoke(i.opcode(), i.owner().asSymbol(), real, i.typeSymbol(), i.isInterface());
                    return;
                }
            }
            b.with(e);
        };
        try (var files = Files.walk(inDir)) {
            for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassModel cm = CF.parse(Files.readAllBytes(f));
                byte[] out = CF.transformClass(cm, (cb, ce) -> {
                    if (!(ce instanceof MethodModel m)) {
                        cb.with(ce);
                        return;
                    }
                    String real = map.get(m.methodName().stringValue() + " " + m.methodType().stringValue());
                    cb.withMethod(real != null ? real : m.methodName().stringValue(), m.methodTypeSymbol(),
                            m.flags().flagsMask(), mb -> {
                                for (MethodElement me : m) {
                                    if (me instanceof CodeModel code) mb.transformCode(code, calls);
                                    else if (!(me instanceof AccessFlags)) mb.with(me);
                                }
                            });
                });
                Path target = outDir.resolve(inDir.relativize(f));
                Files.createDirectories(target.getParent());
                Files.write(target, out);
            }
        }
    }
}
