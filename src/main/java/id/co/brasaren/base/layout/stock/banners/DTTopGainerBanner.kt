/*
 * Shows a clickable card whose title and description come from string resource IDs in a DataModel.
 * The caller supplies the tap action through onClick. The views are lateinit and are bound in
 * onViewInflated, so that step must come before onViewStateChanged uses them.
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

class DTTopGainerBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BrasarenNavigationComponentView(context, attrs) {

    private var onClickListener: (() -> Unit)? = null

    private lateinit var vCard: MaterialCardView
    private lateinit var tvTitle: TextView
    private lateinit var tvDesc: TextView

    override fun viewLayout() = R.layout.stock_dt_top_gainer_banner

    override fun onViewInflated(rootView: View) {
        vCard = rootView.findViewById(R.id.vContent)
        tvTitle = rootView.findViewById(R.id.tvTitle)
        tvDesc = rootView.findViewById(R.id.tvDesc)

        // The listener is read when the tap happens, so a later onClick call replaces the action
        // without rebinding the card.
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

    fun onClick(onClick: (() -> Unit)? = null) {
        onClickListener = onClick
    }

    data class DataModel(
        val title: Int?,
        val desc: Int?
    )
}
