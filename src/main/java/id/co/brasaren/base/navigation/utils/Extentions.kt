/*
 * Builds Android navigation intents and launches them from activities, fragments and plain
 * contexts. String routes become ACTION_VIEW intents whose URI is the base_scheme string resource,
 * then "://", then the route, while the class overloads build explicit intents. The launch helpers
 * add optional extras, a caller flag value, a NO_ANIMATION flag, request codes, transition options
 * and finishing the caller to that intent, then call the platform start method. JSON objects and
 * maps are first turned into a Bundle by toBundle or bundleOf before they reach the Fragment
 * startActivity. The single-intent Fragment and AppCompatActivity launchers catch and log
 * exceptions, while the Context launchers and both startActivities let them propagate.
 */
package id.co.brasaren.base.navigation.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.util.Size
import android.util.SizeF
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import id.co.brasaren.base.navigation.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * Wraps the StartActivityForResult contract so callers pass only a result lambda. Like any
 * AndroidX registration, it has to run before the activity reaches STARTED, for example in a field
 * initializer or in onCreate.
 */
fun AppCompatActivity.registerForActivityResult(onResult: (ActivityResult) -> Unit):
    ActivityResultLauncher<Intent> {
    return registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        onResult(result)
    }
}

/**
 * Fragment counterpart, which likewise has to be registered before the fragment is created.
 */
fun Fragment.registerForActivityResult(onResult: (ActivityResult) -> Unit):
    ActivityResultLauncher<Intent> {
    return registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        onResult(result)
    }
}

/**
 * The URI is the base_scheme resource, then "://", then the direction, so "profile/edit" yields
 * "<scheme>://profile/edit". The bundler lambda fills a fresh Bundle, and with no bundler the
 * intent carries no extras.
 */
fun AppCompatActivity.generateIntent(direction: String, bundler: ((Bundle) -> Unit)? = null): Intent {
    return Intent(
        Intent.ACTION_VIEW,
        Uri.parse("${this.getString(R.string.base_scheme)}://$direction")
    ).also { intent ->
        bundler?.let { bundle ->
            val extras = Bundle().apply(bundle)
            intent.putExtras(extras)
        }
    }
}

/**
 * Uses the same URI rule, but takes a ready Bundle whose entries are added to the intent extras
 * when it is non-null.
 */
fun AppCompatActivity.generateIntent(direction: String, bundle: Bundle?): Intent {
    return Intent(
        Intent.ACTION_VIEW,
        Uri.parse("${this.getString(R.string.base_scheme)}://$direction")
    ).also { intent ->
        bundle?.let { intent.putExtras(it) }
    }
}

/**
 * Fragment.getString throws IllegalStateException when the fragment is not attached to a context,
 * and nothing here catches it.
 */
fun Fragment.generateIntent(direction: String, bundler: ((Bundle) -> Unit)? = null): Intent {
    return Intent(
        Intent.ACTION_VIEW,
        Uri.parse("${this.getString(R.string.base_scheme)}://$direction")
    ).also { intent ->
        bundler?.let { bundle ->
            val extras = Bundle().apply(bundle)
            intent.putExtras(extras)
        }
    }
}

fun Context.generateIntent(direction: String, bundle: Bundle? = null): Intent {
    return Intent(
        Intent.ACTION_VIEW,
        Uri.parse("${this.getString(R.string.base_scheme)}://$direction")
    ).also { intent ->
        bundle?.let { intent.putExtras(it) }
    }
}

/**
 * Builds an explicit intent targeting className, with no scheme lookup.
 */
fun AppCompatActivity.generateIntent(className: Class<*>, bundle: Bundle? = null): Intent {
    return Intent(
        this,
        className
    ).also { intent ->
        bundle?.let { intent.putExtras(it) }
    }
}

fun Context.generateIntent(className: Class<*>, bundle: Bundle? = null): Intent {
    return Intent(
        this,
        className
    ).also { intent ->
        bundle?.let { intent.putExtras(it) }
    }
}

fun Fragment.generateIntent(direction: String, bundle: Bundle?): Intent {
    return Intent(
        Intent.ACTION_VIEW,
        Uri.parse("${this.getString(R.string.base_scheme)}://$direction")
    ).also { intent ->
        bundle?.let { intent.putExtras(it) }
    }
}

/**
 * Builds one ACTION_VIEW intent per direction, in argument order, and hands them to the host
 * activity as a stack, so the last direction ends up in front.
 */
fun Fragment.startActivities(vararg directions: String) {
    val intents = arrayListOf<Intent>()

    directions.forEach { direction ->
        val uri = "${getString(R.string.base_scheme)}://$direction"
        intents.add(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    // When the fragment is detached, activity is null and nothing is launched.
    activity?.startActivities(intents.toTypedArray())
}

/**
 * Serves as the launcher behind startActivityWithMap, startActivityWithJsonObject and
 * startActivityByLink. Route resolution and every launch path run inside one try, so failures are
 * logged rather than thrown.
 */
fun Fragment.startActivity(
    direction: String,
    requestCode: Int? = null,
    finish: Boolean = false,
    extra: Bundle? = null,
    option: ActivityOptionsCompat? = null,
    animate: Boolean = true,
    flag: Int? = null
) {
    try {
        val uri = "${getString(R.string.base_scheme)}://$direction"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
            // Here animate defaults to true, so NO_ANIMATION is added only when the caller asks
            // for it.
            if (!animate) {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
        }
        extra?.let { intent.putExtras(it) }
        // Assigning flags replaces every flag set earlier, so animate = false combined with a flag
        // loses NO_ANIMATION unless the flag value includes it.
        flag?.let { intent.flags = it }
        // Any options object also installs a container-transform exit callback on the host
        // activity for shared-element transitions.
        option?.let { activity?.setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback()) }
        // With options and an attached activity, the launch goes through the activity, with
        // requestCode falling back to 0. Otherwise a non-null requestCode means
        // startActivityForResult, and no code means a plain start.
        if (option != null && activity != null) {
            activity?.startActivityFromFragment(this, intent, requestCode ?: 0, option.toBundle())
                ?: startActivity(intent, option.toBundle())
        } else if (requestCode != null) {
            startActivityForResult(intent, requestCode, option?.toBundle())
        } else {
            startActivity(intent, option?.toBundle())
        }
        // Finishing runs only after the launch call returns, so the host is not closed when an
        // exception was thrown earlier.
        if (finish) {
            activity?.finish()
        }
    } catch (e: Exception) {
        Log.e("startActivity", e.message, e.cause)
    }
}

fun Fragment.startActivityWithMap(
    direction: String,
    finish: Boolean = false,
    extra: Map<String, *>? = null,
    option: ActivityOptionsCompat? = null,
    animate: Boolean = true,
    flag: Int? = null
) {
    // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold. This runs
    // before the try in startActivity, so that error reaches the caller, and the launch is always
    // made without a request code.
    val bundle = extra?.let { bundleOf(*it.toList().toTypedArray()) }
    return startActivity(direction, null, finish, bundle, option, animate, flag)
}

/**
 * Converts this [JSONObject] to a [Bundle].
 */
fun JSONObject.toBundle(): Bundle {
    // Nested objects recurse, so {"a":{"b":1}} becomes a Bundle whose key a holds a Bundle
    // containing the int b = 1.
    val bundle = Bundle(this.length())
    this.keys().forEach {
        when (val value = this.get(it)) {
            // A JSON null is stored as a null String, so containsKey returns true while getString
            // returns null.
            null, JSONObject.NULL -> bundle.putString(it, null)
            is Boolean -> bundle.putBoolean(it, value)
            is Double -> bundle.putDouble(it, value)
            is Int -> bundle.putInt(it, value)
            is Long -> bundle.putLong(it, value)
            is String -> bundle.putString(it, value)
            is JSONObject -> bundle.putBundle(it, value.toBundle())
            is JSONArray -> if (value.length() == 0) {
                // An empty array is stored as an empty ArrayList<String>, but a non-empty string
                // array is stored as a String[]. Readers therefore need getStringArrayList or
                // getStringArray depending on emptiness.
                bundle.putStringArrayList(it, arrayListOf())
            } else {
                (0 until value.length()).map { index -> value.get(index) }
                    .toTypedArray().let { array ->
                        // Only arrays whose element type is String are stored
                        if (array.all { element -> element is String }) {
                            // ["x","y"] becomes String[]{"x","y"}, while a mixed array such as
                            // [1,"x"] fails the check and its key is left out of the Bundle
                            // entirely.
                            bundle.putStringArray(it, array.filterIsInstance<String>().toTypedArray())
                        }
                    }
            }
            is IBinder -> bundle.putBinder(it, value)
            is Size -> bundle.putSize(it, value)
            is SizeF -> bundle.putSizeF(it, value)
            else -> throw IllegalArgumentException("Illegal value type ${value::class.java.canonicalName} for key \"$it\"")
        }
    }
    return bundle
}

fun Fragment.startActivityWithJsonObject(
    direction: String,
    finish: Boolean = false,
    extra: JSONObject? = null,
    option: ActivityOptionsCompat? = null,
    animate: Boolean = true,
    flag: Int? = null
) {
    // The conversion runs during argument evaluation, before startActivity's try, so an
    // unsupported JSON value type throws IllegalArgumentException to the caller.
    startActivity(direction, null, finish, extra?.toBundle(), option, animate, flag)
}

/**
 * Navigates to the given [route].
 *
 * If the route contains the https scheme, it is opened as a URI.
 * Otherwise it is opened as a deep link under the app's base scheme.
 *
 * @param route The [String] route representing the destination to navigate to.
 */
fun Fragment.startActivityByLink(route: String) {
    // contains matches the https_scheme string anywhere in the route, not only as a prefix.
    // Matching routes are opened as given, and all others get the base scheme through
    // startActivity with its defaults.
    if (route.contains(getString(R.string.https_scheme))) {
        startActivityWithUri(route)
    } else {
        startActivity(route)
    }
}

/**
 * Opens an arbitrary URI in a new task, without the shared-element callback that startActivity
 * installs. A URI that no installed app handles raises ActivityNotFoundException, which is logged.
 */
fun Fragment.startActivityWithUri(uri: String, option: ActivityOptionsCompat? = null) {
    try {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        if (option != null && activity != null) {
            activity?.startActivityFromFragment(this, intent, 0, option.toBundle())
                ?: startActivity(intent, option.toBundle())
        } else {
            startActivity(intent, option?.toBundle())
        }
    } catch (e: Exception) {
        Log.e("startActivity", e.message, e.cause)
    }
}

/**
 * Activity version without options, using the same new-task flag and logging of launch failures.
 */
fun AppCompatActivity.startActivityWithUri(uri: String) {
    try {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        startActivity(intent)
    } catch (e: Exception) {
        Log.e("startActivity", e.message, e.cause)
    }
}

/**
 * A requestCode of 0 counts as absent here, so 0 starts without a result. The Fragment variant, by
 * contrast, sends any non-null code to startActivityForResult when no options are given. This
 * overload has no NO_ANIMATION handling, and flag again replaces all intent flags.
 */
fun AppCompatActivity.startActivity(
    direction: String,
    finish: Boolean = false,
    requestCode: Int? = null,
    extra: Bundle? = null,
    flag: Int? = null,
    option: ActivityOptionsCompat? = null
) {
    try {
        val uri = "${getString(R.string.base_scheme)}://$direction"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        extra?.let { intent.putExtras(it) }
        flag?.let { intent.flags = it }
        if (requestCode != null && requestCode != 0) {
            startActivityForResult(intent, requestCode, option?.toBundle())
        } else {
            startActivity(intent, option?.toBundle())
        }
        if (finish) {
            finish()
        }
    } catch (e: Exception) {
        Log.e("startActivity", e.message, e.cause)
    }
}

/**
 * Finishes the caller only after startActivity returns without throwing.
 */
fun AppCompatActivity.startActivity(
    className: Class<*>,
    finish: Boolean = false,
    extra: Bundle? = null,
    flag: Int? = null
) {
    try {
        val intent = Intent(this, className)
        extra?.let { intent.putExtras(it) }
        flag?.let { intent.flags = it }
        startActivity(intent)
        if (finish) {
            finish()
        }
    } catch (e: Exception) {
        Log.e("startActivity", e.message, e.cause)
    }
}

/**
 * Has no try, so a failed getString or launch propagates. Here animate defaults to false, so
 * NO_ANIMATION is added unless the caller asks for animation.
 */
fun Context.startActivity(
    direction: String,
    finish: Boolean = false,
    extra: Bundle? = null,
    flag: Int? = null,
    animate: Boolean = false,
    option: ActivityOptionsCompat? = null
) {
    val uri = "${getString(R.string.base_scheme)}://$direction"
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    if (!animate) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    }

    extra?.let { intent.putExtras(it) }
    // Because this assignment comes after addFlags, a caller flag wipes NO_ANIMATION, whereas
    // startActivityWithUri below adds it after the flag.
    flag?.let { intent.flags = it }
    startActivity(intent, option?.toBundle())
    // For any Context that is not an AppCompatActivity, the finish argument is ignored.
    if (finish && this is AppCompatActivity) {
        finish()
    }
}

/**
 * Flags resolve to the caller value or, when that is absent, to FLAG_ACTIVITY_NEW_TASK. For
 * example, flag = 0 clears all flags and leaves no NEW_TASK.
 */
fun Context.startActivityWithUri(
    uri: String,
    finish: Boolean = false,
    extra: Bundle? = null,
    flag: Int? = null,
    animate: Boolean = false,
    option: ActivityOptionsCompat? = null
) {
    val intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
            flag?.let { flags = it }
            if (flag == null) {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    extra?.let { intent.putExtras(it) }
    // Because it is added after the flag choice, NO_ANIMATION survives a caller flag here, unlike
    // in Context.startActivity.
    if (!animate) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    }
    startActivity(intent, option?.toBundle())
    if (finish && this is AppCompatActivity) {
        finish()
    }
}

/**
 * Navigates to the given [route].
 *
 * If the route contains the https scheme, it is opened as a URI.
 * Otherwise it is opened as a deep link under the app's base scheme.
 *
 * @param route The [String] route representing the destination to navigate to.
 */
fun Context.startActivityWithContext(
    route: String,
    withBundle: Bundle? = null,
    finish: Boolean = false,
    flag: Int? = null,
    animate: Boolean = false,
    option: ActivityOptionsCompat? = null
) {
    // Uses the same substring test as Fragment.startActivityByLink. withBundle travels as the
    // extra on both paths, and the positional arguments match each target's parameter order.
    if (route.contains(getString(R.string.https_scheme))) {
        startActivityWithUri(route, finish, withBundle, flag, animate, option)
    } else {
        startActivity(route, finish, withBundle, flag, animate, option)
    }
}

/**
 * Activity counterpart of Fragment.startActivities, started directly on this activity, so there is
 * no null-host case.
 */
fun AppCompatActivity.startActivities(vararg directions: String) {
    val intents: ArrayList<Intent> = arrayListOf()

    directions.forEach { direction ->
        val uri = "${getString(R.string.base_scheme)}://$direction"
        intents.add(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    startActivities(intents.toTypedArray())
}
