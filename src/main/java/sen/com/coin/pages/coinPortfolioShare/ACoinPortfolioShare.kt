/*
 * Shows a share card for a coin portfolio return and lets the user share a snapshot of that card
 * as an image. The injected presenter drives the screen: initView hands it the intent extras and
 * calls onReady, and the presenter calls back showData, successLoadOptions, failedLoadOptions and
 * updateShareOption. Picking a theme option reloads the card's overlay image with Glide. While
 * that happens the card stays hidden and the controls stay disabled, until the image has loaded or
 * failed and a circular reveal has finished. Each share button draws vCard to a bitmap and caches
 * the file once per option, and the file is exposed through a FileProvider URI.
 */
package sen.com.coin.pages.coinPortfolioShare

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.net.Uri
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
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.parseColor
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.cacheImage
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbol
import id.co.brasaren.base.layout.utils.coinValueFormatPrefix
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.partialRoundedInt
import id.co.brasaren.base.style.utils.saveToCached
import id.co.brasaren.base.style.utils.updateBackgroundColor
import id.co.brasaren.core.stock.model.share.ShareConfig
import java.io.File
import javax.inject.Inject
import kotlin.math.hypot
import kotlinx.android.synthetic.main.a_coin_portfolio_share.*
import kotlinx.android.synthetic.main.cell_coin_portfolio_share.*
import sen.com.coin.R
import sen.com.coin.di.CoinActivity
import sen.com.coin.di.CoinComponent

class ACoinPortfolioShare : CoinActivity(), VCoinPortfolioShare {
    @Inject
    lateinit var presenter: PCoinPortfolioShare
    /**
     * Snapshot drawn on a transparent background, shared by the Other, Twitter and Instagram
     * actions. Null means the next share must draw the card again, and updateCard resets it for
     * each new option.
     */
    private var sharedFile: File? = null
    /**
     * WhatsApp snapshot drawn on a white background. It is kept apart from sharedFile so neither
     * background is reused for the other target.
     */
    private var whatsappSharedFile: File? = null

    private val optionAdapter by lazy { AdaCoinPortfolioShareOption() }

    override fun injectComponent(component: CoinComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_coin_portfolio_share
    override fun showToolbar(): Boolean = true
    override fun tintColor(): Int = R.color.v3_text_primary
    override fun toolbarColor(): Int = R.color.v3_background_secondary
    override fun toolbarElevation(): Int? = 4

    /**
     * attachView and setLifecycle run before the presenter fields are filled and before onReady is
     * called at the end. Missing extras become empty strings.
     */
    override fun initView() {
        title = getString(R.string.COIN_PORTFOLIO_SHARE_TITLE)
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        val source = intent.getStringExtra(SOURCE).orEmpty()
        presenter.percentage = intent.getStringExtra(PERCENTAGE).orEmpty()
        presenter.assetId = intent.getStringExtra(ASSET_ID).orEmpty()
        presenter.source = source

        vOther.onClick {
            // The card is drawn only when no snapshot exists yet. The background is set before
            // drawToBitmap so the snapshot carries it.
            if (sharedFile == null) {
                vCard.updateBackgroundColor(R.color.transparent)
                sharedFile = vCard.drawToBitmap().saveToCached(this)
            }
            sharedFile?.let {
                IntentUtils.shareImage(this, generateUri(it))
            }
        }

        vWhatsapp.onClick {
            if (whatsappSharedFile == null) {
                vCard.updateBackgroundColor(R.color.white)
                whatsappSharedFile = vCard.drawToBitmap().saveToCached(this)
            }
            whatsappSharedFile?.let {
                IntentUtils.shareImageWhatsapp(this, generateUri(it))
            }
        }

        vTwitter.onClick {
            if (sharedFile == null) {
                vCard.updateBackgroundColor(R.color.transparent)
                sharedFile = vCard.drawToBitmap().saveToCached(this)
            }
            sharedFile?.let {
                IntentUtils.sharedImageTwitter(this, generateUri(it))
            }
        }

        // Instagram goes through the presenter, which calls back toInstagramPostPage to do the
        // actual share.
        vInstagram.onClick {
            presenter.onShareInstagramClicked()
        }

        // Retry on the network error state runs the whole load again through onReady.
        emptyStateNetwork.onActionButtonClicked {
            presenter.onReady()
        }

        ViewUtils.setupHorizontalRecyclerView(rvOption, optionAdapter, 4)
        // A tapped option goes to the presenter, which answers with updateShareOption.
        optionAdapter.setOnItemClick { item, _ ->
            presenter.onOptionUpdated(item)
        }
        presenter.onReady()
    }

    private fun hideCard(view: View, onComplete: (() -> Unit)? = null) {
        val cx = view.width / 2
        val cy = view.height / 2

        val initialRadius = hypot(cx.toDouble(), cy.toDouble()).toFloat()

        val anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, initialRadius, 0f)
        anim.duration = 300

        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onComplete?.invoke()
                view.visibility = View.INVISIBLE
            }
        })

        anim.start()
    }

    /**
     * Grows a circle from the view centre, from radius 0 to the half diagonal over 500 ms. For a
     * 200x100 view that is from (100, 50) up to about 111.8. The view is made VISIBLE when the
     * animation starts, because updateShareOption left it INVISIBLE.
     */
    private fun revealCard(view: View, onComplete: (() -> Unit)? = null) {
        val cx = view.width / 2
        val cy = view.height / 2
        val initialRadius = 0f

        val finalRadius = hypot(cx.toDouble(), cy.toDouble()).toFloat()
        val anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, initialRadius, finalRadius)

        anim.duration = 500

        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                view.visibility = View.VISIBLE
                super.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // In updateShareOption this callback re-enables the share buttons and the option
                // list.
                onComplete?.invoke()
            }
        })

        anim.start()
    }

    private fun updateCard(
        item: ShareConfig,
        small: Boolean,
        onComplete: (() -> Unit)? = null
    ) {
        // Clips the children to the container's outline so the rounded background shape also cuts
        // the overlay image.
        vContainerTop.clipToOutline = true
        // An unparsable backgroundColor falls back to white. Only the first two corner values get
        // radius 8, and the last two stay square.
        vBackgroundColor.partialRoundedInt(
            item.backgroundColor.parseColor(R.color.white)!!,
            8, 8, 0, 0
        )

        // A new option changes the card, so both cached snapshots are dropped and the next share
        // draws the card again.
        sharedFile = null
        whatsappSharedFile = null

        // small picks imageSmall over imageBig, the same choice successLoadOptions used when it
        // preloaded.
        Glide.with(this)
            .load(if (small) item.imageSmall else item.imageBig)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    alert(getString(R.string.COIN_PORTFOLIO_SHARE_FAILED_DOWNLOAD))
                    // Returning false lets Glide go on with its own failure handling. onComplete
                    // is still called so the card and the controls come back.
                    onComplete?.invoke()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    resource?.let {
                        // Sets the top container's height to the drawable's intrinsic pixel height
                        // so the card fits the loaded image.
                        val intrinsicHeight = it.intrinsicHeight
                        val layoutParams = vContainerTop.layoutParams
                        layoutParams.height = intrinsicHeight
                        vContainerTop.layoutParams = layoutParams
                    }
                    onComplete?.invoke()
                    // Returning false lets Glide put the drawable into ivOverlay as usual.
                    return false
                }
            })
            .into(ivOverlay)
    }

    /**
     * The authority is the app package name plus ".file_provider". FileProvider rejects the call
     * unless a provider with that authority is declared.
     */
    private fun generateUri(file: File): Uri {
        return FileProvider.getUriForFile(
            this,
            applicationContext.packageName + ".file_provider",
            file
        )
    }

    override fun showReturn(returns: String) {
        // The formatted value gets a space and a percent sign after it.
        tvReturn.text = "${returns.coinValueFormatPrefix()} %"
    }

    override fun showCode(code: String) {
        tvSubTitleReturn.text = getString(R.string.COIN_PORTFOLIO_SHARE_WITH_ASSET_CRYPTO)
        tvCode.text = code
        visible(groupCode)
    }

    override fun showPrice(price: String, currencySymbol: String) {
        tvPrice.text = price.coinFormatCurrencySymbol(currencySymbol)
        visible(groupPrice)
    }

    override fun showAvg(avg: String, currencySymbol: String) {
        tvAvg.text = avg.coinFormatCurrencySymbol(currencySymbol)
        visible(groupAvg)
    }

    /**
     * A small option shows only the return. The asset code, price and average appear only for the
     * big layout, and null values are shown as empty strings.
     */
    override fun showData(
        returnPercentage: String,
        assetId: String?,
        price: String?,
        avg: String?,
        currencySymbol: String?
    ) {
        showReturn(returnPercentage)
        if (!presenter.isSmallShareOption()) {
            showCode(assetId.orEmpty())
            showPrice(price.orEmpty(), currencySymbol.orEmpty())
            showAvg(avg.orEmpty(), currencySymbol.orEmpty())
        }
    }

    /**
     * Hides the list but keeps its space, shows the adapter loader and puts the full-screen
     * loading over the content.
     */
    override fun showLoadingOptions() {
        ViewUtils.invisible(rvOption)
        optionAdapter.showLoader()
        showLoading()
    }

    override fun showLoadingReferralCode() {}

    override fun successLoadOptions(options: List<ShareConfig>, small: Boolean) {
        showContent()
        optionAdapter.hideLoader()

        // Preload
        options.forEach { option ->
            if (small) cacheImage(this, option.imageSmall) else cacheImage(this, option.imageBig)
            cacheImage(this, option.icon)
        }

        // With no options, both the list and its section title turn invisible.
        ViewUtils.visibleOrInvisible(options.isNotEmpty(), rvOption, tvSectionTheme)

        // Items are added on a posted runnable, so this runs after the pending layout pass. The
        // selection is set to the first item before the items arrive.
        rvOption.post {
            optionAdapter.selected = 0
            optionAdapter.addItems(options)
        }
    }

    override fun successLoadReferralCode(referralCode: String) {
        tvReferral.text = referralCode
    }

    override fun failedLoadOptions() {
        showError()
        optionAdapter.hideLoader()
    }

    override fun failedLoadReferralCode(error: Throwable) {}

    /**
     * vContentMid, the middle part of the card, is shown only for the big layout.
     */
    override fun updateShareOption(
        item: ShareConfig,
        small: Boolean
    ) {
        // The card stays hidden and the share buttons stay disabled until the new image has loaded
        // or failed and the reveal has ended. This prevents a half-drawn card from being snapshotted.
        vCard.visibility = View.INVISIBLE
        disable(vOther, vWhatsapp, vTwitter, vInstagram, rvOption)

        ViewUtils.visibleOrGone(!small, vContentMid)
        updateCard(
            item,
            small,
            onComplete = {
                revealCard(vCard) {
                    enable(vOther, vWhatsapp, vTwitter, vInstagram, rvOption)
                }
            }
        )
    }

    /**
     * Reuses the transparent snapshot if one exists for the current option, and otherwise draws
     * one, as the Other and Twitter buttons do.
     */
    override fun toInstagramPostPage() {
        if (sharedFile == null) {
            vCard.updateBackgroundColor(R.color.transparent)
            sharedFile = vCard.drawToBitmap().saveToCached(this)
        }
        sharedFile?.let {
            IntentUtils.sharedImageInstagram(this, generateUri(it))
        }
    }

    /**
     * Error state: the actions and content are removed and only the network empty state stays.
     */
    private fun showError() {
        hideFullLoading()
        gone(vActions, vContent)
        visible(emptyStateNetwork)
    }

    private fun showContent() {
        hideFullLoading()
        visible(vActions, vContent)
        gone(emptyStateNetwork)
    }

    /**
     * Unlike showError, this keeps the actions and content visible under the full-screen loading
     * indicator.
     */
    private fun showLoading() {
        showFullLoading()
        visible(vActions, vContent)
        gone(emptyStateNetwork)
    }

    /**
     * Intent extra keys read by initView.
     */
    companion object {
        const val SOURCE = "SOURCE"
        const val PERCENTAGE = "PERCENTAGE"
        const val ASSET_ID = "ASSET_ID"
    }
}
