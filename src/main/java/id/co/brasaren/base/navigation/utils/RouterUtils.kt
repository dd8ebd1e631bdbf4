/*
 * Helpers that build view intents from the app's URI scheme and reach the NavigationProvider
 * through the application context of a Context, Fragment or View.
 */
package id.co.brasaren.base.navigation.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.fragment.app.Fragment

import id.co.brasaren.base.navigation.NavigationProvider
import id.co.brasaren.base.navigation.R
import id.co.brasaren.base.navigation.constants.Router

fun Router.generateIntent(context: Context, direction: String): Intent {
    val scheme = "${context.getString(R.string.base_scheme)}://$direction"

    return Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
}

/**
 * The cast throws a ClassCastException if the Application class does not implement
 * NavigationProvider.
 */
val Context.navigationComponent: NavigationProvider
    get() = applicationContext as NavigationProvider

val Fragment.navigationComponent: NavigationProvider
    get() = requireActivity().navigationComponent

val View.navigationComponent: NavigationProvider
    get() = context.applicationContext as NavigationProvider
