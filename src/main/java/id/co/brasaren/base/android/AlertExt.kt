/*
 * Shows AlertDialogs, Snackbars and toasts and copies text to the clipboard, through extensions on
 * Context, Activity, Fragment and Dialog plus @JvmName functions for Java. Every dialog variant
 * ends in the main Context.alert, which sets title, message and cancelability and adds each button
 * only when its text is non-null. The plain snackbars share snackbarOn and the styled pair builds
 * its own; all of them skip showing when there is no view or no message. Fragment variants reach a
 * Context or Activity through requireContext or requireActivity, which throw when the fragment is
 * detached.
 */
package id.co.brasaren.base.android

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import id.co.brasaren.base.android.utils.toast as showToast

/**
 * Buttons appear only when their text is given; each one runs its action after the dialog closes.
 */
fun Context.alert(
    title: String?,
    message: String,
    cancelable: Boolean = true,
    negativeText: String? = null,
    positiveText: String? = getString(R.string.OK),
    negativeAction: (() -> Unit)? = null,
    positiveAction: (() -> Unit)? = null
) {
    // Example: alert("Saved", "Done") shows title Saved, message Done and one OK button that only
    // closes the dialog. Passing positiveText = null as well leaves no buttons, so the dialog can
    // then only be cancelled.
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .apply {
            // A button with a null action still appears and simply closes the dialog.
            negativeText?.let { setNegativeButton(it) { _, _ -> negativeAction?.invoke() } }
            positiveText?.let { setPositiveButton(it) { _, _ -> positiveAction?.invoke() } }
        }
        .show()
}

/**
 * No title, and the default OK button with no action.
 */
fun Context.alert(message: String) = alert(null, message)

fun Context.alert(message: String, buttonText: String, action: () -> Unit) =
    alert(null, message, positiveText = buttonText, positiveAction = action)

// A null button text (ABonusClaim passes one) gives the OK button.
fun Context.alert(message: String, @Suppress("UNUSED_PARAMETER") buttonText: Nothing?, action: () -> Unit) =
    alert(message, getString(R.string.OK), action)

/**
 * Cancelable, with a negative button that only closes and a positive button that runs action.
 */
fun Context.alert(message: String, negativeText: String, positiveText: String, action: () -> Unit) =
    alert(null, message, true, negativeText, positiveText, null, action)

fun Fragment.alert(message: String) = requireContext().alert(message)

fun Fragment.alert(title: String?, message: String) = requireContext().alert(title, message)

fun Fragment.alert(message: String, buttonText: String, action: () -> Unit) =
    requireContext().alert(message, buttonText, action)

/**
 * The four alertOf functions share one JVM name and differ by parameter types, giving Java a
 * static form of each overload.
 */
@JvmName("alertOf")
fun alert(fragment: Fragment, message: String) = fragment.alert(message)

@JvmName("alertOf")
fun alert(fragment: Fragment, title: String?, message: String) = fragment.alert(title, message)

@JvmName("alertOf")
fun alert(context: Context, message: String) = context.alert(message)

@JvmName("alertOf")
fun alert(context: Context, title: String?, message: String) = context.alert(title, message)

/**
 * Not cancelable: Back leaves the page, the other button runs the action.
 */
fun Activity.alertOrBack(message: String?, buttonLabel: String, action: () -> Unit) =
    alert(null, message.orEmpty(), false, getString(R.string.BACK), buttonLabel, { onBackPressed() }, action)

/**
 * Resolves the label resource with getString, which throws Resources.NotFoundException for an
 * unknown id.
 */
fun Activity.alertOrBack(message: String?, buttonLabel: Int, action: () -> Unit) =
    alertOrBack(message, getString(buttonLabel), action)

@JvmName("alertOrBackOf")
fun alertOrBack(activity: Activity, message: String?, buttonLabel: String, action: () -> Unit) =
    activity.alertOrBack(message, buttonLabel, action)

@JvmName("alertOrBackOf")
fun alertOrBack(activity: Activity, message: String?, buttonLabel: Int, action: () -> Unit) =
    activity.alertOrBack(message, buttonLabel, action)

/**
 * Not cancelable: Back finishes the activity, the other button runs the action.
 */
fun Activity.alertOrFinish(text: String, buttonText: String, action: (() -> Unit)?) =
    alert(null, text, false, getString(R.string.BACK), buttonText, { finish() }, action)

fun Activity.alertOrFinish(text: String, buttonText: Int, action: (() -> Unit)?) =
    alertOrFinish(text, getString(buttonText), action)

/**
 * The int-label form is named alertOrFinishOf and the String-label form alertOrFinishWithTextOf,
 * so Java callers use different names for them.
 */
@JvmName("alertOrFinishOf")
fun alertOrFinish(context: Activity, text: String, buttonText: Int, action: (() -> Unit)?) =
    context.alertOrFinish(text, buttonText, action)

@JvmName("alertOrFinishWithTextOf")
fun alertOrFinish(context: Activity, text: String, buttonText: String, action: (() -> Unit)?) =
    context.alertOrFinish(text, buttonText, action)

/**
 * Not cancelable; its only button finishes the activity.
 */
fun Activity.alertAndFinish(message: String, buttonText: Int) =
    alert(null, message, false, positiveText = getString(buttonText), positiveAction = { finish() })

@JvmName("alertAndFinishOf")
fun alertAndFinish(activity: Activity, message: String, buttonText: Int) = activity.alertAndFinish(message, buttonText)

/**
 * Not cancelable; its only button, Back, leaves the page.
 */
fun alertOnlyBack(activity: Activity, message: String) = activity.alert(
    null, message, false, positiveText = activity.getString(R.string.BACK), positiveAction = { activity.onBackPressed() }
)

// Same dialog; the action runs before the page is left.
fun Activity.alertOnlyBack(message: String, action: () -> Unit) = alert(
    null, message, false, positiveText = getString(R.string.BACK), positiveAction = { action(); onBackPressed() }
)

/**
 * Not cancelable; the only way on is the button, which runs the action.
 */
fun alertOrQuit(activity: Activity, message: String, buttonText: Int, action: () -> Unit) =
    activity.alert(null, message, false, positiveText = activity.getString(buttonText), positiveAction = action)

/**
 * Not cancelable; the button runs the action.
 */
fun Context.fatalError(message: String, buttonText: String, action: () -> Unit) =
    alert(null, message, false, positiveText = buttonText, positiveAction = action)

/**
 * A null root or message returns without showing anything. The action button is added only when
 * actionText is non-null. action defaults to doing nothing, so a bare action button just dismisses
 * the snackbar.
 */
private fun snackbarOn(root: View?, message: String?, actionText: String? = null, action: () -> Unit = {}) {
    if (root == null || message == null) return
    Snackbar.make(root, message, Snackbar.LENGTH_SHORT).apply {
        actionText?.let { setAction(it) { action() } }
    }.show()
}

/**
 * A null message shows nothing.
 */
fun Activity.snackbar(message: String?, actionText: String? = null) =
    snackbarOn(findViewById(android.R.id.content), message, actionText)

/**
 * Fragment.view is null before onCreateView and after onDestroyView, so a call at those times
 * shows nothing.
 */
fun Fragment.snackbar(message: String?, actionText: String? = null) = snackbarOn(view, message, actionText)

fun Dialog.snackbar(message: String?, actionText: String? = null) =
    snackbarOn(window?.decorView, message, actionText)

/**
 * Styled snackbar in the given container (the page's content when null).
 */
fun Activity.snackbar(message: String?, snackBarContainer: View?, bgResource: Int, textColorResource: Int) {
    // Falls back from the given container to the content view; when both are null it returns
    // before building anything.
    val root = snackBarContainer ?: findViewById<View>(android.R.id.content) ?: return
    if (message == null) return
    Snackbar.make(root, message, Snackbar.LENGTH_SHORT).apply {
        // setBackgroundResource replaces the snackbar's own background, so bgResource is read as a
        // drawable or colour resource.
        view.setBackgroundResource(bgResource)
        // When the text view is not found, the text colour stays as it is; otherwise
        // textColorResource is resolved as a colour against the snackbar's context.
        view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            ?.setTextColor(ContextCompat.getColor(context, textColorResource))
    }.show()
}

/**
 * Picks the container in this order: the given view, then the fragment's own view, then the
 * activity's content view.
 */
fun Fragment.snackbar(message: String?, snackBarContainer: View?, bgResource: Int, textColorResource: Int) =
    requireActivity().snackbar(message, snackBarContainer ?: view, bgResource, textColorResource)

/**
 * Unlike the other snackbars, actionText is required here, so the action button always appears
 * when a snackbar is shown.
 */
fun snackbarInsideDialog(container: View?, message: String?, actionText: String, action: () -> Unit) =
    snackbarOn(container, message, actionText, action)

/**
 * A null message is passed on as empty text rather than skipped.
 */
fun Context.toast(message: String?) = showToast(message.orEmpty())

fun Context.toast(messageRes: Int) = showToast(getString(messageRes))

fun Fragment.toast(message: String?) = requireContext().toast(message)

fun Fragment.toast(messageRes: Int) = requireContext().toast(messageRes)

@JvmName("toastOf")
fun toast(context: Context, message: String?) = context.toast(message)

/**
 * onSuccess runs after the text is on the clipboard, onError when copying throws.
 */
fun Context.copyToClipboard(text: String, onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null) {
    try {
        // The cast fails when the service is null or not a ClipboardManager; the exception is
        // caught below and onError runs.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The text doubles as the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        // onSuccess runs inside the try, so if it throws, onError runs as well.
        onSuccess?.invoke()
    } catch (e: Exception) {
        onError?.invoke()
    }
}

/**
 * requireContext runs outside the try, so a detached fragment gets an exception rather than
 * onError.
 */
fun Fragment.copyToClipboard(text: String, onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null) =
    requireContext().copyToClipboard(text, onSuccess, onError)
