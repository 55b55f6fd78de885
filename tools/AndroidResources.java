/*
 * Prepares Android resources and library classes before compilation. Each AAR archive in the aar
 * folder is unpacked, after first being rewritten to AndroidX names when its classes still
 * reference the old support packages. Its jars are extracted into the class output, and its res
 * folder is patched and appended to one aapt command. main builds that command step by step and
 * runs it once, after every archive is handled. Only if aapt succeeds does it write the test
 * configuration that points at the produced resource package.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (generate-sources): unpacks each AAR that Maven copied to target/aar, puts its classes
 * into target/classes (Maven puts no AAR on a class path), then runs Debian's aapt over the manifest,
 * src/main/res, stubs/res and every AAR's res. aapt writes R.java for the app and for each library
 * package, and the resource package that Robolectric loads in binary mode (test_config.properties).
 */
public class AndroidResources {
    /**
     * Passed to aapt as -I, so framework attributes and resources resolve against it without being
     * packaged.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // args[0] is the project root holding src/main and stubs, and args[1] is the build output
        // folder; both are required.
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        Path classes = target.resolve("classes"), aars = target.resolve("aar");
        Files.createDirectories(classes);
        // -f overwrites old output, -m makes aapt create package folders under the -J directory
        // for R.java, and --auto-add-overlay lets later -S folders add resources the earlier ones
        // lack; aapt gives the leftmost -S folder precedence, so app resources win over stubs,
        // which win over AAR resources.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", target.resolve("generated-sources/r").toString(), "-F", target.resolve("resources.ap_").toString()));
        for (String res : new String[]{"src/main/res", "stubs/res"}) {
            if (Files.isDirectory(base.resolve(res))) { cmd.add("-S"); cmd.add(base.resolve(res).toString()); }
        }
        // A sorted set keeps --extra-packages free of duplicates when several AARs share a
        // package; it is seeded with the stub library's package so that its R class is generated
        // too.
        Set<String> packages = new TreeSet<>(List.of("com.netting.baselibrary"));
        List<Path> list;
        // Sorting fixes the -S order, and with it which AAR wins a duplicate resource, across
        // runs; a missing aar folder makes Files.list throw.
        try (Stream<Path> s = Files.list(aars)) { list = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : list) {
            // For example, target/aar/foo-1.0.aar unpacks into target/aar/foo-1.0.
            Path dir = aars.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            // jetify writes a rewritten copy under target/jetified and that copy is unpacked; the
            // file in target/aar is left as it was.
            unzip(namesSupportLibrary(aar) ? jetify(aar, target) : aar, dir);
            // All jars are flattened into one folder, so a later jar's class at the same path
            // replaces an earlier one.
            for (Path jar : jars(dir)) unzip(jar, classes);
            Path res = dir.resolve("res");
            boolean hasRes = false;
            // A missing or empty res folder is not passed to aapt; hasRes turns true only when at
            // least one entry exists.
            if (Files.isDirectory(res)) try (Stream<Path> s = Files.list(res)) { hasRes = s.findAny().isPresent(); }
            if (hasRes) {
                // declareIds edits the unpacked files in place, so it has to run before aapt reads
                // them.
                declareIds(res);
                cmd.add("-S"); cmd.add(res.toString());
                // Takes the first package="..." attribute of the AAR's manifest; a manifest with
                // no match adds no package, and a missing manifest throws.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find()) packages.add(m.group(1));
            }
        }
        // The package that is named as android_custom_package below is kept off the list; the rest
        // are joined with colons, so {a.x, b.y} becomes a.x:b.y.
        packages.remove("com.selvelio.zszn");
        cmd.add("--extra-packages"); cmd.add(String.join(":", packages));
        Files.createDirectories(target.resolve("generated-sources/r"));
        // inheritIO sends aapt's output to the build log; a non-zero exit ends the build with
        // status 1, before the config file is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) System.exit(1);
        // Placed under test-classes so the file is on the test class path as
        // com/android/tools/test_config.properties.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=com.selvelio.zszn\n");
    }

    /** Whether a library's classes still name the pre-AndroidX support library (AndroidX's own don't count). */
    static boolean namesSupportLibrary(Path aar) throws IOException {
        // Both flags are combined only after the loop, so the result does not depend on whether
        // the manifest comes before or after classes.jar.
        boolean names = false, androidx = false;
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.getName().equals("AndroidManifest.xml")) {
                    androidx = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("package=\"androidx.");
                } else if (e.getName().equals("classes.jar")) {
                    // classes.jar is a zip nested in the AAR stream, read by a second
                    // ZipInputStream layered on the outer one; it is left unclosed because closing
                    // it would also close the outer stream.
                    ZipInputStream jar = new ZipInputStream(in);
                    for (ZipEntry c; !names && (c = jar.getNextEntry()) != null; ) {
                        // ISO_8859_1 maps each byte to one char, so binary class bytes can be
                        // searched for the ASCII path text without decode errors; the loop stops
                        // at the first hit.
                        names = new String(jar.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/");
                    }
                }
            }
        }
        return names && !androidx;
    }

    /** Rewrites the AAR's support library names to AndroidX, as Gradle's jetifier does. */
    static Path jetify(Path aar, Path target) {
        // The rewritten archive keeps the input's file name, inside target/jetified.
        Path out = target.resolve("jetified").resolve(aar.getFileName());
        // Builds a processor from the library's default mapping config and transforms the single
        // input file into out.
        com.android.tools.build.jetifier.processor.Processor.Companion.createProcessor3(
                com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null)
                .transform2(Set.of(new com.android.tools.build.jetifier.processor.FileMapping(aar.toFile(), out.toFile())), true, false);
        return out;
    }

    /**
     * Collects classes.jar and any .jar directly under libs; an AAR with neither yields an empty
     * list and adds no classes.
     */
    static List<Path> jars(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(j -> j.toString().endsWith(".jar")).forEach(jars::add); }
        }
        return jars;
    }

    /** aapt1 wants an id defined before a layout names it ("@+id/x"), and ids in values as items. */
    static void declareIds(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                // dir is the file's direct folder name, so qualified folders such as layout-land
                // count as layouts through startsWith.
                String text = Files.readString(f), dir = f.getParent().getFileName().toString();
                // In layouts, a reference such as android:layout_below="@id/title" becomes
                // "@+id/title"; in other folders, <id name="x"/> becomes <item type="id"
                // name="x"/>.
                String fixed = dir.startsWith("layout") ? text.replace("\"@id/", "\"@+id/")
                        : text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // A file is rewritten only when a replacement changed it.
                if (!fixed.equals(text)) Files.writeString(f, fixed);
            }
        }
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped because each file's parent folders are created on
                // demand; META-INF entries are skipped so jar manifests and signature files from
                // different jars don't collect in classes.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path out = into.resolve(e.getName()).normalize();
                // An entry whose normalized path lies outside into, such as ../x, is not written.
                if (!out.startsWith(into)) continue;
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes, since the ZipInputStream ends each read
                // at the entry's end.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
