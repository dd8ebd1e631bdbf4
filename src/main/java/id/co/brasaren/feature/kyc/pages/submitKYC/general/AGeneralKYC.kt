/*
 * Runs one step of the KYC form as a paged screen: the injected presenter picks the page group and
 * data from the launching intent, and setupPage fills a swipe-locked ViewPager2 with the pages
 * KYCFormUtils.getForms returns. The presenter then drives everything through the VGeneralKYC
 * callbacks: page changes, progress, loading overlays, bottom sheets and verification outcomes.
 * Adapter callbacks send user actions to the presenter or open pickers through activity-result
 * launchers, and each result goes back to the presenter before the adapter is refreshed. For
 * sub-flows such as general info, EDD, beneficial owner and bank, the activity relaunches itself
 * with another GROUP, and KYCData returned in the "DATA" extra is merged through
 * presenter.updateData.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.general

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.ProgressBar

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.viewpager2.widget.ViewPager2

import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.alertOrBack
import id.co.brasaren.base.android.generateIntent
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.utils.PermissionUtils
import id.co.brasaren.base.layout.utils.ImagePickerType
import id.co.brasaren.base.layout.utils.noInternetBottomSheet
import id.co.brasaren.base.navigation.constants.onboarding.BundleAuth
import id.co.brasaren.core.kyc.model.KYCData
import id.co.brasaren.core.kyc.model.request.RequestSubmitEDD
import id.co.brasaren.core.kyc.model.response.ResponseKYCFormType
import id.co.brasaren.core.kyc.utils.CameraKYC
import id.co.brasaren.core.kyc.utils.CityKYC
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.Page
import id.co.brasaren.core.kyc.utils.PageGroup
import id.co.brasaren.core.kyc.utils.SignatureKYC
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCActivity
import id.co.brasaren.feature.kyc.di.KYCComponent
import id.co.brasaren.feature.kyc.pages.businessSectorPicker.ABusinessSectorPicker
import id.co.brasaren.feature.kyc.pages.successKYC.ASuccessKYC
import id.co.brasaren.feature.kyc.utils.KYCBottomSheet
import id.co.brasaren.feature.kyc.utils.KYCFormUtils
import id.co.brasaren.feature.kyc.utils.openVideoPicker

import java.io.File

import javax.inject.Inject

/**
 * Implements VGeneralKYC so the presenter can call back into this screen once attachView has run
 * in initView.
 */
class AGeneralKYC : KYCActivity(), VGeneralKYC {

    /**
     * Lateinit and filled by injectComponent, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: PGeneralKYC
    /**
     * One lazily built adapter is used for the whole activity: setupPage fills it, updateFormList
     * edits its list and the click callbacks are attached to it.
     */
    private val adapter by lazy {
        AdaGeneralKYC()
    }

    /**
     * All launchers are lateinit and only assigned in registerForActivityResults, so calling
     * launch on any of them before that method runs throws.
     */
    private lateinit var pickGeneralInfoResult: ActivityResultLauncher<Intent>
    private lateinit var pickCameraResult: ActivityResultLauncher<Intent>
    private lateinit var pickCityResult: ActivityResultLauncher<Intent>
    private lateinit var pickSignatureResult: ActivityResultLauncher<Intent>
    /**
     * Internal rather than private, so code elsewhere in the module can reach this launcher;
     * inside this class it is launched from the onVideoPick callback.
     */
    internal lateinit var pickVideoResult: ActivityResultLauncher<Intent>
    private lateinit var pickBusinessSectorResult: ActivityResultLauncher<Intent>
    private lateinit var pickBankResult: ActivityResultLauncher<Intent>
    private lateinit var submitBankResult: ActivityResultLauncher<Intent>
    private lateinit var verifyPinResult: ActivityResultLauncher<Intent>
    private lateinit var submitEDDResult: ActivityResultLauncher<Intent>
    private lateinit var submitBeneficialOwnerResult: ActivityResultLauncher<Intent>

    /**
     * Set from the "ORIGINAL_SIGNATURE_URI" extra of a signature result and sent back to the
     * signature screen on the next launch. It stays null until a result carries that extra.
     */
    private var originalSignatureUri: Uri? = null
    /**
     * Set only when the visible page's action is clicked, then replayed through
     * presenter.onActionClicked after beneficial-owner verification or after a successful
     * beneficial-owner sub-flow. It stays null until the first click.
     */
    private var currentPage: Page? = null

    /**
     * On API 33 and above the typed getSerializableExtra is used; older versions cast with as?. A
     * missing extra or one of the wrong type falls back to a default ResponseKYCFormType, so this
     * value is never null.
     */
    private val kycFormType: ResponseKYCFormType by lazy {
        val type = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("KYC_FORM_TYPE", ResponseKYCFormType::class.java)
        } else {
            intent.getSerializableExtra("KYC_FORM_TYPE") as? ResponseKYCFormType
        }
        type ?: ResponseKYCFormType()
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_light
    }

    override fun tintColor(): Int {
        return R.color.text_color
    }

    override fun injectComponent(component: KYCComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_general_kyc

    /**
     * The presenter is set up in this order: view, lifecycle, form type, then the optional GROUP
     * and DATA extras, and finally onReady. Group and data are only pushed when the extras are
     * present and of the right type. The result launchers are registered after the presenter
     * setup.
     */
    override fun initView() {
        presenter.apply {
            attachView(this@AGeneralKYC)
            setLifecycle(this@AGeneralKYC.lifecycle)
            setData(kycFormType)
            val group = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("GROUP", PageGroup::class.java)
            } else {
                intent.getSerializableExtra("GROUP") as? PageGroup
            }
            group?.let(this::setGroup)
            val kycData = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("DATA", KYCData::class.java)
            } else {
                intent.getSerializableExtra("DATA") as? KYCData
            }
            kycData?.let(this::setKYC)
            onReady()
            setDigitalSignature(this@AGeneralKYC)
        }
        registerForActivityResults()
    }

    /**
     * Clears the full-screen loading whenever the activity stops, for example when a picker or
     * child screen opens on top, so the overlay is not still up when the user returns.
     */
    override fun onStop() {
        super.onStop()
        hideLoading()
    }

    override fun showToolbar(): Boolean = true

    override fun titleSize(): Int = 20

    override fun setupMode(mode: ModeKYC) {
        adapter.mode = mode
    }

    override fun hideLoading() {
        hideFullLoading()
    }

    /**
     * Builds the page list for the group. OCR validity counts as false when there is no OCR
     * result. The same list goes to the adapter and the presenter, so page indexes match on both
     * sides.
     */
    override fun setupPage(kyc: KYCData, group: PageGroup, isBankAccountPageEnable: Boolean) {
        setTitle(R.string.SUBMIT_KYC_TITLE_GENERAL)
        adapter.apply {
            this.kyc = kyc
            eddData = RequestSubmitEDD()
            val pages = KYCFormUtils.getForms(
                group,
                kyc.kycOcrResult?.isOcrModeValid() ?: false,
                isBankAccountPageEnable,
                kycFormType
            )
            addItems(pages)
            presenter.setPageList(pages)
        }
        // When getForms returns no pages, an alert closes the module instead, and the max page,
        // events, pager and callbacks are never set up.
        if (adapter.itemCount == 0) {
            showInvalidKYCForm()
            return
        }
        // The page count becomes the presenter's upper bound; with 5 pages, max page is 5 and
        // valid indexes are 0 through 4.
        presenter.setMaxPage(adapter.itemCount)
        presenter.validateKYCEvent(group)
        findViewById<ViewPager2>(R.id.vp).apply {
            adapter = this@AGeneralKYC.adapter
            // Swiping is turned off, so pages only change through updatePage, which the presenter
            // calls.
            isUserInputEnabled = false
            setCurrentItem(0, false)
        }
        setupAdapterActions()
    }

    /**
     * If the refresh throws while the pager is busy, it is retried later by posting to the pager's
     * message queue. The page switch and hideLoading run in either case.
     */
    override fun updatePage(page: Int, notifyUpdate: Boolean) {
        if (notifyUpdate) {
            try {
                notifyDataUpdate()
            } catch (e: Exception) {
                findViewById<ViewPager2>(R.id.vp).post {
                    notifyDataUpdate()
                }
            }
        }
        findViewById<ViewPager2>(R.id.vp).setCurrentItem(page)
        hideLoading()
    }

    override fun showLoading() {
        showFullLoading()
    }

    /**
     * The bottom sheet's button hands control back to presenter.onPopupVerifyLimitClicked.
     */
    override fun showVerifyBCABankAccountLimit() {
        hideLoading()
        KYCBottomSheet.showBankAccountLimit(this) {
            presenter.onPopupVerifyLimitClicked()
        }
    }

    override fun onVerifyDukcapilSuccess() {
        hideLoading()
        notifyDataUpdate()
    }

    override fun onValidateBankAPIDown() {
        hideLoading()
        KYCBottomSheet.showValidateBankDown(this)
    }

    /**
     * The value is written straight to the ProgressBar, so it is read against that bar's max.
     */
    override fun showProgressPage(value: Int) {
        findViewById<ProgressBar>(R.id.pb_kyc).progress = value
    }

    /**
     * A child EDD instance ends here with RESULT_OK and no data. In the parent,
     * registerSubmitEDDResult then finds no DATA to merge and only calls presenter.toNextPage.
     */
    override fun successSubmitEDD() {
        hideLoading()
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * alertOrBack offers a retry that reloads occupation data through the presenter.
     */
    override fun failedLoadOccupationData(message: String) {
        hideLoading()
        alertOrBack(this, message, getString(R.string.TRY_AGAIN)) {
            presenter.getOccupationData()
        }
    }

    /**
     * When EDD is needed, a child instance is opened for PageGroup.ADDITIONAL with the current
     * data and form type, and this page waits for submitEDDResult. Otherwise the form moves
     * straight on to the next page.
     */
    override fun successVerifyPepAndRiskRating(needEdd: Boolean, kyc: KYCData) {
        hideLoading()
        if (needEdd) {
            submitEDDResult.launch(
                generateIntent(
                    this,
                    AGeneralKYC::class.java,
                    Bundle().apply {
                        putSerializable(
                            "GROUP",
                            PageGroup.ADDITIONAL
                        )
                        putSerializable("DATA", kyc)
                        putSerializable("KYC_FORM_TYPE", kycFormType)
                    }
                )
            )
            return
        }
        presenter.toNextPage()
    }

    /**
     * Same retry pattern as the occupation failure, here for relationship data.
     */
    override fun failedLoadRelationshipData(message: String) {
        hideLoading()
        alertOrBack(this, message, getString(R.string.TRY_AGAIN)) {
            presenter.getRelationshipData()
        }
    }

    /**
     * When a beneficial owner is required, a child instance for PageGroup.BENEFICIAL is opened.
     * Otherwise the last clicked page action is run again; if no page was clicked yet, currentPage
     * is null and nothing happens.
     */
    override fun successVerifyBeneficialOwner(required: Boolean, kyc: KYCData) {
        hideLoading()
        if (required) {
            submitBeneficialOwnerResult.launch(
                generateIntent(
                    this,
                    AGeneralKYC::class.java,
                    Bundle().apply {
                        putSerializable(
                            "GROUP",
                            PageGroup.BENEFICIAL
                        )
                        putSerializable(
                            "DATA",
                            kyc
                        )
                        putSerializable(
                            "KYC_FORM_TYPE",
                            kycFormType
                        )
                    }
                )
            )
            return
        }
        currentPage?.run {
            presenter.onActionClicked(this)
        }
    }

    /**
     * The mismatch text is placed into the invalid-data description. The pages are refreshed so
     * they reflect the failed check, and the failure event is only recorded when the presenter
     * asks for it.
     */
    override fun onVerifyDukcapilDataInvalid(mismatch: String, isRecordEvent: Boolean) {
        hideLoading()
        val formattedString = getString(
            R.string.KYC_IDENTITY_DATA_INVALID_DESC,
            mismatch
        )
        KYCBottomSheet.showDukcapilDataInvalid(this, formattedString)
        notifyDataUpdate()
        if (isRecordEvent) {
            presenter.recordEventDukcapilFailed()
        }
    }

    /**
     * Same handling as onVerifyDukcapilDataInvalid, but for beneficial-owner data: a fixed message
     * and no event.
     */
    override fun onVerifyBODukcapilDataInvalid() {
        hideLoading()
        KYCBottomSheet.showDukcapilDataInvalid(
            this,
            getString(R.string.KYC_BENEFICIAL_DUKCAPIL_IDENTITY_DATA_INVALID_DESC)
        )
        notifyDataUpdate()
    }

    override fun failedVerifyDukcapil() {
        hideLoading()
        presenter.recordEventDukcapilFailed()
    }

    /**
     * The limit sheet's action closes the whole module with RESULT_CANCELED, not just this page.
     */
    override fun onVerifyDukcapilLimit(isRecordEvent: Boolean) {
        hideLoading()
        notifyDataUpdate()
        if (isRecordEvent) {
            presenter.recordEventDukcapilFailed()
        }
        KYCBottomSheet.showDukcapilLimit(this) {
            closeModule(Activity.RESULT_CANCELED)
        }
    }

    override fun onVerifyDukcapilNotFound(isRecordEvent: Boolean) {
        hideLoading()
        notifyDataUpdate()
        if (isRecordEvent) {
            presenter.recordEventDukcapilFailed()
        }
        KYCBottomSheet.showDukcapilDataNotFound(this)
    }

    /**
     * Every refresh in this class goes through adapter.notifyDataChanged, whether the presenter or
     * a result handler asks for it.
     */
    override fun notifyDataUpdate() {
        adapter.notifyDataChanged()
    }

    /**
     * Opens a child instance for the bank-specific group. Its result is merged in
     * registerSubmitBankResult whatever the result code.
     */
    override fun toBankSpecificPage(pageGroup: PageGroup, kyc: KYCData) {
        submitBankResult.launch(
            generateIntent(
                this,
                AGeneralKYC::class.java,
                Bundle().apply {
                    putSerializable("GROUP", pageGroup)
                    putSerializable("DATA", kyc)
                    putSerializable("KYC_FORM_TYPE", kycFormType)
                }
            )
        )
    }

    /**
     * Confirming and creating a PIN share verifyPinResult, so RESULT_OK from either screen leads
     * to presenter.onPINConfirmedOrCreated.
     */
    override fun confirmPIN() {
        openActivityWithLauncher("verify_pin", verifyPinResult, BundleAuth.verifyMode)
    }

    override fun toCreatePIN() {
        openActivityWithLauncher("create_pin", verifyPinResult, BundleAuth.enableBack)
    }

    /**
     * If the child general-info instance is cancelled, registerGeneralDataResult finishes this
     * activity as well.
     */
    override fun toGeneralPage(kyc: KYCData) {
        pickGeneralInfoResult.launch(
            generateIntent(
                this,
                AGeneralKYC::class.java,
                Bundle().apply {
                    putSerializable("GROUP", PageGroup.GENERAL)
                    putSerializable("DATA", kyc)
                    putSerializable("KYC_FORM_TYPE", kycFormType)
                }
            )
        )
    }

    /**
     * The presenter is told about the success before the loading is hidden and the success screen
     * starts.
     */
    override fun successSubmitKYC() {
        presenter.onKYCSubmitSuccess()
        hideLoading()
        startActivity(ASuccessKYC::class.java, true)
    }

    override fun failedCallAPI(message: String) {
        hideLoading()
        alert(this, message)
    }

    /**
     * super is not called, so the presenter decides what back does, for example closePage or
     * confirmClosePage.
     */
    override fun onBackPressed() {
        presenter.onBackClicked()
    }

    /**
     * Returns the current data even on cancel. The parent's bank and beneficial-owner handlers
     * merge DATA for any result code, while its general-info handler treats RESULT_CANCELED as a
     * reason to finish itself.
     */
    override fun closePage(kyc: KYCData) {
        setResult(Activity.RESULT_CANCELED, Intent().putExtra("DATA", kyc))
        finish()
    }

    /**
     * The first callback leaves either the whole module or just this page, depending on
     * closeModule. The second callback reloads occupation data only when none has been loaded yet.
     */
    override fun confirmClosePage(kyc: KYCData, closeModule: Boolean) {
        KYCBottomSheet.showClosePageConfirmation(
            this,
            {
                if (closeModule) {
                    closeModule(Activity.RESULT_CANCELED)
                } else {
                    closePage(kyc)
                }
            },
            {
                if (kyc.occupationData.isNullOrEmpty()) {
                    presenter.getOccupationData()
                }
            }
        )
    }

    /**
     * Has no effect when KYCConfig marks the flow as a coin KYC. Otherwise the working-detail page
     * is removed or added, and the adapter is set on the pager again so it rebuilds its pages for
     * the changed list.
     */
    override fun updateFormList(isHideWorkingDetail: Boolean) {
        if (!KYCConfig.config.isKYCCoin) {
            adapter.apply {
                if (isHideWorkingDetail) {
                    removeItem(KYCFormUtils.workingDetailForm)
                } else {
                    addWorkingDetailItem()
                }
            }
            findViewById<ViewPager2>(R.id.vp).adapter = adapter
        }
    }

    /**
     * Connects every adapter callback to the presenter or to a picker launcher, then shows page 0
     * and refreshes the adapter.
     */
    private fun setupAdapterActions() {
        adapter.apply {
            onHideLoading = {
                hideLoading()
            }
            onKYCDataFilled = {
                presenter.onKYCDataFilled(it)
            }
            onSendEventTracker = { name, eventName, payload ->
                presenter.sendKYCEvent(name, eventName, payload)
            }
            onAdditionalInfoUpdated = {
                presenter.onAdditionalInfoUpdated(it)
            }
            // A click only counts when it comes from the page currently shown, so pages bound off
            // screen cannot trigger actions. The page is stored before the network check, so it is
            // still available to be replayed later.
            onActionClick = { position, page ->
                if (findViewById<ViewPager2>(R.id.vp).currentItem == position) {
                    currentPage = page
                    hideKeyboard()
                    if (!isNetworkConnect()) {
                        this@AGeneralKYC.noInternetBottomSheet()
                    } else {
                        presenter.onActionClicked(page)
                    }
                }
            }
            onCityPick = { _, mode ->
                onCityPick(mode)
            }
            onCameraPick = { _, mode ->
                onCameraPick(mode)
            }
            onBankPick = {
                openActivityWithLauncher("bank_picker", pickBankResult)
            }
            // Loading is shown before the video screen opens. registerVideoResult hides it on a
            // non-OK result, and on RESULT_OK the presenter is handed the file.
            onVideoPick = { _, mode ->
                askPermissions(PermissionUtils.VIDEO_PERMISSION) {
                    showLoading()
                    pickVideoResult.launch(
                        this@AGeneralKYC.openVideoPicker(
                            mode.name,
                            !presenter.showVideoResult
                        )
                    )
                }
            }
            onSignaturePick = { _, mode ->
                onSignaturePick(mode)
            }
            onBusinessSectorPick = {
               onBusinessSectorPick()
            }
            notifyDataChanged()
        }
        // Resets the pager to the first page after the callbacks are attached and refreshes once
        // more, so bound pages pick up the callbacks.
        findViewById<ViewPager2>(R.id.vp).setCurrentItem(0, false)
        adapter.notifyDataChanged()
    }

    /**
     * For BIRTH, the city picker is opened in edit mode with typing allowed and birthplace titles
     * and empty-state texts. Every other mode only turns off the "other" option. CITY_MODE is
     * matched against CityKYC codes again when the result comes back.
     */
    private fun onCityPick(mode: CityKYC) {
        if (mode == CityKYC.BIRTH) {
            openActivityWithLauncher(
                "city_picker",
                pickCityResult,
                Bundle().apply {
                    putInt("CITY_MODE", mode.code)
                    putBoolean("IS_EDIT", true)
                    putBoolean("ENABLE_TYPING", true)
                    putInt("TITLE_TOOLBAR", R.string.KYC_DUCK_IDENTITY_TITLE_BIRTH_OF_PLACE)
                    putInt(
                        "BUTTON_EMPTY",
                        R.string.KYC_DUCK_IDENTITY_ERROR_DATE_OF_BIRTH_EMPTY_BUTTON
                    )
                    putInt(
                        "MESSAGE_EMPTY",
                        R.string.KYC_DUCK_IDENTITY_ERROR_DATE_OF_BIRTH_INVALID_1
                    )
                }
            )
        } else {
            openActivityWithLauncher(
                "city_picker",
                pickCityResult,
                Bundle().apply {
                    putInt("CITY_MODE", mode.code)
                    putBoolean("ENABLE_OTHER", false)
                }
            )
        }
    }

    /**
     * SIGNATURE shows a guide sheet before opening the camera. KTP, KTP_OCR and KTA open the
     * camera directly, and any other mode does nothing.
     */
    private fun onCameraPick(mode: CameraKYC) {
        when (mode) {
            CameraKYC.SIGNATURE -> {
                KYCBottomSheet.showGuideSignature(this) {
                    launchPickCamera(
                        mode
                    )
                }
            }
            CameraKYC.KTP, CameraKYC.KTP_OCR, CameraKYC.KTA -> launchPickCamera(mode)
            else -> {}
        }
    }

    /**
     * The signature guide is only shown while no signature has been taken yet; after that the
     * signature screen opens directly.
     */
    private fun onSignaturePick(mode: SignatureKYC) {
        if (presenter.isSignatureTaken()) {
            launchPickSignature(mode)
        } else {
            KYCBottomSheet.showGuideSignature(
                this,
                R.layout.f_bottom_sheet_kyc_signature_guide_ktp
            ) {
                launchPickSignature(mode)
            }
        }
    }

    /**
     * Opens the business-sector picker in edit mode with typing allowed. The selection comes back
     * through registerBusinessSectorResult.
     */
    private fun onBusinessSectorPick() {
        pickBusinessSectorResult.launch(
            generateIntent(
                this,
                ABusinessSectorPicker::class.java,
                Bundle().apply {
                    putBoolean("IS_EDIT", true)
                    putBoolean("ENABLE_TYPING", true)
                    putInt("TITLE_TOOLBAR", R.string.BUSINESS_SECTOR_PICKER_TITLE)
                    putInt("BUTTON_EMPTY", R.string.KYC_DUCK_BUSINESS_SECTOR_ERROR_DATE_OF_BIRTH_EMPTY_BUTTON)
                    putInt("MESSAGE_EMPTY", R.string.KYC_DUCK_BUSINESS_SECTOR_ERROR_DATE_OF_BIRTH_INVALID_1)
                }
            )
        )
    }

    /**
     * Asks for the KYC permissions first and opens the camera only if that callback runs. The mode
     * name is sent as "MODE", and registerCameraResult parses the returned "MODE" back into a
     * CameraKYC.
     */
    private fun launchPickCamera(mode: CameraKYC) {
        askPermissions(kycPermissionsList) {
            pickCameraResult.launch(
                generateIntent(
                    this,
                    cameraClass,
                    Bundle().apply {
                        putString("MODE", mode.name)
                        putString("TYPE", ImagePickerType.ID_CARD.name)
                    }
                )
            )
        }
    }

    /**
     * Sends the stored original signature URI, which is null before the first signature result.
     */
    private fun launchPickSignature(mode: SignatureKYC) {
        pickSignatureResult.launch(
            generateIntent(
                this,
                "signature",
                Bundle().apply {
                    putString("MODE", mode.name)
                    putParcelable("ORIGINAL_SIGNATURE_URI", originalSignatureUri)
                }
            )
        )
    }

    /**
     * Fills every lateinit launcher. This must run before any picker or child screen is launched.
     */
    private fun registerForActivityResults() {
        registerGeneralDataResult()
        registerCameraResult()
        registerSignatureResult()
        registerVideoResult()
        registerBusinessSectorResult()
        registerCityResult()
        registerBankResult()
        registerSubmitBankResult()
        registerSubmitEDDResult()
        registerSubmitBeneficialOwnerResult()
        registerVerifyPinResult()
    }

    private fun isResultOK(result: ActivityResult): Boolean =
        result.resultCode == Activity.RESULT_OK

    /**
     * A cancelled child general-info flow also finishes this activity. Any other result merges the
     * returned KYCData when there is some.
     */
    private fun registerGeneralDataResult() {
        pickGeneralInfoResult = registerForActivityResult(this) {
            if (it.resultCode == Activity.RESULT_CANCELED) {
                finish()
                return@registerForActivityResult
            }
            it.data?.apply {
                val kycData = if (Build.VERSION.SDK_INT >= 33) {
                    getSerializableExtra("DATA", KYCData::class.java)
                } else {
                    getSerializableExtra("DATA") as? KYCData
                }
                kycData?.let { result ->
                    presenter.updateData(result)
                    adapter.notifyDataChanged()
                }
            }
        }
    }

    /**
     * The URI is read with the API-specific getParcelableExtra. The mode string is parsed so that
     * an empty string or an unknown name gives null; for example "KTP" becomes CameraKYC.KTP and
     * "" becomes null. Any exception shows a failure toast, and the adapter is refreshed for every
     * result, including cancel.
     */
    private fun registerCameraResult() {
        pickCameraResult = registerForActivityResult(this) {
            if (isResultOK(it)) {
                try {
                    val pickedUri = it.data?.let { data ->
                        if (Build.VERSION.SDK_INT >= 33) {
                            data.getParcelableExtra("URI", Uri::class.java)
                        } else {
                            data.getParcelableExtra<Parcelable>("URI") as? Uri
                        }
                    }
                    pickedUri?.let { uri ->
                        presenter.onImagePicked(
                            it.data?.getStringExtra("MODE")?.let { mode ->
                                if (mode.isEmpty()) {
                                    null
                                } else {
                                    try {
                                        CameraKYC.valueOf(mode)
                                    } catch (e: IllegalArgumentException) {
                                        null
                                    }
                                }
                            },
                            uri
                        ) {
                            notifyDataUpdate()
                        }
                    }
                } catch (e: Exception) {
                    toast(this, getString(R.string.SUBMIT_KYC_FAILED_TAKE_PICTURE))
                }
            }
            adapter.notifyDataChanged()
        }
    }

    /**
     * Loading stays up after a successful result, and this handler only hides it when an exception
     * occurs. The stored original URI is only replaced when the result carries one.
     */
    private fun registerSignatureResult() {
        pickSignatureResult = registerForActivityResult(this) {
            if (isResultOK(it)) {
                showLoading()
                try {
                    val originalUri = it.data?.let { data ->
                        if (Build.VERSION.SDK_INT >= 33) {
                            data.getParcelableExtra("ORIGINAL_SIGNATURE_URI", Uri::class.java)
                        } else {
                            data.getParcelableExtra<Parcelable>("ORIGINAL_SIGNATURE_URI") as? Uri
                        }
                    }
                    originalUri?.let { uri ->
                        originalSignatureUri = uri
                    }
                    val signatureUri = it.data?.let { data ->
                        if (Build.VERSION.SDK_INT >= 33) {
                            data.getParcelableExtra("signature_uri", Uri::class.java)
                        } else {
                            data.getParcelableExtra<Parcelable>("signature_uri") as? Uri
                        }
                    }
                    signatureUri?.let { uri ->
                        presenter.onSignatureUpdated(uri)
                    }
                } catch (e: Exception) {
                    hideLoading()
                    toast(this, getString(R.string.SUBMIT_KYC_FAILED_TAKE_SIGNATURE))
                }
            }
        }
    }

    /**
     * The "file" extra is read as a path and wrapped in a File. Non-OK results hide the loading
     * that onVideoPick showed.
     */
    private fun registerVideoResult() {
        pickVideoResult = registerForActivityResult(this) {
            if (isResultOK(it)) {
                try {
                    it.data?.getStringExtra("file")?.let { path ->
                        presenter.onVideoUpdated(File(path))
                    }
                } catch (e: Exception) {
                    toast(this, getString(R.string.SUBMIT_KYC_FAILED_TAKE_VIDEO))
                }
            } else {
                hideLoading()
            }
        }
    }

    /**
     * ID is 0 when the extra is missing and null when the result has no data at all. Either value
     * is passed on to the presenter unchanged.
     */
    private fun registerBusinessSectorResult() {
        pickBusinessSectorResult = registerForActivityResult(this) {
            if (isResultOK(it)) {
                val id = it.data?.getIntExtra("ID", 0)
                presenter.onBusinessSectorSelected(id, it.data?.getStringExtra("NAME"))
                adapter.notifyDataChanged()
            }
        }
    }

    /**
     * The CityKYC is found by matching the returned CITY_MODE code. With no data, the comparison
     * is against null and no city matches, so nothing is updated. Here ID is read as a String,
     * while the bank and business-sector handlers read it as an Int.
     */
    private fun registerCityResult() {
        pickCityResult = registerForActivityResult(this) {
            if (isResultOK(it)) {
                CityKYC.values().firstOrNull { kyc ->
                    kyc.code == it.data?.getIntExtra("CITY_MODE", -1)
                }?.let { city ->
                    val id = it.data?.getStringExtra("ID")
                    presenter.onCitySelected(city, id, it.data?.getStringExtra("NAME"))
                    adapter.notifyDataChanged()
                }
            }
        }
    }

    /**
     * As with the business sector, ID falls back to 0 and NAME and CODE may be null.
     */
    private fun registerBankResult() {
        pickBankResult = registerForActivityResult(this) {
            if (isResultOK(it)) {
                val id = it.data?.getIntExtra("ID", 0)
                presenter.onBankSelected(
                    id,
                    it.data?.getStringExtra("NAME"),
                    it.data?.getStringExtra("CODE")
                )
                adapter.notifyDataChanged()
            }
        }
    }

    /**
     * Hides loading and merges any returned KYCData whatever the result code, so data from a
     * cancelled bank child is kept too.
     */
    private fun registerSubmitBankResult() {
        submitBankResult = registerForActivityResult(this) {
            hideLoading()
            it.data?.apply {
                val kycData = if (Build.VERSION.SDK_INT >= 33) {
                    getSerializableExtra("DATA", KYCData::class.java)
                } else {
                    getSerializableExtra("DATA") as? KYCData
                }
                kycData?.let { result ->
                    presenter.updateData(result)
                    adapter.notifyDataChanged()
                }
            }
        }
    }

    /**
     * Does nothing unless the result is OK. On OK it merges any returned data and then always
     * advances, even when no data came back.
     */
    private fun registerSubmitEDDResult() {
        submitEDDResult = registerForActivityResult(this) {
            if (isResultOK(it)) {
                it.data?.apply {
                    val kycData = if (Build.VERSION.SDK_INT >= 33) {
                        getSerializableExtra("DATA", KYCData::class.java)
                    } else {
                        getSerializableExtra("DATA") as? KYCData
                    }
                    kycData?.let { result ->
                        presenter.updateData(result)
                        adapter.notifyDataChanged()
                    }
                }
                presenter.toNextPage()
            }
        }
    }

    /**
     * Merges returned data for any result code, but only replays the stored page action on
     * RESULT_OK.
     */
    private fun registerSubmitBeneficialOwnerResult() {
        submitBeneficialOwnerResult = registerForActivityResult(this) {
            it.data?.apply {
                val kycData = if (Build.VERSION.SDK_INT >= 33) {
                    getSerializableExtra("DATA", KYCData::class.java)
                } else {
                    getSerializableExtra("DATA") as? KYCData
                }
                kycData?.let { result ->
                    presenter.updateData(result)
                    adapter.notifyDataChanged()
                }
            }
            if (isResultOK(it)) {
                currentPage?.run {
                    presenter.onActionClicked(this)
                }
            }
        }
    }

    /**
     * Any result other than OK is ignored, which leaves the user on the current page.
     */
    private fun registerVerifyPinResult() {
        verifyPinResult = registerForActivityResult(this) {
            if (isResultOK(it)) {
                presenter.onPINConfirmedOrCreated()
            }
        }
    }

    /**
     * The alert's button closes the whole module with RESULT_CANCELED. This is reached when
     * setupPage gets no pages.
     */
    private fun showInvalidKYCForm() {
        alert(
            getString(R.string.KYC_SUBMIT_INVALID_FORM),
            getString(R.string.BACK)
        ) {
            closeModule(Activity.RESULT_CANCELED)
        }
    }

}
