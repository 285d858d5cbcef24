// The Android part of the build, run by Maven before compiling (JDK single-file program):
// AARs -> classes on the class path and res overlays, merged manifest, aapt2 link -> R classes and target/resources.ap_.
// args: <project dir> <android-all jar> <build directory>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * All methods are static and resolve their inputs and outputs against base (the project directory)
 * and target (the build directory). main sets both before anything else, so every other method
 * depends on that having happened first.
 */
public class AndroidPrep {
    /**
     * Namespace URI for android: attributes; key() and the appComponentFactory handling read
     * attributes through it, which only works because the manifest parser is namespace-aware.
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * aapt and aapt2 get this package as -I, and frameworkExtras dumps it to learn which framework
     * resources it already declares.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path base, target;

    /**
     * The order of steps matters. link reads the manifest that mergeManifest writes.
     * libraryRClasses reads the R.txt that link writes. It also compiles into target/classes,
     * which syncClasses has just emptied and refilled. args[1] is only used by frameworkExtras.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[2]).toAbsolutePath();
        Path androidAll = Paths.get(args[1]);
        long t0 = System.currentTimeMillis();
        // Both lists are sorted by path. Extraction, overlay order in link and first-wins merging
        // therefore all follow the AAR file names.
        List<Path> mainAars = aarFiles("main"), testAars = aarFiles("test");
        syncClasses(target.resolve("classes"), mainAars);
        syncClasses(target.resolve("test-classes"), testAars);
        List<Path> libs = new ArrayList<>();
        for (Path aar : mainAars) libs.add(extract(aar));
        String pkg = mergeManifest(libs);
        Path extras = frameworkExtras(androidAll);
        link(libs, extras, pkg);
        libraryRClasses(libs, pkg);
        System.out.println("AndroidPrep: " + mainAars.size() + " AARs, resources linked in " + (System.currentTimeMillis() - t0) + " ms");
    }

    static List<Path> aarFiles(String scope) throws IOException {
        Path dir = target.resolve("aar-files").resolve(scope);
        // A scope without a directory yields an empty list, so a build with no AARs still runs
        // through.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    // target/classes holds exactly the AARs' classes before each compile.
    static void syncClasses(Path out, List<Path> aars) throws IOException {
        // Rebuilding from empty means classes of an AAR that is no longer listed do not survive
        // into the next compile.
        deleteTree(out);
        Files.createDirectories(out);
        for (Path aar : aars) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Takes classes.jar and any jar whose path starts with libs/. A deeper path
                    // such as libs/a/b.jar matches too, since only the prefix and suffix are
                    // tested.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        // Only .class and .kotlin_module entries are copied. When two jars hold
                        // the same path, the one unpacked later wins, because unzip replaces
                        // existing files.
                        try (InputStream in = zip.getInputStream(e)) { unzip(in, out, name -> name.endsWith(".class") || name.endsWith(".kotlin_module")); }
                    }
                }
            }
        }
    }

    /**
     * Caches res, R.txt and the manifest under target/aars/<name>, for example foo-1.2.aar goes to
     * target/aars/foo-1.2. The .done marker is written only at the end, so a run interrupted
     * halfway is redone rather than reused.
     */
    static Path extract(Path aar) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aars").resolve(name);
        if (Files.exists(dir.resolve(".done"))) return dir;
        // Clears partial output left by an earlier run that stopped before writing the marker.
        deleteTree(dir);
        try (InputStream in = Files.newInputStream(aar)) {
            unzip(in, dir, n -> n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"));
        }
        // Macro inlining happens before the marker is written, so any cached directory already has
        // its macros inlined.
        if (Files.isDirectory(dir.resolve("res"))) rewriteRes(dir.resolve("res"));
        Files.writeString(dir.resolve(".done"), "");
        return dir;
    }

    /**
     * The ZipInputStream is not closed here; the caller's try-with-resources closes the underlying
     * stream.
     */
    static void unzip(InputStream in, Path out, java.util.function.Predicate<String> want) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            if (e.isDirectory() || !want.test(e.getName())) continue;
            Path p = out.resolve(e.getName()).normalize();
            // After normalizing, an entry like ../x would resolve outside out. It is refused with
            // an IOException instead of being written.
            if (!p.startsWith(out.normalize())) throw new IOException("zip entry outside " + out + ": " + e.getName());
            Files.createDirectories(p.getParent());
            // Files.copy reads only up to the end of the current entry, so the loop can continue
            // with the next one.
            Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // Library res written for a newer aapt2: inline <macro> definitions (Debian's aapt2 2.19 has none).
    static void rewriteRes(Path res) throws IOException {
        // One table serves all files of this res tree. A later definition with the same name
        // replaces an earlier one.
        Map<String, String> macros = new HashMap<>();
        // Only matches definitions with exactly one name attribute and a body without '<'. Other
        // forms stay in the file unchanged.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path p : xmls) {
            String x = Files.readString(p);
            // First pass: collect every definition and strip it from the file it sits in.
            if (!x.contains("<macro")) continue;
            Matcher m = macro.matcher(x);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Files.writeString(p, m.replaceAll(""));
        }
        if (macros.isEmpty()) return;
        Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path p : xmls) {
            String x = Files.readString(p);
            if (!x.contains("@macro/")) continue;
            // Up to five rounds, so a macro whose value refers to another macro is resolved. For
            // example, a=@macro/b and b=4dp give @macro/b after round one and 4dp after round two.
            // Unknown names keep their original text via r.group().
            for (int i = 0; i < 5 && x.contains("@macro/"); i++) {
                // quoteReplacement keeps any $ or \ in a macro value literal instead of treating
                // it as a group reference.
                x = ref.matcher(x).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            }
            Files.writeString(p, x);
        }
    }

    // The app's manifest with the libraries' permissions and components, as the Android Gradle plugin's merger would give.
    static final String TOOLS_NS = "http://schemas.android.com/tools";

    /**
     * Returns the app manifest's package attribute. link and libraryRClasses use it, and it
     * replaces ${applicationId} in the output.
     */
    static String mergeManifest(List<Path> libs) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required for getAttributeNS with ANDROID_NS and TOOLS_NS; without
        // it those lookups return empty strings.
        f.setNamespaceAware(true);
        Document app = f.newDocumentBuilder().parse(base.resolve("src/main/AndroidManifest.xml").toFile());
        Element root = app.getDocumentElement();
        String pkg = root.getAttribute("package");
        Element application = (Element) root.getElementsByTagName("application").item(0);
        // Holds the keys of the app's top-level elements and application children. A library
        // element whose key is already present is skipped, so the first occurrence wins.
        Set<String> seen = new HashSet<>();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) seen.add(key((Element) n));
        // A provider with a key seen again later is not dropped: the later one's child elements
        // are appended to the one kept here.
        Map<String, Element> providers = new HashMap<>();
        for (Node n = application.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) continue;
            seen.add(key((Element) n));
            if (((Element) n).getTagName().equals("provider")) providers.put(key((Element) n), (Element) n);
        }
        for (Path lib : libs) {
            Path mf = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(mf)) continue;
            Document d = f.newDocumentBuilder().parse(mf.toFile());
            Element lroot = d.getDocumentElement();
            for (Node n = lroot.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof Element)) continue;
                Element e = (Element) n;
                String tag = e.getTagName();
                // Permissions are inserted before <application>. seen.add returns false for a key
                // already present, so each permission is added once.
                if ((tag.equals("uses-permission") || tag.equals("permission")) && seen.add(key(e))) {
                    root.insertBefore(app.importNode(e, true), application);
                }
                if (!tag.equals("application")) continue;
                String factory = e.getAttributeNS(ANDROID_NS, "appComponentFactory");
                // The app's own factory is never replaced; otherwise the first library that names
                // one sets it.
                if (!factory.isEmpty() && !application.hasAttributeNS(ANDROID_NS, "appComponentFactory")) {
                    application.setAttributeNS(ANDROID_NS, "android:appComponentFactory", factory);
                }
                for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
                    if (!(c instanceof Element)) continue;
                    Element comp = (Element) c;
                    String k = key(comp);
                    // Only the child elements of the repeated provider are merged. Its attributes
                    // are ignored.
                    if (comp.getTagName().equals("provider") && providers.containsKey(k)) {
                        for (Node m = comp.getFirstChild(); m != null; m = m.getNextSibling()) {
                            if (m instanceof Element) providers.get(k).appendChild(app.importNode(m, true));
                        }
                    } else if (seen.add(k)) {
                        Element copy = (Element) app.importNode(comp, true);
                        application.appendChild(copy);
                        // Registering the imported copy lets libraries later in the list merge
                        // children into it.
                        if (comp.getTagName().equals("provider")) providers.put(k, copy);
                    }
                }
            }
        }
        // tools:node="remove" in the app's manifest takes the element of that name out of the merged one
        NodeList marked = app.getElementsByTagName("*");
        // Marked elements are collected first, because the NodeList is live and removing nodes
        // while walking it would shift its indexes.
        List<Element> removals = new ArrayList<>();
        for (int i = 0; i < marked.getLength(); i++) {
            Element e = (Element) marked.item(i);
            if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) removals.add(e);
        }
        for (Element e : removals) {
            Node parent = e.getParentNode();
            // Removes every sibling with the same key, including the marked element itself. next
            // is read before removal because removeChild detaches n from its siblings.
            for (Node n = parent.getFirstChild(), next; n != null; n = next) {
                next = n.getNextSibling();
                if (n instanceof Element && key((Element) n).equals(key(e))) parent.removeChild(n);
            }
        }
        StringWriter w = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(app), new StreamResult(w));
        Files.createDirectories(target);
        // Library placeholders take the app package, for example ${applicationId}.provider becomes
        // <pkg>.provider.
        Files.writeString(target.resolve("AndroidManifest.xml"), w.toString().replace("${applicationId}", pkg));
        return pkg;
    }

    /**
     * Merge identity is tag plus android:name, for example "activity:com.x.Main". Elements without
     * android:name all share a key such as "queries:", so only the first of them is kept.
     */
    static String key(Element e) {
        return e.getTagName() + ":" + e.getAttributeNS(ANDROID_NS, "name");
    }

    // framework-res.apk is API 29; the libraries use public framework resources added since. This package "android"
    // declares those, pinned to their ids in android-all's android.R, for aapt2 to link against (it is not packaged).
    static Path frameworkExtras(Path androidAll) throws Exception {
        // Reused whenever it exists; deleting the apk forces a rebuild.
        Path out = target.resolve("framework-extras.apk");
        if (Files.exists(out)) return out;
        Set<String> known = new HashSet<>();
        Process dump = new ProcessBuilder("aapt2", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        // Captures type and name, stripping any leading ^ and a -private suffix. For example, "
        // resource 0x... ^attr-private/foo" records attr/foo.
        Pattern res = Pattern.compile("^\\s+resource 0x[0-9a-f]+ \\^?([a-z]+)(?:-private)?/(\\S+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(dump.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = res.matcher(l);
                if (m.find()) known.add(m.group(1) + "/" + m.group(2));
            }
        }
        dump.waitFor();
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        // A null parent means only the android-all jar is searched. Classes are loaded without
        // running their initializers.
        try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "color", "dimen", "string", "bool", "drawable", "array", "integer")) {
                Class<?> c = Class.forName("android.R$" + type, false, cl);
                for (java.lang.reflect.Field fld : c.getFields()) {
                    if (fld.getType() != int.class) continue;
                    String name = fld.getName();
                    // Resources framework-res already declares are not declared again.
                    if (known.contains(type + "/" + name)) continue;
                    int id = fld.getInt(null);
                    // Resource ids are laid out as 0xPPTTEEEE, so (id >> 16) & 0xff is the type
                    // byte. For example, 0x01800005 gives 0x80 and is skipped.
                    if (((id >> 16) & 0xff) >= 0x80) continue;   // staged (finalized later under other ids)
                    String def;
                    switch (type) {
                        // The attr accepts every format, so any use of it in library resources
                        // passes validation.
                        case "attr": def = "<attr name=\"" + name + "\" format=\"reference|color|dimension|boolean|integer|float|string|fraction|enum|flags\"/>"; break;
                        // The values only have to parse; linking against this package relies on
                        // the name and the id pinned in public.xml.
                        case "color": def = "<color name=\"" + name + "\">#ff000000</color>"; break;
                        case "dimen": def = "<dimen name=\"" + name + "\">0dp</dimen>"; break;
                        case "string": def = "<string name=\"" + name + "\">x</string>"; break;
                        case "bool": def = "<bool name=\"" + name + "\">false</bool>"; break;
                        case "drawable": def = "<drawable name=\"" + name + "\">#00000000</drawable>"; break;
                        case "integer": def = "<integer name=\"" + name + "\">0</integer>"; break;
                        default: def = "<array name=\"" + name + "\"/>";
                    }
                    values.append(def).append('\n');
                    // %08x pads the id to eight hex digits, so 0x1050001 is written as 0x01050001.
                    pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                }
            }
        }
        Path dir = target.resolve("framework-extras");
        // The source tree is rebuilt each time the apk has to be made.
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"" + ANDROID_NS + "\" package=\"android\"/>\n");
        // Built with aapt against framework-res. A non-zero exit stops the build through run().
        run("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-I", FRAMEWORK, "-F", out.toString());
        return out;
    }

    static void link(List<Path> libs, Path extras, String pkg) throws Exception {
        // The extras package comes before framework-res as an include. --stable-ids keeps resource
        // ids fixed across builds, and R.txt from this link is what libraryRClasses reads.
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-o", target.resolve("resources.ap_").toString(),
                "-I", extras.toString(), "-I", FRAMEWORK, "--manifest", target.resolve("AndroidManifest.xml").toString(),
                "--auto-add-overlay", "--no-version-vectors", "--min-sdk-version", "21", "--target-sdk-version", "35",
                "--stable-ids", base.resolve("build/stable-ids.txt").toString(),
                "--java", target.resolve("generated-sources/r").toString(),
                "--output-text-symbols", target.resolve("R.txt").toString()));
        for (Path lib : libs) {
            if (!Files.isDirectory(lib.resolve("res"))) continue;
            Path zip = lib.resolve("res.zip");
            // A library's compiled res.zip is cached beside its extracted res and recompiled only
            // when the zip is missing.
            if (!Files.exists(zip)) run("aapt2", "compile", "--dir", lib.resolve("res").toString(), "-o", zip.toString());
            // Overlays are added in library order, and later ones override earlier ones. The app's
            // resources are added last, so they take precedence.
            cmd.add("-R");
            cmd.add(zip.toString());
        }
        Path appZip = target.resolve("app-res.zip");
        // Unlike library resources, the app's resources are compiled again on every run.
        run("aapt2", "compile", "--dir", base.resolve("src/main/res").toString(), "-o", appZip.toString());
        cmd.add("-R");
        cmd.add(appZip.toString());
        // Cleared so that R sources of a package that is no longer produced do not linger.
        deleteTree(target.resolve("generated-sources/r"));
        run(cmd.toArray(new String[0]));
    }

    // One R class per library package, with that library's symbols at the app's final ids (AGP's non-namespaced R).
    static void libraryRClasses(List<Path> libs, String pkg) throws Exception {
        // Maps "type name" to the whole R.txt line. For example, "id toolbar" maps to "int id
        // toolbar 0x...". The split limit of 4 keeps an int[] styleable value with its braces and
        // spaces in one part.
        Map<String, String> lines = new HashMap<>();
        for (String l : Files.readAllLines(target.resolve("R.txt"))) {
            String[] p = l.split(" ", 4);
            if (p.length == 4) lines.put(p[1] + " " + p[2], l);
        }
        Path srcDir = target.resolve("library-r");
        deleteTree(srcDir);
        List<File> sources = new ArrayList<>();
        // Starts with the app package, so no library R is generated for it. When several libraries
        // share a package, only the first in order gets one.
        Set<String> done = new HashSet<>(Set.of(pkg));
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt"), mf = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(mf)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
            if (!m.find() || !done.add(m.group(1))) continue;
            String lpkg = m.group(1);
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String l : Files.readAllLines(rtxt)) {
                String[] p = l.split(" ", 4);
                if (p.length < 4) continue;
                String fin = lines.get(p[1] + " " + p[2]);
                // Library symbols missing from the app's final table are left out of the generated
                // class.
                if (fin == null) continue;
                String[] q = fin.split(" ", 4);
                // Uses the app's value type and final value, so library code sees the same ids as
                // the app. TreeMap orders the nested classes by type name.
                types.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("    public static final ").append(q[0]).append(' ').append(q[2]).append(" = ")
                        .append(q[3]).append(";\n");
            }
            StringBuilder sb = new StringBuilder("package " + lpkg + ";\npublic final class R {\n");
            for (var e : types.entrySet()) {
                sb.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
            }
            Path file = srcDir.resolve(lpkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, sb.append("}\n").toString());
            sources.add(file.toFile());
        }
        if (sources.isEmpty()) return;
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            // Output goes into target/classes next to the synced AAR classes, so it must run after
            // syncClasses.
            List<String> opts = List.of("-d", target.resolve("classes").toString(), "-nowarn", "-proc:none", "--release", "17");
            // With a null writer, javac diagnostics go to System.err before this exception is
            // thrown.
            if (!javac.getTask(null, fm, null, opts, null, fm.getJavaFileObjectsFromFiles(sources)).call()) {
                throw new IllegalStateException("library R classes did not compile");
            }
        }
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is read to the end before waitFor, with stderr merged into the same stream.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // Drops blank lines and lines containing either of the two filtered phrases; everything
        // else is echoed.
        String shown = Arrays.stream(out.split("\n")).filter(l -> !l.isBlank() && !l.contains("entry count inconsistent")
                && !l.contains("warn: ")).collect(Collectors.joining("\n"));
        if (!shown.isEmpty()) System.out.println(shown);
        // The message names the first two words of the command, for example "aapt2 link failed
        // (1)".
        if (rc != 0) throw new IllegalStateException(cmd[0] + " " + cmd[1] + " failed (" + rc + ")");
    }

    /**
     * A missing path is a no-op. Reverse order puts a/b/c before a/b before a, so each directory
     * is already empty when it is deleted.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
