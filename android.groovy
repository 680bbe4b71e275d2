// The Android part of a program's Maven build, run by gmavenplus in generate-sources: unpacks the
// AARs, puts their jars on the class path, runs Debian's aapt for R.java and the resource apk, adds
// the assets to that apk and ../host as a test source root, and writes Robolectric's configuration.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource
import groovy.io.FileType
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

def target = new File(project.build.directory)
def main = new File(project.basedir, 'src/main')
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
def artifacts = new LinkedHashSet(project.artifacts)
def resDirs = []
def packages = []
def ids = new TreeSet()

def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().findAll { !it.directory }.each { e ->
            def out = new File(dir, e.name)
            out.parentFile.mkdirs()
            out.withOutputStream { it << z.getInputStream(e) }
        }
    }
    // aapt v1 reads neither <id name=".."/> nor a format on an android: attr in a styleable.
    def res = new File(dir, 'res')
    if (res.exists()) res.eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
            def text = f.getText('UTF-8')
            def fixed = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    .replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
                    .replaceAll(/<attr format="[^"]*"\s+(name="android:)/, '<attr $1')
            if (fixed != text) f.setText(fixed, 'UTF-8')
        }
    }
}

project.artifacts.findAll { it.type == 'aar' }.each { aar ->
    def dir = new File(target, "aar/${aar.groupId}.${aar.artifactId}-${aar.version}")
    if (!dir.exists()) unzip(aar.file, dir)
    def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.toList() ?: [])
    jars.findAll { it.name.endsWith('.jar') && it.exists() }.eachWithIndex { jar, i ->
        def a = new DefaultArtifact(aar.groupId, aar.artifactId, aar.version, aar.scope, 'jar',
                i ? "lib$i" : null, jarHandler)
        a.file = jar
        artifacts << a
    }
    def res = new File(dir, 'res')
    def rTxt = new File(dir, 'R.txt')
    if (aar.scope == 'test' || !(res.exists() || rTxt.exists())) return
    packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    if (res.exists()) resDirs << res
    if (rTxt.exists()) rTxt.eachLine { def m = it =~ /^int id (\w+) /; if (m) ids << m[0][1] }
}
project.resolvedArtifacts = artifacts

// Forward @id references in the libraries' layouts need every id declared once.
def appRes = new File(main, 'res')
appRes.eachFileRecurse { f -> if (f.name.endsWith('.xml')) (f.text =~ /@\+id\/(\w+)/).each { ids << it[1] } }
def idsValues = new File(target, 'ids/values')
idsValues.mkdirs()
new File(idsValues, 'ids.xml').text = '<resources>\n' +
        ids.collect { "  <item type=\"id\" name=\"$it\"/>\n" }.join('') + '</resources>\n'

def manifest = new File(main, 'AndroidManifest.xml')
def pkg = (manifest.text =~ /package="([^"]+)"/)[0][1]
def rDir = new File(target, 'generated-sources/r')
rDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def assets = new File(main, 'assets')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
           '-I', project.properties['framework.res'], '-J', rDir, '-F', apk, '-S', appRes] +
        resDirs.collectMany { ['-S', it] } + ['-S', idsValues.parentFile,
        '--extra-packages', (packages - pkg).unique().join(':')]
def proc = cmd*.toString().execute()
def out = new StringBuffer()
proc.consumeProcessOutput(out, out)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$out")

// aapt v1 refuses asset names outside ASCII, as the older version's pages have: the assets are
// added to the resource apk here.
def packed = new File(target, 'resources.tmp')
new ZipFile(apk).withCloseable { z ->
    new ZipOutputStream(packed.newOutputStream()).withCloseable { zip ->
        z.entries().each { e ->
            def copy = new ZipEntry(e.name)
            copy.method = e.method
            if (e.method == ZipEntry.STORED) {
                copy.size = e.size
                copy.crc = e.crc
            }
            zip.putNextEntry(copy)
            zip << z.getInputStream(e)
        }
        assets.eachFileRecurse(FileType.FILES) { f ->
            zip.putNextEntry(new ZipEntry('assets/' + assets.toPath().relativize(f.toPath())))
            zip << f.bytes
        }
    }
}
apk.delete()
packed.renameTo(apk)

project.addCompileSourceRoot(rDir.path)
project.addTestCompileSourceRoot(new File(project.basedir, '../host').canonicalPath)

def testConfig = new File(target, 'generated-test-resources')
new File(testConfig, 'com/android/tools').mkdirs()
// A program's pom may add shadows and instrumentedPackages (robolectric.* properties) for every run.
new File(testConfig, 'robolectric.properties').text = 'sdk=35\n' + ['shadows', 'instrumentedPackages']
        .findAll { project.properties["robolectric.$it"] }.collect { "$it=${project.properties["robolectric.$it"]}\n" }.join('')
new File(testConfig, 'com/android/tools/test_config.properties').text = """\
android_merged_manifest=${manifest.absolutePath}
android_merged_assets=${assets.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=$pkg
"""
project.addTestResource(new Resource(directory: testConfig.path))
