// What the Android Gradle plugin would do for this app, run from Maven (see README):
// AARs unpacked (Jetifier over the ones still on the old support library), R classes and
// resources.ap_ made by aapt, then the main Kotlin + Java compile of the files not left out.
import java.nio.file.FileSystems
import java.nio.file.Files
import java.security.MessageDigest
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def classes = new File(project.build.outputDirectory)
def testClasses = new File(project.build.testOutputDirectory)
[classes, testClasses].each { it.mkdirs() }

def digest = { List<String> parts -> MessageDigest.getInstance('SHA-1').digest(parts.join('\n').bytes).encodeHex().toString() }
def filesUnder = { File dir -> dir.exists() ? Files.walk(dir.toPath()).filter { Files.isRegularFile(it) }.collect { it.toFile() }.sort() : [] }
def stamp = { List<File> files -> files.collect { "${it.path}:${it.lastModified()}:${it.length()}" } }
def unchanged = { File mark, String hash -> mark.exists() && mark.text == hash }

// ---- AARs ----
def aarDir = new File(target, 'aar')
def aars = project.artifacts.findAll { it.type == 'aar' }
def aarHash = digest(aars.collect { "${it.id}:${it.scope}" })
def aarMark = new File(aarDir, 'unpacked')
if (!unchanged(aarMark, aarHash)) {
    aarDir.deleteDir(); aarDir.mkdirs()
    def jetified = new File(aarDir, 'jetified'); jetified.mkdirs()
    def processor = Class.forName('com.android.tools.build.jetifier.processor.Processor').getField('Companion').get(null)
            .createProcessor3(com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig(),
                    false, false, true, false, false, null)
    def mapping = Class.forName('com.android.tools.build.jetifier.processor.FileMapping')
    def old = aars.findAll { !it.groupId.startsWith('androidx.') }
    processor.transform2(old.collect { mapping.newInstance(it.file, new File(jetified, it.file.name)) } as Set, true, false)
    aars.each { a ->
        def aar = old.contains(a) ? new File(jetified, a.file.name) : a.file
        def out = new File(aarDir, "${a.groupId}-${a.artifactId}")
        def into = a.scope == 'test' ? testClasses : classes
        new ZipFile(aar).withCloseable { zip ->
            zip.entries().findAll { !it.directory && !it.name.startsWith('jni/') }.each { e ->
                def f = new File(out, e.name); f.parentFile.mkdirs()
                f.bytes = zip.getInputStream(e).bytes
            }
        }
        ([new File(out, 'classes.jar')] + (new File(out, 'libs').listFiles() ?: []).toList()).findAll { it.exists() }.each { jar ->
            new ZipFile(jar).withCloseable { zip ->
                zip.entries().findAll { e -> !e.directory && !(e.name ==~ /(.*\/)?R(\$.*)?\.class/) && !e.name.startsWith('META-INF/MANIFEST') }.each { e ->
                    def f = new File(into, e.name); f.parentFile.mkdirs()
                    f.bytes = zip.getInputStream(e).bytes
                }
            }
        }
        // aapt v1 can't read two newer value forms
        filesUnder(new File(out, 'res')).findAll { it.parentFile.name.startsWith('values') }.each { f ->
            def text = f.text
            def fixed = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    .replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
                    .replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
            if (fixed != text) f.text = fixed
        }
    }
    aarMark.text = aarHash
}
def libs = aars.findAll { it.scope != 'test' }.collect { new File(aarDir, "${it.groupId}-${it.artifactId}") }
def libRes = libs.collect { new File(it, 'res') }.findAll { it.exists() }
def libPackages = libs.collect { new File(it, 'AndroidManifest.xml') }.findAll { it.exists() }
        .collect { (it.text =~ /package="([^"]+)"/)[0][1] }

// ---- aapt ----
// The product's variants, each chosen by a property (README): -Ds311=true lays src/s311/res over src/main/res,
// -Dpad=true makes the package io.zaltevia.pad (the R classes keep theirs), -Dchannel=NAME stamps the channel
// into the APK as its zip comment, where PackerNg reads it.
def variant = ['s311', 'pad', 'channel'].collect { session.userProperties[it] ?: '' }
def (s311, pad, channel) = variant
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def res = (s311 == 'true' ? [new File(base, 'src/s311/res')] : []) + [new File(base, 'src/main/res')]
def rDir = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
if (pad == 'true') {
    // the merged manifest of the pad: its package and the authorities made from it
    def padManifest = new File(target, 'AndroidManifest.xml')
    padManifest.text = manifest.text.replaceAll(/(package|android:authorities)="io\.zaltevia\.car\b/, '$1="io.zaltevia.pad')
    manifest = padManifest
}
def resHash = digest(stamp([manifest] + res.collectMany { filesUnder(it) }) + [aarHash, project.properties['r.packages']] + variant)
def resMark = new File(target, 'aapt.done')
if (!unchanged(resMark, resHash)) {
    rDir.mkdirs()
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '--min-sdk-version', '21', '--target-sdk-version', '29', '-M', manifest.path, '--custom-package', 'io.zaltevia.car']
    (res + libRes).findAll { it.exists() }.each { cmd += ['-S', it.path] }
    cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk', '-J', rDir.path,
            '--extra-packages', ((project.properties['r.packages'].split(':') as List) + libPackages).unique().join(':'),
            '-F', apk.path]
    def p = cmd.execute(); def err = new StringBuilder(); p.consumeProcessOutput(System.out, err)
    if (p.waitFor() != 0) {
        System.err.println(err)
        if (!session.userProperties['aaptLenient']) throw new RuntimeException('aapt failed')
    } else {
        if (channel) {
            // aapt ends the zip with its end record and no comment: the comment's length, then the comment
            def bytes = apk.bytes, name = channel.getBytes('UTF-8')
            bytes[-2] = (byte) name.length; bytes[-1] = (byte) (name.length >> 8)
            apk.bytes = bytes; apk.append(name)
        }
        resMark.text = resHash
    }
}
def props = new File(testClasses, 'com/android/tools/test_config.properties')
props.parentFile.mkdirs()
props.text = "android_resource_apk=${apk.absolutePath}\nandroid_merged_manifest=${manifest.absolutePath}\nandroid_custom_package=io.zaltevia.car\n"

// ---- main compile ----
def srcRoot = new File(base, 'src/main/java').toPath()
def matchers = (session.userProperties['leftOut'] ?: project.properties['leftOut']).split(/\s+/).findAll { it }.collect { FileSystems.default.getPathMatcher("glob:$it") }
def own = filesUnder(srcRoot.toFile()).findAll { f -> !matchers.any { it.matches(srcRoot.relativize(f.toPath())) } }
def sources = own + filesUnder(new File(base, 'stubs/src/main/java')) + filesUnder(rDir)
def cp = ([classes.path] + project.compileClasspathElements).unique().join(File.pathSeparator)
def compileMark = new File(target, 'compile.done')
def compileHash = digest(stamp(sources) + [cp, aarHash])
if (unchanged(compileMark, compileHash)) return
def kt = sources.findAll { it.name.endsWith('.kt') }
if (kt) {
    def args = ['-d', classes.path, '-classpath', cp, '-jvm-target', '1.8', '-no-stdlib', '-no-reflect', '-nowarn',
                '-module-name', 'car', '-Xsuppress-version-warnings',
                '-Xnullability-annotations=@android.annotation:ignore', '-Xnullability-annotations=@libcore.util:ignore'] +
            sources.findAll { it.name.endsWith('.kt') || it.name.endsWith('.java') }*.path
    def code = new org.jetbrains.kotlin.cli.jvm.K2JVMCompiler().exec(System.err, args as String[])
    if (code.toString() != 'OK') throw new RuntimeException("Kotlin compile failed: $code")
}
def java = sources.findAll { it.name.endsWith('.java') }
if (java) {
    def argFile = new File(target, 'javac.args')
    argFile.text = (['-d', classes.path, '-classpath', cp, '-source', '8', '-target', '8', '-proc:none', '-nowarn',
                     '-Xlint:-options', '-encoding', 'UTF-8', '-Xmaxerrs', '100000', '-implicit:none'] + java*.path)
            .collect { '"' + it.replace('\\', '\\\\') + '"' }.join('\n')
    if (javax.tools.ToolProvider.systemJavaCompiler.run(null, null, null, "@${argFile.path}") != 0)
        throw new RuntimeException('javac failed')
}
compileMark.text = compileHash
