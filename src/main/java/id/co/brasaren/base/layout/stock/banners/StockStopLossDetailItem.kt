/*
 * Shows one stop-loss detail row (badge, title, status, price and percent fields) filled from a
 * DataModel carried by a view state, with a click on the content area forwarded to a
 * caller-supplied callback. viewLayout names the layout and onViewInflated binds its child views,
 * which must happen before onViewStateChanged writes to them, since those fields are lateinit.
 * onItemClick only stores the callback, so it can be set before or after binding.
 */
package id.co.brasaren.base.layout.stock.banners

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import id.co.brasaren.base.android.boldSpecificText
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.component.BrasarenNavigationComponentView
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.layout.stock.R

class StockStopLossDetailItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BrasarenNavigationComponentView(context, attrs) {

    private lateinit var vContent: ConstraintLayout
    private lateinit var tvBadge: TextView
    private lateinit var tvTitle: TextView
    private lateinit var tvStatus: TextView
    private lateinit var tvLabelPrice: TextView
    private lateinit var tvPrice: TextView
    private lateinit var tvLabelPercentAmount: TextView
    private lateinit var tvPercentAmount: TextView
    /**
     * Read when the click happens rather than captured at binding, so a later onItemClick call
     * replaces it for subsequent clicks; while null, clicks do nothing.
     */
    private var onClickListener: (() -> Unit)? = null

    @LayoutRes
    override fun viewLayout(): Int = R.layout.stock_stoploss_detail_item

    override fun onViewInflated(rootView: View) {
        vContent = rootView.findViewById(R.id.vContent)
        tvBadge = rootView.findViewById(R.id.tvBadge)
        tvTitle = rootView.findViewById(R.id.tvTitle)
        tvStatus = rootView.findViewById(R.id.tvStatus)
        tvLabelPrice = rootView.findViewById(R.id.tvLabelPrice)
        tvPrice = rootView.findViewById(R.id.tvPrice)
        tvLabelPercentAmount = rootView.findViewById(R.id.tvLabelPercentAmount)
        tvPercentAmount = rootView.findViewById(R.id.tvPercentAmount)

        vContent.onClick {
            onClickListener?.invoke()
        }
    }

    override fun onViewStateChanged(state: ViewState) {
        // States other than WithData are ignored and leave the current texts as they are.
        if (state is ViewState.WithData<*>) {
            // The cast is unchecked, so WithData carrying any other type throws
            // ClassCastException.
            val dataModel = state.data as DataModel

            dataModel.apply {
                // Each field is written only when non-null, so a null keeps the previous text
                // instead of clearing it; for example, a model with only price set updates the
                // price and leaves the old title shown.
                badge?.let { badge ->
                    tvBadge.text = context.getString(badge)
                }

                title?.let { title ->
                    tvTitle.text = context.getString(title)
                }

                status?.let { status ->
                    context.getString(R.string.STOCK_STOP_LOSS_DETAIL_ITEM_STATUS).format(status).also {
                        tvStatus.text = it.boldSpecificText(listOf(status))
                    }
                }

                labelPrice?.let { priceLabel ->
                    tvLabelPrice.text = context.getString(priceLabel)
                }

                price?.let { price ->
                    tvPrice.text = price
                }

                labelPercentAmount?.let { labelPercentAmount ->
                    tvLabelPercentAmount.text = context.getString(labelPercentAmount)
                }

                percentAmount?.let { percentAmount ->
                    tvPercentAmount.text = percentAmount
                }
            }
        }
    }

    /**
     * Calling it with no argument resets the callback to null.
     */
    fun onItemClick(onClick: (() -> Unit)? = null) {
        onClickListener = onClick
    }

    /**
     * The badge and label fields are string resource ids resolved through context.getString, while
     * status, price and percentAmount are shown as given.
     */
    data class DataModel(
        @StringRes val badge: Int? = null,
        @StringRes val title: Int? = null,
        val status: String? = null,
        @StringRes val labelPrice: Int? = null,
        val price: String? = null,
        @StringRes val labelPercentAmount: Int? = null,
        val percentAmount: String? = null
    )
}
