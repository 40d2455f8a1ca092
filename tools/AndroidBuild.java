/*
 * The Android part of the Maven build, run by exec-maven-plugin in generate-sources as a JDK single-file program:
 *
 *   java -DandroidAll=<android-all.jar> tools/AndroidBuild.java <project dir>
 *
 * Steps (each prints a line with its time):
 *  1. sources  target/sources/main = src/main/java minus the entries of tools/left-out.txt (symbolic links).
 *  2. aars     unpacks the AARs listed in target/android/aars-{main,test}.txt (written by dependency:build-classpath)
 *              to target/android/aars/, and puts classes.jar + libs/*.jar of main AARs into target/classes, of
 *              test-only AARs into target/test-classes.
 *  3. res      rewrites library (and app) resources so that Debian's API-29 aapt v1 takes them; stages the app's
 *              res (navigation -> xml), predeclares every @+id.
 *  4. aapt     one run: target/android/resources.ap_ (+ R.txt).
 *  5. R        com.bririlor.animeapp.R (final constants, plus R.navigation as an alias of the xml ids) and one R per
 *              library package (non-final, only the symbols of that AAR's R.txt), to target/generated-sources/android.
 *  6. binding  one <app package>.databinding.<Layout>Binding per app layout, shaped like AGP's view binding.
 *  7. config   target/test-classes/com/android/tools/test_config.properties for Robolectric (binary resources).
 *
 * JDK only: no dependencies.
 */

import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AndroidBuild {
    static final String FRAMEWORK_RES = System.getProperty("frameworkRes", "/usr/share/android-framework-res/framework-res.apk");
    static final String AAPT = System.getProperty("aapt", "aapt");
    static final int MAX_RES_VERSION = 29;
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String TOOLS_NS = "http://schemas.android.com/tools";

    static Path base, target, androidDir, classesDir, testClassesDir, genDir;
    static String appPackage;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        target = base.resolve("target");
        androidDir = target.resolve("android");
        classesDir = target.resolve("classes");
        testClassesDir = target.resolve("test-classes");
        genDir = target.resolve("generated-sources/android");
        Files.createDirectories(androidDir);
        long t0 = System.nanoTime();
        try {
            timed("sources", AndroidBuild::filteredSources);
            Path manifest = base.resolve("src/main/AndroidManifest.xml");
            if (!Files.exists(manifest)) throw new Fail("missing " + manifest);
            appPackage = attr(read(manifest), "manifest", "package");
            if (appPackage == null) throw new Fail("src/main/AndroidManifest.xml has no package attribute");

            List<Aar> aars = timed("aars", AndroidBuild::unpackAars);
            Resources res = timed("res", () -> prepareResources(aars, manifest));
            timed("aapt", () -> { runAapt(res); return null; });
            Map<String, Symbol> symbols = timed("R", () -> writeRClasses(aars, res));
            timed("binding", () -> { writeBindings(res, symbols); return null; });
            timed("config", () -> { writeTestConfig(manifest); return null; });
        } catch (Fail f) {
            System.err.println("[AndroidBuild] ERROR: " + f.getMessage());
            System.exit(1);
        }
        log(String.format("done in %.1f s", (System.nanoTime() - t0) / 1e9));
    }

    // ------------------------------------------------------------------------------------------------ helpers

    static class Fail extends Exception { Fail(String m) { super(m); } }

    interface Step<T> { T run() throws Exception; }

    static <T> T timed(String name, Step<T> step) throws Exception {
        long t = System.nanoTime();
        T r = step.run();
        log(String.format("%-8s %.2f s", name, (System.nanoTime() - t) / 1e9));
        return r;
    }

    static void log(String s) { System.out.println("[AndroidBuild] " + s); }

    static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }

    static void write(Path p, String s) throws IOException {
        Files.createDirectories(p.getParent());
        Files.writeString(p, s, StandardCharsets.UTF_8);
    }

    /** Writes only if the content changed (keeps mtimes stable for the compilers' stale checks). */
    static void writeIfChanged(Path p, String s) throws IOException {
        if (Files.exists(p) && read(p).equals(s)) return;
        write(p, s);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        Files.walkFileTree(p, new SimpleFileVisitor<>() {
            @Override public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException {
                Files.delete(f); return FileVisitResult.CONTINUE;
            }
            @Override public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException {
                Files.delete(d); return FileVisitResult.CONTINUE;
            }
        });
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path q = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(q);
                else Files.copy(p, q, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static List<Path> listFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    static String attr(String xml, String tag, String name) {
        Matcher m = Pattern.compile("<" + tag + "\\b[^>]*?\\s" + Pattern.quote(name) + "\\s*=\\s*\"([^\"]*)\"", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    // ------------------------------------------------------------------------------------------------ 1. sources

    /** target/sources/main mirrors src/main/java (symbolic links) minus tools/left-out.txt. */
    static Void filteredSources() throws Exception {
        Path src = base.resolve("src/main/java");
        Path out = target.resolve("sources/main");
        deleteTree(out);
        Files.createDirectories(out);
        Set<String> files = new HashSet<>();
        List<String> dirs = new ArrayList<>();
        Path list = base.resolve("tools/left-out.txt");
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list, StandardCharsets.UTF_8)) {
                String l = line.strip();
                if (l.isEmpty() || l.startsWith("#")) continue;
                l = l.replace('\\', '/');
                if (l.startsWith("src/main/java/")) l = l.substring("src/main/java/".length());
                if (l.startsWith("./")) l = l.substring(2);
                if (l.endsWith("/")) dirs.add(l); else files.add(l);
            }
        }
        Set<String> used = new HashSet<>();
        int linked = 0, left = 0;
        for (Path p : listFiles(src)) {
            String rel = src.relativize(p).toString().replace('\\', '/');
            boolean out1 = files.contains(rel);
            if (out1) used.add(rel);
            for (String d : dirs) if (rel.startsWith(d)) { out1 = true; used.add(d); }
            if (out1) { left++; continue; }
            Path q = out.resolve(rel);
            Files.createDirectories(q.getParent());
            try {
                Files.createSymbolicLink(q, q.getParent().relativize(p));
            } catch (UnsupportedOperationException | IOException e) {
                Files.copy(p, q);
            }
            linked++;
        }
        log("sources: " + linked + " files in target/sources/main, " + left + " left out by tools/left-out.txt");
        List<String> stale = new ArrayList<>();
        for (String f : files) if (!used.contains(f)) stale.add(f);
        for (String d : dirs) if (!used.contains(d)) stale.add(d);
        Collections.sort(stale);
        for (String s : stale) log("WARNING: tools/left-out.txt names " + s + ", which is not under src/main/java");
        return null;
    }

    // ------------------------------------------------------------------------------------------------ 2. AARs

    static class Aar {
        String name;        // artifact-version (made unique)
        Path file, dir;
        boolean test;       // only on the test class path
        String pkg;         // from its AndroidManifest.xml
        Path res;           // res/ or null
        Path rtxt;          // R.txt or null
    }

    static List<Path> readClasspath(String name) throws IOException {
        Path p = androidDir.resolve(name);
        if (!Files.exists(p)) return List.of();
        String s = read(p).strip();
        if (s.isEmpty()) return List.of();
        List<Path> r = new ArrayList<>();
        for (String e : s.split(File.pathSeparator)) if (!e.isBlank()) r.add(Paths.get(e.strip()));
        return r;
    }

    static List<Aar> unpackAars() throws Exception {
        List<Path> main = readClasspath("aars-main.txt");
        List<Path> all = new ArrayList<>(main);
        for (Path p : readClasspath("aars-test.txt")) if (!all.contains(p)) all.add(p);
        Set<Path> mainSet = new HashSet<>(main);
        Path aarRoot = androidDir.resolve("aars");
        Files.createDirectories(aarRoot);
        Set<String> names = new HashSet<>();
        List<Aar> aars = new ArrayList<>();
        int unpacked = 0, jars = 0;
        Map<Path, List<Path>> classJarsByOut = new LinkedHashMap<>();
        classJarsByOut.put(classesDir, new ArrayList<>());
        classJarsByOut.put(testClassesDir, new ArrayList<>());
        for (Path f : all) {
            Aar a = new Aar();
            a.file = f;
            a.test = !mainSet.contains(f);
            String n = f.getFileName().toString().replaceFirst("\\.aar$", "");
            String group = f.getParent() != null && f.getParent().getParent() != null && f.getParent().getParent().getParent() != null
                    ? f.getParent().getParent().getParent().getFileName().toString() : "x";
            if (!names.add(n)) { n = group + "." + n; names.add(n); }
            a.name = n;
            a.dir = aarRoot.resolve(n);
            Path stamp = a.dir.resolve(".stamp");
            String stampValue = f + " " + Files.size(f) + " " + Files.getLastModifiedTime(f).toMillis();
            if (!Files.exists(stamp) || !read(stamp).equals(stampValue)) {
                deleteTree(a.dir);
                unzip(f, a.dir, null);
                write(stamp, stampValue);
                unpacked++;
            }
            Path out = a.test ? testClassesDir : classesDir;
            List<Path> classJars = new ArrayList<>();
            if (Files.exists(a.dir.resolve("classes.jar"))) classJars.add(a.dir.resolve("classes.jar"));
            Path libs = a.dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(classJars::add);
                }
            }
            classJarsByOut.get(out).addAll(classJars);
            Path m = a.dir.resolve("AndroidManifest.xml");
            if (Files.exists(m)) a.pkg = attr(read(m), "manifest", "package");
            Path r = a.dir.resolve("res");
            if (Files.isDirectory(r) && !listFiles(r).isEmpty()) a.res = r;
            Path rt = a.dir.resolve("R.txt");
            if (Files.exists(rt)) a.rtxt = rt;
            aars.add(a);
        }
        // class jars -> target/classes, target/test-classes; skipped when the same jars were extracted there before
        for (Map.Entry<Path, List<Path>> e : classJarsByOut.entrySet()) {
            StringBuilder stamp = new StringBuilder();
            for (Path j : e.getValue()) stamp.append(j).append(' ').append(Files.size(j)).append(' ').append(Files.getLastModifiedTime(j).toMillis()).append('\n');
            Path marker = e.getKey().resolve(".aar-classes");
            if (Files.exists(marker)) {
                if (read(marker).equals(stamp.toString())) continue;
                deleteTree(e.getKey());   // the AAR set changed: no classes of a dropped AAR may stay behind
            }
            for (Path j : e.getValue()) { unzip(j, e.getKey(), AndroidBuild::keepClassEntry); jars++; }
            write(marker, stamp.toString());
        }
        log("aars: " + aars.size() + " AARs (" + aars.stream().filter(x -> x.test).count() + " test-only), "
                + unpacked + " unpacked now, " + jars + " class jars extracted");
        return aars;
    }

    static boolean keepClassEntry(String name) {
        if (name.equals("META-INF/MANIFEST.MF")) return false;
        if (name.endsWith("module-info.class")) return false;
        if (name.startsWith("META-INF/") && (name.endsWith(".SF") || name.endsWith(".RSA") || name.endsWith(".DSA"))) return false;
        return true;
    }

    interface EntryFilter { boolean keep(String name); }

    static void unzip(Path zip, Path to, EntryFilter filter) throws IOException {
        Files.createDirectories(to);
        byte[] buf = new byte[65536];
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip), 65536))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                String n = e.getName();
                if (n.contains("..")) continue;
                if (filter != null && !filter.keep(n)) continue;
                Path q = to.resolve(n);
                if (e.isDirectory()) { Files.createDirectories(q); continue; }
                Files.createDirectories(q.getParent());
                try (OutputStream o = Files.newOutputStream(q)) {
                    int k;
                    while ((k = in.read(buf)) > 0) o.write(buf, 0, k);
                }
            }
        }
    }

    // ------------------------------------------------------------------------------------------------ 3. resources

    static class Resources {
        Path manifest;                  // staged manifest for aapt
        Path appRes;                    // staged app res (may not exist)
        List<Path> resDirs = new ArrayList<>();   // -S order
        Set<String> navigationNames = new TreeSet<>();
        /** styleable -> android attrs that were removed before aapt and must be put back into R.styleable */
        Map<String, Set<String>> removedStyleableAttrs = new TreeMap<>();
    }

    /** Public framework resources of API 29 (type -> names), from aapt's dump of framework-res.apk. */
    static Map<String, Set<String>> framework;

    static boolean fwKnown(String type, String name) {
        Set<String> s = framework.get(type);
        return s != null && s.contains(name);
    }

    static void loadFramework() throws Exception {
        framework = new HashMap<>();
        Path cache = androidDir.resolve("framework-public.txt");
        Path fw = Paths.get(FRAMEWORK_RES);
        if (!Files.exists(fw)) throw new Fail(FRAMEWORK_RES + " is missing: apt-get install android-framework-res");
        List<String> lines;
        if (Files.exists(cache) && Files.getLastModifiedTime(cache).compareTo(Files.getLastModifiedTime(fw)) > 0) {
            lines = Files.readAllLines(cache);
        } else {
            Process p = new ProcessBuilder(AAPT, "dump", "resources", FRAMEWORK_RES).redirectErrorStream(true).start();
            lines = new ArrayList<>();
            Pattern spec = Pattern.compile("^\\s*spec resource 0x[0-9a-fA-F]+ android:([^/]+)/([^:]+): flags=0x([0-9a-fA-F]+)");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                String l;
                while ((l = r.readLine()) != null) {
                    Matcher m = spec.matcher(l);
                    if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) lines.add(m.group(1) + "/" + m.group(2));
                }
            }
            if (p.waitFor() != 0 || lines.isEmpty()) throw new Fail("aapt dump resources " + FRAMEWORK_RES + " failed (is aapt installed?)");
            Files.write(cache, lines);
        }
        for (String l : lines) {
            int i = l.indexOf('/');
            framework.computeIfAbsent(l.substring(0, i), k -> new HashSet<>()).add(l.substring(i + 1));
        }
    }

    /** Counts of each rewrite, printed at the end of the step. */
    static final Map<String, Integer> counts = new TreeMap<>();
    static void count(String what) { counts.merge(what, 1, Integer::sum); }

    static final Map<String, String> macros = new HashMap<>();

    static Resources prepareResources(List<Aar> aars, Path manifest) throws Exception {
        loadFramework();
        Resources r = new Resources();
        Path libResRoot = androidDir.resolve("libres");
        Path appRes = androidDir.resolve("appres");
        Path genRes = androidDir.resolve("genres");
        deleteTree(libResRoot);
        deleteTree(appRes);
        deleteTree(genRes);

        List<Aar> withRes = aars.stream().filter(a -> !a.test && a.res != null).collect(Collectors.toList());
        // pass 1: <macro> definitions (aapt2 only) from every values file
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        List<Path> allRes = new ArrayList<>();
        for (Aar a : withRes) allRes.add(a.res);
        Path srcRes = base.resolve("src/main/res");
        if (Files.isDirectory(srcRes)) allRes.add(srcRes);
        for (Path res : allRes) {
            for (Path f : listFiles(res)) {
                if (!f.getParent().getFileName().toString().startsWith("values") || !f.toString().endsWith(".xml")) continue;
                String s = read(f);
                if (!s.contains("<macro")) continue;
                Matcher m = macro.matcher(s);
                while (m.find()) macros.put(m.group(1), m.group(2).strip());
            }
        }

        // app res first: "first match wins"
        if (Files.isDirectory(srcRes)) {
            stageRes(srcRes, appRes, true, r);
            r.appRes = appRes;
            r.resDirs.add(appRes);
        }
        for (Aar a : withRes) {
            Path out = libResRoot.resolve(a.name);
            stageRes(a.res, out, false, r);
            r.resDirs.add(out);
        }

        // every @+id of every res dir, predeclared (aapt v1 fails on forward @id references)
        Set<String> ids = new TreeSet<>();
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        for (Path d : r.resDirs) {
            for (Path f : listFiles(d)) {
                if (!f.toString().endsWith(".xml")) continue;
                Matcher m = plusId.matcher(read(f));
                while (m.find()) ids.add(m.group(1));
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        sb.append("</resources>\n");
        write(genRes.resolve("values/ids.xml"), sb.toString());
        r.resDirs.add(genRes);

        // manifest for aapt: API>29 android: attributes dropped, @navigation -> @xml
        String m = read(manifest).replace("@navigation/", "@xml/");
        m = dropUnknownAndroidAttrs(m);
        r.manifest = androidDir.resolve("AndroidManifest.xml");
        write(r.manifest, m);

        StringBuilder c = new StringBuilder();
        counts.forEach((k, v) -> c.append(", ").append(k).append(" ").append(v));
        log("res: " + withRes.size() + " library res dirs" + (r.appRes != null ? " + app res" : "") + ", "
                + ids.size() + " ids predeclared; rewrites" + (c.length() == 0 ? ": none" : ": " + c.substring(2)));
        return r;
    }

    static final Pattern QUALIFIER_VERSION = Pattern.compile("-v(\\d+)(?=-|$)");

    static void stageRes(Path from, Path to, boolean app, Resources r) throws Exception {
        for (Path f : listFiles(from)) {
            String dir = f.getParent().getFileName().toString();
            if (!f.getParent().getParent().equals(from)) continue;  // only res/<dir>/<file>
            Matcher vm = QUALIFIER_VERSION.matcher(dir);
            if (vm.find() && Integer.parseInt(vm.group(1)) > MAX_RES_VERSION) continue;  // aapt skips them too
            String outDir = dir;
            String fileName = f.getFileName().toString();
            if (app && (dir.equals("navigation") || dir.startsWith("navigation-"))) {
                outDir = "xml" + dir.substring("navigation".length());
                r.navigationNames.add(fileName.replaceFirst("\\.xml$", ""));
            }
            Path q = to.resolve(outDir).resolve(fileName);
            Files.createDirectories(q.getParent());
            if (!fileName.endsWith(".xml")) { Files.copy(f, q, StandardCopyOption.REPLACE_EXISTING); continue; }
            String s = read(f);
            String t = dir.startsWith("values") ? rewriteValues(s, r) : rewriteXml(s);
            if (app) t = t.replace("@navigation/", "@xml/");
            Files.writeString(q, t, StandardCharsets.UTF_8);
        }
    }

    static String replaceMacros(String s) {
        if (!s.contains("@macro/")) return s;
        Pattern p = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (int round = 0; round < 8 && s.contains("@macro/"); round++) {
            Matcher m = p.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                if (v == null) { m.appendReplacement(sb, Matcher.quoteReplacement(m.group())); continue; }
                count("@macro");
                m.appendReplacement(sb, Matcher.quoteReplacement(v));
            }
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    /** true if a value names a framework resource that API 29 lacks (or that is not public there). */
    static boolean unknownFrameworkRef(String value) {
        Matcher m = FW_REF.matcher(value);
        while (m.find()) {
            String type = m.group(1) != null ? "attr" : m.group(2);
            String name = m.group(3);
            if (!fwKnown(type, name)) return true;
        }
        return false;
    }
    static final Pattern FW_REF = Pattern.compile("[@?]android:(?:(attr/)|([a-z]+)/)?([A-Za-z0-9_.]+)");

    static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"([^\"]*)\"");

    static String dropUnknownAndroidAttrs(String s) {
        Matcher m = ANDROID_ATTR.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            boolean drop = !fwKnown("attr", m.group(1)) || unknownFrameworkRef(m.group(2));
            if (drop) count("android:attr>29 dropped");
            m.appendReplacement(sb, drop ? "" : Matcher.quoteReplacement(m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** layout, drawable, color, anim, menu, xml, ... */
    static String rewriteXml(String s) {
        s = replaceMacros(s);
        return dropUnknownAndroidAttrs(s);
    }

    static final Pattern MACRO_DEF = Pattern.compile("[ \\t]*<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>[ \\t]*\\r?\\n?", Pattern.DOTALL);
    static final Pattern ID_SELF = Pattern.compile("<id(\\s[^>]*?)/>");
    static final Pattern ID_PAIR = Pattern.compile("<id(\\s[^>]*?)>\\s*</id>");
    static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen(\\s[^>]*?)>(\\s*-?[0-9.]+%p?\\s*)</dimen>");
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\s[^>]*?name=\"([^\"]+)\"[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern STYLEABLE_ATTR = Pattern.compile("[ \\t]*<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(?:/>|>.*?</attr>)[ \\t]*\\r?\\n?", Pattern.DOTALL);
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    static final Pattern ITEM = Pattern.compile("[ \\t]*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(?:/>|>(.*?)</item>)[ \\t]*\\r?\\n?", Pattern.DOTALL);
    static final Pattern ANY_ITEM_VALUE = Pattern.compile("[ \\t]*<item\\s+name=\"([^\"]+)\"[^>]*>([^<]*)</item>[ \\t]*\\r?\\n?");

    static String rewriteValues(String s, Resources r) {
        if (s.contains("<macro")) {
            Matcher m = MACRO_DEF.matcher(s);
            int n = 0;
            while (m.find()) n++;
            if (n > 0) { counts.merge("<macro> removed", n, Integer::sum); s = m.replaceAll(""); }
        }
        s = replaceMacros(s);
        // <id name="x"/> -> <item type="id" name="x"/>
        if (s.contains("<id")) {
            Matcher m = ID_SELF.matcher(s);
            if (m.find()) { s = countReplace(ID_SELF, s, "<item type=\"id\"$1/>", "<id>"); }
            m = ID_PAIR.matcher(s);
            if (m.find()) { s = countReplace(ID_PAIR, s, "<item type=\"id\"$1/>", "<id>"); }
        }
        // <dimen>30%</dimen> -> <item type="dimen">30%</item> (aapt v1: "Fraction types not allowed")
        if (s.contains("%</dimen>") || s.contains("%p</dimen>")) {
            s = countReplace(DIMEN_FRACTION, s, "<item type=\"dimen\"$1>$2</item>", "dimen fraction");
        }
        // declare-styleable: android:x without format; drop duplicates; drop (and remember) attrs API 29 lacks
        if (s.contains("<declare-styleable")) {
            Matcher m = STYLEABLE.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String styleable = m.group(2);
                Matcher am = STYLEABLE_ATTR.matcher(m.group(3));
                StringBuilder body = new StringBuilder();
                Set<String> seen = new HashSet<>();
                while (am.find()) {
                    String name = am.group(1);
                    String rep = am.group();
                    if (!seen.add(name)) { count("styleable duplicate attr"); rep = ""; }
                    else if (name.startsWith("android:")) {
                        String an = name.substring("android:".length());
                        if (!fwKnown("attr", an)) {
                            count("styleable android:attr>29 (put back in R)");
                            r.removedStyleableAttrs.computeIfAbsent(styleable, k -> new TreeSet<>()).add(an);
                            rep = "";
                        } else if (FORMAT.matcher(rep).find()) {
                            count("styleable android: format");
                            rep = FORMAT.matcher(rep).replaceAll("");
                        }
                    }
                    am.appendReplacement(body, Matcher.quoteReplacement(rep));
                }
                am.appendTail(body);
                m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(4)));
            }
            m.appendTail(sb);
            s = sb.toString();
        }
        // theme / style items for android: attrs API 29 lacks
        if (s.contains("name=\"android:")) {
            Matcher m = ITEM.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                boolean drop = !fwKnown("attr", m.group(1)) || (m.group(2) != null && unknownFrameworkRef(m.group(2)));
                if (drop) count("style item android:attr>29");
                m.appendReplacement(sb, drop ? "" : Matcher.quoteReplacement(m.group()));
            }
            m.appendTail(sb);
            s = sb.toString();
        }
        // any other style item whose value names a framework resource API 29 lacks
        if (s.contains("android:")) {
            Matcher m = ANY_ITEM_VALUE.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                boolean drop = unknownFrameworkRef(m.group(2));
                if (drop) count("item value android:>29");
                m.appendReplacement(sb, drop ? "" : Matcher.quoteReplacement(m.group()));
            }
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    static String countReplace(Pattern p, String s, String replacement, String what) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        int n = 0;
        while (m.find()) { m.appendReplacement(sb, replacement); n++; }
        m.appendTail(sb);
        if (n > 0) counts.merge(what, n, Integer::sum);
        return sb.toString();
    }

    // ------------------------------------------------------------------------------------------------ 4. aapt

    static void runAapt(Resources r) throws Exception {
        Path rJava = androidDir.resolve("aapt-R");
        deleteTree(rJava);
        Files.createDirectories(rJava);
        Path apk = androidDir.resolve("resources.ap_");
        Files.deleteIfExists(androidDir.resolve("R.txt"));
        List<String> cmd = new ArrayList<>(List.of(AAPT, "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
                "-M", r.manifest.toString(), "-I", FRAMEWORK_RES, "--max-res-version", String.valueOf(MAX_RES_VERSION),
                "-J", rJava.toString(), "--output-text-symbols", androidDir.toString(), "-F", apk.toString()));
        for (Path d : r.resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        List<String> out = new ArrayList<>();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String l;
            while ((l = br.readLine()) != null) out.add(l);
        }
        int rc = p.waitFor();
        Files.write(androidDir.resolve("aapt.log"), out);
        if (rc != 0) {
            out.stream().filter(l -> !l.contains("warning")).limit(60).forEach(l -> System.err.println("[aapt] " + l));
            throw new Fail("aapt failed (exit " + rc + "); full output in target/android/aapt.log; command:\n" + String.join(" ", cmd));
        }
        if (!Files.exists(androidDir.resolve("R.txt"))) throw new Fail("aapt wrote no R.txt");
    }

    // ------------------------------------------------------------------------------------------------ 5. R classes

    static class Symbol {
        final String type, name;   // type "styleable" with array != null for int[]
        int value;
        int[] array;
        String owner;              // for a styleable index: the styleable array it indexes
        Symbol(String type, String name) { this.type = type; this.name = name; }
        String key() { return (array != null ? "[]" : "") + type + "/" + name; }
    }

    static final Pattern RTXT_INT = Pattern.compile("^int (\\w+) (\\w+) (0x[0-9a-fA-F]+|\\d+)\\s*$");
    static final Pattern RTXT_ARR = Pattern.compile("^int\\[\\] (\\w+) (\\w+) \\{(.*)\\}\\s*$");

    static LinkedHashMap<String, Symbol> parseRtxt(Path p) throws IOException {
        LinkedHashMap<String, Symbol> m = new LinkedHashMap<>();
        String lastArray = null;   // aapt writes each styleable's index entries right after its array
        for (String l : Files.readAllLines(p)) {
            Matcher a = RTXT_INT.matcher(l);
            if (a.matches()) {
                Symbol s = new Symbol(a.group(1), a.group(2));
                if (s.type.equals("styleable") && lastArray != null && s.name.startsWith(lastArray + "_")) s.owner = lastArray;
                s.value = a.group(3).startsWith("0x") ? (int) Long.parseLong(a.group(3).substring(2), 16) : Integer.parseInt(a.group(3));
                m.put(s.key(), s);
                continue;
            }
            Matcher b = RTXT_ARR.matcher(l);
            if (b.matches()) {
                Symbol s = new Symbol(b.group(1), b.group(2));
                lastArray = s.name;
                String body = b.group(3).strip();
                s.array = body.isEmpty() ? new int[0]
                        : Arrays.stream(body.split(",")).map(String::strip)
                            .mapToInt(x -> x.startsWith("0x") ? (int) Long.parseLong(x.substring(2), 16) : Integer.parseInt(x)).toArray();
                m.put(s.key(), s);
            }
        }
        return m;
    }

    static Map<String, Symbol> writeRClasses(List<Aar> aars, Resources r) throws Exception {
        LinkedHashMap<String, Symbol> app = parseRtxt(androidDir.resolve("R.txt"));
        putBackStyleableAttrs(app, r);
        // R.navigation.x = R.xml.x
        for (String n : r.navigationNames) {
            Symbol x = app.get("xml/" + n);
            if (x == null) continue;
            Symbol s = new Symbol("navigation", n);
            s.value = x.value;
            app.put(s.key(), s);
        }
        deleteTree(genDir);
        Files.createDirectories(genDir);
        writeR(appPackage, app.values(), true);

        // one R per library package: the symbols of its AAR's R.txt, values from the app's table, not final
        Map<String, LinkedHashMap<String, Symbol>> perPackage = new TreeMap<>();
        int missing = 0;
        for (Aar a : aars) {
            if (a.test || a.pkg == null || a.rtxt == null || a.pkg.equals(appPackage)) continue;
            LinkedHashMap<String, Symbol> target = perPackage.computeIfAbsent(a.pkg, k -> new LinkedHashMap<>());
            for (Symbol s : parseRtxt(a.rtxt).values()) {
                Symbol v = app.get(s.key());
                if (v == null) {
                    missing++;
                    v = new Symbol(s.type, s.name);
                    if (s.array != null) v.array = new int[0];
                }
                target.putIfAbsent(v.key(), v);
            }
            // styleable entries put back for this styleable
            for (Map.Entry<String, Set<String>> e : r.removedStyleableAttrs.entrySet()) {
                if (!target.containsKey("[]styleable/" + e.getKey())) continue;
                for (String an : e.getValue()) {
                    Symbol v = app.get("styleable/" + e.getKey() + "_android_" + an);
                    if (v != null) target.putIfAbsent(v.key(), v);
                }
            }
        }
        int lines = 0;
        for (Map.Entry<String, LinkedHashMap<String, Symbol>> e : perPackage.entrySet()) lines += writeR(e.getKey(), e.getValue().values(), false);
        log("R: " + appPackage + ".R with " + app.size() + " symbols; " + perPackage.size() + " library R classes ("
                + lines + " fields" + (missing > 0 ? ", " + missing + " symbols not produced by aapt set to 0" : "") + ")");
        return app;
    }

    /** Attributes removed from a declare-styleable before aapt go back into R.styleable with their real ids. */
    static void putBackStyleableAttrs(LinkedHashMap<String, Symbol> app, Resources r) throws Exception {
        if (r.removedStyleableAttrs.isEmpty()) return;
        Map<String, Integer> ids = androidAttrIds(r.removedStyleableAttrs.values().stream().flatMap(Set::stream).collect(Collectors.toSet()));
        for (Map.Entry<String, Set<String>> e : r.removedStyleableAttrs.entrySet()) {
            String st = e.getKey();
            Symbol arr = app.get("[]styleable/" + st);
            if (arr == null) continue;
            // index entries -> attr id
            Map<String, Integer> entries = new LinkedHashMap<>();
            String prefix = st + "_";
            for (Symbol s : app.values()) {
                if (s.array == null && st.equals(s.owner) && s.value < arr.array.length) entries.put(s.name, arr.array[s.value]);
            }
            for (String an : e.getValue()) {
                Integer id = ids.get(an);
                if (id == null) { log("WARNING: android:" + an + " not in android-all's android.R.attr; left out of R.styleable." + st); continue; }
                entries.put(prefix + "android_" + an, id);
            }
            List<Map.Entry<String, Integer>> sorted = new ArrayList<>(entries.entrySet());
            sorted.sort(Map.Entry.comparingByValue(Integer::compareUnsigned));
            arr.array = sorted.stream().mapToInt(Map.Entry::getValue).toArray();
            for (int i = 0; i < sorted.size(); i++) {
                String name = sorted.get(i).getKey();
                Symbol s = app.get("styleable/" + name);
                if (s == null) { s = new Symbol("styleable", name); s.owner = st; app.put(s.key(), s); }
                s.value = i;
            }
        }
    }

    static Map<String, Integer> androidAttrIds(Set<String> names) throws Exception {
        Map<String, Integer> r = new HashMap<>();
        String jar = System.getProperty("androidAll");
        if (jar == null || !Files.exists(Paths.get(jar))) {
            log("WARNING: -DandroidAll not given or missing (" + jar + "); removed styleable attrs are not put back");
            return r;
        }
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(jar).toUri().toURL()}, ClassLoader.getPlatformClassLoader())) {
            Class<?> c = Class.forName("android.R$attr", false, cl);
            for (String n : names) {
                try {
                    Field f = c.getField(n);
                    r.put(n, f.getInt(null));
                } catch (NoSuchFieldException ignored) { }
            }
        }
        return r;
    }

    static final List<String> TYPE_ORDER = List.of("anim", "animator", "array", "attr", "bool", "color", "dimen", "drawable",
            "font", "fraction", "id", "integer", "interpolator", "layout", "menu", "mipmap", "navigation", "plurals", "raw",
            "string", "style", "styleable", "transition", "xml");

    static int writeR(String pkg, Collection<Symbol> symbols, boolean isFinal) throws IOException {
        Map<String, List<Symbol>> byType = new TreeMap<>(Comparator.comparingInt((String t) -> {
            int i = TYPE_ORDER.indexOf(t); return i < 0 ? 1000 : i; }).thenComparing(t -> t));
        for (Symbol s : symbols) byType.computeIfAbsent(s.type, k -> new ArrayList<>()).add(s);
        String mod = isFinal ? "public static final " : "public static ";
        StringBuilder sb = new StringBuilder(1 << 16);
        sb.append("/* Generated by tools/AndroidBuild.java from aapt's R.txt. Do not edit. */\npackage ").append(pkg).append(";\n\n")
          .append("@SuppressWarnings(\"unused\")\npublic final class R {\n    private R() {}\n");
        int n = 0;
        for (Map.Entry<String, List<Symbol>> e : byType.entrySet()) {
            sb.append("\n    public static final class ").append(e.getKey()).append(" {\n        private ").append(e.getKey()).append("() {}\n");
            for (Symbol s : e.getValue()) {
                n++;
                if (s.array != null) {
                    sb.append("        ").append(mod).append("int[] ").append(s.name).append(" = {");
                    for (int i = 0; i < s.array.length; i++) {
                        if (i > 0) sb.append(", ");
                        if (i % 8 == 0) sb.append("\n            ");
                        sb.append(String.format("0x%08x", s.array[i]));
                    }
                    sb.append("\n        };\n");
                } else if (s.type.equals("styleable")) {
                    sb.append("        ").append(mod).append("int ").append(s.name).append(" = ").append(s.value).append(";\n");
                } else {
                    sb.append("        ").append(mod).append("int ").append(s.name).append(String.format(" = 0x%08x;\n", s.value));
                }
            }
            sb.append("    }\n");
        }
        sb.append("}\n");
        write(genDir.resolve(pkg.replace('.', '/')).resolve("R.java"), sb.toString());
        return n;
    }

    // ------------------------------------------------------------------------------------------------ 6. view binding

    static class BView {
        String id;            // id name
        boolean androidId;    // @android:id/...
        String type;          // fully qualified class, or binding class for includes
        boolean include;      // <include>: type is a binding class
    }

    static class BLayout {
        String name;
        String rootType;
        String rootId;
        boolean merge, ignore;
        LinkedHashMap<String, BView> views = new LinkedHashMap<>();
    }

    static void writeBindings(Resources r, Map<String, Symbol> symbols) throws Exception {
        if (r.appRes == null) { log("binding: no app res"); return; }
        // layout name -> configurations
        Map<String, List<BLayout>> layouts = new TreeMap<>();
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Path src = base.resolve("src/main/res");
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(src, "layout*")) {
            for (Path d : dirs) {
                for (Path x : listFiles(d)) {
                    if (!x.toString().endsWith(".xml") || !x.getParent().equals(d)) continue;
                    Document doc = f.newDocumentBuilder().parse(x.toFile());
                    BLayout l = new BLayout();
                    l.name = x.getFileName().toString().replaceFirst("\\.xml$", "");
                    Element root = doc.getDocumentElement();
                    l.ignore = "true".equals(root.getAttributeNS(TOOLS_NS, "viewBindingIgnore"));
                    if (root.getTagName().equals("merge")) l.merge = true;
                    else if (root.getTagName().equals("layout")) l.ignore = true;   // data binding: not supported
                    else {
                        l.rootType = viewType(root);
                        l.rootId = idOf(root);
                        collectViews(root, l, true);
                    }
                    layouts.computeIfAbsent(l.name, k -> new ArrayList<>()).add(l);
                }
            }
        }
        String pkg = appPackage + ".databinding";
        int n = 0;
        for (Map.Entry<String, List<BLayout>> e : layouts.entrySet()) {
            List<BLayout> configs = e.getValue();
            if (configs.stream().anyMatch(c -> c.ignore || c.merge)) continue;
            write(genDir.resolve(pkg.replace('.', '/')).resolve(bindingName(e.getKey()) + ".java"), bindingSource(pkg, e.getKey(), configs, layouts));
            n++;
        }
        log("binding: " + n + " binding classes in " + pkg);
    }

    static String idOf(Element e) {
        String id = e.getAttributeNS(ANDROID_NS, "id");
        if (id == null || id.isEmpty()) return null;
        if (id.startsWith("@+id/")) return id.substring(5);
        if (id.startsWith("@id/")) return id.substring(4);
        if (id.startsWith("@android:id/")) return "android:" + id.substring(12);
        return null;
    }

    static void collectViews(Element e, BLayout l, boolean isRoot) {
        if (!isRoot) {
            String tag = e.getTagName();
            String id = idOf(e);
            if (id != null && !tag.equals("fragment") && !tag.equals("requestFocus") && !tag.equals("tag")
                    && !"true".equals(e.getAttributeNS(TOOLS_NS, "viewBindingIgnore"))) {
                BView v = new BView();
                v.androidId = id.startsWith("android:");
                v.id = v.androidId ? id.substring(8) : id;
                if (tag.equals("include")) {
                    String lay = e.getAttribute("layout");
                    if (lay.startsWith("@layout/")) {
                        v.include = true;
                        v.type = bindingName(lay.substring(8));
                    } else v.type = "android.view.View";
                } else v.type = viewType(e);
                l.views.putIfAbsent(v.id, v);
            }
        }
        NodeList kids = e.getChildNodes();
        for (int i = 0; i < kids.getLength(); i++) {
            Node k = kids.item(i);
            if (k instanceof Element) collectViews((Element) k, l, false);
        }
    }

    static String viewType(Element e) {
        String t = e.getAttributeNS(TOOLS_NS, "viewBindingType");
        String tag = (t != null && !t.isEmpty()) ? t : e.getTagName();
        if (tag.equals("view")) {
            String c = e.getAttribute("class");
            tag = c.isEmpty() ? "View" : c;
        }
        if (tag.contains(".")) return tag;
        switch (tag) {
            case "View": case "ViewGroup": case "ViewStub": case "TextureView": case "SurfaceView":
                return "android.view." + tag;
            case "WebView":
                return "android.webkit." + tag;
            default:
                return "android.widget." + tag;
        }
    }

    static String bindingName(String layout) { return camel(layout, true) + "Binding"; }

    static String camel(String s, boolean upper) {
        StringBuilder sb = new StringBuilder();
        boolean up = upper;
        for (char c : s.toCharArray()) {
            if (c == '_' || c == '.' || c == '-') { up = sb.length() > 0 || upper; continue; }
            sb.append(up ? Character.toUpperCase(c) : c);
            up = false;
        }
        if (!upper && sb.length() > 0) sb.setCharAt(0, Character.toLowerCase(sb.charAt(0)));
        String r = sb.toString();
        return JAVA_KEYWORDS.contains(r) ? r + "_" : r;
    }

    static final Set<String> JAVA_KEYWORDS = Set.of("abstract", "assert", "boolean", "break", "byte", "case", "catch", "char",
            "class", "const", "continue", "default", "do", "double", "else", "enum", "extends", "final", "finally", "float",
            "for", "goto", "if", "implements", "import", "instanceof", "int", "interface", "long", "native", "new", "package",
            "private", "protected", "public", "return", "short", "static", "strictfp", "super", "switch", "synchronized",
            "this", "throw", "throws", "transient", "try", "void", "volatile", "while", "true", "false", "null", "var", "rootView");

    static String bindingSource(String pkg, String layout, List<BLayout> configs, Map<String, List<BLayout>> all) {
        String cls = bindingName(layout);
        String rootType = configs.stream().map(c -> c.rootType).distinct().count() == 1 ? configs.get(0).rootType : "android.view.View";
        // the root's own id (same in every configuration) becomes a field that is the root itself
        String rootId0 = configs.stream().map(c -> c.rootId == null ? "" : c.rootId).distinct().count() == 1 ? configs.get(0).rootId : null;
        final String rootId = rootId0 != null && rootId0.startsWith("android:") ? null : rootId0;
        // merged fields
        LinkedHashMap<String, BView> fields = new LinkedHashMap<>();
        Map<String, Boolean> nullable = new HashMap<>();
        for (BLayout c : configs) {
            for (BView v : c.views.values()) {
                BView prev = fields.get(v.id);
                if (prev == null) fields.put(v.id, v);
                else if (!prev.type.equals(v.type)) {
                    BView w = new BView(); w.id = v.id; w.androidId = v.androidId; w.type = "android.view.View"; w.include = false;
                    fields.put(v.id, w);
                }
            }
        }
        for (BView v : fields.values()) {
            boolean everywhere = configs.stream().allMatch(c -> c.views.containsKey(v.id) || v.id.equals(c.rootId));
            nullable.put(v.id, !everywhere);
        }
        // includes of layouts without a binding: a <merge> one has no view of that id (no field; not implemented),
        // an ignored or missing one is a plain view
        for (Iterator<BView> it = fields.values().iterator(); it.hasNext(); ) {
            BView v = it.next();
            if (!v.include) continue;
            String incName = null;
            for (String k : all.keySet()) if (bindingName(k).equals(v.type)) incName = k;
            List<BLayout> inc = incName == null ? null : all.get(incName);
            if (inc != null && inc.stream().anyMatch(c -> c.merge)) { it.remove(); continue; }
            if (inc == null || inc.stream().anyMatch(c -> c.ignore)) { v.include = false; v.type = "android.view.View"; }
        }
        String rPkg = appPackage + ".R";
        StringBuilder sb = new StringBuilder();
        sb.append("// Generated by tools/AndroidBuild.java from layout/").append(layout).append(".xml (the shape of AGP's view binding). Do not edit.\n");
        sb.append("package ").append(pkg).append(";\n\n");
        sb.append("import android.view.LayoutInflater;\nimport android.view.View;\nimport android.view.ViewGroup;\n");
        sb.append("import androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\n");
        sb.append("import androidx.viewbinding.ViewBinding;\nimport androidx.viewbinding.ViewBindings;\n");
        sb.append("import ").append(rPkg).append(";\n");
        sb.append("import java.lang.NullPointerException;\nimport java.lang.Override;\nimport java.lang.String;\n\n");
        sb.append("public final class ").append(cls).append(" implements ViewBinding {\n");
        sb.append("  @NonNull\n  private final ").append(rootType).append(" rootView;\n\n");
        List<String> ctorParams = new ArrayList<>();
        List<String> ctorArgs = new ArrayList<>();
        ctorParams.add("@NonNull " + rootType + " rootView");
        ctorArgs.add("(" + rootType + ") rootView");
        String rootField = rootId != null ? camel(rootId, false) : null;
        if (rootField != null) {
            sb.append("  @NonNull\n  public final ").append(rootType).append(" ").append(rootField).append(";\n\n");
            ctorParams.add("@NonNull " + rootType + " " + rootField);
            ctorArgs.add(rootField);
        }
        for (BView v : fields.values()) {
            if (v.id.equals(rootId)) continue;
            String fn = camel(v.id, false);
            String ann = nullable.get(v.id) ? "@Nullable" : "@NonNull";
            sb.append("  ").append(ann).append("\n  public final ").append(v.type).append(" ").append(fn).append(";\n\n");
            ctorParams.add(ann + " " + v.type + " " + fn);
            ctorArgs.add(v.include ? "binding_" + fn : fn);
        }
        sb.append("  private ").append(cls).append("(").append(String.join(", ", ctorParams)).append(") {\n");
        sb.append("    this.rootView = rootView;\n");
        for (String p : ctorParams.subList(1, ctorParams.size())) {
            String name = p.substring(p.lastIndexOf(' ') + 1);
            sb.append("    this.").append(name).append(" = ").append(name).append(";\n");
        }
        sb.append("  }\n\n");
        sb.append("  @Override\n  @NonNull\n  public ").append(rootType).append(" getRoot() {\n    return rootView;\n  }\n\n");
        sb.append("  @NonNull\n  public static ").append(cls).append(" inflate(@NonNull LayoutInflater inflater) {\n")
          .append("    return inflate(inflater, null, false);\n  }\n\n");
        sb.append("  @NonNull\n  public static ").append(cls).append(" inflate(@NonNull LayoutInflater inflater,\n")
          .append("      @Nullable ViewGroup parent, boolean attachToParent) {\n")
          .append("    View root = inflater.inflate(R.layout.").append(layout).append(", parent, false);\n")
          .append("    if (attachToParent) {\n      parent.addView(root);\n    }\n    return bind(root);\n  }\n\n");
        sb.append("  @NonNull\n  public static ").append(cls).append(" bind(@NonNull View rootView) {\n");
        boolean anyRequired = fields.values().stream().anyMatch(v -> !v.id.equals(rootId) && !nullable.get(v.id));
        String indent = anyRequired ? "      " : "    ";
        if (anyRequired) sb.append("    // The body of this method is generated in a way you would not otherwise write.\n")
                .append("    // This is done to optimize the compiled bytecode for size and performance.\n")
                .append("    int id;\n    missingId: {\n");
        else sb.append("    if (rootView == null) {\n      throw new NullPointerException(\"rootView\");\n    }\n\n");
        if (rootField != null) sb.append(indent).append(rootType).append(" ").append(rootField).append(" = (").append(rootType).append(") rootView;\n\n");
        for (BView v : fields.values()) {
            if (v.id.equals(rootId)) continue;
            String fn = camel(v.id, false);
            String idRef = (v.androidId ? "android.R.id." : "R.id.") + v.id;
            boolean opt = nullable.get(v.id);
            String viewType = v.include ? "View" : v.type;
            if (opt) {
                sb.append(indent).append(viewType).append(" ").append(fn).append(" = ViewBindings.findChildViewById(rootView, ").append(idRef).append(");\n");
                if (v.include) sb.append(indent).append(v.type).append(" binding_").append(fn).append(" = ").append(fn)
                        .append(" != null ? ").append(v.type).append(".bind(").append(fn).append(") : null;\n");
            } else {
                sb.append(indent).append("id = ").append(idRef).append(";\n");
                sb.append(indent).append(viewType).append(" ").append(fn).append(" = ViewBindings.findChildViewById(rootView, id);\n");
                sb.append(indent).append("if (").append(fn).append(" == null) {\n").append(indent).append("  break missingId;\n").append(indent).append("}\n");
                if (v.include) sb.append(indent).append(v.type).append(" binding_").append(fn).append(" = ").append(v.type).append(".bind(").append(fn).append(");\n");
            }
            sb.append("\n");
        }
        sb.append(indent).append("return new ").append(cls).append("(").append(String.join(", ", ctorArgs)).append(");\n");
        if (anyRequired) sb.append("    }\n    String missingId = rootView.getResources().getResourceName(id);\n")
                .append("    throw new NullPointerException(\"Missing required view with ID: \".concat(missingId));\n");
        sb.append("  }\n}\n");
        return sb.toString();
    }

    // ------------------------------------------------------------------------------------------------ 7. Robolectric

    static void writeTestConfig(Path manifest) throws IOException {
        Path assets = base.resolve("src/main/assets");
        if (!Files.isDirectory(assets)) {
            assets = androidDir.resolve("assets");
            Files.createDirectories(assets);
        }
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", manifest.toString());
        p.setProperty("android_resource_apk", androidDir.resolve("resources.ap_").toString());
        p.setProperty("android_merged_assets", assets.toString());
        p.setProperty("android_custom_package", appPackage);
        StringWriter w = new StringWriter();
        p.store(w, "Generated by tools/AndroidBuild.java: Robolectric binary resources");
        // drop the date line so the file only changes when its content does
        String s = Arrays.stream(w.toString().split("\\R")).filter(l -> !l.startsWith("#") || l.contains("Generated"))
                .sorted(Comparator.comparing((String l) -> !l.startsWith("#"))).collect(Collectors.joining("\n")) + "\n";
        writeIfChanged(testClassesDir.resolve("com/android/tools/test_config.properties"), s);
    }
}
