/*
 * Shows a stock share card (return, code, price, average and referral code over a theme image) and
 * shares a bitmap snapshot of it through a general share sheet, WhatsApp, Facebook or Instagram.
 * initView attaches the presenter, passes it the intent extras and wires the controls, then calls
 * onReady; the presenter fills the card through the StockShareView callbacks. Picking a theme goes
 * to presenter.onOptionUpdated, and updateShareOption hides the card, reloads its image and
 * reveals it again. Snapshots are kept in sharedFile and whatsappSharedFile until updateCard
 * clears them, so each theme is saved at most once per background.
 */
package sen.com.stock.pages.stockShare

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewAnimationUtils
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.extentions.cacheImage
import id.co.brasaren.base.android.extentions.updateDrawable
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.parseColor
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.stock.helper.StockODTHelper
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.saveToCached
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.partialRoundedInt
import id.co.brasaren.base.style.utils.updateBackgroundColor
import id.co.brasaren.core.stock.model.share.ShareConfig
import java.io.File
import java.io.Serializable
import javax.inject.Inject
import kotlin.math.hypot
import kotlinx.android.synthetic.main.stock_share_activity.*
import kotlinx.android.synthetic.main.cell_stock_share.*
import kotlinx.android.synthetic.main.cell_stock_share_back.*
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent

class StockShareActivity : StockActivity(), StockShareView {

    companion object {
        const val SOURCE = "SOURCE"
    }

    @Inject
    lateinit var presenter: StockSharePresenter

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.stock_share_activity

    override fun tintColor(): Int = R.color.v3_text_primary

    override fun toolbarColor(): Int = R.color.v3_background_secondary

    override fun toolbarElevation(): Int = 4

    override fun initView() {
        setTitle(R.string.STOCK_SHARE_TITLE)
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        // When "RETURN_PCT" is missing, the presenter gets Double.MIN_VALUE. That is the smallest
        // positive double (about 4.9e-324), not a negative number.
        presenter.setPercentReturn(intent.getDoubleExtra("RETURN_PCT", Double.MIN_VALUE))

        // API 33+ has a typed getter; older versions fall back to the untyped one
        val data: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("DATA", Serializable::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("DATA") as? Serializable
        }
        // data is null when the extra is missing. Below API 33 it is also null when the value does
        // not cast to Serializable.
        presenter.setupData(data)

        // A missing SOURCE extra is sent to recordStockShareClick as an empty string.
        val source = intent.getStringExtra(SOURCE) ?: ""

        vOther.onClick {

            presenter.recordStockShareClick("other", source)

            // The background is set before drawToBitmap so the snapshot includes it, and the
            // colour stays on vCard afterwards. Later taps reuse the saved file until updateCard
            // sets it back to null.
            if (sharedFile == null) {
                vCard.updateBackgroundColor(R.color.transparent)
                sharedFile = saveToCached(vCard.drawToBitmap(), this@StockShareActivity)
            }

            sharedFile?.let {
                with(IntentUtils) {
                    shareImage(this@StockShareActivity, generateUri(it))
                }
            }
        }

        vWhatsapp.onClick {

            presenter.recordStockShareClick("whatsapp", source)

            // WhatsApp gets its own file because it is captured on white, while the other targets
            // share the transparent snapshot in sharedFile.
            if (whatsappSharedFile == null) {
                vCard.updateBackgroundColor(R.color.white)
                whatsappSharedFile = saveToCached(vCard.drawToBitmap(), this@StockShareActivity)
            }

            // The file is saved before the template callback runs. If the capture produced null,
            // the callback does nothing.
            presenter.generateMessageTemplate { message ->
                whatsappSharedFile?.let {
                    with(IntentUtils) {
                        shareImageWhatsapp(
                            this@StockShareActivity,
                            generateUri(it),
                            message
                        )
                    }
                }
            }
        }

        vFacebook.onClick {

            presenter.recordStockShareClick("facebook", source)

            if (sharedFile == null) {
                vCard.updateBackgroundColor(R.color.transparent)
                sharedFile = saveToCached(vCard.drawToBitmap(), this@StockShareActivity)
            }

            sharedFile?.let {
                with(IntentUtils) {
                    shareImageFacebook(this@StockShareActivity, generateUri(it))
                }
            }
        }

        // No capture happens here. The transparent snapshot is made in toInstagramPostPage.
        vInstagram.onClick {
            presenter.onShareInstagramClicked()
        }

        ViewUtils.setupHorizontalRecyclerView(rvOption, optionAdapter, 4)
        // Only the tapped ShareConfig is passed on; the position argument is ignored.
        optionAdapter.setOnItemClick { item, _ ->
            presenter.onOptionUpdated(item)
        }
        // Called last, after the click handlers and the option adapter are set up, so the view
        // callbacks it triggers find the screen already configured.
        presenter.onReady()
    }

    /**
     * The drawable set here stays until updateCard's Glide load replaces ivOverlay.
     */
    override fun setupStockMode() {
        visible(vBackCardMid, vContentMid)
        ivOverlay.updateDrawable(R.drawable.img_bg_default_stock_share_big)
    }

    /**
     * The adapter is created on first access, which is the RecyclerView setup in initView.
     */
    private val optionAdapter by lazy { StockShareOptionAdapter() }

    override fun showLoadingOptions() {
        ViewUtils.invisible(rvOption)
        optionAdapter.showLoader()
    }

    override fun showLoadingReferralCode() {

    }

    /**
     * Each option's image for the current size and its icon are passed to cacheImage before the
     * list is shown, ready for later card loads.
     */
    override fun successLoadOptions(options: List<ShareConfig>, small: Boolean) {
        optionAdapter.hideLoader()

        options.forEach {
            if (small) {
                cacheImage(this, it.imageSmall)
            } else {
                cacheImage(this, it.imageBig)
            }
            cacheImage(this, it.icon)
        }

        // With an empty list, the list and its section title are made invisible, and the adapter
        // still receives the empty list.
        ViewUtils.visibleOrInvisible(options.isNotEmpty(), rvOption, tvSectionTheme)
        // Deferred with post until the RecyclerView has been laid out. Index 0 is marked selected
        // before the items are added.
        rvOption.post {
            optionAdapter.selected = 0
            optionAdapter.addItems(options)
        }
    }

    override fun failedLoadOptions(error: Throwable) {
        optionAdapter.hideLoader()
    }

    /**
     * The share buttons and the option list stay disabled while the card is hidden and reloading,
     * so no capture sees a half-updated card. If the image fails to load, onComplete still runs,
     * so the card and the controls come back.
     */
    override fun updateShareOption(item: ShareConfig, small: Boolean) {
        // INVISIBLE rather than GONE keeps the card's measured size, and revealCard takes its
        // centre and radius from that size.
        vCard.visibility = View.INVISIBLE
        disable(vOther, vWhatsapp, vFacebook, vInstagram, rvOption)
        updateCard(item, small) {
            revealCard(vCard) {
                enable(
                    vOther,
                    vWhatsapp,
                    vFacebook,
                    vInstagram,
                    rvOption
                )
            }
        }
    }

    /**
     * null means no snapshot has been taken for the current theme. updateCard resets both fields,
     * and the share handlers fill them on first use.
     */
    private var sharedFile: File? = null
    private var whatsappSharedFile: File? = null

    /**
     * Reuses the same transparent snapshot as the general and Facebook shares, and captures one if
     * none exists yet.
     */
    override fun toInstagramPostPage(code: String?) {
        if (sharedFile == null) {
            vCard.updateBackgroundColor(R.color.transparent)
            sharedFile = saveToCached(vCard.drawToBitmap(), this@StockShareActivity)
        }

        sharedFile?.let {
            with(IntentUtils) {
                sharedImageInstagram(this@StockShareActivity, generateUri(it))
            }
        }

    }

    override fun successLoadReferralCode(referralCode: String) {
        tvReferral.text = referralCode
    }

    override fun failedLoadReferralCode(error: Throwable) {

    }

    private fun hideCard(view: View, onComplete: (() -> Unit)? = null) {
        val cx = view.width / 2
        val cy = view.height / 2

        val finalRadius = hypot(cx.toDouble(), cy.toDouble()).toFloat()

        val createCircularReveal: Animator =
            ViewAnimationUtils.createCircularReveal(view, cx, cy, finalRadius, 0f)
        createCircularReveal.duration = 300
        createCircularReveal.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                onComplete?.invoke()

                view.visibility = View.INVISIBLE
            }
        })
        createCircularReveal.start()
    }

    /**
     * The radius runs from the centre to a corner, so the circle covers the whole card. For
     * example, a 400×300 card gives cx=200, cy=150 and a radius of hypot(200,150)=250. The view
     * becomes VISIBLE only when the animation starts, and onComplete runs once the 500 ms
     * animation ends.
     */
    private fun revealCard(view: View, onComplete: (() -> Unit)? = null) {
        val cx = view.width / 2
        val cy = view.height / 2

        val finalRadius = hypot(cx.toDouble(), cy.toDouble()).toFloat()

        val createCircularReveal: Animator =
            ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, finalRadius)
        createCircularReveal.duration = 500
        createCircularReveal.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationStart(animation: Animator) {
                view.visibility = View.VISIBLE
                super.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onComplete?.invoke()
            }
        })
        createCircularReveal.start()
    }

    @Suppress("DEPRECATION")
    private fun updateCard(item: ShareConfig, small: Boolean, onComplete: (() -> Unit)? = null) {
        // The colour falls back to R.color.white when the config value cannot be parsed. The !!
        // throws if parseColor still returns null.
        vContainerTop.clipToOutline = true
        vBackgroundColor.partialRoundedInt(
            parseColor(item.backgroundColor, R.color.white)!!,
            8,
            8,
            0,
            0
        )

        // Clearing both snapshots here makes the next share capture the new theme instead of the
        // previous one.
        sharedFile = null
        whatsappSharedFile = null

        Glide.with(this).load(if (small) item.imageSmall else item.imageBig)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves the failure to Glide's normal handling on ivOverlay.
                    // onComplete still runs so the card is revealed and the controls are enabled
                    // again.
                    alert("Gagal Mengunduh")
                    onComplete?.invoke()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // This starts the reveal from updateShareOption; a failed load starts it too.
                    onComplete?.invoke()
                    // Returning false lets Glide put the drawable into ivOverlay after this
                    // listener runs, so the reveal starts just before the new image is set.
                    return false
                }

            }).into(ivOverlay)
    }


    /**
     * The authority is the package name plus ".file_provider" and has to match a FileProvider
     * declared for this app. getUriForFile throws IllegalArgumentException for a file outside that
     * provider's configured paths.
     */
    private fun generateUri(file: File): Uri {
        return FileProvider.getUriForFile(
            this,
            "${applicationContext.packageName}.file_provider",
            file
        )
    }

    override fun showToolbar() = true

    override fun showReturn(returns: Double) {
        tvReturn.text = returns.toPercent(2, true)
    }

    /**
     * The day-trade logo and disclaimer are shown only when multiplier is above 0. Zero or
     * negative sets them to GONE.
     */
    override fun showReturnDayTrade(returns: Double, multiplier: Double) {
        tvReturn.text = returns.toPercent(2, true)
        val shouldShowOD = multiplier > 0

        ViewUtils.visibleOrGone(shouldShowOD, ivDTLogo)
        ViewUtils.visibleOrGone(shouldShowOD, vDayTradeDisclainer)

        // This overwrites the subtitle; if showCode runs later, its text replaces this one.
        tvSubTitleReturn.text = getString(R.string.STOCK_SHARE_CARD_ODT_PORTFOLIO_DESC)
        // The multiplier is set up only when vMultiplier contains a tvMultiplierValue TextView;
        // otherwise it is left as it is.
        val tv = vMultiplier.findTextView(R.id.tvMultiplierValue)
        if (tv != null) {
            StockODTHelper.setupMultiplier(vMultiplier, tv, multiplier)
        }
    }

    /**
     * Sets the stock subtitle, which replaces the day-trade text if showReturnDayTrade ran first.
     */
    override fun showCode(code: String) {
        tvSubTitleReturn.setText(R.string.STOCK_SHARE_CARD_STOCK_DESC)
        tvCode.text = code
        visible(groupCode)
    }

    /**
     * The price and average groups stay hidden until these callbacks make them visible.
     */
    override fun showPrice(price: Double) {
        tvPrice.text = price.format()
        visible(groupPrice)
    }

    override fun showAvg(avg: Double) {
        tvAvg.text = avg.format(2)
        visible(groupAvg)
    }
}
