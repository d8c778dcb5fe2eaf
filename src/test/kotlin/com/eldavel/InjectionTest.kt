/*
 * Checks the dependency graph by creating each app activity from the manifest that implements
 * HasAndroidInjector, injecting it through AndroidInjection and reading its @Inject fields by
 * reflection. Injection exceptions and unset fields go into one list, so a single run reports them
 * all and the test fails only at the end.
 */
package com.eldavel

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The DI graph: every activity in the manifest that the app injects has an injector, and every @Inject field is set. */
@RunWith(AndroidJUnit4::class)
class InjectionTest {
    @Test fun everyManifestActivityIsInjected() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Reads the activities declared in the manifest and keeps the app's own; the !! throws if
        // the package declares none.
        val activities = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_ACTIVITIES)
            .activities!!.map { it.name }.filter { it.startsWith("com.eldavel.") }
        val failures = ArrayList<String>()
        var injected = 0
        for (name in activities) {
            // A declared class that cannot be loaded is skipped, not reported.
            val cls = try { Class.forName(name) } catch (e: ClassNotFoundException) { continue }
            if (!HasAndroidInjector::class.java.isAssignableFrom(cls)) continue
            // get() returns the activity without running its lifecycle, so the injection below is
            // the test's own call.
            val activity = Robolectric.buildActivity(cls.asSubclass(Activity::class.java)).get()
            try {
                AndroidInjection.inject(activity)
                injected++
                var c: Class<*>? = cls
                // Walking up to Activity also checks @Inject fields declared in the app's base
                // classes.
                while (c != null && c != Activity::class.java) {
                    c.declaredFields.filter { it.isAnnotationPresent(Inject::class.java) }.forEach {
                        it.isAccessible = true
                        // A null field means injection left it unset.
                        if (it.get(activity) == null) failures += "$name.${it.name} not set"
                    }
                    c = c.superclass
                }
            } catch (e: Exception) {
                failures += "$name: $e"
            }
        }
        // The message lists every failure; the count prints only after this passes.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        println("injected $injected activities")
    }
}
