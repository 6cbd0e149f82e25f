// Build step run by Maven (exec-maven-plugin, phase generate-sources) with the Java 17
// single-file launcher:  java build-tools/AndroidPrep.java key=value ...
//
// 1. For every *.aar in aars=DIR: unpack classes.jar and libs/*.jar into classes=DIR (so kotlinc,
//    javac and surefire find them on the class path), and copy its res/ into work=DIR/res/<aar>/.
//    AARs in testAars=DIR: classes only, into testClasses=DIR.
// 2. Rewrite the copied res (and a copy of the app's res=DIR[,DIR]) so that Debian's aapt 1 with
//    the API-29 framework-res accepts it: drop -v30+ folders, <id> -> <item type="id">, expand
//    <macro>, drop android:lStar, de-duplicate <declare-styleable> attrs, drop format= on android:
//    attrs, <dimen>N%</dimen> -> <item type="dimen">, "@id/" -> "@+id/" outside values, and
//    extract <aapt:attr> inline resources into files of their own.
// 3. One aapt run over app res (first, so it wins) + all library res -> work/resources.ap_ and R.txt.
// 4. gen=DIR: R.java for the app package (all symbols) and for every library package (the
//    symbols of its own R.txt, final ids from the table; placeholders logged in missing-symbols.txt).
//    extraPackages=a,b: packages that the project's code names for its own resources get the app's R.
// 5. testConfig=FILE: com/android/tools/test_config.properties for Robolectric.
// 6. src=DIR, outList=FILE, srcOut=DIR: copies the sources of src= into srcOut= (the compilers'
//    source root), leaving out every path that a line of outList= names (a file, or a folder
//    ending in "/"; "#" starts a comment).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidPrep {
  static Map<String, String> a = new HashMap<>();
  static int maxSdk;
  static Map<String, String> macros = new HashMap<>();

  public static void main(String[] args) throws Exception {
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    Path aars = Paths.get(a.get("aars")), work = Paths.get(a.get("work")), classes = Paths.get(a.get("classes"));
    Path gen = Paths.get(a.get("gen")), manifest = Paths.get(a.get("manifest")).toAbsolutePath();
    maxSdk = Integer.parseInt(a.getOrDefault("maxSdk", "29"));
    String aapt = a.getOrDefault("aapt", "aapt");
    String framework = a.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
    if (!Files.exists(Paths.get(framework))) throw new IllegalStateException(framework + " missing: apt-get install -y aapt android-framework-res");
    if (a.containsKey("src")) copySources(Paths.get(a.get("src")), Paths.get(a.get("outList")), Paths.get(a.get("srcOut")));
    deleteTree(work); deleteTree(gen);
    Files.createDirectories(work); Files.createDirectories(gen); Files.createDirectories(classes);

    // 1. unpack
    List<Path> aarFiles;
    try (Stream<Path> s = Files.list(aars)) { aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    // resource precedence for aapt -S: first wins. App first, then libraries in the order
    // given by first= (dependents before their dependencies), then the rest alphabetically.
    List<String> first = Arrays.asList(a.getOrDefault("first", "").split(","));
    aarFiles.sort(Comparator.comparingInt((Path p) -> { for (int i = 0; i < first.size(); i++) if (!first.get(i).isEmpty() && p.getFileName().toString().startsWith(first.get(i) + "-")) return i; return first.size(); }).thenComparing(Path::toString));
    List<String> resDirs = new ArrayList<>(); Map<String, String> libSymbols = new TreeMap<>();
    for (Path aar : aarFiles) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path resOut = work.resolve("res").resolve(name);
      boolean hasRes = false; String pkg = null; String rtxt = "";
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) { unjar(in, classes); }
          } else if (n.equals("AndroidManifest.xml")) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
            if (m.find()) pkg = m.group(1);
          } else if (n.equals("R.txt")) {
            rtxt = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
          } else if (n.startsWith("res/")) {
            String dir = n.substring(4, n.lastIndexOf('/'));
            if (skipDir(dir)) continue;
            Path out = resOut.resolve(n.substring(4));
            Files.createDirectories(out.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
            hasRes = true;
          }
        }
      }
      if (hasRes) resDirs.add(resOut.toString());
      if (pkg != null && !rtxt.isBlank()) libSymbols.merge(pkg, rtxt, (x, y) -> x + "\n" + y);
    }
    // test-only AARs (androidx.test:monitor ...): classes only, into the test output
    String testAars = a.getOrDefault("testAars", "");
    if (!testAars.isEmpty() && Files.isDirectory(Paths.get(testAars))) {
      Path testClasses = Paths.get(a.get("testClasses"));
      try (Stream<Path> s = Files.list(Paths.get(testAars))) {
        for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()))
          try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries()))
              if (e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar")))
                try (InputStream in = z.getInputStream(e)) { unjar(in, testClasses); }
          }
      }
    }

    // the app's own res dirs get the same treatment (copied, never edited in place)
    List<String> appResDirs = new ArrayList<>(); int n = 0; List<String> navGraphs = new ArrayList<>();
    for (String r : a.getOrDefault("res", "").split(",")) {
      Path src = Paths.get(r);
      if (r.isEmpty() || !Files.isDirectory(src)) continue;
      Path dst = work.resolve("res").resolve("_app" + (n++));
      try (Stream<Path> s = Files.walk(src)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          Path rel = src.relativize(f);
          if (rel.getNameCount() < 2 || skipDir(rel.getName(0).toString())) continue;
          // aapt 1 has no navigation type: a graph goes in as xml and R.navigation gets its id
          if (rel.getName(0).toString().equals("navigation")) { navGraphs.add(rel.getFileName().toString().replaceAll("\\.xml$", "")); rel = Paths.get("xml").resolve(rel.getFileName()); }
          Files.createDirectories(dst.resolve(rel).getParent());
          Files.copy(f, dst.resolve(rel), StandardCopyOption.REPLACE_EXISTING);
        }
      }
      appResDirs.add(dst.toString());
    }

    // 2. rewrite library resources for aapt 1
    List<Path> xmls = new ArrayList<>();
    if (Files.exists(work.resolve("res"))) try (Stream<Path> s = Files.walk(work.resolve("res"))) { s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add); }
    Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    for (Path p : xmls) if (p.getParent().getFileName().toString().startsWith("values")) {
      Matcher m = macro.matcher(read(p)); while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (Path p : xmls) fixXml(p);

    // 3. aapt
    String appPkg = pkgOf(manifest);
    libSymbols.remove(appPkg);
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", framework, "-m", "-J", work.resolve("aapt-r").toString(), "--output-text-symbols", work.toString(), "-F", work.resolve("resources.ap_").toString()));
    for (String r : appResDirs) { cmd.add("-S"); cmd.add(r); }
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    String assets = a.getOrDefault("assets", "");
    if (!assets.isEmpty() && Files.isDirectory(Paths.get(assets))) { cmd.add("-A"); cmd.add(assets); }
    Files.createDirectories(work.resolve("aapt-r"));
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process pr = new ProcessBuilder(cmd).inheritIO().start();
    if (pr.waitFor() != 0) throw new IllegalStateException("aapt failed; command in " + work.resolve("aapt-command.txt"));

    // 4. R.java: the app's package gets every symbol; each library package gets the symbols
    //    of its own R.txt (as the Android Gradle plugin does), with the final ids.
    Map<String, String> table = new LinkedHashMap<>();  // "type name" -> value
    for (String line : read(work.resolve("R.txt")).split("\n")) {
      String[] f = line.trim().split(" ", 4); if (f.length == 4) table.put(f[1] + " " + f[2], f[0] + " " + f[3]);
    }
    for (String g : navGraphs) table.put("navigation " + g, table.get("xml " + g));
    writeR(gen, appPkg, table, table.keySet());
    // packages that the project's own code names for its own resources get the app's R as well
    for (String extra : a.getOrDefault("extraPackages", "").split(",")) if (!extra.isEmpty()) writeR(gen, extra, table, table.keySet());
    int missing = 0;
    for (Map.Entry<String, String> e : libSymbols.entrySet()) {
      Set<String> want = new LinkedHashSet<>();
      for (String line : e.getValue().split("\n")) { String[] f = line.trim().split(" ", 4); if (f.length == 4) want.add(f[1] + " " + f[2]); }
      missing += writeR(gen, e.getKey(), table, want);
    }

    Files.writeString(work.resolve("missing-symbols.txt"), missingLog);

    // 5. Robolectric's build-system API
    Path tc = Paths.get(a.get("testConfig"));
    Files.createDirectories(tc.getParent());
    Files.writeString(tc, "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + work.resolve("resources.ap_").toAbsolutePath() + "\n"
        + "android_custom_package=" + appPkg + "\n");
    System.out.println("AndroidPrep: " + aarFiles.size() + " AARs, " + resDirs.size() + " res dirs, R for " + (libSymbols.size() + 1) + " packages, " + missing + " library symbols not in the table (placeholders, see " + work.resolve("missing-symbols.txt") + ")");
  }

  static void copySources(Path src, Path outList, Path srcOut) throws IOException {
    List<String> out = new ArrayList<>();
    for (String l : Files.readAllLines(outList)) { l = l.replaceAll("#.*", "").trim(); if (!l.isEmpty()) out.add(l); }
    deleteTree(srcOut);
    int in = 0, left = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = src.relativize(f).toString().replace('\\', '/');
        if (out.stream().anyMatch(o -> o.endsWith("/") ? rel.startsWith(o) : rel.equals(o))) { left++; continue; }
        Path dst = srcOut.resolve(rel);
        Files.createDirectories(dst.getParent());
        Files.copy(f, dst);
        in++;
      }
    }
    System.out.println("AndroidPrep: " + in + " source files in the build, " + left + " on " + outList.getFileName());
  }

  static int fake = 0x7f7f0000;
  static StringBuilder missingLog = new StringBuilder();
  // returns how many wanted symbols were not in the final table
  static int writeR(Path gen, String pkg, Map<String, String> table, Set<String> want) throws IOException {
    Map<String, StringBuilder> types = new TreeMap<>(); int missing = 0;
    for (String k : want) {
      String type = k.substring(0, k.indexOf(' ')), name = k.substring(k.indexOf(' ') + 1);
      String v = table.get(k);
      if (v == null) {
        missing++;
        // styleable index of a framework attr aapt 1 could not keep (android:lStar): alias the app attr of the same name
        if (type.equals("styleable") && name.contains("_android_") && table.containsKey("styleable " + name.replace("_android_", "_")))
          v = table.get("styleable " + name.replace("_android_", "_"));
        else if (type.equals("styleable") && !name.contains("_")) v = "int[] { }";
        else if (type.equals("styleable")) v = "int 0";
        else v = "int 0x" + Integer.toHexString(fake++);
        missingLog.append(pkg + ".R." + type + "." + name + " = " + v + "\n");
      }
      String jt = v.substring(0, v.indexOf(' ')), val = v.substring(v.indexOf(' ') + 1);
      types.computeIfAbsent(type, t -> new StringBuilder())
          .append("    public static final ").append(jt).append(' ').append(name).append(" = ")
          .append(jt.equals("int[]") ? "{" + val.replaceAll("^\\{|\\}$", "").trim() + "}" : val).append(";\n");
    }
    StringBuilder b = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, StringBuilder> t : types.entrySet())
      b.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
    b.append("}\n");
    Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, b);
    return missing;
  }

  // drop resource folders for API levels the API-29 framework-res does not know
  static boolean skipDir(String dir) {
    Matcher m = Pattern.compile("-v(\\d+)$").matcher(dir);
    return m.find() && Integer.parseInt(m.group(1)) > maxSdk;
  }

  static void fixXml(Path p) throws Exception {
    String s = read(p), o = s;
    boolean values = p.getParent().getFileName().toString().startsWith("values");
    if (values) {
      s = s.replaceAll("(?s)<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>", "");
      // aapt 1 knows <item type="id">, not <id>
      s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
      // attrs newer than API 29 (android:lStar) are unknown to framework-res 29
      s = s.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "");
      s = dedupeStyleables(s);
      // <dimen>30%</dimen>: aapt 1 takes a fraction only as <item type="dimen">
      s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
      // a framework attr listed with a format: aapt 2 ignores the format, aapt 1 calls it a redefinition
      s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
      s = s.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
    } else {
      // aapt 2 resolves forward references to ids declared later in the file, aapt 1 does not
      s = s.replace("\"@id/", "\"@+id/");
    }
    s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
    if (s.contains("@macro/")) {
      for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s); StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(b); s = b.toString();
      }
    }
    if (!s.equals(o)) Files.writeString(p, s);
    if (s.contains("aapt:attr")) extractInline(p);
  }

  // aapt 2 tolerates an attribute listed twice in one <declare-styleable>, aapt 1 does not
  static String dedupeStyleables(String s) {
    Matcher m = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(s);
    StringBuilder b = new StringBuilder();
    Pattern attr = Pattern.compile("<attr\\b[^>]*?/>|<attr\\b[^>]*?>.*?</attr>", Pattern.DOTALL);
    Pattern name = Pattern.compile("name=\"([^\"]+)\"");
    while (m.find()) {
      Set<String> seen = new HashSet<>(); Matcher am = attr.matcher(m.group(2)); StringBuilder body = new StringBuilder();
      while (am.find()) { Matcher nm = name.matcher(am.group()); nm.find(); am.appendReplacement(body, seen.add(nm.group(1)) ? Matcher.quoteReplacement(am.group()) : ""); }
      am.appendTail(body);
      m.appendReplacement(b, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
    }
    m.appendTail(b);
    return b.toString();
  }

  // <aapt:attr name="android:x"><child/></aapt:attr>  ->  android:x="@type/file__N" + file__N.xml  (what aapt 2 does)
  static void extractInline(Path p) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance(); f.setNamespaceAware(true);
    Document d = f.newDocumentBuilder().parse(p.toFile());
    String base = p.getFileName().toString().replaceAll("\\.xml$", ""), type = p.getParent().getFileName().toString().replaceAll("-.*", "");
    NodeList nl = d.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr");
    List<Element> list = new ArrayList<>(); for (int i = 0; i < nl.getLength(); i++) list.add((Element) nl.item(i));
    Collections.reverse(list); // innermost first
    int n = 0;
    for (Element at : list) {
      Element child = null; for (Node c = at.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) { child = (Element) c; break; }
      if (child == null) continue;
      String newName = base + "__" + (n++);
      Document nd = f.newDocumentBuilder().newDocument();
      Element root = (Element) nd.importNode(child, true);
      NamedNodeMap rootAttrs = d.getDocumentElement().getAttributes();
      for (int i = 0; i < rootAttrs.getLength(); i++) { Attr x = (Attr) rootAttrs.item(i); if ("xmlns".equals(x.getPrefix())) root.setAttributeNS("http://www.w3.org/2000/xmlns/", x.getName(), x.getValue()); }
      nd.appendChild(root);
      write(nd, p.resolveSibling(newName + ".xml"));
      Element parent = (Element) at.getParentNode();
      String an = at.getAttribute("name");
      String ns = an.startsWith("android:") ? "http://schemas.android.com/apk/res/android" : null;
      if (ns != null) parent.setAttributeNS(ns, an, "@" + type + "/" + newName); else parent.setAttribute(an, "@" + type + "/" + newName);
      parent.removeChild(at);
    }
    write(d, p);
  }

  static void write(Document d, Path p) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    t.transform(new DOMSource(d), new StreamResult(p.toFile()));
  }

  static void unjar(InputStream in, Path classes) throws IOException {
    ZipInputStream z = new ZipInputStream(in); ZipEntry e;
    while ((e = z.getNextEntry()) != null) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
      Path out = classes.resolve(n).normalize();
      if (!out.startsWith(classes.normalize())) continue;
      Files.createDirectories(out.getParent());
      Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static String pkgOf(Path manifest) throws IOException {
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
    if (!m.find()) throw new IllegalStateException("no package= in " + manifest);
    return m.group(1);
  }
  static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }
}
