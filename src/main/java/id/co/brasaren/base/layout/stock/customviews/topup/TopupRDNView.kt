/*
 * Inflates the top-up section layout, forwards taps on its CTA button to a listener, and fills its
 * texts from TopupRDNViewParams carried in WithData view states.
 */
package id.co.brasaren.base.layout.stock.customviews.topup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import id.co.brasaren.base.layout.component.BrasarenNavigationComponentView
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.layout.stock.R

class TopupRDNView(context: Context, attrs: AttributeSet? = null) :
    BrasarenNavigationComponentView(context, attrs) {

    private var onCtaClickListener: (() -> Unit)? = null

    override fun viewLayout() = R.layout.stock_section_topup_rdn

    override fun onViewInflated(rootView: View) {
        // The listener is read when the tap happens, so setOnCtaClick works before or after
        // inflation, and a null listener makes taps do nothing.
        findViewById<Button>(R.id.btnCTA).setOnClickListener { onCtaClickListener?.invoke() }
    }

    override fun onViewStateChanged(state: ViewState) {
        // Other states, and data of any other type, are ignored; each null field leaves its
        // current text unchanged.
        if (state is ViewState.WithData<*>) {
            (state.data as? TopupRDNViewParams)?.also { data ->
                data.titleRes?.also { findViewById<TextView>(R.id.tvTitle).text = context.getString(it) }
                data.descRes?.also { findViewById<TextView>(R.id.tvDesc).text = context.getString(it) }
                data.ctaRes?.also { findViewById<TextView>(R.id.btnCTA).text = context.getString(it) }
                data.buyPowerText?.also { findViewById<TextView>(R.id.tvBuyPower).text = it }
            }
        }
    }

    fun setOnCtaClick(onClick: (() -> Unit)? = null) {
        onCtaClickListener = onClick
    }

    /**
     * The Res fields hold string resource ids resolved through context.getString, while
     * buyPowerText is shown as given.
     */
    data class TopupRDNViewParams(
        var buyPowerText: String? = null,
        var titleRes: Int? = null,
        var descRes: Int? = null,
        var ctaRes: Int? = null
    )
}
