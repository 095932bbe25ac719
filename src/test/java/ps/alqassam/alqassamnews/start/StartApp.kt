/*
 * Runs the start once by hand and leaves the result on disk. The server takes a free port (0),
 * AppStart brings the app to the main screen, and writeScreen saves a PNG and the shown texts. If
 * the splash never opens the main screen, the splash itself is written instead, so the folder
 * always shows where the start stopped. NATIVE graphics mode lets draw produce real pixels for the
 * PNG.
 */
package ps.alqassam.alqassamnews.start

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import stub.api.ApiServer
import java.io.File

/**
 * The program's start (README "Start"), not a test: `mvn -o test -Dtest=StartApp` (the default test
 * run leaves it out). Starts the stand-in server on its data, launches the app under Robolectric,
 * follows the splash to the main screen and writes what the screen shows to target/start/.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = ApiServer().start(0)
        try {
            AppStart.prepare(server.baseUrl())
            val splash = AppStart.launchSplash()
            val main = AppStart.followToMain(splash.get())
            val dir = File("target/start")
            if (main == null) {
                AppStart.writeScreen(splash.get(), dir, "splash")
                println("The splash did not open the main screen; see ${dir.absolutePath}/splash.*")
            } else {
                AppStart.writeScreen(main.get(), dir, "main")
                println("Main screen written to ${dir.absolutePath}/main.png and main.txt:")
                println(File(dir, "main.txt").readText())
            }
        } finally {
            // Stops the server however the start ended, so its port is not left held.
            server.stop()
        }
    }
}
