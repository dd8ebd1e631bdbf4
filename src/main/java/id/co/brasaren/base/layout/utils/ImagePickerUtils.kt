/*
 * Builds, but does not launch, an ACTION_VIEW intent whose URI is the app's base_scheme string
 * followed by "://" and a route, from either a Fragment or an activity. The picker helpers target
 * the "image_picker" route and put the picker type's enum name under the "TYPE" extra. The caller
 * must start the returned intent itself. If building fails, the error is logged and null is
 * returned.
 */
package id.co.brasaren.base.layout.utils

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import id.co.brasaren.base.layout.R

fun Fragment.openImagePicker(pickerType: ImagePickerType) = startIntent(
    "image_picker",
    Bundle().apply {
        putString("TYPE", pickerType.name)
    }
)

fun AppCompatActivity.openImagePicker(pickerType: ImagePickerType) = startIntent(
    "image_picker",
    Bundle().apply {
        putString("TYPE", pickerType.name)
    }
)

fun Fragment.startIntent(direction: String, extra: Bundle? = null): Intent? {
    return try {
        val route = "${getString(R.string.base_scheme)}://$direction"
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(route)
        ).apply { extra?.let { putExtras(it) } }
    } catch (e: Exception) {
        Log.e("startActivity", e.message, e.cause)
        null
    }
}

fun AppCompatActivity.startIntent(direction: String, extra: Bundle? = null): Intent? {
    return try {
        val route = "${getString(R.string.base_scheme)}://$direction"
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(route)
        ).apply { extra?.let { putExtras(it) } }
    } catch (e: Exception) {
        Log.e("startActivity", e.message, e.cause)
        null
    }
}
