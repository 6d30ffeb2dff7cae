/*
 * Runs the app under Robolectric with native graphics and saves screenshots of its screens. Both
 * tests set up the host as the other tests do. When the agree property is true, they run the first
 * run and wait until books are shown. They then allow 1.5 s of real time and an idle, and save the
 * main screen and then the Mine tab through show.
 */
package io.zaltevia.car

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.splash.SplashActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: the app as Android starts it from the launcher, on a 1920x720 head
 * unit, with the backend stand-in running. Saves target/start.png; with -Dagree=true it agrees to
 * the privacy dialog, passes the guide and saves target/main.png and target/mine.png too (startB: the same on a
 * portrait screen, mainB.png and mineB.png). With -DbuildDir the pictures go there instead of target.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h720dp-land-mdpi")
class Start {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppHost.started(app)
        // An explicit launcher intent, so the splash receives the MAIN and LAUNCHER intent a home
        // screen sends.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        show(Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get(), "start")
        if (System.getProperty("agree") == "true") {
            val main = AppHost.firstRun(app)
            AppHost.booksShown(main)
            // The real sleep lets results from the app's own threads arrive before the looper is
            // idled for the picture.
            Thread.sleep(1500)
            AppHost.idle()
            show(main, "main")
            tab(main, "mine")
        }
    }

    /** The same start on a portrait screen, where the B variants show: with -Dagree=true saves mainB.png and mineB.png. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp-port-mdpi")
    fun startB() {
        // No start.png here: the splash is only built inside firstRun.
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppHost.started(app)
        if (System.getProperty("agree") == "true") {
            val main = AppHost.firstRun(app)
            AppHost.booksShown(main)
            Thread.sleep(1500)
            AppHost.idle()
            show(main, "mainB")
            tab(main, "mineB")
        }
    }

    /** Opens the home head's Mine tab and saves what it shows. */
    private fun tab(main: Activity, name: String) {
        main.findViewById<View>(R.id.tv_mine).performClick()
        AppHost.idle()
        show(main, name)
    }

    private fun show(activity: Activity, name: String) {
        // The buildDir property wins; otherwise the file goes under target, relative to the
        // working directory.
        val file = File(System.getProperty("buildDir") ?: "target", "$name.png")
        AppHost.screenshot(activity, file)
        println("Showing ${activity.javaClass.name}, dialog ${AppHost.dialog(activity)?.javaClass?.name}: ${file.absolutePath}")
    }
}
