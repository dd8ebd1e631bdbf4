/*
 * Context shortcuts for short toasts, compat resource lookups, an email app chooser and reading
 * JSON text from assets.
 */
package id.co.brasaren.base.android.utils

import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.R
import java.io.IOException

fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Context.getColorCompat(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

/**
 * Finds every activity that can view a mailto: URI, using MATCH_ALL on API 23 and newer. It then
 * builds a chooser that targets the first app's launch intent and adds every found app as a
 * labeled initial intent. It returns null when no app matches. Any exception shows a toast and
 * also returns null.
 */
fun Context.generateEmailChooserIntent(chooserTitle: String): Intent? {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
        val resInfos = packageManager.queryIntentActivities(
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PackageManager.MATCH_ALL
            else 0
        )

        return if (resInfos.any()) {
            val targetIntent =
                Intent.createChooser(
                    packageManager.getLaunchIntentForPackage(resInfos.first().activityInfo.packageName),
                    chooserTitle
                )
            // Each LabeledIntent carries the app's package name, display label and icon, so the
            // chooser shows it like a normal entry.
            val labeledIntents = resInfos.map {
                LabeledIntent(
                    packageManager.getLaunchIntentForPackage(it.activityInfo.packageName),
                    it.activityInfo.packageName,
                    it.loadLabel(packageManager),
                    it.icon
                )
            }.toTypedArray()
            targetIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, labeledIntents)
            targetIntent
        } else null
    } catch (e: Exception) {
        toast(getString(R.string.ERROR_EMAIL_APP_NOT_INSTALLED))
        return null
    }
}

/**
 * The .json extension is appended here, so passing config reads config.json. A read failure yields
 * an empty string instead of throwing.
 */
fun Context.getJsonFromAssets(filename: String) = try {
    assets.open("$filename.json").bufferedReader().use { it.readText() }
} catch (e: IOException) {
    ""
}
