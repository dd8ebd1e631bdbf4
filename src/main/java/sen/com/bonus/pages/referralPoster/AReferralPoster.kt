/*
 * Hosts the referral poster screen: a carousel of cards showing the user's referral code, plus
 * four share buttons. Taps and drags report the card index to PReferralPoster, which keeps
 * selectedIndex and calls back scrollToPos. Loading results come back through the VReferralPoster
 * methods. Each share button goes through the presenter first, which then calls the matching
 * onShareVia method here. That method draws the selected card to an image file, wraps it in a
 * FileProvider URI and passes it to IntentUtils.
 */
package sen.com.bonus.pages.referralPoster

import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.saveToCached
import id.co.brasaren.core.engagement.repository.model.ReferralPoster
import kotlinx.android.synthetic.main.a_referral_poster.*
import sen.com.bonus.R
import sen.com.bonus.di.BonusActivity
import sen.com.bonus.di.BonusComponent
import java.io.File
import javax.inject.Inject

class AReferralPoster : BonusActivity(), VReferralPoster {

    override fun tintColor(): Int = R.color.text_color
    override fun toolbarColor(): Int = R.color.toolbar_color_light
    override fun toolbarElevation(): Int? = 4
    override fun showToolbar(): Boolean = true

    override fun injectComponent(component: BonusComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_referral_poster

    @Inject
    lateinit var presenter: PReferralPoster
    private val adapter = AdaReferralPoster()
    /**
     * Last file produced by getShareFile, or null when that render produced nothing.
     */
    private var sharedFile: File? = null

    /**
     * Order matters here. The view is attached and given the lifecycle before any other presenter
     * call, and onReady runs last so the adapter and click handlers already exist when load
     * results arrive.
     */
    override fun initView() {
        // Presenter
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)

        setTitle(R.string.REFERRAL_SHARE_POSTER_TITLE)

        adapter.onItemClicked = { pos, _ -> presenter.onSelectedItem(pos) }
        carouselView.initialize(adapter)
        carouselView.setViewsToChangeColor(listOf(R.id.ivPoster, R.id.tvCodeShared, R.id.tvCodeSharedDesc))
        carouselView.setOnDragToSelectedItem { presenter.onSelectedItem(it) }

        vFacebook.onClick { presenter.sharePosterViaFacebook() }
        vWhatsapp.onClick { presenter.sharePosterViaWhatsapp() }
        vInstagram.onClick { presenter.sharePosterViaInstagram() }
        vOther.onClick { presenter.sharePosterViaOther() }
        presenter.onReady()
    }

    /**
     * The authority must match the FileProvider declared for this app, built here as the package
     * name plus ".file_provider". The content URI lets the receiving app read the rendered file.
     */
    private fun generateUri(file: File): Uri {
        return FileProvider.getUriForFile(
            this,
            "${applicationContext.packageName}.file_provider",
            file
        )
    }

    override fun showLoadingReferralPoster() = showFullLoading()
    override fun successLoadReferralCode(referralCode: String) {
        adapter.referralCode = referralCode
    }
    override fun successLoadReferralPoster(list: List<ReferralPoster>) {
        hideFullLoading()
        adapter.setItems(list)
    }
    /**
     * The retry action reruns onReady, which shows the loading overlay again and refetches both
     * the code and the posters.
     */
    override fun failedLoadData(error: Throwable) {
        hideFullLoading()
        handleDefaultError(error) { presenter.onReady() }
    }
    override fun scrollToPos(position: Int) = carouselView.smoothScrollToPosition(position)

    /** Renders the selected poster card to a cached image file */
    private fun getShareFile(): File? {
        // Select Image to Share
        val activeItem =
            carouselView.findViewHolderForAdapterPosition(presenter.selectedIndex)?.itemView?.findView<View>(R.id.vCard)
        // Null when the holder at selectedIndex is not currently laid out, when its vCard is
        // missing, or when saveToCached returns null. In that case every onShareVia method below
        // does nothing.
        return activeItem?.drawToBitmap()?.saveToCached(this).also {
            sharedFile = it
        }
    }

    override fun onShareViaFacebook() {
        val file = getShareFile()
        if (file != null) {
            IntentUtils.shareImageFacebook(
                this,
                generateUri(file)
            )
        }
    }

    override fun onShareViaInstagram() {
        val file = getShareFile()
        if (file != null) {
            IntentUtils.sharedImageInstagram(
                this,
                generateUri(file)
            )
        }
    }

    override fun onShareViaWhatsapp() {
        val file = getShareFile()
        if (file != null) {
            IntentUtils.shareImageWhatsapp(
                this,
                generateUri(file)
            )
        }
    }
    override fun onShareViaOther() {
        val file = getShareFile()
        if (file != null) {
            IntentUtils.shareImage(this, generateUri(file))
        }
    }
}
