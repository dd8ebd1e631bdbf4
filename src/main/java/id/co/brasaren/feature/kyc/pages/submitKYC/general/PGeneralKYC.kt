/*
 * Runs the presenter for a multi-page KYC form: it holds one KYCData draft, the list of pages and
 * a current index, and on each page action it either calls a backend check or moves forward. The
 * checks cover the ID photo (OCR), Dukcapil identity, phone number, PEP/risk rating, bank account
 * and beneficial owner. Their outcomes are written back into the draft and the view is told to
 * refresh. toNextPage either advances the index or, on the last page, submits EDD data, switches
 * to a bank-specific page group, or asks for a PIN; onPINConfirmedOrCreated then submits the form.
 * setData, setGroup, setPageList, setMaxPage and setKYC feed state that onReady reads, so they
 * must be called before it.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.general

import android.content.Context
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import id.co.brasaren.base.android.encodeBase64
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toBitmap
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.model.KYCBankAccountData
import id.co.brasaren.core.kyc.model.KYCData
import id.co.brasaren.core.kyc.model.request.RequestBusinessSector
import id.co.brasaren.core.kyc.model.request.RequestDukcapilInfo
import id.co.brasaren.core.kyc.model.request.RequestOCR
import id.co.brasaren.core.kyc.model.request.RequestPEP
import id.co.brasaren.core.kyc.model.request.RequestSubmitBeneficialOwner
import id.co.brasaren.core.kyc.model.request.RequestSubmitEDD
import id.co.brasaren.core.kyc.model.request.RequestVerificationBeneficialOwner
import id.co.brasaren.core.kyc.model.request.RequestVerifyBeneficialDukcapil
import id.co.brasaren.core.kyc.model.request.RequestVerifyPhoneNumber
import id.co.brasaren.core.kyc.model.response.ResponseBeneficialDukcapilResult
import id.co.brasaren.core.kyc.model.response.ResponseKYCFormType
import id.co.brasaren.core.kyc.utils.CameraKYC
import id.co.brasaren.core.kyc.utils.CityKYC
import id.co.brasaren.core.kyc.utils.DukcapilStatusKYC
import id.co.brasaren.core.kyc.utils.KYCBankResponseCode
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.core.kyc.utils.KYCProgress
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.Page
import id.co.brasaren.core.kyc.utils.PageGroup
import id.co.brasaren.core.payment.manager.BankAccountManager
import id.co.brasaren.core.payment.model.bankAccount.RequestBankAccountValidation
import id.co.brasaren.core.payment.model.bankAccount.ResponseBankAccountValidation
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.utils.KYCFormUtils
import id.co.brasaren.feature.kyc.view.kycPage.BasePageKYC
import id.co.brasaren.feature.kyc.view.kycPage.KYCBCADigitalSignature
import id.co.brasaren.feature.kyc.view.kycPage.KYCBCAForm
import id.co.brasaren.feature.kyc.view.kycPage.KYCBankAccount
import id.co.brasaren.feature.kyc.view.kycPage.KYCGeneralAdditionalInfo
import id.co.brasaren.feature.kyc.view.kycPage.KYCIdentity
import id.co.brasaren.feature.kyc.view.kycPage.KYCPermataTNC
import id.co.brasaren.feature.kyc.view.kycPage.KYCPermataVideo
import id.co.brasaren.feature.kyc.view.kycPage.KYCRiskProfile
import id.co.brasaren.feature.kyc.view.kycPage.KYCSecondaryIdentity
import java.io.File
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Presenter for the view type VGeneralKYC, reached through v. Every remote call is wrapped in
 * subscribe and runs through mapDefaultThreading and mapNetworkErrors before its success and error
 * lambdas update kyc and v.
 */
class PGeneralKYC @Inject constructor(
    private val manager: KYCManager,
    private val kycAnalyticManager: KYCAnalyticManager,
    private val configManager: ConfigManager,
    private val bankAccountManager: BankAccountManager,
    private val autPreference: AuthPreference,
    private val preference: BrasarenPreference
) : BasePresenter<VGeneralKYC>() {

    /**
     * Its id string picks the progress mapping, the analytics product label and the close
     * confirmation flag. onReady copies it into kyc only when kyc has none.
     */
    private var kycFormType: ResponseKYCFormType? = null
    /**
     * Progress values for the video page and for the signature/TNC pages. They are recomputed
     * whenever a video or signature is set, so the bar reflects the latest upload.
     */
    private var stepProgressPage2 = 0
    private var stepProgressPage7 = 0
    /**
     * Counts BCA validation calls, whether they succeed or fail. Once it passes 2 (for example
     * after the third call), verifyBankAccount shows the limit dialog instead of calling again,
     * and the fifth-step analytics event reports the limit as reached.
     */
    private var attemptVerifyBankAccount = 0
    /**
     * Only ever set to true. From then on, a BCA bank check sends the user to the PERMATA group.
     */
    private var userPickPermata = false
    /**
     * Replaced by onAdditionalInfoUpdated and sent as-is by submitEddData when the ADDITIONAL
     * group finishes.
     */
    private var eddData = RequestSubmitEDD()
    private var mode = ModeKYC.MANUAL
    /**
     * Starts from the saved config. getLatestConfig replaces it in the GENERAL group when a fresh
     * config arrives, and isBCABank needs it to be true.
     */
    private var isBCARDNEnabled = configManager.getSavedConfig().isBCARDNEnabled()

    /**
     * Stays GENERAL unless setGroup receives a non-null group.
     */
    private var pageGroup = PageGroup.GENERAL
    /**
     * Last page passed to onActionClicked. toNextPage reads it to decide on beneficial-owner
     * verification and identity analytics.
     */
    private var currentPageType: Page? = null
    /**
     * Appended by setPageList and indexed by currentPage, so its order must match the page order
     * the view shows.
     */
    internal val pageList = arrayListOf<BasePageKYC<*>>()
    /**
     * Snapshot of bank id, number and holder from the last accepted validation. isBankValid
     * compares the live kyc fields against it, so changing any of the three forces a new
     * validation.
     */
    private var bankAccount: KYCBankAccountData? = null
    /**
     * Kept from the last beneficial Dukcapil call so that submitBeneficialOwner can send its
     * status and boBrasarenId.
     */
    private var beneficialDukcapilResult: ResponseBeneficialDukcapilResult? = null

    /**
     * Evaluated once on first use. Only coin KYC consults remote config; every other flow always
     * shows the bank account page.
     */
    private val isBankAccountPageEnable: Boolean by lazy {
        if (KYCConfig.config.isKYCCoin) {
            configManager.getFireBaseRemoteConfig().getBoolean("KYC_ENABLED_BANK_ACCOUNT_PAGE")
        } else {
            true
        }
    }

    /**
     * Set either by setKYC or by onReady. Reading it before either of them throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var kyc: KYCData
    /**
     * Zero-based index into pageList. It is moved only by toNextPage and onBackClicked.
     */
    internal var currentPage = 0
    /**
     * Page count from setMaxPage. It stays 0 if never set, which makes isLastPage true on every
     * page.
     */
    private var maxPage = 0
    /**
     * Both flags are computed once, on first access, and then reused.
     */
    internal val showVideoResult: Boolean by lazy { ShowVideoResultCheck() }
    internal val isEnableStockOCR: Boolean by lazy { IsEnableStockOcrCheck() }

    /**
     * Restores the draft from AuthPreference only when setKYC has not already supplied one, then
     * sets up the view, progress and group-specific data loading.
     */
    override fun onReady() {
        if (!::kyc.isInitialized) {
            // A missing or unparsable stored draft falls back to an empty KYCData.
            kyc = GsonUtils.fromJson<KYCData>(autPreference.userKYCData) ?: KYCData()
            kyc.showVideoResult = showVideoResult
            kyc.phoneNumber = autPreference.phone
            kyc.showPhoneNumber = autPreference.phone.isEmpty()

            // Takes the ID photo handed over through KYCConfig and clears it there, so the file is
            // used only once.
            KYCConfig.kycIdentityPhotoFile?.run {
                kyc.fileKTP = this
                KYCConfig.kycIdentityPhotoFile = null
            }
        }

        // Keeps any form type already stored in the draft and fills it only when it is absent.
        if (kyc.kycFormType == null)
            kyc.kycFormType = kycFormType

        v.setupMode(mode)
        v.setupPage(kyc, pageGroup, isBankAccountPageEnable)
        // Must run after kyc is available, because setStepProgressPage7 reads kyc.signature.
        setStepProgressPage2()
        setStepProgressPage7()

        loadData()
        runProgressBar()
    }

    /**
     * For example, with maxPage 5, currentPage 4 gives 4 + 1 >= 5, so it is the last page.
     */
    private fun isLastPage() = currentPage + 1 >= maxPage

    /**
     * Only the listed form type ids have a mapping. A null or unknown id gives 0, which leaves the
     * bar empty.
     */
    private fun getProgressValue(step: Int): Int {
        return when (kycFormType?.id.orEmpty()) {
            "COIN_AND_STOCK",
            "COIN",
            "STOCK" -> getGeneralProgressValue()
            "COIN_THEN_STOCK" -> getCoinThenStockProgressValue(step)
            else -> 0
        }
    }

    /**
     * Picks the step from the type of page at currentPage. Any exception, such as an index past
     * the end of pageList, is reported to analytics and yields 0.
     */
    private fun getGeneralProgressValue(): Int {
        return try {
            when (pageList[currentPage]) {
                is KYCIdentity -> KYCProgress.STEP_PAGE_1
                is KYCSecondaryIdentity -> KYCProgress.STEP_PAGE_1A
                is KYCPermataVideo -> stepProgressPage2
                is KYCGeneralAdditionalInfo -> KYCProgress.STEP_PAGE_3
                is KYCRiskProfile -> KYCProgress.STEP_PAGE_4
                is KYCBCAForm -> KYCProgress.STEP_PAGE_5
                is KYCBankAccount -> KYCProgress.STEP_PAGE_6
                is KYCBCADigitalSignature -> stepProgressPage7
                is KYCPermataTNC -> stepProgressPage7
                else -> 0
            }
        } catch (e: Exception) {
            kycAnalyticManager.sendKYCException(e)
            0
        }
    }

    /**
     * Step numbers come from currentPage + 1 (1 to 3) or the fixed 7 used by the BCA and PERMATA
     * groups; any other step gives 0.
     */
    private fun getCoinThenStockProgressValue(step: Int): Int {
        return when (step) {
            1 -> KYCProgress.STEP_PAGE_3
            2 -> KYCProgress.STEP_PAGE_4
            3 -> KYCProgress.STEP_PAGE_5
            7 -> stepProgressPage7
            else -> 0
        }
    }

    private fun setStepProgressPage2() {
        stepProgressPage2 = KYCProgress.STEP_PAGE_2_START_VIDEO
    }

    /**
     * Base TNC step, plus 2 once a signature exists. For example, signing moves the bar from
     * STEP_PAGE_7_TNC to STEP_PAGE_7_TNC + 2.
     */
    private fun setStepProgressPage7() {
        stepProgressPage7 = KYCProgress.STEP_PAGE_7_TNC
        if (kyc.signature != null) stepProgressPage7 += 2
    }

    /**
     * Chooses the progress value by page group. In ADDITIONAL, currentPage 2 becomes step 3, which
     * maps to STEP_PAGE_4C. BCA and PERMATA recompute the signature step first, so a signature
     * added or cleared is reflected.
     */
    private fun runProgressBar() {
        when (pageGroup) {
            PageGroup.OCR -> v.showProgressPage(KYCProgress.STEP_PAGE_1_PHOTO)
            PageGroup.ADDITIONAL -> v.showProgressPage(getAdditionalProgressValue(currentPage + 1))
            PageGroup.BCA,
            PageGroup.PERMATA -> {
                setStepProgressPage7()
                v.showProgressPage(getProgressValue(7))
            }
            PageGroup.BENEFICIAL -> v.showProgressPage(KYCProgress.STEP_PAGE_6A)
            else -> v.showProgressPage(getProgressValue(currentPage + 1))
        }
    }

    /**
     * Only the BENEFICIAL and GENERAL groups fetch data when the screen opens.
     */
    private fun loadData() {
        when (pageGroup) {
            PageGroup.BENEFICIAL -> getRelationshipData()
            PageGroup.GENERAL -> {
                getLatestConfig()
                getOccupationData()
                validateOCRResult()
            }
            else -> {
                // DO NOTHING
            }
        }
    }

    /**
     * A failed config request is ignored, and isBCARDNEnabled keeps its saved-config value.
     */
    private fun getLatestConfig() {
        subscribe {
            configManager.getConfig(true)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    if (it != null) {
                        isBCARDNEnabled = it.isBCARDNEnabled()
                    }
                }) {

                }
        }
    }

    /**
     * Only progress values 1 to 5 send an event. Outside GENERAL and ADDITIONAL, nextProgress is
     * currentPage + 4, so the first two bank-group pages send the fourth and fifth events.
     */
    private fun recordMixpanelEvent(nextProgress: Int) {
        when (nextProgress) {
            1 -> kycAnalyticManager.sendKYCFirstSubmitEvent(true)
            2 -> kycAnalyticManager.sendKYCSecondSubmitEvent(getProduct())
            3 -> kycAnalyticManager.sendKYCThirdSubmitEvent()
            4 -> kycAnalyticManager.sendKYCFourthSubmitEvent(kyc.nonWorker ?: false)
            5 -> kycAnalyticManager.sendKYCFifthSubmitEvent(
                    kyc.bankName.orEmpty(),
                    attemptVerifyBankAccount > 2
            )
        }
    }

    /**
     * Requires a KTP number and sends the identity fields for checking. dukcapilChecked is set on
     * every outcome, so tapping IDENTITY again skips this call until onBackClicked clears the flag
     * in the GENERAL group.
     */
    private fun checkDukcapil() {
        kyc.let {
            if (it.ktpNumber.isNullOrEmpty()) {
                v.onAlert(v.currentContext?.getString(R.string.KYC_IDENTITY_DATA_EMPTY).orEmpty())
                return
            }

            v.showLoading()

            val requestDukcapil = RequestDukcapilInfo().also { request ->
                request.nik = it.ktpNumber
                request.name = it.name
                request.placeBirth = it.placeOfBirth
                request.dateOfBirth = it.dateOfBirth
                request.motherName = it.motherName
            }

            subscribe {
                manager.verifyDukcapil(requestDukcapil)
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({ response ->
                        it.dukcapilChecked = true

                        // A null errCode goes straight to CheckDukcapilResultAction. Known error
                        // codes are handled inside validateDukcapilResult.
                        validateDukcapilResult(response.errCode) {
                            CheckDukcapilResultAction(response, this)()
                        }
                    }, { _ ->
                        it.dukcapilChecked = true
                        // A failed call is treated as the service being down and the user still
                        // moves on.
                        onDukcapilDown()
                        toNextPage()
                    })
            }
        }
    }

    /**
     * A self beneficial owner skips the network and counts as valid. For others, the returned
     * status string is mapped onto beneficialDukcapilStatus.
     */
    private fun checkBeneficialDukcapil(page: Page) {
        kyc.let {
            // This path also leads on to submitBeneficialOwner, through onBeneficialDukcapilValid.
            if (it.isSelfBeneficialDukcapil) {
                it.isBeneficialDukcapilChecked = true
                onBeneficialDukcapilValid(page)
                return
            }

            if (it.beneficialKTPNumber.isNullOrEmpty()) {
                v.onAlert(v.currentContext?.getString(R.string.KYC_IDENTITY_DATA_EMPTY).orEmpty())
                return
            }

            v.showLoading()

            val requestDukcapil = RequestVerifyBeneficialDukcapil(
                it.beneficialKTPNumber,
                it.beneficialName
            )

            subscribe {
                manager.verifyBeneficialDukcapil(requestDukcapil)
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({ response ->
                        beneficialDukcapilResult = response
                        // Set before the status switch. Whatever the status is, the next action
                        // tap on this page goes to submitBeneficialOwner.
                        it.isBeneficialDukcapilChecked = true

                        when (response.dukcapilStatus.orEmpty()) {
                            BENEFICIAL_DUKCAPIL_STATUS_ERROR -> {
                                it.beneficialDukcapilStatus = DukcapilStatusKYC.DUKCAPIL_DOWN
                                // Calling onActionClicked again now finds the checked flag set, so
                                // the owner is submitted straight away with the DUKCAPIL_DOWN
                                // status.
                                onActionClicked(page)
                            }
                            BENEFICIAL_DUKCAPIL_STATUS_INVALID -> {
                                it.beneficialDukcapilStatus = DukcapilStatusKYC.INVALID
                                v.onVerifyBODukcapilDataInvalid()
                            }
                            BENEFICIAL_DUKCAPIL_STATUS_LIMIT_EXCEED -> {
                                it.beneficialDukcapilStatus = DukcapilStatusKYC.LIMIT_EXCEED
                                v.onVerifyDukcapilLimit(isRecordEvent = false)
                            }
                            BENEFICIAL_DUKCAPIL_STATUS_NOT_FOUND -> {
                                it.beneficialDukcapilStatus = DukcapilStatusKYC.NOT_FOUND
                                v.onVerifyBODukcapilDataInvalid()
                            }
                            else -> onBeneficialDukcapilValid(page)
                        }
                    }, { _ ->
                        it.isBeneficialDukcapilChecked = true
                        it.beneficialDukcapilStatus = DukcapilStatusKYC.DUKCAPIL_DOWN
                        // A network failure is handled like an ERROR status: it is marked as down
                        // and the submission goes ahead.
                        onActionClicked(page)
                    })
            }
        }
    }

    /**
     * Because the checked flag is already true, the onActionClicked call here goes to
     * submitBeneficialOwner.
     */
    private fun onBeneficialDukcapilValid(page: Page) {
        kyc.beneficialDukcapilStatus = DukcapilStatusKYC.VALID
        v.onVerifyDukcapilSuccess()
        onActionClicked(page)
    }

    /**
     * The guards run in order: empty fields, then an API-down holder requirement, then an already
     * confirmed account, then an unchanged validated account, then the BCA redirect or limit. Only
     * after all of these does it call the validation API.
     */
    private fun verifyBankAccount() {
        kyc.let {
            if (it.accountNumber.isNullOrEmpty() && it.accountHolder.isNullOrEmpty()) {
                v.onAlert(v.currentContext?.getString(R.string.KYC_SUBMIT_EMPTY_ACCOUNT_NUMBER_AND_HOLDER).orEmpty())
                return
            }

            if (it.accountNumber.isNullOrEmpty()) {
                v.onAlert(v.currentContext?.getString(R.string.KYC_SUBMIT_EMPTY_ACCOUNT_NUMBER).orEmpty())
                return
            }

            if (it.isValidateBankAPIDown && it.accountHolder.isNullOrEmpty()) {
                v.onAlert(v.currentContext?.getString(R.string.KYC_SUBMIT_EMPTY_ACCOUNT_HOLDER).orEmpty())
                return
            }

            // Confirmed and unchanged since validation, so no new call is needed.
            if (isBankConfirmed()) {
                toNextPage()
                return
            }

            // Unchanged since the last validation but not yet confirmed, so the confirmation sheet
            // is shown again without calling the API.
            if (isBankValid()) {
                showBankAccountConfirmation()
                return
            }

            if (isBCABank()) {
                if (userPickPermata) {
                    v.toBankSpecificPage(pageGroup = PageGroup.PERMATA, kyc = kyc)
                    return
                }

                if (attemptVerifyBankAccount > 2) {
                    v.showVerifyBCABankAccountLimit()
                    return
                }
            } else {
                // Non-BCA banks reset the verification state before every validation call.
                it.resetBankVerificationState()
            }

            v.showLoading()

            subscribe {
                bankAccountManager.validateBankAccount(getAccountBankValidationRequest())
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({ response ->
                            kycAnalyticManager.sendKYCWithdrawBankStart(kyc.bankCode ?: "")
                            v.hideLoading()
                            // Only BCA attempts count toward the limit checked above, and a failed
                            // call counts too.
                            if (isBCABank()) attemptVerifyBankAccount++
                            onValidationBankSuccess(response.result?.accountName)
                        }, { throwable ->
                            if (isBCABank()) attemptVerifyBankAccount++
                            kycAnalyticManager.sendKYCWithdrawBankStart(it.bankCode ?: "", throwable)
                            v.hideLoading()
                            handleValidateBankError(throwable)
                        })
            }
        }
    }

    /**
     * True only if the account still matches the validated snapshot and the user has confirmed it.
     */
    private fun isBankConfirmed(): Boolean {
        kyc.let {
            return isBankValid() && it.isBankAccountConfirmed
        }
    }

    /**
     * Before any accepted validation, bankAccount is null, so every field is compared with null.
     */
    private fun isBankValid(): Boolean {
        kyc.run {
            return bankAccount?.accountNumber == accountNumber &&
                    bankAccount?.bankId == bankId &&
                    bankAccount?.accountName == accountHolder
        }
    }

    /**
     * The view shows the confirmation bottom sheet when it sees this flag after notifyDataUpdate.
     */
    private fun showBankAccountConfirmation() {
        kyc.showBottomSheetConfirmation = true
        v.notifyDataUpdate()
    }

    /**
     * Compares the bank code with a fixed code. With the remote flag off, every bank takes the
     * non-BCA path.
     */
    private fun isBCABank(): Boolean {
        return kyc.bankCode.toString() == "CENAIDJA" && isBCARDNEnabled
    }

    private fun processPin() {
        if (kyc.coinOpening == true) {
            kycAnalyticManager.sendKYCCoinSubmitEvent(getProduct())
        }
        v.confirmPIN()
    }

    /**
     * Maps the form type id to an analytics product label. A null or unlisted id gets the label
     * with all three products.
     */
    private fun getProduct(): String {
        return when (kycFormType?.id.orEmpty()) {
            "COIN",
            "STOCK_THEN_COIN",
            "STOCK_THEN_COIN_VIDEO" -> "product(3)"
            "STOCK",
            "COIN_THEN_STOCK" -> "product(1,2)"
            else -> "product(1,2,3)"
        }
    }

    /**
     * Every group other than BCA is reported as a PERMATA submission.
     */
    private fun recordKYCSubmitEvent(isSuccess: Boolean, errorMessage: String? = null) {
        if (pageGroup == PageGroup.BCA) {
            kycAnalyticManager.sendKYCSixthBCASubmitEvent(isSuccess, errorMessage)
        } else {
            kycAnalyticManager.sendKYCSixthPermataSubmitEvent(isSuccess, errorMessage)
        }
    }

    /**
     * A non-empty name from the bank replaces the holder after trimming, so " ABC " becomes "ABC".
     * Taking the snapshot then makes isBankValid true for the next tap.
     */
    private fun onValidationBankSuccess(bankAccountHolder: String?) {
        if (!bankAccountHolder.isNullOrEmpty()) {
            kyc.accountHolder = bankAccountHolder.trim()
        }
        setBankAccount()
        showBankAccountConfirmation()
    }

    /**
     * The request carries the identity name from kyc, not the account holder the user typed.
     */
    private fun getAccountBankValidationRequest(): RequestBankAccountValidation {
        kyc.let {
            return RequestBankAccountValidation(
                    brasarenId = autPreference.userId,
                    bankSwiftCode = it.bankCode.orEmpty(),
                    accountName = it.name.orEmpty(),
                    accountNumber = it.accountNumber.orEmpty()
            )
        }
    }

    /**
     * Null kyc fields are stored as 0 or "", which affects the later equality checks in
     * isBankValid.
     */
    private fun setBankAccount() {
        bankAccount = KYCBankAccountData(
                bankId = kyc.bankId.orZero(),
                accountNumber = kyc.accountNumber.orEmpty(),
                accountName = kyc.accountHolder.orEmpty()
        )
    }

    /**
     * An HTTP error is decided by its body and status code. UnknownHostException is a subclass of
     * IOException, so every I/O failure gets the network error message, and any other throwable is
     * treated as the API being down.
     */
    private fun handleValidateBankError(throwable: Throwable) {
        if (throwable is HttpException) {
            handleValidateBankResponse(
                    httpCode = throwable.code(),
                    responseBody = throwable.response()?.errorBody()
            )
        } else {
            if (throwable is UnknownHostException || throwable is IOException) {
                v.onNetworkError(
                        message = throwable.message
                                ?: v.currentContext?.getString(R.string.ERROR_COMMON).orEmpty()
                )
            } else {
                handleApiDown()
            }
        }
    }

    private fun handleValidateBankResponse(httpCode: Int, responseBody: ResponseBody?) {
        // The error body can be read only once here. When it cannot be parsed, or carries no
        // errCode, the HTTP status decides the outcome.
        val response: BaseResponse<ResponseBankAccountValidation>? = GsonUtils.fromJson(responseBody?.string())
        val errCode = response?.errCode

        if (response == null || errCode == null) {
            handleHttpException(httpCode)
            return
        }

        // Some codes show an inline message, one is kept and treated as a success using the
        // returned name, two mark the API as down, and unknown codes fall back to the HTTP status.
        when (errCode) {
            "EC0007001",
            "EC0007003",
            "EC0007005" -> {
                handleValidateBankAccountError(errorMessage = response.errMessage)
            }
            "EC0007002" -> {
                kyc.kycBankValidationErrorCode = response.errCode
                onValidationBankSuccess(
                        bankAccountHolder = response.result?.accountName
                )
            }
            "EC0007006",
            "EC0100001" -> {
                handleApiDown()
            }
            else -> {
                handleHttpException(httpCode)
            }
        }
    }

    /**
     * A 404 shows a fixed inline message. Every other status, including 400, marks the API as
     * down.
     */
    private fun handleHttpException(httpCode: Int) {
        when (httpCode) {
            KYCBankResponseCode.HTTP_404 -> {
                handleValidateBankAccountError(
                        errorMessage = "Ada yang salah, cobalah beberapa saat lagi."
                )
            }
            KYCBankResponseCode.HTTP_400 -> {
                handleApiDown()
            }
            else -> {
                handleApiDown()
            }
        }
    }

    /**
     * Clears the holder so the user must type it. verifyBankAccount then demands a holder, and
     * validateBankAccount skips straight to confirmation.
     */
    private fun handleApiDown() {
        kyc.let {
            it.isValidateBankAPIDown = true
            it.accountHolder = ""
            v.notifyDataUpdate()
            v.onValidateBankAPIDown()
        }
    }

    /**
     * The view shows this message inline after notifyDataUpdate.
     */
    private fun handleValidateBankAccountError(errorMessage: String?) {
        kyc.validateBankErrorMessage = errorMessage
        v.notifyDataUpdate()
    }

    /**
     * Both outcomes report success to the view, so an EDD submission failure never blocks the
     * flow.
     */
    private fun submitEddData() {
        v.showLoading()

        subscribe {
            manager.submitEDD(eddData)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successSubmitEDD()
                }, {
                    v.successSubmitEDD()
                })
        }
    }

    /**
     * Sends identity, job and income fields, with the KTA image base64-encoded when present. On
     * failure the view is told no EDD is needed.
     */
    private fun verifyPepAndRiskRating() {
        v.showLoading()

        kyc.run {
            val request = RequestPEP(
                idNumber = ktpNumber,
                occupation = occupation,
                position = jobPosition,
                economySector = officeField,
                salary = monthIncome,
                ktaFile = fileKTA?.encodeBase64().orEmpty(),
                zipCode = zipCode
            )

            subscribe {
                manager.verifyPepAndRiskRating(request)
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({ response ->
                        response.needEdd?.run {
                            v.successVerifyPepAndRiskRating(this, kyc)
                        }
                    }, {
                        v.successVerifyPepAndRiskRating(false, kyc)
                    })
            }
        }
    }

    /**
     * Null occupation or source of income is sent as -1. isBeneficialVerified is set on both
     * outcomes, so toNextPage on BANK_ACCOUNT runs this only once.
     */
    private fun verifyBeneficialOwner() {
        v.showLoading()

        kyc.run {
            val request = RequestVerificationBeneficialOwner(
                    name = name.orEmpty(),
                    occupation = occupation ?: -1,
                    sourceIncome = sourceIncome ?: -1,
                    bankAccountName = accountHolder.orEmpty()
            )

            subscribe {
                manager.verifyBeneficialOwner(request)
                        .mapDefaultThreading()
                        .mapNetworkErrors()
                        .subscribe({ response ->
                            isBeneficialVerified = true
                            kycAnalyticManager.sendKYCWithdrawBankConfirm(kyc.bankCode ?: "")

                            val isNeedBO = response.requiredBeneficialOwner == true

                            v.successVerifyBeneficialOwner(isNeedBO, kyc)
                        }, {
                            isBeneficialVerified = true
                            kycAnalyticManager.sendKYCWithdrawBankConfirm(kyc.bankCode ?: "", it)
                            // A failed call is treated as no beneficial owner being required.
                            v.successVerifyBeneficialOwner(required = false, kyc = kyc)
                        })
            }
        }
    }

    /**
     * Sends the owner details together with the status and id from the last beneficial Dukcapil
     * call. Only a success moves on to the next page.
     */
    private fun submitBeneficialOwner() {
        v.showLoading()

        kyc.run {
            val requestSubmitBeneficialOwner = RequestSubmitBeneficialOwner(
                relationship = selectedBeneficialStatus.orEmpty(),
                name = beneficialName,
                nik = beneficialKTPNumber,
                occupation = beneficialOccupation,
                incomePerYear = beneficialIncome,
                dukcapilStatus = beneficialDukcapilResult?.dukcapilStatus,
                boBrasarenId = beneficialDukcapilResult?.boBrasarenId
            )

            subscribe {
                manager.submitBeneficialOwner(requestSubmitBeneficialOwner)
                        .mapDefaultThreading()
                        .mapNetworkErrors()
                        .subscribe({
                            kycAnalyticManager.sendKYCBOContinueEvent()

                            v.hideLoading()
                            toNextPage()
                        }, {
                            kycAnalyticManager.sendKYCBOContinueEvent(it)

                            v.failedCallAPI(it.localizedMessage.orEmpty())
                        })
            }
        }
    }

    /**
     * If the API is down and the account is unconfirmed, it asks for confirmation of the typed
     * holder. A confirmed account moves on, and anything else goes through full verification.
     */
    private fun validateBankAccount() {
        if (kyc.isValidateBankAPIDown && !kyc.isBankAccountConfirmed) {
            showBankAccountConfirmation()
            return
        }

        if (kyc.isBankAccountConfirmed) {
            toNextPage()
        } else {
            verifyBankAccount()
        }
    }

    /**
     * Returns without calling onSuccess when there is no context or the URI gives no bitmap.
     */
    private fun toBase64(uri: Uri, onSuccess: (String) -> Unit) {
        uri.toBitmap(v.currentContext ?: return)?.let { bitmap ->
            subscribe(ToBase64Action(bitmap, onSuccess))
        }
    }

    /**
     * If the OCR result is already invalid and no retry is offered, the user moves on without a
     * new call. Otherwise the KTP photo is sent, and only an active, verified result counts as a
     * pass.
     */
    private fun verifyOCR() {
        kyc.let {
            if (it.kycOcrInvalid && !it.kycShouldRetryOcr) {
                toGeneralPage()
                return
            }

            v.showLoading()

            subscribe {
                val request = RequestOCR(
                    idFile = it.fileKTP?.encodeBase64().orEmpty(),
                    product = kycFormType?.id.orEmpty()
                )

                manager.verifyOCR(request)
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({ baseResponse ->
                        it.kycOcrError = null
                        it.kycOcrResult = baseResponse.result
                        it.kycOcrErrorCode = baseResponse.errCode

                        val ocrData = baseResponse.result
                        if (ocrData != null && ocrData.isOcrActive == true && ocrData.isOCRStatusVerified()) {
                            toGeneralPage()
                        } else {
                            onOcrInvalid()
                        }
                    }, { throwable ->
                        it.kycOcrError = throwable
                        it.kycOcrResult = null
                        it.kycOcrErrorCode = null
                        onOcrInvalid()
                    })
            }
        }
    }

    /**
     * Decides whether a retake is offered. With photo review enabled and no retry, the user moves
     * on anyway; otherwise the draft is marked invalid, and verifyOCR then skips the network on
     * the next tap when no retry is offered.
     */
    private fun onOcrInvalid() {
        kyc.run {
            // A retry is offered unless there is no error code or it is one that cannot be fixed by retaking the photo
            kycShouldRetryOcr = kycOcrErrorCode != null &&
                    kycOcrErrorCode != "EC0009009" &&
                    kycOcrErrorCode != "EC0010003" &&
                    kycOcrErrorCode != "EC0010007"
            // For example, a network failure leaves kycOcrErrorCode null, so no retry is offered
            // and no dialog is shown.
            kycShowRetryOcrDialog = kycShouldRetryOcr

            val isReviewPhoto = KYCFormUtils.enableReviewPhoto
                    && !kycShouldRetryOcr
            if (isReviewPhoto) {
                toGeneralPage()
                return
            }

            kycOcrInvalid = true
        }
        v.hideLoading()
        v.notifyDataUpdate()
    }

    private fun toGeneralPage() {
        kycAnalyticManager.sendKYCKtpPhotoConfirmEvent(kyc.kycOcrError)
        v.hideLoading()
        v.toGeneralPage(kyc)
    }

    /**
     * Runs only when a stored OCR result is active and verified. dukcapilChecked is set so the
     * IDENTITY page does not call checkDukcapil again.
     */
    private fun validateOCRResult() {
        kyc.run {
            if (this.kycOcrResult == null
                    || this.kycOcrResult?.isOcrActive != true
                    || !this.kycOcrResult!!.isOCRStatusVerified()
            ) {
                return
            }

            this.dukcapilChecked = true
            // A missing code becomes "", which matches no case in validateDukcapilResult and so
            // runs ValidateOcrResultAction.
            val errorCode = this.kycOcrErrorCode.orEmpty()
            validateDukcapilResult(errorCode) {
                ValidateOcrResultAction(this.kycOcrResult!!, this@PGeneralKYC)()
            }
        }
    }

    /**
     * Three known codes set the Dukcapil status and show the matching dialog. Any other code, or
     * null, runs onNotErrorAction.
     */
    private fun validateDukcapilResult(errorCode: String?, onNotErrorAction: () -> Unit) {
        if (errorCode == null) {
            onNotErrorAction()
            return
        }

        when (errorCode) {
            "EC0009007" -> {
                kyc.dukcapilStatus = DukcapilStatusKYC.NOT_FOUND
                v.onVerifyDukcapilNotFound(isRecordEvent = true)
            }
            "EC0009008" -> {
                kyc.dukcapilStatus = DukcapilStatusKYC.LIMIT_EXCEED
                v.onVerifyDukcapilLimit(isRecordEvent = true)
            }
            "EC0009009" -> {
                onDukcapilDown()
                v.notifyDataUpdate()
            }
            else -> onNotErrorAction()
        }
    }

    /**
     * Marks the draft as Dukcapil-down and lets the view show the failure.
     */
    private fun onDukcapilDown() {
        kyc.dukcapilStatus = DukcapilStatusKYC.DUKCAPIL_DOWN
        v.failedVerifyDukcapil()
    }

    /**
     * For eventEnum 0, the param "true" means the TNC loaded and any other value means it failed.
     * Each of these is sent once until onBackClicked clears the flags. Any other eventEnum sends
     * the confirm event on every call.
     */
    private fun sendTNCTrackerEvent(eventEnum: Int, eventParam: String?) {
        if (eventEnum == 0) {
            if (eventParam == "true") {
                if (kyc.isSuccessLoadTNC) return
                kyc.isSuccessLoadTNC = true
                kycAnalyticManager.sendKYCTncStartEvent()
            } else {
                if (kyc.isFailLoadTNC) return
                kyc.isFailLoadTNC = true
                kycAnalyticManager.sendKYCTncStartEvent(Throwable(eventParam))
            }
        } else {
            kycAnalyticManager.sendKYCTncConfirmEvent()
        }
    }

    /**
     * The second argument is false only for the COIN and STOCK ids; a null form type gives true.
     */
    private fun validateCloseModule() {
        val isCoinFlow = kycFormType?.id == "COIN"
                || kycFormType?.id == "STOCK"
        v.confirmClosePage(kyc, !isCoinFlow)
    }

    /**
     * On a response, the returned message replaces phoneNumberError and the user advances only
     * when isValid is true. A failed call sets a fixed error message.
     */
    private fun verifyPhoneNumber() {
        v.showLoading()

        subscribe {
            val request = RequestVerifyPhoneNumber(kyc.phoneNumber.toString())
            manager.verifyPhoneNumber(request)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ response ->
                    v.hideLoading()
                    kyc.phoneNumberError = response.message

                    if (response.isValid == true) toNextPage() else v.notifyDataUpdate()
                }) {
                    v.hideLoading()
                    kyc.phoneNumberError = "Ada yang salah, cobalah beberapa saat lagi."
                    v.notifyDataUpdate()
                }
        }
    }

    fun isSignatureTaken(): Boolean {
        return kyc.uriSignature != null
    }

    /**
     * Read by onReady and by the progress and product mappings, so it must be set before onReady.
     */
    fun setData(kycFormType: ResponseKYCFormType?) {
        this.kycFormType = kycFormType
    }

    /**
     * A null group is ignored, and the current group is kept.
     */
    fun setGroup(pageGroup: PageGroup?) {
        if (pageGroup != null) {
            this.pageGroup = pageGroup
        }
    }

    /**
     * Adds to the existing entries without clearing them.
     */
    fun setPageList(data: List<BasePageKYC<*>>) {
        pageList.addAll(data)
    }

    /**
     * Must match the number of pages in pageList for isLastPage to end the group at the right
     * page.
     */
    fun setMaxPage(maxPage: Int) {
        this.maxPage = maxPage
    }

    /**
     * A null draft is ignored. Setting a draft before onReady stops onReady from restoring the
     * stored one.
     */
    fun setKYC(kyc: KYCData?) {
        if (kyc != null) {
            this.kyc = kyc
        }
    }

    /**
     * Saves a copy merged from kyc and passed through removeCredentialData, so the presenter's own
     * draft is not altered.
     */
    fun onKYCDataFilled(kyc: KYCData) {
        with(KYCData()) {
            merge(kyc)
            removeCredentialData()
            autPreference.userKYCData = GsonUtils.toJson(this)
        }
    }

    fun onAdditionalInfoUpdated(requestSubmitEDD: RequestSubmitEDD) {
        this.eddData = requestSubmitEDD
    }

    /**
     * Drops the stored draft and the cached home dashboard data once the form is accepted.
     */
    fun onKYCSubmitSuccess() {
        autPreference.userKYCData = ""
        preference.deleteData("KEY_HOME_DASHBOARD")
    }

    /**
     * Loads the relationship options for the beneficial-owner page. A failure leaves
     * relationshipData unchanged.
     */
    fun getRelationshipData() {
        v.showLoading()

        subscribe {
            manager.getRelationshipData()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    kyc.relationshipData = it

                    kycAnalyticManager.sendKYCBOStartEvent()

                    v.hideLoading()
                    v.notifyDataUpdate()
                }, {
                    kycAnalyticManager.sendKYCBOStartEvent(it)
                    v.failedLoadRelationshipData(message = it.localizedMessage ?: "")
                })
        }
    }

    /**
     * Records the page before routing, because toNextPage reads currentPageType to decide what
     * runs next.
     */
    fun onActionClicked(page: Page) {
        currentPageType = page
        when (page) {
            Page.IDENTITY_PHOTO -> when {
                KYCConfig.config.isKYCCoin -> verifyOCR()
                isEnableStockOCR -> verifyOCR()
                else -> toGeneralPage()
            }
            // Once the check has been done, for example after an accepted OCR result, the user
            // moves straight on.
            Page.IDENTITY -> if (kyc.dukcapilChecked) toNextPage() else checkDukcapil()
            Page.SECONDARY_IDENTITY -> if (kyc.showPhoneNumber == true) verifyPhoneNumber() else toNextPage()
            Page.ADDITIONAL_INFO -> toNextPage()
            // The PEP and risk-rating call runs only when working details are hidden; otherwise
            // the user simply advances.
            Page.RISK_PROFILE -> if (kyc.isHideWorkingDetail) verifyPepAndRiskRating() else toNextPage()
            Page.BCA_FORM -> verifyPepAndRiskRating()
            Page.BANK_ACCOUNT -> validateBankAccount()
            Page.BENEFICIAL_OWNER -> {
                if (kyc.isBeneficialDukcapilChecked) {
                    submitBeneficialOwner()
                } else {
                    checkBeneficialDukcapil(page)
                }
            }
            else -> toNextPage()
        }
    }

    /**
     * Resets the flags owned by the current group, then either closes the page at index 0 or steps
     * back one page and refreshes the bar.
     */
    fun onBackClicked() {
        when (pageGroup) {
            PageGroup.OCR -> {
                if (currentPage == 0) {
                    v.closePage(kyc)
                    return
                }
            }
            PageGroup.GENERAL -> {
                // Cleared so that passing the identity page again repeats the Dukcapil check.
                kyc.dukcapilChecked = false

                if (currentPage == 0) {
                    validateCloseModule()
                    return
                }
            }
            // Going back from a bank-specific or beneficial group forces beneficial checks, the
            // signature and TNC analytics to be redone.
            PageGroup.BENEFICIAL, PageGroup.BCA, PageGroup.PERMATA -> {
                kyc.isBeneficialVerified = false
                kyc.isBeneficialDukcapilChecked = false
                kyc.beneficialDukcapilStatus = null
                kyc.uriSignature = null
                kyc.signature = null
                kyc.isSuccessLoadTNC = false
                kyc.isFailLoadTNC = false
            }
            else -> {
                // DO NOTHING
            }
        }

        if (currentPage == 0) {
            v.closePage(kyc)
            return
        }

        --currentPage
        runProgressBar()
        v.updatePage(currentPage, pageGroup != PageGroup.ADDITIONAL)
    }

    /**
     * Runs beneficial-owner verification once after the bank account page, sends identity
     * analytics, and then either ends the group or moves to the next page.
     */
    fun toNextPage() {
        if (currentPageType == Page.BANK_ACCOUNT) {
            if (!kyc.isBeneficialVerified) {
                verifyBeneficialOwner()
                return
            }
        }

        if (currentPageType == Page.IDENTITY || currentPageType == Page.SECONDARY_IDENTITY) {
            v.updateFormList(kyc.isHideWorkingDetail)
        }

        if (currentPageType == Page.IDENTITY) {
            val eventEnum = if(kyc.dukcapilStatus == DukcapilStatusKYC.VALID) 0 else 1
            sendKYCEvent(Page.IDENTITY, eventEnum, null)
        }
        if (currentPageType == Page.SECONDARY_IDENTITY) {
            sendKYCEvent(Page.SECONDARY_IDENTITY, 1, null)
        }

        // Bank-specific groups continue the overall step count. For example, in BCA with
        // currentPage 1, nextProgress is 5.
        val nextProgress = if (pageGroup == PageGroup.GENERAL || pageGroup == PageGroup.ADDITIONAL) {
            currentPage + 1
        } else {
            currentPage + 4
        }

        kycAnalyticManager.sendKYCStepSubmitEvent(currentPage + 1, nextProgress, pageGroup.name)
        recordMixpanelEvent(nextProgress)

        // On the last page, ADDITIONAL submits EDD, GENERAL and BENEFICIAL hand over to the BCA or
        // PERMATA group, and every other group asks for the PIN.
        if (isLastPage()) {
            when (pageGroup) {
                PageGroup.ADDITIONAL -> submitEddData()
                PageGroup.GENERAL, PageGroup.BENEFICIAL -> {
                    val nextPage = if (isBCABank()) PageGroup.BCA else PageGroup.PERMATA
                    v.toBankSpecificPage(pageGroup = nextPage, kyc = kyc)
                }
                else -> processPin()
            }
            return
        }

        ++currentPage
        runProgressBar()

        try {
            // The index may already be past pageList, so any exception is reported instead of
            // crashing.
            if (pageList[currentPage] is KYCSecondaryIdentity && currentPageType == Page.IDENTITY) {
                sendKYCEvent(Page.SECONDARY_IDENTITY, 0, null)
            }
        } catch (e: Exception) {
            kycAnalyticManager.sendKYCException(e)
        }

        // The second argument is false only in the ADDITIONAL group.
        v.updatePage(currentPage, pageGroup != PageGroup.ADDITIONAL)
    }

    fun recordEventDukcapilFailed() {
        kycAnalyticManager.sendKYCFirstSubmitEvent(false)
    }

    /**
     * Both the id and the name must be non-empty; otherwise nothing changes. Each accepted pick is
     * saved to the stored draft.
     */
    fun onCitySelected(mode: CityKYC, cityID: String?, cityName: String?) {
        if (!cityID.isNullOrEmpty() && !cityName.isNullOrEmpty()) {
            when (mode) {
                CityKYC.BIRTH -> {
                    kyc.placeOfBirth = cityName
                    kyc.placeOfBirthId = cityID
                }
                CityKYC.HOME -> {
                    kyc.city = cityName
                    kyc.cityId = cityID
                }
                else -> {
                    // DO NOTHING
                }
            }
            onKYCDataFilled(kyc)
        }
    }

    /**
     * For KTA and KTP a null path leaves the file unchanged but still runs action. For a
     * signature, action runs only after the base64 conversion finishes, and not at all if it
     * cannot start.
     */
    fun onImagePicked(mode: CameraKYC?, data: Uri, action: () -> Unit) {
        when (mode) {
            CameraKYC.KTA -> {
                data.path?.run { kyc.fileKTA = File(this) }
                action()
            }
            CameraKYC.KTP,
            CameraKYC.KTP_OCR -> {
                // A new KTP photo hides any pending retry dialog.
                kyc.kycShowRetryOcrDialog = false

                data.path?.run {
                    kyc.fileKTP = File(this)
                }
                action()
            }
            CameraKYC.SIGNATURE -> {
                toBase64(data) {
                    kyc.uriSignature = data
                    kyc.signature = it
                    action()
                }
            }
            else -> {
                // DO NOTHING
            }
        }
    }

    /**
     * A null id is stored as 0. Changing bank resets any earlier verification.
     */
    fun onBankSelected(bankID: Int?, bankName: String?, bankCode: String?) {
        kyc.let {
            it.bankId = bankID ?: 0
            it.bankName = bankName
            it.bankCode = bankCode

            it.resetBankVerificationState()
        }
    }

    /**
     * Moves the video step progress and redraws the bar right away.
     */
    fun onVideoUpdated(fileVideo: File) {
        kyc.fileVideo = fileVideo
        setStepProgressPage2()
        runProgressBar()
        v.notifyDataUpdate()
    }

    /**
     * The draft and the bar are updated only after the base64 signature is ready.
     */
    fun onSignatureUpdated(signatureFile: Uri) {
        toBase64(signatureFile) {
            kyc.uriSignature = signatureFile
            kyc.signature = it
            setStepProgressPage7()
            runProgressBar()
            v.notifyDataUpdate()
        }
    }

    /**
     * An id of -1 keeps the typed name as the other sector and stores 11 as officeField. Picking
     * the same id again returns early with no request; any other id clears the other-sector text.
     * The result of the sector request is ignored.
     */
    fun onBusinessSectorSelected(id: Int?, name: String?) {
        kyc.let {
            if (id == -1) {
                it.officeFieldOther = name
            } else if (it.officeFieldId == id) {
                return
            } else {
                it.officeFieldOther = ""
            }

            it.officeFieldId = id
            it.officeField = if (id == -1) 11 else id
            it.selectedOfficeField = name

            subscribe {
                manager.sendOtherBusinessSector(RequestBusinessSector(name.orEmpty()))
                        .mapDefaultThreading()
                        .mapNetworkErrors()
                        .subscribe({

                        }, {

                        })
            }
        }
    }

    /**
     * Merges into the current draft instead of replacing it.
     */
    fun updateData(kyc: KYCData) {
        this.kyc.merge(kyc)
    }

    /**
     * Sets rdnType from the group (null outside BCA and PERMATA), then submits the whole draft
     * with the form type.
     */
    fun onPINConfirmedOrCreated() {
        kycAnalyticManager.sendKYCSubmitEvent(pageGroup.name)

        kyc.run {
            rdnType = when (pageGroup) {
                PageGroup.BCA -> "BCA"
                PageGroup.PERMATA -> "PERMATA"
                else -> null
            }
        }

        v.showLoading()

        subscribe {
            manager.submitKYCForm(kycFormType, kyc)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    kycAnalyticManager.sendKYCSubmitConfirmEvent()
                    v.successSubmitKYC()
                    recordKYCSubmitEvent(isSuccess = true)
                }, {
                    kycAnalyticManager.sendKYCSubmitConfirmEvent(it)
                    v.failedCallAPI(it.localizedMessage.orEmpty())
                    recordKYCSubmitEvent(isSuccess = false, errorMessage = it.localizedMessage.orEmpty())
                })
        }
    }

    /**
     * Setting userPickPermata makes a later bank check redirect to the Permata group instead of
     * showing the BCA limit dialog again.
     */
    fun onPopupVerifyLimitClicked() {
        userPickPermata = true
        v.toBankSpecificPage(pageGroup = PageGroup.PERMATA, kyc = kyc)
    }

    /**
     * Fills the device details: "No SIM Card" when the operator name is empty, and the major OS
     * version only, so release "8.1.0" becomes "Android 8".
     */
    fun setDigitalSignature(context: Context) {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val networkOperatorName = tm.networkOperatorName

        kyc.networkProvider = if (networkOperatorName.isNullOrEmpty()) "No SIM Card" else networkOperatorName
        kyc.os = "Android ${Build.VERSION.RELEASE.substringBefore(".")}"
        kyc.model = Build.MODEL

        subscribe(SetDigitalSignatureAction(context, this))
    }

    /**
     * Skips the request once occupation options are loaded.
     */
    fun getOccupationData() {
        if (!kyc.occupationData.isNullOrEmpty()) return

        v.showLoading()

        subscribe {
            manager.getOccupationData()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    kyc.occupationData = it

                    v.hideLoading()
                    v.notifyDataUpdate()
                }, {
                    v.failedLoadOccupationData(message = it.localizedMessage ?: "")
                })
        }
    }

    /**
     * Only ADDITIONAL sends a visit event; other groups send nothing.
     */
    fun validateKYCEvent(pageGroup: PageGroup) {
        when(pageGroup) {
            PageGroup.ADDITIONAL -> sendKYCEvent(Page.ADDITIONAL_INFO, 0, null)
            else -> {
                // DO NOTHING
            }
        }
    }

    /**
     * eventEnum picks the variant per page. For ADDITIONAL_INFO, 0, 1 and 2 are visit, start and
     * continue, and any other value sends nothing.
     */
    fun sendKYCEvent(page: Page, eventEnum: Int, eventParam: String?) {
        when (page) {
            Page.IDENTITY -> {
                if (eventEnum == 0) {
                    kycAnalyticManager.sendKYCIdentityEvent()
                } else {
                    kycAnalyticManager.sendKYCDukcapilIdentityErrorEvent()
                }
            }
            Page.SECONDARY_IDENTITY -> {
                if (eventEnum == 0) {
                    kycAnalyticManager.sendKYCIdentityExtViewEvent()
                } else {
                    kycAnalyticManager.sendKYCIdentityExtSubmitEvent(kyc.showPhoneNumber == true)
                }
            }
            Page.ADDITIONAL_INFO -> {
                when {
                    eventEnum == 0 -> kycAnalyticManager.sendKYCVisitEDDEvent()
                    eventEnum == 1 -> kycAnalyticManager.sendKYCStartEDDEvent()
                    eventEnum == 2 -> kycAnalyticManager.sendKYCContinueEDDEvent(eventParam.orEmpty())
                }
            }
            Page.RISK_PROFILE -> kycAnalyticManager.sendKYCInvestorRiskEvent()
            Page.BCA_FORM -> kycAnalyticManager.sendKYCWorkingDetailsEvent()
            Page.PERMATA_VIDEO -> {
                if (eventEnum == 0) {
                    kycAnalyticManager.sendKYCVideoSelfieConfirmEvent()
                } else {
                    kycAnalyticManager.sendKYCVideoSelfieStartEvent()
                }
            }
            Page.PERMATA_TNC, Page.BCA_SIGNATURE, Page.BCA_DIGITAL_SIGNATURE -> sendTNCTrackerEvent(eventEnum, eventParam)
            Page.GENERAL_ADDITIONAL_INFO -> kycAnalyticManager.sendKYCContinueSelfInfoEvent()
            else -> {
                // DO NOTHING
            }
        }
    }

    /**
     * Maps steps 1 to 7 of the ADDITIONAL group; anything else, such as 8, gives 0.
     */
    private fun getAdditionalProgressValue(progress: Int): Int {
        return when (progress) {
            1 -> KYCProgress.STEP_PAGE_4A
            2 -> KYCProgress.STEP_PAGE_4B
            3 -> KYCProgress.STEP_PAGE_4C
            4 -> KYCProgress.STEP_PAGE_4D
            5 -> KYCProgress.STEP_PAGE_4E
            6 -> KYCProgress.STEP_PAGE_4F
            7 -> KYCProgress.STEP_PAGE_4G
            else -> 0
        }
    }

    /**
     * Status strings compared with dukcapilStatus from the beneficial Dukcapil response.
     */
    companion object {
        private const val BENEFICIAL_DUKCAPIL_STATUS_ERROR = "ERROR"
        private const val BENEFICIAL_DUKCAPIL_STATUS_INVALID = "INVALID"
        private const val BENEFICIAL_DUKCAPIL_STATUS_LIMIT_EXCEED = "LIMIT_EXCEED"
        private const val BENEFICIAL_DUKCAPIL_STATUS_NOT_FOUND = "NOT_FOUND"
    }

}
