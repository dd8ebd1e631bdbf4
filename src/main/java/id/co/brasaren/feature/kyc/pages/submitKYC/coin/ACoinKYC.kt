/*
 * Runs a KYC submission screen as a passive view driven by PCoinKYC. initView passes intent extras
 * to the presenter, which calls back setupPage to fill AdaGeneralKYC with an optional video page
 * followed by a terms page inside a ViewPager2. Page clicks, picked videos and confirmed PINs go
 * to the presenter, which answers through updatePage, showProgressPage and the submit callbacks.
 * The result launchers must be registered before the presenter starts, because later callbacks
 * launch them.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.coin

import android.content.Intent
import android.os.Build
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.viewpager2.widget.ViewPager2
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.utils.PermissionUtils
import id.co.brasaren.base.layout.utils.noInternetBottomSheet
import id.co.brasaren.base.navigation.constants.onboarding.BundleAuth
import id.co.brasaren.core.kyc.model.KYCData
import id.co.brasaren.core.kyc.model.response.ResponseKYCFormType
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCActivity
import id.co.brasaren.feature.kyc.di.KYCComponent
import id.co.brasaren.feature.kyc.pages.submitKYC.general.AdaGeneralKYC
import id.co.brasaren.feature.kyc.pages.successKYC.ASuccessKYC
import id.co.brasaren.feature.kyc.utils.openVideoPicker
import id.co.brasaren.feature.kyc.view.kycPage.BasePageKYC
import id.co.brasaren.feature.kyc.view.kycPage.KYCCoinTNC
import id.co.brasaren.feature.kyc.view.kycPage.KYCPermataVideo
import java.io.File
import javax.inject.Inject

class ACoinKYC: KYCActivity(), VCoinKYC {

    @Inject lateinit var presenter: PCoinKYC
    private val adapter by lazy { AdaGeneralKYC() }

    /**
     * On API 33 and above this uses the typed getSerializableExtra overload; older versions cast
     * with as?, so a missing or mismatched extra gives null rather than an exception.
     */
    private val kycFormType: ResponseKYCFormType? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("KYC_FORM_TYPE", ResponseKYCFormType::class.java)
        } else {
            intent.getSerializableExtra("KYC_FORM_TYPE") as? ResponseKYCFormType
        }
    }

    private val product by lazy {
        // A missing extra becomes an empty string, so setProduct never receives null.
        intent.getStringExtra("PRODUCT") ?: ""
    }

    private lateinit var pickVideoResult: ActivityResultLauncher<Intent>
    private lateinit var confirmPINResult: ActivityResultLauncher<Intent>

    private val pageList = mutableListOf<BasePageKYC<*>>()
    override fun showToolbar(): Boolean = true

    override fun tintColor(): Int = R.color.text_color
    override fun toolbarColor(): Int = R.color.toolbar_color_light
    override fun titleSize(): Int = 20

    override fun injectComponent(component: KYCComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.a_coin_kyc
    }

    override fun initView() {
        title = getString(R.string.SUBMIT_KYC_TITLE_GENERAL)

        // This runs before presenter.onReady so that both lateinit launchers are initialized
        // before any presenter or page callback can use them.
        registerForActivityResults()

        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        presenter.requiredVideo(
            intent.getBooleanExtra(
                "REQUIRED_VIDEO",
                false
            )
        )
        presenter.setProduct(product, kycFormType)
        presenter.onReady()
    }

    override fun setupPage(
        kyc: KYCData,
        requiredVideo: Boolean
    ) {
        adapter.kyc = kyc
        // Page order sets the indices: with video required the video page is 0 and the terms page
        // is 1; otherwise the terms page alone is 0.
        if (requiredVideo) {
            pageList.addAll(listOf(KYCPermataVideo(), KYCCoinTNC()))
        } else {
            pageList.add(KYCCoinTNC())
        }

        adapter.addItems(pageList)

        findViewById<ViewPager2>(R.id.vp).adapter = adapter
        // Swiping is disabled, so pages change only when the presenter calls updatePage.
        findViewById<ViewPager2>(R.id.vp).isUserInputEnabled = false

        adapter.onHideLoading = {
            hideFullLoading()
        }

        adapter.onActionClick = { position, _ ->
            if (findViewById<ViewPager2>(R.id.vp).currentItem == position) {
                hideKeyboard()
                if (!isNetworkConnect()) {
                    noInternetBottomSheet()
                } else {
                    presenter.onActionClicked()
                }
            }
        }

        adapter.onSendEventTracker = { name, data, source ->
            presenter.sendKYCEvent(name, data, source)
        }

        adapter.onVideoPick = { _, mode ->
            askPermissions(PermissionUtils.VIDEO_PERMISSION) {
                // Loading stays visible while the picker is open. A cancelled pick hides it in
                // pickVideoResult; otherwise updatePage or onHideLoading hides it.
                showFullLoading()
                pickVideoResult.launch(openVideoPicker(mode.name, true))
            }
        }

        if (pageList.isEmpty()) return
        // The presenter's page limit is the adapter count, for example 2 when the video page is
        // included.
        presenter.setMaxPage(adapter.itemCount)
    }

    override fun updatePage(currentPage: Int) {
        // notifyDataSetChanged can throw while the RecyclerView is laying out. In that case the
        // refresh is posted to run after the current frame.
        try {
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            findViewById<ViewPager2>(R.id.vp).post {
                adapter.notifyDataSetChanged()
            }
        }
        // The page switch is applied after the refresh is requested, so the target page is bound
        // with current data.
        findViewById<ViewPager2>(R.id.vp).currentItem = currentPage
        hideFullLoading()
    }

    override fun confirmPIN() {
        openActivityWithLauncher(
            "verify_pin",
            confirmPINResult,
            BundleAuth.verifyMode
        )
    }

    override fun showLoadingSubmitKYC() {
        showFullLoading()
    }

    override fun successSubmitKYC() {
        hideFullLoading()
        startActivity(ASuccessKYC::class.java, true)
    }

    override fun failedSubmitKYC(error: String) {
        hideFullLoading()
        alert(error)
    }

    override fun onBackPressed() {
        // super is not called, so the presenter alone decides between stepping back a page and
        // closing the module.
        presenter.onBackClicked()
    }

    override fun closePage(kyc: KYCData) {
        closeModule(0)
    }

    override fun showProgressPage(value: Int) {
        findViewById<ProgressBar>(R.id.pbCoinKyc).progress = value
    }

    private fun registerForActivityResults() {
        pickVideoResult = registerForActivityResult {
            // Any other result code, such as a cancel, only clears the loading overlay.
            if (it.resultCode == RESULT_OK) {
                try {
                    // If the "file" extra is missing, the presenter is not notified, but the
                    // adapter still refreshes. Any exception here ends in a toast instead of a
                    // crash.
                    it.data?.getStringExtra("file")?.let { path ->
                        presenter.onVideoUpdated(File(path))
                    }
                    adapter.notifyDataSetChanged()
                } catch (e: Exception) {
                    toast(getString(R.string.SUBMIT_KYC_FAILED_TAKE_VIDEO))
                }
            } else {
                hideFullLoading()
            }
        }
        confirmPINResult = registerForActivityResult {
            // A cancelled PIN check does nothing, so submission stops until the user acts again.
            if (it.resultCode == RESULT_OK) {
                presenter.onPINConfirmed()
            }
        }
    }
}
