/*
 * Kotlin extensions and Java-callable top-level functions for swapping fragments, registering
 * result callbacks, building intents and starting pages by route, class or link. Most bodies
 * forward to the navigation utilities imported under aliases. Each @JvmName function just calls
 * the matching extension, giving Java a static entry point.
 */
package id.co.brasaren.base.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import id.co.brasaren.base.navigation.utils.generateIntent as navigationIntent
import id.co.brasaren.base.navigation.utils.registerForActivityResult as navigationRegister
import id.co.brasaren.base.navigation.utils.startActivity as navigate
import id.co.brasaren.base.navigation.utils.startActivityByLink as navigateByLink
import id.co.brasaren.base.navigation.utils.startActivityWithContext
import id.co.brasaren.base.navigation.utils.startActivityWithUri as navigateToUri

/**
 * Replaces whatever the container holds.
 */
fun FragmentActivity.loadFragment(fragment: Fragment, containerId: Int) =
    supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()

/**
 * Uses the child fragment manager and commitAllowingStateLoss, so it won't throw once state is
 * saved, but the swap can be lost on restore. The activity version's commit throws
 * IllegalStateException in that case.
 */
fun Fragment.loadFragment(fragment: Fragment, containerId: Int) =
    childFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()

/**
 * Both loadFragmentOf overloads share one JVM name; Java picks one by whether the first argument
 * is a FragmentActivity or a Fragment.
 */
@JvmName("loadFragmentOf")
fun loadFragment(activity: FragmentActivity, fragment: Fragment, containerId: Int) =
    activity.loadFragment(fragment, containerId)

@JvmName("loadFragmentOf")
fun loadFragment(parent: Fragment, fragment: Fragment, containerId: Int) = parent.loadFragment(fragment, containerId)

fun AppCompatActivity.registerForActivityResult(onResult: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    navigationRegister(onResult)

fun Fragment.registerForActivityResult(onResult: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    navigationRegister(onResult)

@JvmName("registerForActivityResultOf")
fun registerForActivityResult(activity: AppCompatActivity, onResult: (ActivityResult) -> Unit) =
    activity.registerForActivityResult(onResult)

@JvmName("registerForActivityResultOf")
fun registerForActivityResult(fragment: Fragment, onResult: (ActivityResult) -> Unit) =
    fragment.registerForActivityResult(onResult)

/**
 * Opens the app's deep link "<base_scheme>://route"; finish applies when this is an activity.
 */
fun Context.startActivity(route: String, bundle: Bundle? = null, finish: Boolean = false) =
    navigate(route, finish, bundle)

/**
 * Lets a caller pass finish without a bundle; the bundle is left to the navigation function's own
 * default.
 */
fun Context.startActivity(route: String, finish: Boolean) = navigate(route, finish)

/**
 * requireContext throws IllegalStateException when the fragment isn't attached.
 */
fun Fragment.startActivity(route: String, bundle: Bundle? = null, finish: Boolean = false) =
    requireContext().startActivity(route, bundle, finish)

/**
 * A given flags value replaces the intent's flags.
 */
fun Context.startActivity(cls: Class<*>, finish: Boolean = false, bundle: Bundle? = null, flags: Int? = null) {
    // Inside a Context extension this startActivity call resolves to Context's own member that
    // takes an Intent, not to the route overloads here.
    startActivity(navigationIntent(cls, bundle).also { intent -> flags?.let { intent.flags = it } })
    // The finish happens after the new page is started; for a context that isn't an Activity,
    // finish is ignored.
    if (finish && this is Activity) finish()
}

fun Context.generateIntent(cls: Class<*>, bundle: Bundle? = null): Intent = navigationIntent(cls, bundle)

fun Context.generateIntent(route: String, bundle: Bundle? = null): Intent = navigationIntent(route, bundle)

/**
 * Java static forms, overloaded by Class versus String route, both under the name
 * generateIntentOf.
 */
@JvmName("generateIntentOf")
fun generateIntent(context: Context, cls: Class<*>, bundle: Bundle? = null): Intent = context.generateIntent(cls, bundle)

@JvmName("generateIntentOf")
fun generateIntent(context: Context, route: String, bundle: Bundle? = null): Intent =
    context.generateIntent(route, bundle)

/**
 * An https link opens as a plain uri, anything else as an app route.
 */
fun Fragment.startActivityByLink(route: String) = navigateByLink(route)

fun Context.startActivityByLink(route: String) = startActivityWithContext(route)

@JvmName("startActivityByLinkOf")
fun startActivityByLink(context: Context, route: String) = context.startActivityByLink(route)

fun Fragment.startActivityWithUri(uri: String) = navigateToUri(uri)

/**
 * Compares with Activity.RESULT_OK (-1); a cancelled result (RESULT_CANCELED, 0) or any custom
 * code gives false.
 */
val ActivityResult.isResultOK: Boolean
    get() = resultCode == Activity.RESULT_OK

fun isActivityResultOk(result: ActivityResult): Boolean = result.isResultOK
