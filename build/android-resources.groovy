// Runs in generate-sources (gmavenplus). It
//  1. links src/main/java minus the files listed in build/excluded.txt into target/src-main (the sources that compile);
//  2. unpacks every resolved AAR and puts its classes.jar on the class path in the AAR's place;
//  3. pre-passes the libraries' res for Debian's aapt 1 (no -v30+ dirs, no android:lStar, <macro> inlined, ids declared);
//  4. merges the manifests, runs aapt, writes R classes from R.txt, and writes Robolectric's test_config.properties.
import java.nio.file.*
import java.security.MessageDigest

def base = project.basedir
def target = new File(project.build.directory)
def android = new File(target, 'android'); android.mkdirs()
def props = project.properties
def log = { s -> println "[android] ${s}" }

// ---- 1. sources
// Step 1 compiles the app; step 2 (kapt with dagger-compiler) compiles the component, its modules and the two classes
// that start it, against step 1's classes, so that Dagger reuses the checked-in factories and injectors.
def excluded = new File(base, 'build/excluded.txt').readLines().collect { it.trim() }.findAll { it && !it.startsWith('#') }.collect { it.split(/\s+/)[0] } as Set
def STEP2 = ['di/AppComponent.kt', 'di/AppInjector.kt', 'di/module/ActivityModule.kt', 'di/module/FragmentModule.kt', 'di/module/MainModule.kt',
             'di/module/ToastModule.kt', 'EldaVelApplication.kt', 'EldaVelApplication_MembersInjector.java', 'pushy/PushReceiver.kt',
             'pushy/PushReceiver_MembersInjector.java'].collect { 'src/main/java/com/eldavel/' + it }
def CORE = STEP2.findAll { !it.contains('PushReceiver') } + ['src/main/java/com/eldavel/di/module/AppModule.kt']
def step2On = CORE.every { !excluded.contains(it) && new File(base, it).exists() }
def srcRoot = new File(base, 'src/main/java').toPath()
def srcOut = new File(props['src.main']), diOut = new File(props['src.di']), genOut = new File(target, 'src-gen')
[srcOut, diOut, genOut].each { if (it.exists()) it.deleteDir(); it.mkdirs() }
int linked = 0
def builtClasses = new HashSet()
Files.walk(srcRoot).filter { Files.isRegularFile(it) }.forEach { p ->
    def rel = 'src/main/java/' + srcRoot.relativize(p).toString()
    if (excluded.contains(rel) || STEP2.contains(rel)) return
    // epoxy-processor (kapt) sees the sources without the checked-in Epoxy models and helpers (src-gen), so that it
    // does not generate over them; its second copies of them are dropped before compiling (pom: keep-checked-in-generated).
    def gen = p.fileName.toString() ==~ /.*(_|_EpoxyHelper)\.java/
    def dst = (gen ? genOut : srcOut).toPath().resolve(srcRoot.relativize(p))
    Files.createDirectories(dst.parent)
    Files.createLink(dst, p)
    builtClasses << p.fileName.toString().replaceAll(/\.(kt|java)$/, '')
    linked++
}
if (step2On) {
    STEP2.findAll { !excluded.contains(it) }.each { rel ->
        def f = new File(base, rel)
        def dst = new File(diOut, rel - 'src/main/java/'); dst.parentFile.mkdirs()
        // Contributions of classes that are kept out of the build are left out of the modules too.
        dst.text = f.readLines().findAll { l ->
            def m = l =~ /(?:fun \w+\(\)\s*:\s*|^import com\.eldavel\.[\w.]*\.)(\w+)\s*$/
            !(m.find() && (l.contains('contribute') || l.startsWith('import')) && l.contains('Activity') | l.contains('Fragment') | l.contains('Sheet') | l.contains('Receiver') && !builtClasses.contains(m.group(1)) && !(STEP2.any { it.endsWith('/' + m.group(1) + '.kt') }))
        }.join('\n') + '\n'
        linked++
    }
}
new File(android, 'step2').text = step2On ? 'on' : 'off'
log "${linked} source files in the build (DI step ${step2On ? 'on' : 'off'}), ${excluded.size()} kept out (build/excluded.txt)"
project.compileSourceRoots.clear()
[srcOut.path, new File(base, 'stubs/libs').path, new File(target, 'generated-sources/r').path].each { project.addCompileSourceRoot(it) }
project.testCompileSourceRoots.clear()
[new File(base, 'src/test/java').path, new File(base, 'src/test/kotlin').path, new File(base, 'stubs/backend/src').path, new File(target, 'generated-test-sources/r').path].each { project.addTestCompileSourceRoot(it) }

// ---- 2. AARs
def jarHandler = session.container.lookup(org.apache.maven.artifact.handler.ArtifactHandler, 'jar')
def aars = []
project.artifacts.findAll { it.type == 'aar' || it.file?.name?.endsWith('.aar') }.each { a ->
    def dir = new File(target, "aars/${a.groupId}/${a.artifactId}-${a.version}")
    def stamp = new File(dir, '.stamp')
    def aarFile = a.file
    if (!stamp.exists() || stamp.text != aarFile.path + aarFile.lastModified()) {
        if (dir.exists()) dir.deleteDir()
        dir.mkdirs()
        def zip = new java.util.zip.ZipFile(aarFile)
        zip.entries().each { e ->
            if (e.directory) return
            if (!(e.name == 'classes.jar' || e.name.startsWith('libs/') || e.name.startsWith('res/') || e.name.startsWith('assets/') || e.name == 'AndroidManifest.xml' || e.name == 'R.txt')) return
            def out = new File(dir, e.name); out.parentFile.mkdirs()
            out.withOutputStream { os -> os << zip.getInputStream(e) }
        }
        zip.close()
        def cj = new File(dir, 'classes.jar')
        if (!cj.exists()) new java.util.zip.ZipOutputStream(new FileOutputStream(cj)).close()
        def res = new File(dir, 'res')
        if (res.exists()) prepass(res)
        stamp.text = aarFile.path + aarFile.lastModified()
    }
    def pkg = null
    def mf = new File(dir, 'AndroidManifest.xml')
    if (mf.exists()) pkg = (mf.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
    aars << [art: a, dir: dir, pkg: pkg, test: a.scope == 'test']
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
}
log "${aars.size()} AARs unpacked"

def prepass(File res) {
    // aapt 1 reads the API-29 framework: drop configurations for API 30+, and attributes it does not know.
    res.listFiles().each { d ->
        def m = d.name =~ /-v(\d+)/
        if (m.find() && (m.group(1) as int) >= 30) d.deleteDir()
    }
    def ids = new LinkedHashSet()
    def macros = [:]
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8')
        (t =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2] }
    }
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8'); def o = t
        t = t.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
        macros.each { k, v -> t = t.replace("@macro/${k}", v) }
        t = t.replaceAll(/\s+android:lStar="[^"]*"/, '')
        t = t.replaceAll(/<item name="android:lStar">[^<]*<\/item>/, '')
        t = t.replaceAll(/<attr name="android:lStar"\s*\/>/, '')
        t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        t = t.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
        t = t.replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
        t = t.replaceAll(/<dimen name="([^"]+)">([-0-9.]+%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
        (t =~ /@\+id\/([A-Za-z0-9_]+)/).each { ids << it[1] }
        t = t.replaceAll(/@\+id\//, '@id/')
        if (t != o) f.write(t, 'UTF-8')
    }
    if (ids) {
        def vd = new File(res, 'values'); vd.mkdirs()
        new File(vd, 'aapt1-ids.xml').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ids.collect { "  <item type=\"id\" name=\"${it}\"/>" }.join('\n') + '\n</resources>\n', 'UTF-8')
    }
}

// ---- 3. manifest merge
def appPkg = props['android.package']
def appManifest = new File(base, 'src/main/AndroidManifest.xml')
def merged = new File(android, 'AndroidManifest.xml')
def mtext = appManifest.text
def seen = new HashSet()
(mtext =~ /<(activity|service|receiver|provider|uses-permission|meta-data|activity-alias)[^>]*android:name="([^"]+)"/).each { seen << it[2] }
def extra = new StringBuilder(), extraTop = new StringBuilder()
def ANS = 'http://schemas.android.com/apk/res/android', TNS = 'http://schemas.android.com/tools'
def dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
def tf = javax.xml.transform.TransformerFactory.newInstance()
def mergedNodes = new LinkedHashMap()
aars.each { e ->
    def f = new File(e.dir, 'AndroidManifest.xml')
    if (!f.exists()) return
    def doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(f.text.replace('${applicationId}', appPkg).getBytes('UTF-8')))
    def root = doc.documentElement
    def kids = root.childNodes
    for (int i = 0; i < kids.length; i++) {
        def c = kids.item(i)
        if (c.nodeType != 1 || c.localName != 'uses-permission') continue
        def n = c.getAttributeNS(ANS, 'name')
        if (n && seen.add(n)) extraTop.append("    <uses-permission android:name=\"${n}\"/>\n")
    }
    def apps = root.getElementsByTagName('application')
    if (apps.length == 0) return
    def ch = apps.item(0).childNodes
    for (int i = 0; i < ch.length; i++) {
        def c = ch.item(i)
        if (c.nodeType != 1) continue
        def n = c.getAttributeNS(ANS, 'name')
        if (!n) continue
        if (n.startsWith('.')) n = e.pkg + n
        c.setAttributeNS(ANS, 'android:name', n)
        def strip
        strip = { el ->
            def attrs = el.attributes
            for (int k = attrs.length - 1; k >= 0; k--) { def a = attrs.item(k); if (a.namespaceURI == TNS || a.nodeName == 'xmlns:tools') el.removeAttributeNode(a) }
            def cc = el.childNodes
            for (int k = 0; k < cc.length; k++) if (cc.item(k).nodeType == 1) strip(cc.item(k))
        }
        strip(c)
        if (!seen.add(n)) {
            // The same component from several libraries (Firebase's ComponentDiscoveryService): merge its meta-data.
            def prev = mergedNodes.get(n)
            if (prev == null) continue
            def have = new HashSet()
            def pk = prev.childNodes
            for (int k = 0; k < pk.length; k++) if (pk.item(k).nodeType == 1) have << pk.item(k).getAttributeNS(ANS, 'name')
            def ck = c.childNodes
            for (int k = 0; k < ck.length; k++) {
                def m = ck.item(k)
                if (m.nodeType == 1 && m.localName == 'meta-data' && have.add(m.getAttributeNS(ANS, 'name'))) prev.appendChild(prev.ownerDocument.importNode(m, true))
            }
            continue
        }
        mergedNodes.put(n, c)
    }
}
mergedNodes.values().each { c ->
    def t = tf.newTransformer(); t.setOutputProperty('omit-xml-declaration', 'yes')
    def sw = new StringWriter(); t.transform(new javax.xml.transform.dom.DOMSource(c), new javax.xml.transform.stream.StreamResult(sw))
    extra.append(sw.toString()).append('\n')
}
mtext = mtext.replaceAll(/\s+tools:[A-Za-z]+="[^"]*"/, '').replaceAll(/\s+xmlns:tools="[^"]*"/, '')
if (!step2On) mtext = mtext.replace('android:name="com.eldavel.EldaVelApplication"', '')
mtext = mtext.replaceFirst(/(<application[^>]*>)/, '$1\n' + java.util.regex.Matcher.quoteReplacement(extra.toString()))
mtext = mtext.replaceFirst(/(<application)/, java.util.regex.Matcher.quoteReplacement(extraTop.toString()) + '    $1')
// Serialized library nodes carry the android namespace declaration on each element; aapt accepts that.
merged.text = mtext

// ---- 4. aapt
def resDirs = [new File(base, 'src/main/res')] + aars.findAll { new File(it.dir, 'res').exists() }.collect { new File(it.dir, 'res') }
def assetDirs = ([new File(base, 'src/main/assets')] + aars.collect { new File(it.dir, 'assets') }).findAll { it.exists() }
new File(android, 'aapt-java').mkdirs()
def apk = new File(android, 'resources.ap_')
def rtxt = new File(android, 'R.txt')
def cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', merged.path, '-I', props['android.platform'], '-F', apk.path,
           '--output-text-symbols', android.path, '-m', '-J', new File(android, 'aapt-java').path]
resDirs.each { cmd += ['-S', it.path] }
assetDirs.each { cmd += ['-A', it.path] }
def md = MessageDigest.getInstance('SHA-256')
md.update(cmd.join(' ').bytes); md.update(merged.bytes)
new File(base, 'src/main/res').eachFileRecurse { md.update((it.path + it.lastModified()).bytes) }
assetDirs.each { it.eachFileRecurse { md.update((it.path + it.lastModified()).bytes) } }
def hash = md.digest().encodeHex().toString()
def hashFile = new File(android, 'aapt.sha')
if (!(hashFile.exists() && hashFile.text == hash && apk.exists() && rtxt.exists())) {
    new File(android, 'aapt.cmd').text = cmd.join(' \\\n  ')
    def p = cmd.execute()
    def out = new StringBuffer(), err = new StringBuffer()
    p.consumeProcessOutput(out, err); p.waitFor()
    new File(android, 'aapt.log').text = out.toString() + err.toString()
    if (p.exitValue() != 0) {
        System.err.println(err.toString().readLines().take(60).join('\n'))
        throw new RuntimeException('aapt failed, see target/android/aapt.log')
    }
    hashFile.text = hash
    writeR(rtxt, aars, appPkg, props['android.extraRPackages'].split(',') as List, target)
}

def writeR(File rtxt, List aars, String appPkg, List extraPkgs, File target) {
    // R.txt lines: "int type name 0x7f..." or "int[] styleable Name { 0x..., ... }"
    def byType = new TreeMap()
    rtxt.eachLine { l ->
        def m = l =~ /^(int|int\[\]) (\w+) (\w+) (.*)$/
        if (!m.find()) return
        byType.computeIfAbsent(m.group(2)) { new TreeMap() }[m.group(3)] = [m.group(1), m.group(4)]
    }
    def emit = { String pkg, Closure keep, File root ->
        def sb = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
        byType.each { type, syms ->
            def lines = syms.findAll { n, v -> keep(type, n) }
            if (!lines) return
            sb.append("  public static final class ${type} {\n")
            lines.each { n, v -> sb.append("    public static final ${v[0]} ${n} = ${v[1]};\n") }
            sb.append('  }\n')
        }
        sb.append('}\n')
        def f = new File(root, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.text = sb.toString()
    }
    def main = new File(target, 'generated-sources/r'), test = new File(target, 'generated-test-sources/r')
    [main, test].each { if (it.exists()) it.deleteDir() }
    ([appPkg] + extraPkgs).each { emit(it, { t, n -> true }, main) }
    def done = new HashSet([appPkg] + extraPkgs)
    aars.each { e ->
        if (!e.pkg || done.contains(e.pkg)) return
        done << e.pkg
        def own = new HashSet()
        def r = new File(e.dir, 'R.txt')
        if (r.exists()) r.eachLine { l -> def m = l =~ /^\S+ (\w+) (\w+) /; if (m.find()) own << m.group(1) + '/' + m.group(2) }
        // android:lStar (API 31) is dropped for aapt 1: its styleable index is aliased to the library's own lStar.
        def styl = byType['styleable']
        own.findAll { it.startsWith('styleable/') }.each { k ->
            def n = k - 'styleable/'
            def m = n =~ /^(.*)_android_(\w+)$/
            if (styl != null && !styl.containsKey(n) && m.matches() && styl.containsKey(m.group(1) + '_' + m.group(2))) styl[n] = styl[m.group(1) + '_' + m.group(2)]
        }
        emit(e.pkg, { t, n -> !r.exists() || own.contains(t + '/' + n) }, e.test ? test : main)
    }
}

// ---- 5. Robolectric
def trDir = new File(target, 'generated-test-resources/robolectric')
def cfg = new File(trDir, 'com/android/tools/test_config.properties'); cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${merged.absolutePath}\nandroid_resource_apk=${apk.absolutePath}\nandroid_custom_package=${appPkg}\n"
def r = new org.apache.maven.model.Resource(); r.directory = trDir.path
project.addTestResource(r)

