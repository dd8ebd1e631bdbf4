/*
 * Shows the membership benefit page. On start it attaches its presenter and triggers a load, and a
 * full-screen loader stays up until the presenter reports one of three outcomes. On success it
 * shows the optional banner and renders the benefit HTML as rich text, with images fetched through
 * Glide. On failure it offers a retry that reloads, and when no tier is present it alerts and then
 * leaves the screen.
 */
package sen.com.user.pages.membershipBenefit

import androidx.core.content.res.ResourcesCompat
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.extentions.loadLong
import id.co.brasaren.base.style.extentions.setFont
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.glideImageGetter.GlideUrlBitmapDownloader
import id.co.brasaren.core.user.model.MembershipDetails
import io.square1.richtextlib.v2.RichTextV2
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_membership_benefit.*
import sen.com.user.di.UserActivity
import sen.com.user.di.UserComponent

class AMembershipBenefit : UserActivity(), VMembershipBenefit {

    @Inject
    lateinit var presenter: PMembershipBenefit

    override fun contentView(): Int {
        return sen.com.user.R.layout.a_membership_benefit
    }

    override fun injectComponent(component: UserComponent) {
        component.inject(this)
    }

    override fun initView() {
        setTitle("Acme Premium")
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        presenter.onReady()
    }

    override fun showLoadingData() {
        showFullLoading()
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun successLoadData(details: MembershipDetails) {
        hideFullLoading()
        // The banner view is hidden when the banner is null or empty, but loadLong is still called
        // with that value.
        ViewUtils.visibleOrGone(!details.membershipBanner.isNullOrEmpty(), ivBanner)
        ivBanner.loadLong(details.membershipBanner)
        // The downloader is set before the text is assigned, so it is already in place when the
        // HTML is converted.
        tvContent.setUrlBitmapDownloader(GlideUrlBitmapDownloader(tvContent.context))
        tvContent.text = RichTextV2.textFromHtml(tvContent.context, details.membershipBenefit)
        // getFont can return null, and in that case the view keeps its current font.
        ResourcesCompat.getFont(this@AMembershipBenefit, sen.com.user.R.font.lato_regular)?.let {
            tvContent.setFont(it)
        }
    }

    override fun failedLoadData(error: Throwable) {
        hideFullLoading()
        // Each retry calls onReady again, which shows the loader and repeats the whole request.
        handleDefaultError(error, getString(sen.com.user.R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun notEligibleMember() {
        hideFullLoading()
        alert(getString(sen.com.user.R.string.ERROR_COMMON), "OK") {
            // Dismissing the alert goes through onBackPressed below, so the main-screen fallback
            // applies here too.
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // isTaskRoot is checked after super. When this was the only activity in its task, the main
        // screen is started so leaving still lands in the app.
        if (isTaskRoot) {
            startActivity("main")
        }
    }
}
