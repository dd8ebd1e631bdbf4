/*
 * Starts the KYC flow on a screen that hands control to an injected presenter and shows whatever
 * state the presenter reports back through the view interface. initView must run first: it
 * registers the camera result launcher, binds the presenter to the lifecycle and this view, then
 * calls onReady to begin loading. Product picks, button taps and bottom-sheet actions go back to
 * the presenter, which answers by calling methods here to show loading, alerts, status sheets or
 * the ID-card photo guideline, or to open the general, coin, onboarding or camera screens. Several
 * callbacks rewrite the shared action button, so its text, click handler and enabled state come
 * from whichever ran last.
 */
package id.co.brasaren.feature.kyc.pages.switchKYC

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.alertOrBack
import id.co.brasaren.base.android.adapters.BulletImageAdapter
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.generateIntent
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.utils.ImagePickerType
import id.co.brasaren.base.layout.utils.ImageUtils
import id.co.brasaren.base.navigation.extensions.navigateToReSubmitKYC
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.android.visible
import id.co.brasaren.core.kyc.model.response.ResponseKYCFormType
import id.co.brasaren.core.kyc.model.response.ResponseKYCProduct
import id.co.brasaren.core.kyc.utils.CameraKYC
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.core.kyc.utils.PageGroup
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCActivity
import id.co.brasaren.feature.kyc.di.KYCComponent
import id.co.brasaren.feature.kyc.pages.onBoarding.AOnBoardingKYC
import id.co.brasaren.feature.kyc.pages.submitKYC.coin.ACoinKYC
import id.co.brasaren.feature.kyc.pages.submitKYC.general.AGeneralKYC
import id.co.brasaren.feature.kyc.utils.KYCBottomSheet
import id.co.brasaren.feature.kyc.utils.KYCFormUtils
import javax.inject.Inject

class ASwitchKYC : KYCActivity(), VSwitchKYC {

    @Inject
    lateinit var presenter: PSwitchKYC

    /**
     * Assigned in registerCameraResult during initView; as a lateinit property, reading it before
     * that throws UninitializedPropertyAccessException, so launchPickCamera depends on initView
     * having run.
     */
    private lateinit var pickCameraResult: ActivityResultLauncher<Intent>

    /**
     * Built on first use, which is setupRecyclerView in initView or showLoadingKYCProduct,
     * whichever comes first; each selected product goes to presenter.validateData.
     */
    private val adapter by lazy {
        AdaSwitchKYC {
            presenter.validateData(it)
        }
    }

    override fun tintColor(): Int {
        return R.color.text_color
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_light
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun injectComponent(component: KYCComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.a_switch_kyc
    }

    override fun initView() {
        setTitle(R.string.SUBMIT_KYC_TITLE_GENERAL)
        // Registered before presenter.onReady so the launcher already exists if a presenter
        // callback asks for the camera.
        registerCameraResult()
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.onReady()

        findViewById<TextView>(R.id.tvDisclaimer).text =
            getString(R.string.KYC_INTRO_DISCLAIMER)

        setupRecyclerView(
            findViewById<RecyclerView>(R.id.rvKYCProduct),
            adapter,
            false,
        )
    }

    /**
     * Back press leaves the whole module with code 0 rather than popping only this screen.
     */
    override fun onBackPressed() {
        closeModule(0)
    }

    override fun onResume() {
        super.onResume()
        // toKYCPage and toCoinKYCPage disable the button before leaving, so it is re-enabled on
        // return, but not while the full-screen loader is still shown.
        if (!isFullLoadingVisible) {
            enable(findViewById<Button>(R.id.btnAction))
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears any full-screen loader, for example the one showKYCInActive starts, once another
        // screen covers this one, so onResume can enable the button again.
        hideLoading()
    }

    override fun titleSize(): Int {
        return 20
    }

    /**
     * The button is rebound to confirm even when data is null; a null list hides the loader and
     * leaves the adapter's items as they were.
     */
    override fun successLoadKYCProduct(data: List<ResponseKYCProduct>?) {
        findViewById<Button>(R.id.btnAction).apply {
            setText(R.string.HOME_DASHBOARD_KYC_BUTTON)
            onClick {
                presenter.onConfirmedClicked()
            }
        }
        adapter.hideLoader()

        data?.let {
            adapter.updateData(it)
        }
    }

    override fun showLoadingKYCProduct() {
        visible(findViewById<LinearLayout>(R.id.vChooseInvest))
        gone(findViewById<LinearLayout>(R.id.vContinueInvest))
        disable(findViewById<Button>(R.id.btnAction))
        adapter.showLoader()
    }

    /**
     * The retry action reloads only the product list, not the whole onReady sequence.
     */
    override fun failedLoadKYCProduct(message: String) {
        adapter.hideLoader()
        alertOrBack(
            message,
            R.string.TRY_AGAIN
        ) {
            presenter.getKYCProduct()
        }
    }

    override fun showLoading() {
        showFullLoading()
        disable(findViewById<Button>(R.id.btnAction))
    }

    override fun hideLoading() {
        hideFullLoading()
    }

    override fun failedLoadData(message: String) {
        hideLoading()
        alertOrBack(
            message,
            R.string.TRY_AGAIN
        ) {
            presenter.onReady()
        }
    }

    /**
     * isFinish picks the outcome: true gives a one-way alert that closes the module, false offers
     * a retry of getKYCFormType for the same product.
     */
    override fun failedGetKYCFormType(
        message: String,
        product: String,
        isFinish: Boolean,
    ) {
        hideLoading()
        if (isFinish) {
            alert(message, getString(R.string.BACK)) {
                closeModule(0)
            }
        } else {
            alertOrBack(
                message,
                getString(R.string.TRY_AGAIN)
            ) {
                presenter.getKYCFormType(product)
            }
        }
    }

    /**
     * Swaps the product-choice section for the continue section and enables the button, which
     * showLoadingKYCProduct would have disabled.
     */
    override fun showPageNotFirstTimeUser(isNewUser: Boolean) {
        gone(findViewById<LinearLayout>(R.id.vChooseInvest))
        visible(findViewById<LinearLayout>(R.id.vContinueInvest))
        enable(findViewById<Button>(R.id.btnAction))
        findViewById<Button>(R.id.btnAction).apply {
            setText(R.string.KYC_INTRO_BUTTON_CONTINUE)
            onClick {
                presenter.onConfirmedClicked()
            }
        }
    }

    override fun showKYCEmailNotVerified() {
        hideLoading()
        KYCBottomSheet.showKYCEmailNotVerified(
            this,
            {
                closeModule(0)
            },
            {
                // The module is closed first and the email app is opened afterwards.
                closeModule(0)
                IntentUtils.openEmail(this, "Email")
            }
        )
    }

    override fun showKYCInActive(kycFormType: ResponseKYCFormType) {
        hideLoading()
        KYCBottomSheet.showKYCInActive(
            this,
            {
                closeModule(0)
            },
            {
                showFullLoading()
                // The coin or stock setting in KYCConfig picks which presenter validation runs on
                // the form type; the loader stays up until the presenter replies.
                if (KYCConfig.config.isKYCCoin) {
                    presenter.validateCoinForm(kycFormType)
                } else {
                    presenter.validateStockForm(kycFormType)
                }
            }
        )
    }

    override fun showKYCInProgress(errorCode: String) {
        hideLoading()
        // Coin mode always formats KYCInProgressErrorBSDesc with the error code; stock mode does
        // the same only when stockInProgressDrawer is null or empty, otherwise, e.g. with drawer
        // text "Please wait. ", it appends the formatted KYC_IN_ACTIVE_ERROR_CODE string to that
        // text.
        val message = if (KYCConfig.config.isKYCCoin) {
            getString(KYCConfig.config.KYCInProgressErrorBSDesc, errorCode)
        } else {
            if (KYCConfig.slaInformationConfig.stockInProgressDrawer.isNullOrEmpty()) {
                getString(KYCConfig.config.KYCInProgressErrorBSDesc, errorCode)
            } else {
                KYCConfig.slaInformationConfig.stockInProgressDrawer + getString(
                    R.string.KYC_IN_ACTIVE_ERROR_CODE,
                    errorCode
                )
            }
        }

        KYCBottomSheet.showKYCInProgress(
            this,
            message
        ) {
            closeModule(0)
        }
    }

    override fun showKYCResubmit() {
        hideLoading()
        KYCBottomSheet.showKYCResubmit(
            this,
            {
                closeModule(0)
            },
            {
                showFullLoading()
                // A RESULT_OK resubmission opens "main" and finishAffinity clears this task's
                // activities; any other result just closes the module.
                this@ASwitchKYC.navigateToReSubmitKYC {
                    if (it == RESULT_OK) {
                        startActivity("main")
                        finishAffinity()
                    } else {
                        closeModule(0)
                    }
                }
            }
        )
    }

    override fun showKYCRejected() {
        hideLoading()
        KYCBottomSheet.showKYCRejected(
            this,
            {
                closeModule(0)
                // Closes the module, then opens "faq".
                startActivity("faq")
            },
            {
                closeModule(0)
            }
        )
    }

    override fun toKYCPage(kycFormType: ResponseKYCFormType, pageGroup: PageGroup) {
        disable(findViewById<Button>(R.id.btnAction))
        // The general KYC page is started only inside the permission callback, with the form type
        // and page group under the "KYC_FORM_TYPE" and "GROUP" keys it reads.
        askPermissions(kycPermissionsList) {
            val bundle = Bundle().apply {
                putSerializable("KYC_FORM_TYPE", kycFormType)
                putSerializable("GROUP", pageGroup)
            }
            startActivity(generateIntent(AGeneralKYC::class.java, bundle))
        }
    }

    override fun toCoinKYCPage(bundle: Bundle, requiredVideo: Boolean) {
        disable(findViewById<Button>(R.id.btnAction))
        // requiredVideo decides whether the permission prompt comes before the coin page; without
        // video the page opens at once.
        if (requiredVideo) {
            askPermissions(kycPermissionsList) {
                toCoinKYC(bundle)
            }
        } else {
            toCoinKYC(bundle)
        }
    }

    override fun toOnBoardingKYCPage(kycFormType: ResponseKYCFormType) {
        val bundle = Bundle().apply {
            putSerializable("KYC_FORM_TYPE", kycFormType)
        }
        startActivity(AOnBoardingKYC::class.java, true, bundle)
    }

    override fun showInvalidKYCForm() {
        hideLoading()
        alert(
            getString(R.string.KYC_SUBMIT_INVALID_FORM),
            getString(R.string.BACK)
        ) {
            closeModule(0)
        }
    }

    override fun showOCRGuideline(mode: CameraKYC) {
        hideLoading()
        ViewUtils.apply {
            visible(
                findViewById<LinearLayout>(R.id.vOCRGuideline),
                findViewById<Button>(R.id.btnAction)
            )
        }

        // Typed Any because it holds either a drawable id or whatever getImageFromConfig returns,
        // and load accepts both.
        var imageResId: Any = R.drawable.img_kyc_ktp

        // default
        var arrayOfString: List<CharSequence> =
            resources.getTextArray(R.array.KYC_KTP_PHOTO_GUIDE_LIST).toList()

        // A coach-mark config replaces every default; if its descriptions are null the bullet list
        // ends up empty instead of using the default array.
        KYCFormUtils.ktpCoachMarkConfig?.let {
            imageResId = ImageUtils.getImageFromConfig(
                this,
                it.imageSource,
                R.drawable.img_kyc_ktp
            ) ?: R.drawable.img_kyc_ktp
            findViewById<TextView>(R.id.tvOCRGuidelineTitle)?.text = it.title
            findViewById<TextView>(R.id.tvOCRGuidelineDesc)?.text = it.subtitle
            arrayOfString = it.descriptions?.toList().orEmpty()
            findViewById<Button>(R.id.btnAction)?.text = it.ctaTitle
        }

        // Set image
        findViewById<AppCompatImageView>(R.id.ivOCRGuidelineImage)?.load(imageResId)

        // Set Bullet Adapter
        val adapter = BulletImageAdapter(
            R.layout.item_image_bullet_list_photo_guide
        )
        // This local adapter shadows the product adapter field and serves only the guideline
        // bullets.
        ViewUtils.setupRecyclerView(
            findViewById<RecyclerView>(R.id.rvKTPInfoList),
            adapter,
            false
        )
        adapter.apply {
            context = this@ASwitchKYC
            imgeSrc = R.drawable.ic_referral_checked_list_item
            addItems(arrayOfString)
        }
        // Enables the button after showOCRGuideline made it visible.
        updateSubmitButton(true)
        findViewById<Button>(R.id.btnAction).apply {
            onClick {
                presenter.sendKYCKtpPhotoStartEvent()
                launchPickCamera(mode)
            }
        }
    }

    override fun updateSubmitButton(valid: Boolean) {
        ViewUtils.enableIf(
            valid,
            findViewById<Button>(R.id.btnAction)
        )
    }

    /**
     * The chosen mode and the ID_CARD picker type travel as enum names; the result comes back to
     * the handler set up in registerCameraResult.
     */
    override fun launchPickCamera(mode: CameraKYC) {
        askPermissions(kycPermissionsList) {
            val bundle = Bundle().apply {
                putString("MODE", mode.name)
                putString("TYPE", ImagePickerType.ID_CARD.name)
            }
            pickCameraResult.launch(
                generateIntent(
                    cameraClass,
                    bundle
                )
            )
        }
    }

    private fun toCoinKYC(bundle: Bundle) {
        startActivity(ACoinKYC::class.java, false, bundle)
    }

    private fun registerCameraResult() {
        pickCameraResult = registerForActivityResult {
            // Any result other than RESULT_OK, such as a cancel, is ignored.
            if (it.resultCode == RESULT_OK) {
                try {
                    it.data?.let { intent ->
                        val pickedUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // From API 33 the typed getParcelableExtra is used; older versions use
                            // the untyped call with a safe cast, so a non-Uri value becomes null.
                            intent.getParcelableExtra("URI", Uri::class.java)
                        } else {
                            intent.getParcelableExtra<Parcelable>("URI") as? Uri
                        }
                        // With no URI nothing reaches the presenter.
                        pickedUri?.let { uri ->
                            val modeString = it.data?.getStringExtra("MODE")
                            // MODE is read back from the result; a missing or empty value gives
                            // null, and an unknown name such as "FOO" makes valueOf throw
                            // IllegalArgumentException, which also gives null.
                            val mode = if (!modeString.isNullOrEmpty()) {
                                try {
                                    CameraKYC.valueOf(modeString)
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                            } else {
                                null
                            }
                            presenter.onImagePicked(mode, uri)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while reading the result shows a toast instead of crashing the
                    // screen.
                    toast(getString(R.string.SUBMIT_KYC_FAILED_TAKE_PICTURE))
                }
            }
        }
    }
}
