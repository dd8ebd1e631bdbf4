/*
 * Every form casts the application context to NavigationProvider. The Context, Fragment and View
 * extensions all delegate to that one function.
 */
package id.co.brasaren.base.navigation.utils

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import id.co.brasaren.base.navigation.NavigationProvider

/**
 * The app's navigation: the Application implements NavigationProvider. Throws
 * ClassCastException when it does not.
 */
fun getNavigationComponent(context: Context): NavigationProvider =
    context.applicationContext as NavigationProvider

/**
 * Java sees this function under a new name, because otherwise it and the top-level function would
 * have the same JVM signature.
 */
@JvmName("navigationComponentOf")
fun Context.getNavigationComponent(): NavigationProvider = getNavigationComponent(this)

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.getNavigationComponent(): NavigationProvider = getNavigationComponent(requireContext())

fun View.getNavigationComponent(): NavigationProvider = getNavigationComponent(context)
