/*
 * Shows a status card with an image, a title, a description and an optional confirm button, all
 * filled from a DataModel carried by a WithData view state. The four views are looked up once in
 * onViewInflated, so that call must come before any state change touches them. A click on the
 * button calls whatever listener setConfirmListener last stored.
 */
package id.co.brasaren.base.layout.platform.custom_view.kycStatusCard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.component.BrasarenNavigationComponentView
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.layout.platform.R
import id.co.brasaren.base.style.utils.ViewUtils

class PortfolioKycStatusCard @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : BrasarenNavigationComponentView(context, attr) {

    private lateinit var ivArt: AppCompatImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvDesc: TextView
    private lateinit var btnConfirm: MaterialButton

    /**
     * Read at click time, so it can be swapped or cleared at any point; while it is null, clicks
     * do nothing.
     */
    private var onConfirmListener: (() -> Unit)? = null

    data class DataModel(
        val image: Int?,
        val btnText: Int?,
        val title: CharSequence?,
        val description: CharSequence?
    )

    override fun viewLayout(): Int = R.layout.kyc_status_card_view

    override fun onViewInflated(rootView: View) {
        ivArt = rootView.findViewById(R.id.ivArt)
        tvTitle = rootView.findViewById(R.id.tvTitle)
        tvDesc = rootView.findViewById(R.id.tvDesc)
        btnConfirm = rootView.findViewById(R.id.btnConfirm)

        btnConfirm.onClick {
            onConfirmListener?.invoke()
        }
    }

    override fun onViewStateChanged(state: ViewState) {
        if (state is ViewState.WithData<*>) {
            // Any other data type in WithData throws ClassCastException here.
            val data = state.data as DataModel
            // A null field leaves the view's earlier content as it was, so values from a previous
            // state stay on screen.
            data.image?.let { ivArt.setImageResource(it) }
            data.title?.let { tvTitle.text = it }
            data.description?.let { tvDesc.text = it }
            data.btnText?.let { btnConfirm.text = context.getString(it) }
            // The button is visible only when btnText is non-null; a state with btnText null hides
            // it but keeps its old text.
            ViewUtils.visibleOrGone(data.btnText?.let { true } == true, btnConfirm)
        }
    }

    fun setConfirmListener(onConfirm: (() -> Unit)? = null) {
        onConfirmListener = onConfirm
    }
}
