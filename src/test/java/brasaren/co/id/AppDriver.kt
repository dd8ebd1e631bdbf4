package brasaren.co.id

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.hardware.biometrics.BiometricManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import brasaren.stub.server.StubBackend
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog

/**
 * Runs the app under Robolectric the way the system would: starts each activity the app asks for,
 * hands results back to the activity that asked, and finishes what the app finishes. Background
 * work (RxJava, coroutines, OkHttp) runs on real threads against the backend stand-in, so
 * [settle] idles the main looper until the app has been quiet for a while.
 */
class AppDriver {

    companion object {
        /** Starts the backend stand-in and points the app's BaseUrl at it (read in BrasarenCoinApp.onCreate). */
        fun startBackend(): StubBackend = StubBackend().start(0).also { pointAppAt(it) }

        fun pointAppAt(backend: StubBackend) {
            System.setProperty("brasaren.apiBaseUrl", backend.url())
            System.setProperty("brasaren.streamBaseUrl", backend.streamUrl())
        }
    }

    private class Entry(val controller: ActivityController<out Activity>, val parent: Activity?, val request: Intent?)

    private val app: Application = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Entry>()
    val errors = ArrayList<Throwable>()

    val top: Activity get() = stack.last().controller.get()

    init {
        // An installed app is signed; the encrypted preferences (Armadillo) key on the signature.
        @Suppress("DEPRECATION")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature(app.packageName.toByteArray()))
        // This device has no fingerprint enrolled, so the app doesn't offer to sign in with one.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        // A device creates the manifest's content providers as the app starts (Firebase, androidx.startup,
        // FileProvider); Robolectric leaves that to its host.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
    }

    fun launch(activity: Class<out Activity>): AppDriver {
        start(Intent(app, activity), null, false)
        return settle()
    }

    /** Idles the main looper and follows the app's activity changes until nothing happens for [quietMs]. */
    fun settle(timeoutMs: Long = 20_000, quietMs: Long = 1_500): AppDriver {
        val deadline = System.currentTimeMillis() + timeoutMs
        var quietSince = System.currentTimeMillis()
        var clock = System.currentTimeMillis()
        while (System.currentTimeMillis() < deadline) {
            // The main looper's clock follows the real one, so delayed messages run when they are due.
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clock))
            clock = now
            var moved = false
            shadowOf(app).nextStartedActivityForResult?.let {
                start(it.intent, stack.lastOrNull()?.controller?.get(), it.requestCode >= 0)
                moved = true
            }
            stack.filter { it.controller.get().isFinishing }.forEach { finish(it); moved = true }
            if (moved) {
                quietSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - quietSince > quietMs) {
                break
            } else {
                Thread.sleep(20)
            }
        }
        return this
    }

    private fun start(intent: Intent, parent: Activity?, forResult: Boolean) {
        val name = intent.component?.className ?: intent.resolveActivity(app.packageManager)?.className
            ?: return Unit.also { println("[app] no activity for $intent") }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.toList().forEach { finish(it, deliver = false) }
        println("[app] start ${name.substringAfterLast('.')}")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent)
        stack += Entry(controller, parent, if (forResult) intent else null)
        try {
            controller.setup()
        } catch (e: Throwable) {
            errors += e
            println("[app] $name failed to start: $e")
            e.printStackTrace(System.out)
        }
    }

    private fun finish(entry: Entry, deliver: Boolean = true) {
        val activity = entry.controller.get()
        stack.remove(entry)
        runCatching { entry.controller.pause().stop().destroy() }
        if (deliver && entry.request != null && entry.parent != null && !entry.parent.isFinishing) {
            val shadow = shadowOf(activity)
            shadowOf(entry.parent).receiveResult(entry.request, shadow.resultCode, shadow.resultIntent)
        }
    }

    /** From the welcome screen: continue with the email, log in with the password, then enter the PIN on the keypad. */
    fun signIn(email: String, password: String, pin: String): AppDriver {
        click("btnInputEmail")
        type("et_email", email)
        click("btn_next")
        type("etPassword", password)
        click("btnLogin")
        pin.forEach { click("btnNumPad$it") }
        return this
    }

    /** The view with the given id name (R.id.<name> of any package), looked up in the shown dialogs first. */
    fun view(idName: String): View {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        val roots = shownDialogs().mapNotNull { it.window?.decorView } + top.window.decorView
        return roots.firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
            ?: roots.firstNotNullOfOrNull { it.findViewById<View>(id) }
            ?: throw AssertionError("no view $idName on ${top.javaClass.simpleName}:\n${texts().joinToString("\n")}")
    }

    fun click(idName: String): AppDriver {
        view(idName).performClick()
        return settle()
    }

    /** Taps the shown view whose text is [text] (or its nearest clickable parent), e.g. a tab, a row or a button. */
    fun clickText(text: String): AppDriver {
        val roots = shownDialogs().mapNotNull { it.window?.decorView } + top.window.decorView
        val view = roots.flatMap { descendants(it) }
            .firstOrNull { it is TextView && it.isShown && it.text?.toString()?.trim() == text }
            ?: throw AssertionError("no text \"$text\" on ${top.javaClass.simpleName}:\n${texts().joinToString("\n")}")
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick() ?: view.performClick()
        return settle()
    }

    fun type(idName: String, text: String): AppDriver {
        val view = view(idName)
        val edit = view as? EditText ?: descendants(view).filterIsInstance<EditText>().first()
        edit.setText(text)
        return settle()
    }

    private fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } } ?: emptyList())

    /** Texts the user sees: every shown TextView on screen in the top activity and its shown dialogs. */
    fun texts(): List<String> {
        val roots = listOf(top.window.decorView) + shownDialogs().mapNotNull { it.window?.decorView }
        return roots.flatMap { descendants(it) }
            .filter { it is TextView && it.isShown && it.getGlobalVisibleRect(Rect()) }
            .map { (it as TextView).text?.toString().orEmpty().trim() }
            .filter { it.isNotEmpty() }
    }

    /** Draws the top activity's window (and its shown dialogs over it) into a PNG file. */
    fun savePng(file: File) {
        val root = top.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        shownDialogs().mapNotNull { it.window?.decorView }.forEach { it.draw(canvas) }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
