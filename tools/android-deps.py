#!/usr/bin/env python3
"""Flattens the app's Android dependency closure into pom.xml (run by hand when the dependency set changes; CI never runs it).

Maven cannot resolve AARs transitively from Gradle-written POMs (ranges, missing <type>aar</type>, KMP stub roots),
so this resolves the graph the way Gradle does (highest version wins, POM dependencyManagement raises versions of
modules already in the graph, [x] is x, KMP roots redirect to their -android/-jvm module through the .module file)
and writes every node as a direct dependency with its real type and all transitive dependencies excluded, between
the BEGIN/END android-deps markers of pom.xml.
    python3 tools/android-deps.py --update pom.xml
"""
import concurrent.futures, json, os, re, subprocess, sys
import xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
ROOTS = """
androidx.annotation:annotation-jvm:1.8.1 androidx.annotation:annotation-experimental:1.4.1
androidx.activity:activity:1.9.3 androidx.activity:activity-ktx:1.9.3 androidx.activity:activity-compose:1.9.3
androidx.appcompat:appcompat:1.7.0 androidx.core:core:1.13.1 androidx.core:core-ktx:1.13.1 androidx.core:core-splashscreen:1.0.1
androidx.fragment:fragment:1.8.5 androidx.fragment:fragment-ktx:1.8.5
androidx.lifecycle:lifecycle-common-jvm:2.8.7 androidx.lifecycle:lifecycle-runtime-android:2.8.7 androidx.lifecycle:lifecycle-viewmodel-android:2.8.7
androidx.lifecycle:lifecycle-livedata:2.8.7 androidx.lifecycle:lifecycle-livedata-core:2.8.7 androidx.lifecycle:lifecycle-viewmodel-savedstate:2.8.7
androidx.lifecycle:lifecycle-runtime-compose-android:2.8.7 androidx.lifecycle:lifecycle-viewmodel-compose-android:2.8.7
androidx.lifecycle:lifecycle-runtime-ktx-android:2.8.7 androidx.lifecycle:lifecycle-viewmodel-ktx:2.8.7 androidx.lifecycle:lifecycle-service:2.8.7
androidx.lifecycle:lifecycle-process:2.8.7 androidx.lifecycle:lifecycle-livedata-core-ktx:2.8.7
androidx.constraintlayout:constraintlayout:2.1.4 androidx.coordinatorlayout:coordinatorlayout:1.2.0 androidx.recyclerview:recyclerview:1.3.2
androidx.swiperefreshlayout:swiperefreshlayout:1.1.0 androidx.viewpager2:viewpager2:1.1.0 androidx.cardview:cardview:1.0.0
androidx.preference:preference:1.2.1 androidx.multidex:multidex:2.0.1 androidx.work:work-runtime:2.9.1
androidx.camera:camera-core:1.5.3 androidx.camera:camera-camera2:1.5.3 androidx.camera:camera-lifecycle:1.5.3 androidx.camera:camera-view:1.5.3
androidx.room:room-runtime:2.6.1 androidx.room:room-ktx:2.6.1 androidx.databinding:viewbinding:8.5.2
androidx.print:print:1.0.0 androidx.localbroadcastmanager:localbroadcastmanager:1.0.0 androidx.exifinterface:exifinterface:1.3.7
androidx.compose.runtime:runtime-android:1.7.6 androidx.compose.ui:ui-android:1.7.6
androidx.compose.foundation:foundation-android:1.7.6 androidx.compose.material:material-android:1.7.6
androidx.compose.material:material-icons-core-android:1.7.6 androidx.compose.material:material-icons-extended-android:1.7.6
androidx.compose.ui:ui-tooling-preview-android:1.7.6 androidx.compose.material3:material3-android:1.3.1
com.google.accompanist:accompanist-permissions:0.36.0 com.google.android.material:material:1.12.0
com.airbnb.android:epoxy:4.6.2 com.airbnb.android:epoxy-annotations:4.6.2
com.google.dagger:dagger:2.57.2 com.google.dagger:dagger-android:2.57.2 com.google.dagger:dagger-android-support:2.57.2
com.google.dagger:hilt-android:2.57.2
com.squareup.retrofit2:retrofit:2.11.0 com.squareup.retrofit2:converter-gson:2.11.0 com.squareup.retrofit2:adapter-rxjava3:2.11.0
com.squareup.okhttp3:okhttp:4.12.0 com.squareup.okhttp3:logging-interceptor:4.12.0 com.google.code.gson:gson:2.10.1
io.reactivex.rxjava2:rxjava:2.2.21 io.reactivex.rxjava2:rxandroid:2.1.1 io.reactivex.rxjava3:rxjava:3.1.8 io.reactivex.rxjava3:rxandroid:3.0.2
com.jakewharton.rxbinding3:rxbinding:3.1.0 com.jakewharton.rxbinding4:rxbinding:4.0.0
com.github.bumptech.glide:glide:4.16.0 com.github.bumptech.glide:compose:1.0.0-alpha.1
org.greenrobot:eventbus:3.3.1 net.danlew:android.joda:2.12.7 com.jakewharton.timber:timber:5.0.1
org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm:1.8.1 org.jetbrains.kotlinx:kotlinx-coroutines-android:1.8.1
com.google.android.gms:play-services-maps:19.0.0 com.google.android.gms:play-services-location:21.3.0
com.google.android.gms:play-services-auth:21.1.1 com.google.android.gms:play-services-base:18.5.0
com.google.android.gms:play-services-basement:18.4.0 com.google.android.gms:play-services-tasks:18.2.0
com.google.maps.android:android-maps-utils:3.8.2 com.google.android.play:app-update:2.1.0
com.google.android.gms:play-services-measurement-api:22.1.0 com.google.firebase:firebase-crashlytics:19.3.0
me.pushy:sdk:1.0.68 org.tensorflow:tensorflow-lite-support-api:0.4.4 org.tensorflow:tensorflow-lite-api:2.13.0
org.tensorflow:tensorflow-lite-task-vision:0.4.4
me.zhanghai.android.materialprogressbar:library:1.6.1 com.afollestad.material-dialogs:core:3.3.0
com.afollestad.material-dialogs:input:3.3.0 com.afollestad.material-dialogs:datetime:3.3.0
com.akexorcist:round-corner-progress-bar:2.1.1 com.github.gcacace:signature-pad:1.3.1 com.github.ivbaranov:materiallettericon:0.2.3
com.github.razir.progressbutton:progressbutton:2.1.0 com.google.android.flexbox:flexbox:3.0.0 com.jsibbold:zoomage:1.3.1
de.hdodenhof:circleimageview:3.1.0 me.relex:circleindicator:2.1.6 nl.dionsegijn:konfetti-xml:2.0.2
org.apache.commons:commons-collections4:4.4 commons-validator:commons-validator:1.7 com.caverock:androidsvg-aar:1.4
com.google.zxing:core:3.5.3 commons-io:commons-io:2.16.1 org.apache.commons:commons-text:1.12.0 org.apache.commons:commons-lang3:3.14.0 id.zelory:compressor:3.0.1

"""
TEST_ROOTS = """
androidx.test:core:1.6.1 androidx.test.ext:junit:1.2.1 androidx.compose.ui:ui-test-junit4-android:1.7.6
androidx.compose.ui:ui-test-manifest:1.7.6 org.hamcrest:hamcrest-library:1.3 androidx.work:work-testing:2.9.1
"""
PINS = {'androidx.lifecycle:*': '2.8.7', 'androidx.collection:collection': '1.4.5', 'androidx.collection:collection-jvm': '1.4.5',
        'androidx.collection:collection-ktx': '1.4.5', 'androidx.compose.material:material-android': '1.7.6',
        'com.google.android.gms:play-services-maps': '19.0.0', 'androidx.compose.foundation:*': '1.7.6',
        'androidx.compose.ui:*': '1.7.6', 'androidx.compose.runtime:*': '1.7.6', 'androidx.compose.animation:*': '1.7.6',
        'androidx.compose.material:*': '1.7.6', 'org.jetbrains.kotlinx:kotlinx-coroutines-core': '1.8.1',
        'org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm': '1.8.1', 'org.jetbrains.kotlinx:kotlinx-coroutines-android': '1.8.1',
        'org.jetbrains.kotlinx:kotlinx-coroutines-play-services': '1.8.1', 'org.jetbrains.kotlinx:kotlinx-coroutines-test': '1.8.1',
        'org.jetbrains.kotlinx:kotlinx-coroutines-test-jvm': '1.8.1', 'com.github.bumptech.glide:glide': '4.14.2',
        'com.github.bumptech.glide:gifdecoder': '4.14.2', 'com.github.bumptech.glide:disklrucache': '4.14.2',
        'com.github.bumptech.glide:annotations': '4.14.2', 'com.github.bumptech.glide:recyclerview-integration': '4.14.2'}
SKIP = re.compile(r'^(org\.jetbrains\.kotlin:kotlin-(stdlib.*|parcelize-runtime|android-extensions-runtime)|junit:junit|org\.hamcrest:hamcrest-core)$')
KEEP_COMMON = {'androidx.arch.core:core-common', 'com.google.firebase:firebase-common', 'androidx.lifecycle:lifecycle-common',
               'androidx.lifecycle:lifecycle-common-jvm', 'com.google.android.play:core-common',
               'androidx.camera.featurecombinationquery:featurecombinationquery', 'org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm'}


def vkey(v):
    return [int(p) if p.isdigit() else p for p in re.split(r'[.\-]', v)]


def newer(a, b):
    try:
        return vkey(a) > vkey(b)
    except TypeError:
        return a > b


def path(g, a, v, ext):
    return f'{M2}/{g.replace(".", "/")}/{a}/{v}/{a}-{v}.{ext}'


def fetch(coords):
    def one(c):
        g, a, v, ext = c
        if os.path.exists(path(g, a, v, ext)):
            return
        subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={g}:{a}:{v}:{ext}', '-Dtransitive=false'],
                       capture_output=True)
    with concurrent.futures.ThreadPoolExecutor(8) as ex:
        list(ex.map(one, coords))


NS = '{http://maven.apache.org/POM/4.0.0}'


def pom_model(g, a, v, depth=0):
    p = path(g, a, v, 'pom')
    if not os.path.exists(p):
        fetch([(g, a, v, 'pom')])
    if not os.path.exists(p):
        raise FileNotFoundError(f'not served: {g}:{a}:{v}')
    root = ET.parse(p).getroot()
    def t(e, name):
        x = e.find(NS + name)
        return x.text.strip() if x is not None and x.text else None
    props, dm = {}, {}
    parent = root.find(NS + 'parent')
    if parent is not None and depth < 5:
        pp, pdm, _, _ = pom_model(t(parent, 'groupId'), t(parent, 'artifactId'), t(parent, 'version'), depth + 1)
        props.update(pp); dm.update(pdm)
        props['project.parent.version'] = t(parent, 'version')
    pr = root.find(NS + 'properties')
    if pr is not None:
        for e in pr:
            props[e.tag.replace(NS, '')] = (e.text or '').strip()
    props['project.version'] = v; props['project.groupId'] = g; props['pom.version'] = v
    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dme = root.find(f'{NS}dependencyManagement/{NS}dependencies')
    if dme is not None:
        for d in dme:
            ver = t(d, 'version')
            if ver and t(d, 'scope') != 'import':
                dm[f'{sub(t(d, "groupId"))}:{sub(t(d, "artifactId"))}'] = sub(ver)
    deps = []
    de = root.find(f'{NS}dependencies')
    if de is not None:
        for d in de:
            if t(d, 'scope') in ('test', 'provided', 'system') or t(d, 'optional') == 'true':
                continue
            if t(d, 'groupId') is None:
                continue
            dg, da = sub(t(d, 'groupId')), sub(t(d, 'artifactId'))
            ver = t(d, 'version') or dm.get(f'{dg}:{da}')
            if not ver:
                continue
            ver = sub(ver)
            m = re.match(r'^[\[(]([^,\])]*)', ver)
            if m:
                ver = m.group(1)
            deps.append((dg, da, ver))
    return props, dm, deps, (t(root, 'packaging') or 'jar')


def redirect(g, a, v):
    """A KMP root (Gradle metadata) redirects to its Android or JVM module."""
    p = path(g, a, v, 'module')
    if not os.path.exists(p):
        return None
    try:
        mod = json.load(open(p))
    except Exception:
        return None
    best = None
    for var in mod.get('variants', []):
        at = var.get('available-at')
        plat = var.get('attributes', {}).get('org.jetbrains.kotlin.platform.type')
        if at and plat in ('androidJvm', 'jvm'):
            cand = (at['group'], at['module'], at['version'])
            if plat == 'androidJvm' or best is None:
                best = cand
    return best


def pinned(g, a, v):
    return PINS.get(f'{g}:{a}') or PINS.get(f'{g}:*') or v


def resolve(roots, test_roots):
    graph, origin = {}, {}
    queue = [(r, False) for r in roots] + [(r, True) for r in test_roots]
    while queue:
        batch = []
        for (g, a, v), test in queue:
            v = pinned(g, a, v)
            batch.append((g, a, v, test))
        fetch([(g, a, v, 'pom') for g, a, v, _ in batch] + [(g, a, v, 'module') for g, a, v, _ in batch if g.startswith(('androidx', 'org.jetbrains', 'com.google.accompanist'))])
        queue = []
        for g, a, v, test in batch:
            r = redirect(g, a, v)
            if r and (r[0], r[1]) != (g, a):
                queue.append((r, test)); continue
            key = f'{g}:{a}'
            if SKIP.match(key) and key not in KEEP_COMMON:
                continue
            cur = graph.get(key)
            if cur and not newer(v, cur[0]):
                if not test and origin[key]:
                    origin[key] = False
                    queue.append(((g, a, cur[0]), False))
                continue
            try:
                _, dm, deps, packaging = pom_model(g, a, v)
            except FileNotFoundError as e:
                print(e, file=sys.stderr); continue
            graph[key] = (v, packaging)
            origin[key] = test if key not in origin else (origin[key] and test)
            for d in deps:
                queue.append((d, test))
            for k, dv in dm.items():
                if k in graph and newer(dv, graph[k][0]):
                    dg, da = k.split(':')
                    queue.append(((dg, da, dv), origin[k]))
    return graph, origin


def main():
    roots = [tuple(x.split(':')) for x in ROOTS.split()]
    troots = [tuple(x.split(':')) for x in TEST_ROOTS.split()]
    graph, origin = resolve(roots, troots)
    lines = []
    for key in sorted(graph):
        v, packaging = graph[key]
        g, a = key.split(':')
        typ = 'aar' if packaging == 'aar' else 'jar'
        if typ == 'jar' and not os.path.exists(path(g, a, v, 'jar')) and os.path.exists(path(g, a, v, 'aar')):
            typ = 'aar'
        scope = '<scope>test</scope>' if origin[key] else ''
        t = '' if typ == 'jar' else '<type>aar</type>'
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{scope}'
                     '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    fetch([(k.split(':')[0], k.split(':')[1], graph[k][0], 'aar' if graph[k][1] == 'aar' else 'jar') for k in graph])
    missing = [k for k in graph if not (os.path.exists(path(*k.split(':'), graph[k][0], 'jar')) or os.path.exists(path(*k.split(':'), graph[k][0], 'aar')))]
    for k in missing:
        print('NOT SERVED', k, graph[k][0], file=sys.stderr)
    if len(sys.argv) > 2 and sys.argv[1] == '--update':
        pom = open(sys.argv[2]).read()
        block = '<!-- BEGIN android-deps (generated) -->\n' + '\n'.join(lines) + '\n    <!-- END android-deps -->'
        pom = re.sub(r'<!-- BEGIN android-deps \(generated\) -->.*?<!-- END android-deps -->', lambda m: block, pom, flags=re.S)
        open(sys.argv[2], 'w').write(pom)
    print(len(lines), 'dependencies', file=sys.stderr)


if __name__ == '__main__':
    main()
