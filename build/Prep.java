/*
 * Turns the AAR dependencies that Maven lists into classes, resources and R sources that a plain
 * javac and Robolectric build can use. main reads the list with readDeps, fingerprints every input
 * with hash, and stops early when the stamp matches. Otherwise it jetifies each listed AAR,
 * unpacks it with unzip, patches its res with rewriteRes, and files its R.txt under the package
 * that manifestPackage finds. One aapt run then numbers all resources, and writeLibraryR copies
 * those numbers into each library's R. The stamp is written last, so a run that throws is repeated
 * next time.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's prep step (run by maven-antrun-plugin in generate-sources, from the project folder).
 * Maven puts no AAR on a class path, so this unpacks each AAR that target/prep/deps.txt lists: its classes go
 * into target/classes (test-scoped ones into target/test-classes), its res/ into a copy for aapt. The
 * support-library AARs (material-dialogs, materialprogressbar) are jetified first. Then Debian's aapt makes the
 * app's R, resources.apk and R.txt, one small R class is written per library from its R.txt, and
 * Robolectric's test_config.properties points at the manifest and the apk. Skipped when its inputs are unchanged.
 */
public class Prep {
    /**
     * Written into the Robolectric config, and used to skip a library whose manifest declares this
     * same package, because aapt already writes that R class.
     */
    static final String APP_PACKAGE = "com.selneno.business";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Matched against each dependency's group field; only AARs of these groups go through jetify
     * before they are unpacked.
     */
    static final Set<String> JETIFY = Set.of("com.afollestad.material-dialogs", "me.zhanghai.android.materialprogressbar");
    static final Path T = Paths.get("target");
    static final Path PREP = T.resolve("prep");

    public static void main(String[] args) throws Exception {
        List<String[]> deps = readDeps(PREP.resolve("deps.txt"));
        List<Path> appRes = new ArrayList<>();
        appRes.add(Paths.get("src/main/res"));
        try (Stream<Path> s = Files.list(Paths.get("stubs"))) {
            // Each stubs/<name>/res folder joins the app's resource folders; sorting keeps the
            // aapt -S order and the hash the same from run to run. Files.list throws when there is
            // no stubs folder.
            s.map(p -> p.resolve("res")).filter(Files::isDirectory).sorted().forEach(appRes::add);
        }
        String hash = hash(deps, appRes);
        Path stamp = PREP.resolve("stamp");
        Path rDir = T.resolve("generated-sources/r");
        // The androidx check reruns the step when the unpacked classes are gone, even though the
        // stamp still matches the inputs.
        if (Files.exists(stamp) && Files.readString(stamp).equals(hash) && Files.exists(T.resolve("classes/androidx"))) {
            System.out.println("prep: inputs unchanged");
            return;
        }
        Path aars = PREP.resolve("aars");
        // Unpacked copies and R sources from the last run are deleted so that a removed dependency
        // leaves nothing behind here; target/classes itself is not cleared.
        deleteTree(aars);
        deleteTree(rDir);
        Files.createDirectories(rDir);
        List<Path> libRes = new ArrayList<>();
        Map<String, Path> libRtxt = new LinkedHashMap<>();
        StringBuilder cp = new StringBuilder();
        for (String[] d : deps) {
            String group = d[0], scope = d[3];
            Path file = Paths.get(d[4]);
            // Plain jars are not unpacked; they only go into cp.txt, each followed by the path
            // separator, with the absolute target/classes last.
            if (!file.toString().endsWith(".aar")) {
                cp.append(file).append(File.pathSeparator);
                continue;
            }
            if (JETIFY.contains(group)) file = jetify(file);
            // One folder per group and artifact: group g with artifact a unpacks into aars/g_a,
            // and the version is not part of the name.
            Path dir = aars.resolve(group + "_" + d[1]);
            unzip(file, dir, null);
            // Scope "test" goes to test-classes; every other scope, such as compile or runtime,
            // goes to classes.
            Path out = T.resolve(scope.equals("test") ? "test-classes" : "classes");
            Path classes = dir.resolve("classes.jar");
            // Passing the class folder as classDir drops the library's own R classes in favour of
            // those generated below, and merges service files with what earlier jars wrote.
            if (Files.exists(classes)) unzip(classes, out, out);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(j, out, out);
                }
            }
            // Test-scoped AARs give classes only: their resources never reach aapt and they get no
            // R class.
            if (scope.equals("test")) continue;
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                rewriteRes(res);
                libRes.add(res);
            }
            Path rtxt = dir.resolve("R.txt");
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // A library R needs both R.txt and a manifest package. If two libraries share a
            // package, the later R.txt replaces the earlier one in the map.
            if (Files.exists(rtxt) && pkg != null && !pkg.equals(APP_PACKAGE)) libRtxt.put(pkg, rtxt);
        }
        Files.createDirectories(T.resolve("classes"));
        Files.writeString(T.resolve("cp.txt"), cp + T.resolve("classes").toAbsolutePath().toString());

        // -m writes the app's R.java into the -J folder, -I supplies the framework's android:
        // resources, --auto-add-overlay admits resources that only the later -S folders have, and
        // --output-text-symbols writes the R.txt that is read below.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-J", rDir.toString(),
                "-F", PREP.resolve("resources.apk").toString(), "--output-text-symbols", PREP.toString()));
        for (Path p : appRes) { cmd.add("-S"); cmd.add(p.toString()); }
        for (Path p : libRes) { cmd.add("-S"); cmd.add(p.toString()); }
        if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
        Process proc = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // stderr is merged into stdout and read to the end before waitFor, so a long aapt output
        // cannot fill the pipe and stall the process; it is printed only on failure.
        String output = new String(proc.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (proc.waitFor() != 0) {
            System.err.println(output);
            throw new IllegalStateException("aapt failed");
        }

        Map<String, String> app = new HashMap<>();
        // Each line has four space-separated fields: "int id title 0x7f0a0001" is stored as key
        // "id title" with value "int 0x7f0a0001". The limit of 4 keeps a styleable array such as
        // "int[] styleable Foo { 0x1, 0x2 }" whole in the last field.
        for (String line : Files.readAllLines(PREP.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) app.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        for (Map.Entry<String, Path> e : libRtxt.entrySet()) writeLibraryR(e.getKey(), e.getValue(), app, rDir);

        Path config = T.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Robolectric gets the app's own manifest, not one merged with the libraries' manifests.
        Files.writeString(config, "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_resource_apk=" + PREP.resolve("resources.apk").toAbsolutePath() + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
        Files.writeString(stamp, hash);
        System.out.println("prep: " + libRes.size() + " library res folders, " + libRtxt.size() + " library R classes");
    }

    /** Lines of dependency:list: group:artifact:type[:classifier]:version:scope:/path [-- module ...], less Maven's colour codes. */
    static List<String[]> readDeps(Path list) throws IOException {
        List<String[]> deps = new ArrayList<>();
        for (String line : Files.readAllLines(list)) {
            // Removes ANSI colour sequences such as ESC[1m, which would otherwise sit between the
            // fields and the path.
            line = line.replaceAll("\\e\\[[;\\d]*m", "").trim();
            int slash = line.indexOf(":/");
            // ":/" marks the start of an absolute path; header and blank lines lack it and are
            // skipped.
            if (slash < 0) continue;
            String path = line.substring(slash + 1).split(" ")[0];
            String[] f = line.substring(0, slash).split(":");
            // Scope is always the last field before the path, so an optional classifier does not
            // shift it: "g:a:jar:sources:1.0:test" gives test, and "g:a:aar:1.0:compile" gives
            // compile. The version is not kept.
            deps.add(new String[]{f[0], f[1], f[2], f[f.length - 1], path});
        }
        return deps;
    }

    static String hash(List<String[]> deps, List<Path> res) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // Group, artifact, type, scope and path feed the digest; the version counts only through
        // the path.
        for (String[] d : deps) md.update(String.join(":", d).getBytes(StandardCharsets.UTF_8));
        List<Path> inputs = new ArrayList<>(res);
        inputs.add(Paths.get("src/main/AndroidManifest.xml"));
        inputs.add(Paths.get("src/main/assets"));
        // This file is hashed too, so editing the step makes it run again.
        inputs.add(Paths.get("build/Prep.java"));
        for (Path in : inputs) {
            if (!Files.exists(in)) continue;
            try (Stream<Path> s = Files.walk(in)) {
                // Sorting stops the walk order from changing the digest. Both the path and the
                // bytes of each file go in, so a rename changes the hash just as an edit does.
                for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    md.update(p.toString().getBytes(StandardCharsets.UTF_8));
                    md.update(Files.readAllBytes(p));
                }
            }
        }
        // The hex string drops leading zeros, so its length can vary, but equal inputs always give
        // the same string, which is all the stamp check compares.
        return new java.math.BigInteger(1, md.digest()).toString(16);
    }

    static Path jetify(Path aar) {
        Path out = PREP.resolve("jetified").resolve(aar.getFileName());
        out.toFile().getParentFile().mkdirs();
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform2(Set.of(new FileMapping(aar.toFile(), out.toFile())), true, false);
        return out;
    }

    /** Unzips a zip; with a class folder as target, leaves out R classes and signatures and merges services. */
    static void unzip(Path zip, Path to, Path classDir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (classDir != null) {
                    // When unpacking into a class folder these are skipped: R.class and R$*.class
                    // in any package (com/x/R$id.class matches, com/x/Rect.class does not),
                    // META-INF except services/, and module-info.class.
                    if (name.matches("(.*/)?R(\\$.*)?\\.class") || name.startsWith("META-INF/") && !name.startsWith("META-INF/services/")
                            || name.endsWith("module-info.class")) continue;
                }
                Path target = to.resolve(name).normalize();
                Files.createDirectories(target.getParent());
                byte[] bytes = in.readAllBytes();
                // A services file that an earlier jar already wrote is extended: the new text is
                // appended after a newline unless the old file already contains it, so the same
                // provider list is not added twice.
                if (classDir != null && name.startsWith("META-INF/services/") && Files.exists(target)) {
                    String old = Files.readString(target);
                    if (!old.contains(new String(bytes, StandardCharsets.UTF_8).trim())) {
                        Files.writeString(target, old + "\n" + new String(bytes, StandardCharsets.UTF_8));
                    }
                } else {
                    // Any other file overwrites one with the same name, so for a duplicate class
                    // the jar unpacked last wins.
                    Files.write(target, bytes);
                }
            }
        }
    }

    /** Library resource syntax that aapt v1 rejects, rewritten in the unpacked copy. */
    static void rewriteRes(Path res) throws IOException {
        // Turns <id name="x"/> into <item type="id" name="x"/>.
        Pattern id = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
        // Drops the format from an attr in the android: namespace, in either attribute order:
        // <attr name="android:textColor" format="color"/> becomes <attr
        // name="android:textColor"/>.
        Pattern attrFormat = Pattern.compile("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")|(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(p);
                String out = attrFormat.matcher(id.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>"))
                        .replaceAll(r -> r.group(1) != null ? "<attr " + r.group(1) : r.group(2));
                // In layout folders, including qualified ones such as layout-land, every @id/
                // reference becomes @+id/, so aapt creates an id that is only referenced there.
                if (p.getParent().getFileName().toString().startsWith("layout")) out = out.replace("\"@id/", "\"@+id/");
                if (!out.equals(text)) Files.writeString(p, out);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." anywhere in the text with a regex rather than an XML
        // parser; returns null when the manifest is missing or has no such attribute.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** One R per library package, with the ids that aapt gave the app (as the Android Gradle plugin does). */
    static void writeLibraryR(String pkg, Path rtxt, Map<String, String> app, Path rDir) throws IOException {
        // Sorted by resource type, so the nested classes come out in the same order on every run.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] f = line.split(" ", 4);
            // Only the type and name of the library's lines are used; every value comes from the
            // app table, and names missing from it get no field.
            if (f.length < 3) continue;
            String v = app.get(f[1] + " " + f[2]);
            if (v == null) continue;
            String[] tv = v.split(" ", 2);
            // Arrays need an initializer: the app value "int[] { 0x1, 0x2 }" becomes "new int[]{
            // 0x1, 0x2 }", while "int 0x7f0a0001" stays "0x7f0a0001".
            String value = tv[0].equals("int[]") ? "new int[]" + tv[1] : tv[1];
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static ").append(tv[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet()) {
            src.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        }
        src.append("}\n");
        // Package com.example.lib is written to com/example/lib/R.java under the generated-sources
        // folder.
        Path file = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src.toString());
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parent, so each directory is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
