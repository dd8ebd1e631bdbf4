/*
 * Renders a clickable card showing an optional image, title and description from the drawable and
 * string resource IDs in a DataModel. Views are looked up in onViewInflated. onViewStateChanged
 * fills them only when the state carries data, and it relies on the lateinit views already being
 * bound. A card tap runs the stored listener and then passes the banner URL string to
 * IntentUtils.web.
 */
package id.co.brasaren.base.layout.stock.banners

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.component.BrasarenNavigationComponentView
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.layout.stock.R

class DTPromoFeeBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BrasarenNavigationComponentView(context, attrs) {

    /**
     * Set through onClick. While it is null, a tap still makes the web call.
     */
    private var onClickListener: (() -> Unit)? = null

    private lateinit var vCard: MaterialCardView
    private lateinit var ivArt: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvDesc: TextView

    override fun viewLayout() = R.layout.odt_banner_promo_fee

    override fun onViewInflated(rootView: View) {
        vCard = rootView.findViewById(R.id.vCardContainer)
        ivArt = rootView.findViewById(R.id.ivArt)
        tvTitle = rootView.findViewById(R.id.tvTitle)
        tvDesc = rootView.findViewById(R.id.tvDesc)

        // On every tap the listener is invoked first and the URL call comes second, so the
        // caller's action always runs before the web step.
        vCard.onClick {
            onClickListener?.invoke()
            IntentUtils.web(this, context.getString(R.string.ODT_BROKERAGE_BANNER_URL))
        }
    }

    override fun onViewStateChanged(state: ViewState) {
        if (state is ViewState.WithData<*>) {
            (state.data as DataModel).apply {
                image?.let { ivArt.setImageResource(it) }
                title?.let { tvTitle.text = context.getString(it) }
                desc?.let { tvDesc.text = context.getString(it) }
            }
        }
    }

    /**
     * Calling this with no argument clears the listener.
     */
    fun onClick(onClick: (() -> Unit)? = null) {
        onClickListener = onClick
    }

    data class DataModel(
        val image: Int?,
        val title: Int?,
        val desc: Int?
    )
}
