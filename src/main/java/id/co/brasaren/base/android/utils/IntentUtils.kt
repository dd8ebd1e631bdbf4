package id.co.brasaren.base.android.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment

/**
 * The context behind an activity, fragment, view or plain context, which is what the helpers
 * below accept as their first argument.
 */
internal fun Any.asContext(): Context = when (this) {
    is Fragment -> requireContext()
    is View -> context
    else -> this as Context
}

object IntentUtils {
    const val RC_PLAY_STORE = 1301

    private const val WHATSAPP = "com.whatsapp"
    private const val FACEBOOK = "com.facebook.katana"
    private const val INSTAGRAM = "com.instagram.android"
    private const val TWITTER = "com.twitter.android"

    /**
     * A missing handling app is ignored rather than crashing the page.
     */
    private fun open(from: Any, intent: Intent) {
        try {
            from.asContext().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    fun web(from: Any, url: String?) {
        open(from, Intent(Intent.ACTION_VIEW, Uri.parse(url.orEmpty())))
    }

    fun link(from: Any, url: String?) = web(from, url)

    fun pdf(from: Any, url: String?) {
        open(from, Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url.orEmpty()), "application/pdf"))
    }

    fun email(from: Any, email: String?) {
        open(from, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${email.orEmpty()}")))
    }

    /**
     * Opens a chooser of the installed mail apps themselves (to read mail, not to write one).
     */
    fun openEmail(from: Any, chooserTitle: String) {
        from.asContext().generateEmailChooserIntent(chooserTitle)?.let { open(from, it) }
    }

    fun share(from: Any, text: String?) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        open(from, Intent.createChooser(intent, null))
    }

    fun shareImage(from: Any, uri: Uri?) = open(from, Intent.createChooser(imageIntent(uri), null))

    fun shareImageWhatsapp(from: Any, uri: Uri?, text: String? = null) =
        open(from, imageIntent(uri).setPackage(WHATSAPP).putExtra(Intent.EXTRA_TEXT, text))

    fun shareImageFacebook(from: Any, uri: Uri?) = open(from, imageIntent(uri).setPackage(FACEBOOK))

    fun sharedImageInstagram(from: Any, uri: Uri?) = open(from, imageIntent(uri).setPackage(INSTAGRAM))

    fun sharedImageTwitter(from: Any, uri: Uri?) = open(from, imageIntent(uri).setPackage(TWITTER))

    private fun imageIntent(uri: Uri?) = Intent(Intent.ACTION_SEND)
        .setType("image/*")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    /**
     * Opens the app's store page for a result and returns the request code it used.
     */
    fun playStore(from: Activity, packageName: String): Int {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        try {
            from.startActivityForResult(intent, RC_PLAY_STORE)
        } catch (e: ActivityNotFoundException) {
            from.startActivityForResult(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")),
                RC_PLAY_STORE
            )
        }
        return RC_PLAY_STORE
    }

    /**
     * The app's own page in the system settings, where denied permissions can be granted.
     */
    fun toSettings(from: Any) {
        val context = from.asContext()
        open(from, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
    }
}
