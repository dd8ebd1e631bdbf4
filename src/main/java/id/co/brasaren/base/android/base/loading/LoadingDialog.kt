/*
 * Shows or hides a loading layout found inside the view passed to initialize. Until initialize
 * runs, both views stay null, and the calls act on nothing.
 */
package id.co.brasaren.base.android.base.loading

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import id.co.brasaren.base.android.R
import id.co.brasaren.base.style.utils.ViewUtils

class LoadingDialog : BrasarenLoading {
    private var vLoading: RelativeLayout? = null
    private var tvDescription: TextView? = null

    override fun initialize(view: View?) {
        tvDescription = view?.findViewById(R.id.tv_message)
        vLoading = view?.findViewById(R.id.vLoading)

        // Starts hidden, so the indicator appears only after show or showWithDescription.
        dismiss()
    }

    override fun showWithDescription(message: String) {
        tvDescription?.text = message

        ViewUtils.visible(tvDescription)
        show()
    }

    override fun show() {
        ViewUtils.visible(vLoading)
    }

    override fun dismiss() {
        ViewUtils.gone(vLoading)
    }

    /**
     * Reads only the container's visibility, so a container that was never found reads as not
     * showing.
     */
    override val isShowLoading: Boolean
        get() = vLoading?.visibility == View.VISIBLE
}
