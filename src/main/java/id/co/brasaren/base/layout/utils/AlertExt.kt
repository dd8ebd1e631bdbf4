/*
 * Activity extensions that show a three-second alert in general or error style. Each anchors to
 * the given view or, when that is null, to the activity's content view; if neither resolves,
 * nothing is shown.
 */
package id.co.brasaren.base.layout.utils

import android.app.Activity
import android.view.View
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType

fun Activity.snackbarGeneral(viewAnchor: View? = null, message: String) {
    val anchor = viewAnchor ?: window?.decorView?.findViewById(android.R.id.content)
    anchor?.let {
        Alert(it)
            .withMessage(message)
            .withDuration(3000)
            .withType(type = AlertSnackbarType.GENERAL)
            .show()
    }
}

fun Activity.snackBarError(viewAnchor: View? = null, message: String) {
    val anchor = viewAnchor ?: window?.decorView?.findViewById(android.R.id.content)
    anchor?.let {
        Alert(it)
            .withMessage(message)
            .withDuration(3000)
            .withType(type = AlertSnackbarType.ERROR)
            .show()
    }
}
