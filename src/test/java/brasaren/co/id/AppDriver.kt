package brasaren.co.id

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.biometrics.BiometricManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import brasaren.stub.server.StubBackend
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.material.tabs.TabLayout
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import java.io.File
import java.net.URLConnection
import java.time.Duration
import java.util.Base64
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.util.ReflectionHelpers
import sen.com.signAsInstalled

/**
 * Runs the app under Robolectric the way the system would: starts each activity the app asks for,
 * hands results back to the activity that asked, pauses, stops and resumes the activities below the
 * top one, finishes what the app finishes and grants the permissions it asks for. Background work
 * (RxJava, coroutines, OkHttp) runs on real threads against the backend stand-in, so [settle] runs
 * the main looper on the real clock (frames each 16 ms) until the app has been quiet for a while.
 */
class AppDriver {

    companion object {
        /** Starts the backend stand-in and points the app's BaseUrl at it (read in BrasarenCoinApp.onCreate). */
        fun startBackend(): StubBackend = StubBackend().start(0).also { pointAppAt(it) }

        private val running = ArrayList<AppDriver>()

        /**
         * Ends the activities that the test's drivers left open, top first (paused, stopped, destroyed), as the app's
         * process ending stops their work on a device: what they left polling (the Trade page's open orders, every 3 s)
         * would call the next test's stand-in on the same port, and its settle would never be quiet.
         */
        fun endApp() {
            running.forEach { driver -> driver.stack.reversed().forEach { driver.finish(it, deliver = false, resume = false) } }
            running.clear()
        }

        fun pointAppAt(backend: StubBackend) {
            System.setProperty("brasaren.apiBaseUrl", backend.url())
            System.setProperty("brasaren.streamBaseUrl", backend.streamUrl())
        }
    }

    /** [request]: Robolectric's record (target and code) of the app's request, kept as it starts: a later start of an equal intent overwrites it. */
    private class Entry(var controller: ActivityController<out Activity>, val parent: Activity?, val request: Any?) {
        var stopped = false
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Entry>()
    val errors = ArrayList<Throwable>()

    val top: Activity get() = stack.last().controller.get()

    /** The account (email to name) that the user picks in Google's account picker; null: the picker is closed. */
    var googleAccount: Pair<String, String>? = null

    /** The picture the user picks when the app opens the device's gallery (none: the gallery has nothing to pick). */
    var galleryPicture: File? = null

    /** The open activities, bottom first. */
    val activities: List<Activity> get() = stack.map { it.controller.get() }

    init {
        running += this
        // An installed app is signed; the encrypted preferences (Armadillo) key on the signature.
        signAsInstalled(app)
        // This device has no fingerprint enrolled, so the app doesn't offer to sign in with one.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        // Frames come each 16 ms of the looper's clock, as a display's vsync does, rather than at once: a view that asks
        // for layout on each layout pass then gets one pass a frame instead of holding the looper forever.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // A device starts each app process with a fresh animation clock; this JVM's main thread keeps the last test's
        // (AnimationUtils.currentAnimationTimeMillis never goes back), and the looper's clock starts again at 0: scrolls
        // and flings (a ViewPager2 moving to the tapped tab) would stand still until the clock caught up.
        ReflectionHelpers.getStaticField<ThreadLocal<*>>(AnimationUtils::class.java, "sAnimationState").remove()
        // A device creates the manifest's content providers as the app starts (Firebase, androidx.startup,
        // FileProvider); Robolectric leaves that to its host.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
    }

    fun launch(activity: Class<out Activity>): AppDriver {
        start(Intent(app, activity), null, -1)
        return settle()
    }

    /** Runs the main looper and follows the app's activity changes until neither they nor REST calls happen for [quietMs]. */
    fun settle(timeoutMs: Long = 20_000, quietMs: Long = 1_500): AppDriver {
        val deadline = System.currentTimeMillis() + timeoutMs
        var quietSince = System.currentTimeMillis()
        var clock = System.currentTimeMillis()
        while (System.currentTimeMillis() < deadline) {
            // The main looper's clock follows the real one, so delayed messages run when they are due; a second at most
            // a step, so that on a busy machine a slow step doesn't run a message's show and its timed hide in one go.
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(now - clock, 1_000)))
            clock = now
            var moved = false
            // The device starts the activities in the order the app asked for them (Robolectric hands them back newest
            // first), each for the activity that was on top when the app asked.
            val parent = stack.lastOrNull()?.controller?.get()
            generateSequence { shadowOf(app).nextStartedActivityForResult }.toList().asReversed().forEach {
                start(it.intent, parent, it.requestCode)
                moved = true
            }
            stack.indexOfLast { it.controller.get() in DeviceActivityShadow.affinityFinished }.takeIf { it > 0 }?.let { last ->
                stack.take(last).forEach { it.controller.get().finish() }
            }
            stack.filter { it.controller.get().isFinishing }.forEach { finish(it); moved = true }
            stack.lastOrNull()?.takeIf { !it.stopped && DeviceActivityShadow.toRecreate.remove(it.controller.get()) }?.let { relaunch(it); moved = true }
            if (moved) {
                quietSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - maxOf(quietSince, StubBackend.lastCallAt) > quietMs) {
                break
            } else {
                Thread.sleep(20)
            }
        }
        return this
    }

    private fun start(intent: Intent, parent: Activity?, requestCode: Int) {
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return grantPermissions(intent, parent, requestCode)
        if (intent.component?.className == SignInHubActivity::class.java.name) return pickGoogleAccount(intent, parent ?: return)
        if (intent.action == Intent.ACTION_PICK && galleryPicture != null) return pickFromGallery(intent, parent)
        val name = intent.component?.className ?: intent.resolveActivity(app.packageManager)?.className
            ?: return Unit.also { println("[app] no activity for $intent") }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.toList().forEach { finish(it, deliver = false) }
        val existing = stack.lastOrNull { it.controller.get().javaClass.name == name }
        if (existing != null && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            // As on a device, the activity that the cleared ones covered is not resumed in between: it gets the new
            // intent and then resumes, or (no SINGLE_TOP) is finished as it stands and a new one takes its place.
            stack.takeLastWhile { it !== existing }.reversed().forEach { finish(it, deliver = false, resume = false) }
            if (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
                println("[app] new intent ${name.substringAfterLast('.')}")
                existing.controller.newIntent(intent)
                return resumeTop()
            }
            finish(existing, deliver = false, resume = false)
        }
        println("[app] start ${name.substringAfterLast('.')}")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<out Activity>
        // The activity gets its own copy, resolved to its class as on a device; Robolectric's record of the request is
        // found by the intent as the app started it (an implicit one would no longer match).
        val controller = Robolectric.buildActivity(type, Intent(intent))
        // As on a device, the activity below is paused before the new one starts and stopped once it shows.
        val below = stack.lastOrNull()?.takeIf { !it.stopped && !it.controller.get().isFinishing }
        below?.let { runCatching { it.controller.pause() } }
        stack += Entry(controller, parent, if (requestCode >= 0) ReflectionHelpers.callInstanceMethod<Any>(Shadow.extract(ShadowInstrumentation.getInstrumentation()),
            "getTargetAndRequestCodeForIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, intent)) else null)
        try {
            controller.setup()
        } catch (e: Throwable) {
            errors += e
            println("[app] $name failed to start: $e")
            e.printStackTrace(System.out)
        }
        below?.let { runCatching { it.controller.stop() }; it.stopped = true }
    }

    /** Robolectric has no permission controller: the user grants what the app asks for. */
    private fun grantPermissions(request: Intent, activity: Activity?, requestCode: Int) {
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).orEmpty()
        println("[app] permission granted: ${names.joinToString()}")
        shadowOf(app).grantPermissions(*names)
        val result = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
        Activity::class.java.getDeclaredMethod("dispatchActivityResult", String::class.java, Int::class.java, Int::class.java,
            Intent::class.java, String::class.java).apply { isAccessible = true }
            .invoke(activity ?: return, "@android:requestPermissions:", requestCode, Activity.RESULT_OK, result, "permission")
    }

    /**
     * Google's account picker (Google Play services' part) answers the sign-in intent as it does: the picked account
     * with an id token, a JWT whose payload names its email and name (unsigned here), or no account when closed.
     */
    private fun pickGoogleAccount(request: Intent, parent: Activity) {
        val (email, name) = googleAccount ?: return shadowOf(parent).receiveResult(request, Activity.RESULT_CANCELED, null)
        println("[app] Google account picked: $email")
        val enc = Base64.getUrlEncoder().withoutPadding()
        val claims = com.google.gson.Gson().toJson(mapOf("email" to email, "name" to name))
        val idToken = listOf("""{"alg":"none","typ":"JWT"}""", claims).joinToString(".", postfix = ".") { enc.encodeToString(it.toByteArray()) }
        val id = "${email.hashCode().toUInt()}"
        val account = GoogleSignInAccount.zab(id, idToken, email, name, null, null, null,
            System.currentTimeMillis() / 1000 + 3600, id, setOf(Scope("email"), Scope("profile")))
        shadowOf(parent).receiveResult(request, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
    }

    /** The device's gallery: the user picks [galleryPicture], which comes back as the media store's address of it. */
    private fun pickFromGallery(request: Intent, activity: Activity?) {
        println("[app] gallery: picked ${galleryPicture!!.name}")
        MediaStoreProvider.picture = galleryPicture
        Robolectric.buildContentProvider(MediaStoreProvider::class.java).create("media")
        shadowOf(activity ?: return).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/1")))
    }

    private fun finish(entry: Entry, deliver: Boolean = true, resume: Boolean = true) {
        val activity = entry.controller.get()
        val wasTop = stack.lastOrNull() === entry
        stack.remove(entry)
        runCatching { if (entry.stopped) entry.controller.destroy() else entry.controller.pause().stop().destroy() }
        if (deliver && entry.request != null && entry.parent != null && !entry.parent.isFinishing) {
            val shadow = shadowOf(activity)
            shadowOf(entry.parent).internalCallDispatchActivityResult(ReflectionHelpers.getField(entry.request, "target"),
                ReflectionHelpers.getField(entry.request, "requestCode"), shadow.resultCode, shadow.resultIntent)
        }
        if (wasTop && resume) resumeTop()
    }

    /** A new instance of the entry's activity takes its place with the state that the old one saves, as on a device. */
    private fun relaunch(entry: Entry) {
        val old = entry.controller
        println("[app] recreate ${old.get().javaClass.simpleName}")
        val state = Bundle()
        if (!entry.stopped) old.pause()
        old.saveInstanceState(state)
        if (!entry.stopped) old.stop()
        old.destroy()
        entry.stopped = false
        entry.controller = Robolectric.buildActivity(old.get().javaClass, old.get().intent).setup(state)
    }

    /** The activity that comes back on top is restarted and resumed, as on a device (its onResume may reload). */
    private fun resumeTop() {
        val entry = stack.lastOrNull()?.takeIf { it.stopped && !it.controller.get().isFinishing } ?: return
        entry.stopped = false
        println("[app] resume ${entry.controller.get().javaClass.simpleName}")
        try {
            if (DeviceActivityShadow.toRecreate.remove(entry.controller.get())) relaunch(entry)
            else entry.controller.restart().resume()
        } catch (e: Throwable) {
            errors += e
            println("[app] ${entry.controller.get().javaClass.name} failed to resume: $e")
            e.printStackTrace(System.out)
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
        val all = roots.flatMap { descendants(it) }.filter { it.id == id }
        return all.firstOrNull { it.isShown && it.getGlobalVisibleRect(Rect()) } ?: all.firstOrNull { it.isShown }
            ?: roots.firstNotNullOfOrNull { it.findViewById<View>(id) }
            ?: throw AssertionError("no view $idName on ${top.javaClass.simpleName}:\n${texts().joinToString("\n")}")
    }

    fun click(idName: String): AppDriver = tap(view(idName))

    /** Taps [view] as a finger does: only a shown view with a width and a height takes a tap; a disabled one ignores it. */
    fun tap(view: View): AppDriver {
        if (!view.isShown || view.width == 0 || view.height == 0) {
            val name = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)
            val why = if (view.isShown) "${view.width}x${view.height} px" else "not shown"
            throw AssertionError("can't tap $name ($why) on ${top.javaClass.simpleName}:\n${texts().joinToString("\n")}")
        }
        if (view.isEnabled) view.performClick()
        return settle()
    }

    /** Taps the shown view whose text is [text] (or its nearest clickable parent), e.g. a tab, a row or a button; [within] narrows where. */
    fun clickText(text: String, within: View? = null): AppDriver {
        val roots = within?.let { listOf(it) } ?: (shownDialogs().mapNotNull { it.window?.decorView } + top.window.decorView)
        val matches = roots.flatMap { descendants(it) }.filter { it is TextView && it.isShown && it.text?.toString()?.trim() == text }
        val view = matches.firstOrNull { it.getGlobalVisibleRect(Rect()) } ?: matches.firstOrNull()
            ?: throw AssertionError("no text \"$text\" on ${top.javaClass.simpleName}:\n${texts().joinToString("\n")}")
        return tap(generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view)
    }

    /** Opens [route] as the app's own screens do, through the shown activity's openActivity. */
    fun open(route: String): AppDriver {
        (top as BrasarenNavigationActivity).openActivity(route)
        return settle()
    }

    /** AMain's own tab bar (Home has a tab strip of its own with the same names). */
    fun mainTabs(): TabLayout {
        val bar = top.findViewById<ViewPager2>(R.id.viewPager)!!.parent as ViewGroup
        return (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<TabLayout>().single()
    }

    /** Taps AMain's tab named [name]. */
    fun mainTab(name: String): AppDriver {
        val tabs = mainTabs()
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString() == name }.view.performClick()
        return settle()
    }

    /** Settles until [text] shows, for screens whose later sections load after the first quiet moment. */
    fun waitFor(text: String): AppDriver {
        repeat(20) { if (texts().contains(text)) return this; Thread.sleep(250); settle() }
        return this
    }

    fun type(idName: String, text: String): AppDriver {
        val view = view(idName)
        val edit = view as? EditText ?: descendants(view).filterIsInstance<EditText>().first()
        edit.setText(text)
        return settle()
    }

    /** The dialogs shown over the top activity (a dialog of an activity below it is hidden with its activity). */
    private fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { dialog ->
        dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } === top
    }

    fun descendants(view: View): List<View> =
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

/** The device's media store, as far as the gallery's pick goes: the picked picture's type and bytes. */
class MediaStoreProvider : ContentProvider() {
    companion object { var picture: File? = null }
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = picture?.inputStream()?.buffered()?.use { URLConnection.guessContentTypeFromStream(it) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
}
