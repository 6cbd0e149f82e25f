package com.teldelor.demo.start

import android.content.Intent
import android.net.Uri
import com.teldelor.demo.deeplinks.LinkDispatchActivity
import com.teldelor.demo.launch.LaunchActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import java.io.File

/**
 * The start command (start.sh): the stand-in backend, then the app from its manifest under
 * Robolectric, opened at LaunchActivity, at -Dstart.target (an activity class or a link), for
 * -Dstart.seconds; the screen goes to target/start/screen.png and its views to
 * target/start/views.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp {
    @Test
    fun start() {
        val target = System.getProperty("start.target").orEmpty()
        val seconds = System.getProperty("start.seconds")?.toLongOrNull() ?: 15
        val app = RuntimeEnvironment.getApplication()
        val intent = when {
            target.contains("://") -> Intent(Intent.ACTION_VIEW, Uri.parse(target)).setClass(app, LinkDispatchActivity::class.java)
            target.isNotEmpty() -> Intent().setClassName(app, if (target.contains('.')) target else "com.teldelor.demo.$target")
            else -> Intent(Intent.ACTION_MAIN).setClass(app, LaunchActivity::class.java)
        }
        StubServer.start(8089, 8090).use {
            val host = StartHost()
            host.start(intent)
            host.run(seconds * 1000)
            val out = File("target/start")
            host.screenshot(File(out, "screen.png"))
            File(out, "views.txt").writeText("${host.current?.javaClass?.name} ${host.fragments()}\n" + host.viewTree())
            println("start: ${host.current?.javaClass?.name} ${host.fragments()} -> target/start/screen.png, views.txt")
            host.close()
        }
    }
}
