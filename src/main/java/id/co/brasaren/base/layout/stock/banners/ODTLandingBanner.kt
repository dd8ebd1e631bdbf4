/*
 * Shows a landing card whose title and description are string resource IDs in a DataModel. Only a
 * WithData state updates the text, and other states leave the views as they are. A tap on the card
 * runs the callback last passed to onCTAClick, and it does nothing while none is set.
 */
package id.co.brasaren.base.layout.stock.banners

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.component.BrasarenNavigationComponentView
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.layout.stock.R

class ODTLandingBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BrasarenNavigationComponentView(context, attrs) {

    private var onClickListener: (() -> Unit)? = null

    private lateinit var vCard: MaterialCardView
    private lateinit var tvTitle: TextView
    private lateinit var tvDesc: TextView

    override fun viewLayout() = R.layout.stock_odt_landing_banner

    override fun onViewInflated(rootView: View) {
        vCard = rootView.findViewById(R.id.vContent)
        tvTitle = rootView.findViewById(R.id.tvTitle)
        tvDesc = rootView.findViewById(R.id.tvDesc)

        vCard.onClick { onClickListener?.invoke() }
    }

    override fun onViewStateChanged(state: ViewState) {
        if (state is ViewState.WithData<*>) {
            (state.data as DataModel).apply {
                title?.let { tvTitle.text = context.getString(it) }
                desc?.let { tvDesc.text = context.getString(it) }
            }
        }
    }

    /**
     * Passing null, or no argument, clears the tap action.
     */
    fun onCTAClick(onClick: (() -> Unit)? = null) {
        onClickListener = onClick
    }

    data class DataModel(
        val title: Int?,
        val desc: Int?
    )
}
