/*
 * Decides which identity-verification screen the view shows and which form flow it opens. onReady
 * loads a summary through kycManager. A recognised status goes straight to a view method, while
 * any other status lets KYCConfig.handleKYCActionByModule pick the stock or coin path, which ends
 * in a form-type request. A successful form-type response is stored in responseKYCFormType and
 * routed into the stock or coin form flow; a failed one is parsed for an error code that chooses
 * the screen. The product selection recorded by validateData is read later by onConfirmedClicked,
 * and onImagePicked only navigates once a form type has been stored.
 */
package id.co.brasaren.feature.kyc.pages.switchKYC

import android.net.Uri
import android.os.Bundle

import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.model.KYCSummary
import id.co.brasaren.core.kyc.model.response.ResponseKYCFormType
import id.co.brasaren.core.kyc.model.response.ResponseKYCProduct
import id.co.brasaren.core.kyc.utils.CameraKYC
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.kyc.utils.PageGroup

import java.io.File
import java.io.IOException
import java.io.Serializable

import javax.inject.Inject

import retrofit2.HttpException

class PSwitchKYC
@Inject constructor(
    private val kycManager: KYCManager,
    private val kycAnalyticManager: KYCAnalyticManager
) : BasePresenter<VSwitchKYC>() {
    // Last form type received in getKYCFormType. onImagePicked needs it to be non-null before it
    // opens the OCR page, so an image picked before any form type arrives is only saved to
    // KYCConfig.
    internal var responseKYCFormType: ResponseKYCFormType? = null
    // Id list built by validateData, e.g. ids 1 and 3 give "product(1,3)". It is only sent with
    // the start analytics event, never used as the request.
    internal var selectedProduct: String = ""
    // Products chosen on the view. getRequestSelectedProduct builds the form-type request from
    // their names, not their ids.
    internal var selectedProductList: ArrayList<ResponseKYCProduct> = arrayListOf()

    override fun onReady() {
        loadData()
    }

    private fun sendKYCUspEvent() {
        kycAnalyticManager.sendKYCUspProductEvent()
    }

    // Loading is hidden only on success. On error the view gets failedLoadData with the message,
    // or an empty string when the throwable has none.
    private fun loadData() {
        v.showLoading()
        subscribe {
            kycManager.getAllKYCSummary()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ kycSummary ->
                    v.hideLoading()
                    validateKYCStatus(kycSummary)
                }, {
                    kycAnalyticManager.sendKYCEntryUserEvent(it)
                    v.failedLoadData(it.localizedMessage ?: "")
                })
        }
    }

    // Each recognised status records an entry event and shows its own screen. Only the else branch
    // goes on to request a form type.
    private fun validateKYCStatus(kycSummary: KYCSummary) {
        when (KYCConfig.getKYCStatusTypeByModule(kycSummary)) {
            KYCStatusType.EMAIL_NOT_VERIFIED -> {
                kycAnalyticManager.sendKYCEntryUserEvent()
                v.showKYCEmailNotVerified()
            }
            KYCStatusType.VERIFIED -> {
                kycAnalyticManager.sendKYCEntryUserEvent()
                v.showKYCInProgress("EC0421002")
            }
            KYCStatusType.VERIFYING -> {
                kycAnalyticManager.sendKYCEntryUserEvent()
                v.showKYCInProgress("EC0421001")
            }
            KYCStatusType.RESUBMIT -> {
                kycAnalyticManager.sendKYCEntryUserEvent()
                v.showKYCResubmit()
            }
            KYCStatusType.REJECTED -> {
                kycAnalyticManager.sendKYCEntryUserEvent()
                v.showKYCRejected()
            }
            else -> {
                // First action handles the stock module, second one the coin module
                KYCConfig.handleKYCActionByModule(
                    {
                        handleUnknownStockKycStatus(kycSummary)
                    },
                    {
                        getKYCFormType("COIN")
                    }
                )
            }
        }
    }

    // On the stock path, a verifying mfKYCStatusType still shows the in-progress screen instead of
    // requesting the STOCK form type.
    private fun handleUnknownStockKycStatus(kycSummary: KYCSummary) {
        if (kycSummary.mfKYCStatusType == KYCStatusType.VERIFYING) {
            kycAnalyticManager.sendKYCEntryUserEvent()
            v.showKYCInProgress("EC0421001")
        } else {
            getKYCFormType("STOCK")
        }
    }

    // A specific screen is chosen only when the error is an HttpException whose body parses into a
    // BaseResponse with one of the five listed errCode values. Every other case falls through to
    // showGeneralErrorKYCFormType: a non-HTTP error, a null or unparsable body, a missing errCode
    // or an unlisted code.
    @Throws(IOException::class)
    private fun validateFormTypeErrorCode(throwable: Throwable, product: String) {
        if (throwable is HttpException) {
            // ResponseBody.string() reads and consumes the body, so it is read once here and the
            // text is reused for parsing.
            val errorBody = throwable.response()?.errorBody()
                ?.string()
            // An error body that can't be parsed is handled like a missing one
            (try {
                GsonUtils.gson.fromJson<BaseResponse<*>>(
                    errorBody,
                    object : TypeToken<BaseResponse<*>>() {}.type
                )
            } catch (e: Exception) {
                null
            })?.let { baseResponse ->
                baseResponse.errCode?.let {
                    when (baseResponse.errCode) {
                        "EC0421001" -> v.showKYCInProgress("EC0421001")
                        "EC0421002" -> v.showKYCInProgress("EC0421002")
                        "EC0421003" -> v.showKYCRejected()
                        "EC0421004" -> v.showKYCEmailNotVerified()
                        "EC0421005" -> v.showKYCResubmit()
                        else -> showGeneralErrorKYCFormType(throwable, product)
                    }
                } ?: kotlin.run {
                    showGeneralErrorKYCFormType(throwable, product)
                }
            } ?: kotlin.run {
                showGeneralErrorKYCFormType(throwable, product)
            }
        } else {
            showGeneralErrorKYCFormType(throwable, product)
        }
    }

    // The false flag is passed for every general error. The product is handed back so the view can
    // repeat the same request.
    private fun showGeneralErrorKYCFormType(throwable: Throwable, product: String) {
        v.failedGetKYCFormType(throwable.localizedMessage ?: "", product, false)
    }

    // product is either a single name such as STOCK or COIN, or a comma-joined list of names from
    // getRequestSelectedProduct.
    fun getKYCFormType(product: String) {
        v.showLoading()
        subscribe {
            kycManager.getKYCFormType(product)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // KYCConfig.kycFormType is written before the null check, so a null result
                    // leaves it as an empty string.
                    KYCConfig.kycFormType = it.result?.id ?: ""
                    kycAnalyticManager.sendKYCEntryUserEvent()
                    if (it.result == null) {
                        v.showInvalidKYCForm()
                    } else {
                        it.result?.let { kycFormType ->
                            responseKYCFormType = kycFormType
                            validateKYCFlow(kycFormType)
                        }
                    }
                }, {
                    kycAnalyticManager.sendKYCEntryUserEvent(it)
                    validateFormTypeErrorCode(it, product)
                })
        }
    }

    // Replaces the previous selection each time. The submit button is enabled when COIN is among
    // the names, or when MF and STOCK are both present. For example, MF alone disables it and MF
    // plus STOCK enables it.
    fun validateData(data: ArrayList<ResponseKYCProduct>) {
        selectedProductList = data
        selectedProduct = ""
        var mf: Boolean = false
        var stock: Boolean = false
        var coin: Boolean = false
        for (product in data) {
            when (product.name) {
                "MF" -> mf = true
                "STOCK" -> stock = true
                "COIN" -> coin = true
            }
            selectedProduct += "${product.id},"
        }
        // dropLast(1) strips the trailing comma. An empty list therefore yields "product()".
        selectedProduct = "product(${selectedProduct.dropLast(1)})"
        val isEnabled = (mf && stock) || coin
        v.updateSubmitButton(isEnabled)
    }

    fun getKYCProduct() {
        v.showLoadingKYCProduct()
        subscribe {
            kycManager.getKYCProduct()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    v.successLoadKYCProduct(it)
                }, {
                    v.failedLoadKYCProduct(it.localizedMessage ?: "")
                })
        }
    }

    // Joins the names with commas, e.g. MF and STOCK give "MF,STOCK". An empty selection gives an
    // empty string, which is then sent as the product.
    private fun getRequestSelectedProduct(): String {
        var selectedProductNameList = ""
        selectedProductList.map { product ->
            selectedProductNameList += "${product.name},"
        }
        return selectedProductNameList.dropLast(1)
    }

    fun onConfirmedClicked() {
        // toString() on a null bundle or null pageSource produces the text "null" in the event.
        kycAnalyticManager.sendKYCStartEvent(selectedProduct, KYCConfig.kycBundle?.pageSource.toString())
        getKYCFormType(getRequestSelectedProduct())
    }

    // On the stock path, only the page source "KYC Bonds Trading" shows the inactive screen. On
    // the coin path, only the homepage sources continue into the coin form.
    private fun validateKYCFlow(kycFormType: ResponseKYCFormType) {
        KYCConfig.handleKYCActionByModule(
            {
                if (KYCConfig.kycBundle?.pageSource == "KYC Bonds Trading") {
                    v.showKYCInActive(kycFormType)
                } else {
                    validateStockForm(kycFormType)
                }
            },
            {
                if (isPageSourceFromHome()) {
                    validateCoinForm(kycFormType)
                } else {
                    v.showKYCInActive(kycFormType)
                }
            }
        )
    }

    // A form type id of exactly STOCK starts the KTP photo guideline. Any other id opens the
    // general page group directly.
    fun validateStockForm(kycFormType: ResponseKYCFormType) {
        sendKYCUspEvent()
        if (kycFormType.id.toString() == "STOCK") {
            kycAnalyticManager.sendKYCKtpPhotoViewEvent()
            v.showOCRGuideline(CameraKYC.KTP_OCR)
        } else {
            v.toKYCPage(kycFormType, PageGroup.GENERAL)
        }
    }

    // The bundle is used only by the two STOCK_THEN_COIN variants, and the video variant also sets
    // REQUIRED_VIDEO. An id that matches none of the three cases does nothing after the USP event.
    fun validateCoinForm(kycFormType: ResponseKYCFormType) {
        sendKYCUspEvent()
        val bundle = Bundle().apply {
            putString("PRODUCT", "product(3)")
            putSerializable("KYC_FORM_TYPE", kycFormType as Serializable)
        }
        val kycType = kycFormType.id.orEmpty()
        when (kycType) {
            "COIN" -> {
                kycAnalyticManager.sendKYCKtpPhotoViewEvent()
                v.showOCRGuideline(CameraKYC.KTP_OCR)
            }
            "STOCK_THEN_COIN" -> {
                v.toCoinKYCPage(bundle, false)
            }
            "STOCK_THEN_COIN_VIDEO" -> {
                bundle.apply {
                    putBoolean("REQUIRED_VIDEO", true)
                }
                v.toCoinKYCPage(bundle, true)
            }
        }
    }

    private fun isPageSourceFromHome(): Boolean {
        return KYCConfig.kycBundle?.pageSource == "homepage"
            || KYCConfig.kycBundle?.pageSource == "homepage - multi bp"
    }

    // Only the KTP_OCR and KTP modes are handled. A Uri without a path skips saving the file, but
    // navigation still happens if a form type is stored.
    fun onImagePicked(mode: CameraKYC?, data: Uri) {
        when (mode) {
            CameraKYC.KTP_OCR, CameraKYC.KTP -> {
                data.path?.let {
                    KYCConfig.kycIdentityPhotoFile = File(it)
                }
                responseKYCFormType?.let {
                    v.toKYCPage(it, PageGroup.OCR)
                }
            }
            else -> {}
        }
    }

    fun sendKYCKtpPhotoStartEvent() {
        kycAnalyticManager.sendKYCKtpPhotoStartEvent()
    }
}
