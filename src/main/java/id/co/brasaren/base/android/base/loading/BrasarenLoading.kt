/*
 * Contract for a loading indicator bound to a view and toggled on demand.
 */
package id.co.brasaren.base.android.base.loading

import android.view.View

interface BrasarenLoading {
    val isShowLoading: Boolean

    fun initialize(view: View?)

    fun showWithDescription(message: String)

    fun show()

    fun dismiss()
}
