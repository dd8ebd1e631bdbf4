package brasaren.co.id

import brasaren.co.id.navigation.RouterMap
import brasaren.co.id.pages.splash.ASplash
import brasaren.stub.server.StubBackend
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not a test; surefire leaves it out unless -Dtest=StartApp names it):
 * starts the backend stand-in, runs the app from ASplash, signs in as the stand-in's seeded user
 * (-Dstart.signIn=false stops at the welcome screen), opens -Droute=<RouterMap name or route> through
 * the app's own navigation, then prints the texts of the screen shown and saves it to
 * target/start/<screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [DeviceActivityShadow::class])
class StartApp {

    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = AppDriver.startBackend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    @Test
    fun start() {
        val driver = AppDriver().launch(ASplash::class.java)
        if (System.getProperty("start.signIn", "true").toBoolean()) {
            driver.signIn(AppTest.EMAIL, AppTest.PASSWORD, AppTest.PIN)
        }
        System.getProperty("route")?.takeIf { it.isNotEmpty() }?.let { name ->
            val route = RouterMap.values().firstOrNull { it.name == name }?.internalRoute ?: name
            (driver.top as BrasarenNavigationActivity).openActivity(route)
            driver.settle()
        }
        // What the screen loads after it shows (the Home dashboard, say) has a few seconds to arrive.
        driver.settle(quietMs = 5_000)
        val screen = driver.top.javaClass.simpleName
        println("[app] screen: $screen")
        driver.texts().forEach { println("[app]   $it") }
        val png = File("target/start/$screen.png")
        driver.savePng(png)
        println("[app] saved ${png.absolutePath}")
    }
}
