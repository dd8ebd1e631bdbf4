/*
 * A card that shows a portfolio's total value, its total return with a percentage, and a row of
 * portfolio tabs, switching between a loader and the content according to the view state.
 * onViewInflated binds the card container and a ViewStub. initialize then inflates the stub with a
 * Type layout and binds every nullable view, so state changes before that only reach null
 * references. The first data state builds the tabs, and later data states refresh those tabs in
 * place by index. Share, tab and hide callbacks are kept as fields or captured lambdas and are
 * invoked when the matching view is clicked.
 */
package id.co.brasaren.base.layout.customView.myPortfolioCard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import id.co.brasaren.base.android.getPx
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.extentions.updateDrawable
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.component.BrasarenNavigationComponentView
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.layout.utils.ImageUtils
import id.co.brasaren.base.layout.utils.PortfolioDashboardTab
import id.co.brasaren.base.layout.utils.invalidate
import id.co.brasaren.base.layout.utils.portfolioValueColor
import id.co.brasaren.base.style.utils.ViewUtils

/**
 * Custom card view representing current user portfolio, such as total value and return value and currently holding
 */
open class MyPortfolioCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BrasarenNavigationComponentView(context, attrs) {

    /**
     * This is read at click time, so setting it after initialize still takes effect.
     */
    protected var onShareListener: (() -> Unit)? = null
    /**
     * This is handed to each tab's invalidate on every data state, so a listener set later reaches
     * the tabs only at the next WithData state.
     */
    protected var onTabSelectedListener: ((index: Int) -> Unit)? = null

    protected lateinit var container: MaterialCardView
    protected lateinit var contentViewStub: ViewStub
    /**
     * This and the views below stay null until initialize finds them in the inflated stub layout.
     */
    protected var vLoader: View? = null
    protected var vContent: View? = null
    protected var tvPortfolioTotal: TextView? = null
    protected var tvPortfolioTotalHide: TextView? = null
    protected var tvReturnTotal: TextView? = null
    protected var tvReturnTotalHide: TextView? = null
    protected var ivShare: ImageView? = null
    protected var ivVisibility: ImageView? = null
    protected var tabPortfolio: TabLayout? = null

    // avoid creating new tab every state has changes
    protected var tabInitiated = false

    override fun viewLayout(): Int = R.layout.my_portfolio_card_view

    override fun onViewInflated(rootView: View) {
        // Both fields are lateinit, so calling initialize before this runs throws
        // UninitializedPropertyAccessException.
        container = rootView.findViewById(R.id.container)
        contentViewStub = rootView.findViewById(R.id.vsContent)
    }

    override fun onViewStateChanged(state: ViewState) {
        when (state) {
            is ViewState.Init -> {
                ViewUtils.visible(vLoader)
                ViewUtils.gone(vContent)
            }

            is ViewState.Loading -> {
                ViewUtils.visible(vLoader)
                ViewUtils.gone(vContent)
            }

            is ViewState.WithData<*> -> {
                // Only DataModel is accepted here; any other payload makes this cast throw
                // ClassCastException.
                val dataModel = state.data as DataModel

                // A null total leaves the previous text in place rather than clearing it.
                dataModel.portfolioTotal?.let {
                    tvPortfolioTotal?.text = it.toRupiah()
                }

                dataModel.returnTotal?.let {
                    // The text is the rupiah amount followed by the percentage in brackets, and
                    // the colour is chosen from the return value by portfolioValueColor.
                    tvReturnTotal?.text =
                        "${it.toRupiah()} (${dataModel.percentageTotal.toPercent(2, true)})"
                    tvReturnTotal?.updateTextColor(it.portfolioValueColor())
                }

                // Tabs are matched by index, so new entries beyond the current tab count find no
                // tab and are skipped, and surplus old tabs are left as they are.
                if (tabInitiated) {
                    dataModel.tabs?.forEachIndexed { i, portfolio ->
                        tabPortfolio?.getTabAt(i)?.let {
                            it.invalidate(portfolio, i, onTabSelectedListener)
                        }
                    }
                } else {
                    dataModel.tabs?.let { tabs ->
                        tabPortfolio?.apply {
                            // This clears any tabs present before the first build.
                            removeAllTabs()
                            tabs.forEachIndexed { i, portfolio ->
                                newTab().also { tab ->
                                    tab.invalidate(portfolio, i, onTabSelectedListener)
                                    addTab(tab)

                                    // Content description used by automation
                                    if (i == 0) {
                                        this@MyPortfolioCard.setContentDescription(
                                            this@MyPortfolioCard.context.getString(
                                                R.string.STOCK_AUTOMATION_BTN_STOCK_PORTO
                                            )
                                        )
                                    } else if (i == 1) {
                                        this@MyPortfolioCard.setContentDescription(
                                            this@MyPortfolioCard.context.getString(
                                                R.string.STOCK_AUTOMATION_BTN_MUTUAL_FUND_PORTO
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // The flag is set even when tabs or the TabLayout is null, so a first data
                    // state without tabs means later states only refresh tabs that already exist.
                    tabInitiated = true
                }

                ViewUtils.gone(vLoader)
                ViewUtils.visible(vContent)
            }
            else -> {}
        }
    }

    /**
     * This must run once: a second ViewStub.inflate throws IllegalStateException because the stub
     * is no longer in its parent. It also needs layoutParams to be non-null.
     */
    fun initialize(type: Type, onHide: (() -> Unit)? = null) {
        contentViewStub.setLayoutResource(type.layout)
        contentViewStub.inflate()?.also { root ->
            vLoader = root.findViewById(R.id.vLoader)
            vContent = root.findViewById(R.id.vContent)
            tvPortfolioTotal = root.findViewById(R.id.tvTotalPortfolio)
            tvPortfolioTotalHide = root.findViewById(R.id.tvTotalPortfolioHide)
            tvReturnTotal = root.findViewById(R.id.tvTotalReturn)
            tvReturnTotalHide = root.findViewById(R.id.tvTotalReturnHide)
            ivShare = root.findViewById(R.id.ivShare)
            ivShare?.onClick {
                onShareListener?.invoke()
            }
            ivVisibility = root.findViewById(R.id.ivVisibility)
            // onHide is captured here, so the hide callback can only be changed by calling
            // initialize again.
            ivVisibility?.onClick(0) {
                onHide?.invoke()
            }

            tabPortfolio = root.findViewById(R.id.myPortfolioTab)
        }

        // Type values are in dp and converted by getPx; FIXED gives 16dp elevation with square
        // corners, and SCROLL gives no elevation with 8dp corners.
        container.setCardElevation(type.elevation.getPx().toFloat())
        container.radius = type.corner.getPx().toFloat()

        // The height grows by the elevation in pixels, which adds room for the shadow with FIXED
        // and nothing with SCROLL.
        layoutParams.height += type.elevation.getPx()
    }

    fun setTabSelectedListener(onTab: ((Int) -> Unit)? = null) {
        this.onTabSelectedListener = onTab
    }

    fun setTabSelected(position: Int) {
        // An out-of-range position, or a call before initialize, finds no tab and does nothing.
        tabPortfolio?.getTabAt(position)?.select()
    }

    fun setShareListener(onShare: (() -> Unit)? = null) {
        this.onShareListener = onShare
    }

    /**
     * When isVisible is true the amounts are hidden: the real values become invisible but keep
     * their space, the placeholder views appear, and the icon switches to the hide drawable.
     */
    fun hideOrShowAmount(isVisible: Boolean = false) {
        ViewUtils.visibleOrInvisible(!isVisible, tvPortfolioTotal, tvReturnTotal)
        ViewUtils.visibleOrInvisible(isVisible, tvPortfolioTotalHide, tvReturnTotalHide)

        if (isVisible) {
            ivVisibility?.updateDrawable(
                ImageUtils.getDrawable(
                    context,
                    R.drawable.v3_ic_visibility_hide_outline,
                    R.color.v3_text_tertiary
                )
            )
        } else {
            ivVisibility?.updateDrawable(
                ImageUtils.getDrawable(
                    context,
                    R.drawable.v3_ic_visibility_show_outline,
                    R.color.v3_text_tertiary
                )
            )
        }
    }

    enum class Type(val layout: Int, val corner: Int, val elevation: Int) {
        FIXED(
            R.layout.my_portfolio_card_fixed_type,
            0,
            16
        ),
        SCROLL(
            R.layout.my_portfolio_card_scrollable_type,
            8,
            0
        )
    }

    /**
     * Every field is nullable, and a null field leaves its views unchanged.
     */
    data class DataModel(
        val portfolioTotal: Double?,
        val returnTotal: Double?,
        val percentageTotal: Double?,
        val tabs: List<PortfolioDashboardTab>?
    )
}
