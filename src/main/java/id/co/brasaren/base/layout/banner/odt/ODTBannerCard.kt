/*
 * Banner card that inflates odt_banner_card, keeps references to its card, image and text views,
 * and fills them from a DataModel once the state becomes WithData. Other states leave the views as
 * they are. A card tap goes through a stored listener, so the latest onClick call decides what
 * runs.
 */
package id.co.brasaren.base.layout.banner.odt

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.component.BrasarenNavigationComponentView
import id.co.brasaren.base.layout.component.ViewState

class ODTBannerCard : BrasarenNavigationComponentView {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs)

    private lateinit var vCard: MaterialCardView
    private lateinit var ivArt: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvDesc: TextView

    private var onClickListener: (() -> Unit)? = null

    override fun onViewInflated(rootView: View) {
        vCard = rootView.findViewById(R.id.vCardContainer)
        ivArt = rootView.findViewById(R.id.ivArt)
        tvTitle = rootView.findViewById(R.id.tvTitle)
        tvDesc = rootView.findViewById(R.id.tvDesc)
        // The listener is read at tap time, so replacing it later through onClick needs no
        // rebinding.
        vCard.onClick { onClickListener?.invoke() }
    }

    /**
     * Needs onViewInflated to have run first, or reading the lateinit views throws.
     */
    override fun onViewStateChanged(state: ViewState) {
        if(state is ViewState.WithData<*>) {
            // Throws ClassCastException if the WithData state holds any type other than DataModel.
            val data = state.data as DataModel
            // A null field leaves that view's previous image or text in place.
            data.image?.let(ivArt::setImageResource)
            data.title?.let { res -> tvTitle.text = context.getString(res) }
            data.desc?.let { res -> tvDesc.text = context.getString(res) }
        }
    }

    override fun viewLayout(): Int = R.layout.odt_banner_card

    /**
     * Holds resource ids, which are resolved through context when the state is applied.
     */
    data class DataModel(
        val image: Int?, // Drawable
        val title: Int?, // String
        val desc: Int? // String
    )

    /**
     * Calling with null or no argument clears the listener, so taps do nothing.
     */
    fun onClick(onClick: (() -> Unit)? = null) {
        onClickListener = onClick
    }
}
