/*
 * Builds the ordered lists of KYC pages for each page group, and reads the remote feature flags
 * that shape those lists and the photo flow. It also supplies crop options, occupation menu items,
 * submit-form lists and titles, and a WebView client that logs load failures. getForms is the
 * entry point: it maps a PageGroup to pages, and for the general group it hands off to
 * getGeneralForms, which picks the coin, stock or coin-then-stock list by the form type id. The
 * working-detail and risk-profile pages are single instances held by this object, so the stock and
 * coin-then-stock lists share them. Flags declared with lazy are read once and then cached, while
 * the new-camera flag is read again on each call.
 */
package id.co.brasaren.feature.kyc.utils

import android.content.Context
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.yalantis.ucrop.UCrop
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.kyc.model.KYCData
import id.co.brasaren.core.kyc.model.KYCRemoteConfig
import id.co.brasaren.core.kyc.model.KYCSubmitFormTypeModel
import id.co.brasaren.core.kyc.model.response.ResponseKYCFormType
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.core.kyc.utils.KYCSubmitFormType
import id.co.brasaren.core.kyc.utils.KYCSubmitType
import id.co.brasaren.core.kyc.utils.PageGroup
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.view.kycPage.BasePageKYC
import id.co.brasaren.feature.kyc.view.kycPage.KYCAdditionalInfo
import id.co.brasaren.feature.kyc.view.kycPage.KYCBCADigitalSignature
import id.co.brasaren.feature.kyc.view.kycPage.KYCBCAForm
import id.co.brasaren.feature.kyc.view.kycPage.KYCBankAccount
import id.co.brasaren.feature.kyc.view.kycPage.KYCBeneficialOwner
import id.co.brasaren.feature.kyc.view.kycPage.KYCGeneralAdditionalInfo
import id.co.brasaren.feature.kyc.view.kycPage.KYCIdentity
import id.co.brasaren.feature.kyc.view.kycPage.KYCIdentityPhoto
import id.co.brasaren.feature.kyc.view.kycPage.KYCPermataTNC
import id.co.brasaren.feature.kyc.view.kycPage.KYCPermataVideo
import id.co.brasaren.feature.kyc.view.kycPage.KYCRiskProfile
import id.co.brasaren.feature.kyc.view.kycPage.KYCSecondaryIdentity

object KYCFormUtils {
    /**
     * Shared instance reused by the stock and coin-then-stock lists, so any state it holds carries
     * over between them and across calls.
     */
    val workingDetailForm = KYCBCAForm()
    val riskProfileForm = KYCRiskProfile()

    /**
     * This value() --> [KYC_ENABLE_COIN_REVIEW_PHOTO] or [KYC_ENABLE_STOCK_REVIEW_PHOTO]
     *
     * Type : Boolean
     * Description: To enable KYC review photo for the coin or stock page.
     */
    val enableReviewPhoto: Boolean by lazy {
        // Which key is read depends on isKYCCoin at first access only; because the result is
        // cached, a later change to that config has no effect.
        if (KYCConfig.config.isKYCCoin) {
            ConfigFacade.getFeatureConfig<Any>(
                "KYC_ENABLE_COIN_REVIEW_PHOTO"
            ).isEnable ?: false
        } else {
            ConfigFacade.getFeatureConfig<Any>(
                "KYC_ENABLE_STOCK_REVIEW_PHOTO"
            ).isEnable ?: false
        }
    }

    /**
     * This value() --> [KYC_ENABLE_SIMPLIFY_FLOW]
     *
     * Type : Boolean
     * Description: To simplify KYC coin and stock flow
     */
    val enableSimplifyKYC: Boolean by lazy {
        ConfigFacade.getFeatureConfig<Any>(
            "KYC_ENABLE_SIMPLIFY_FLOW"
        ).isEnable ?: false
    }

    /**
     * This value() --> [KYC_ENABLE_NEW_KTP_COACH_MARK]
     *
     * Description: To enable KYC new coach mark for take ktp photo
     */
    val ktpCoachMarkConfig: KYCRemoteConfig? by lazy {
        val config = ConfigFacade.getFeatureConfig<KYCRemoteConfig>(
            "KYC_ENABLE_NEW_KTP_COACH_MARK"
        )
        // A false or null isEnable gives null instead of the data, so callers see a disabled flag
        // and a missing one the same way.
        if (config.isEnable == true) config.data else null
    }

    /**
     * This value() --> [KYC_REVIEW_KTP_TEXT_CONFIG]
     *
     * Description: To enable switch content text for review page
     */
    val ktpReviewTextConfig: KYCRemoteConfig? by lazy {
        val config = ConfigFacade.getFeatureConfig<KYCRemoteConfig>(
            "KYC_REVIEW_KTP_TEXT_CONFIG"
        )
        if (config.isEnable == true) config.data else null
    }

    /**
     * A null id becomes an empty string, so it falls to else and returns an empty list, as any
     * unknown id does. STOCK and COIN_AND_STOCK get the same pages.
     */
    @Suppress("COMPLEX_METHOD")
    private fun getGeneralForms(
        isOcrModeValid: Boolean?,
        kycFormType: ResponseKYCFormType, isBankAccountPageEnable: Boolean
    ): List<BasePageKYC<*>> = when (kycFormType.id.orEmpty()) {
        "COIN" -> getCoinForms(isOcrModeValid, isBankAccountPageEnable)
        "STOCK",
        "COIN_AND_STOCK" -> getStockForms(isOcrModeValid)
        "COIN_THEN_STOCK" -> getCoinStockForm(kycFormType)
        else -> emptyList()
    }

    /**
     * Starts from the video page and inserts identity pages in front of it. With simplify on and
     * OCR invalid the result is Identity, SecondaryIdentity, PermataVideo. With simplify on and
     * OCR true or null it is SecondaryIdentity, PermataVideo. With simplify off it is Identity,
     * PermataVideo. The bank account page goes last, and only when it is enabled.
     */
    private fun getCoinForms(isOcrModeValid: Boolean?, isBankAccountPageEnable: Boolean) =
        mutableListOf<BasePageKYC<*>>(KYCPermataVideo()).apply {
            when {
                enableSimplifyKYC -> {
                    // Only an explicit false counts as invalid OCR; null takes the else branch,
                    // like true.
                    if (isOcrModeValid == false) {
                        add(0, KYCIdentity())
                        add(1, KYCSecondaryIdentity())
                    } else {
                        add(0, KYCSecondaryIdentity())
                    }
                }
                else -> add(0, KYCIdentity())
            }

            if (isBankAccountPageEnable) {
                add(KYCBankAccount())
            }
        }

    /**
     * Uses the same identity insertion rules as getCoinForms, but always ends with the bank
     * account page. With simplify off, for example, it yields six pages: Identity, PermataVideo,
     * GeneralAdditionalInfo, riskProfile, workingDetail, BankAccount.
     */
    private fun getStockForms(isOcrModeValid: Boolean?) = mutableListOf<BasePageKYC<*>>(
        KYCPermataVideo(), KYCGeneralAdditionalInfo(), riskProfileForm, workingDetailForm, KYCBankAccount()
    ).apply {
        when {
            enableSimplifyKYC -> {
                if (isOcrModeValid == false) {
                    add(0, KYCIdentity())
                    add(1, KYCSecondaryIdentity())
                } else {
                    add(0, KYCSecondaryIdentity())
                }
            }
            else -> add(0, KYCIdentity())
        }
    }

    /**
     * The default variant comes from the form type itself. NONWORKING drops the working-detail
     * page, and no identity or video pages are added on this path.
     */
    private fun getCoinStockForm(
        kycFormType: ResponseKYCFormType,
        variant: String = kycFormType.variant.orEmpty()
    ) = if (variant == "NONWORKING") {
        mutableListOf<BasePageKYC<*>>(KYCGeneralAdditionalInfo(), riskProfileForm)
    } else {
        mutableListOf<BasePageKYC<*>>(
            KYCGeneralAdditionalInfo(), riskProfileForm, workingDetailForm
        )
    }.apply {
        kycFormType.data?.let {
            // The bank account page is appended only when data is present and reports an invalid
            // bank account; null data adds nothing.
            if (!it.isValidBankAccount()) add(KYCBankAccount())
        }
    }

    fun getCropOption(context: Context): UCrop.Options = UCrop.Options().apply {
        setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
        setStatusBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
        setActiveWidgetColor(ContextCompat.getColor(context, R.color.colorAccent))
        setCropGridColor(ContextCompat.getColor(context, R.color.transparent))
        setDimmedLayerColor(ContextCompat.getColor(context, R.color.transparent_grey))
        setFreeStyleCropEnabled(false)
        // The 86:53 ratio matches the 860x530 maximum result, and free-style cropping is disabled,
        // so the user cannot change the frame shape.
        withAspectRatio(86F, 53F)
        withMaxResultSize(860, 530)
    }

    /**
     * Entries lacking an enum or a name are skipped rather than failing. The result is null when
     * data or occupationData is null, and empty when every entry is skipped.
     */
    fun getOccupationList(data: KYCData?): List<PopUpMenu>? =
        data?.occupationData?.mapNotNull {
            PopUpMenu(
                it.occupationEnum?.toInt() ?: return@mapNotNull null,
                it.occupationName ?: return@mapNotNull null
            )
        }

    @Suppress("COMPLEX_METHOD")
    fun getForms(
        pageGroup: PageGroup,
        isOcrModeValid: Boolean?,
        isBankAccountPageEnable: Boolean,
        kycFormType: ResponseKYCFormType
    ): List<BasePageKYC<*>> = when (pageGroup) {
        PageGroup.OCR -> {
            listOf(KYCIdentityPhoto())
        }

        PageGroup.PERMATA -> {
            listOf(KYCPermataTNC())
        }

        PageGroup.GENERAL -> getGeneralForms(isOcrModeValid, kycFormType, isBankAccountPageEnable)

        PageGroup.BCA -> {
            listOf(KYCBCADigitalSignature())
        }

        // Seven additional-info pages, each built with its own key in fixed order.
        PageGroup.ADDITIONAL -> {
            listOf(
                KYCAdditionalInfo("4a"),
                KYCAdditionalInfo("4b"),
                KYCAdditionalInfo("4c"),
                KYCAdditionalInfo("4d"),
                KYCAdditionalInfo("4e"),
                KYCAdditionalInfo("4f"),
                KYCAdditionalInfo("4g")
            )
        }
        // The when has no else, so adding a PageGroup value makes this fail to compile until a
        // branch is added.
        PageGroup.BENEFICIAL -> listOf(
            KYCBeneficialOwner()
        )
    }

    fun getKYCSubmitForms(name: KYCSubmitType): ArrayList<KYCSubmitFormTypeModel> {
        return when (name) {
            // Only the cross-sell instant type gets a form, a single video entry; STOCK and
            // UNKNOWN each get a new empty list.
            KYCSubmitType.CROSS_SELL_INSTANT ->
                arrayListOf(KYCSubmitFormTypeModel(KYCSubmitFormType.VIDEO))
            KYCSubmitType.STOCK, KYCSubmitType.UNKNOWN -> arrayListOf()
        }
    }

    fun getKYCSubmitFormsPageTitle(context: Context, name: KYCSubmitType): String {
        return when (name) {
            KYCSubmitType.CROSS_SELL_INSTANT ->
                context.getString(R.string.SUBMIT_KYC_TITLE_COIN_CROSS_SELL_INSTANT)
            KYCSubmitType.STOCK -> context.getString(R.string.SUBMIT_KYC_TITLE_GENERAL)
            // UNKNOWN has no title string and yields an empty title.
            KYCSubmitType.UNKNOWN -> ""
        }
    }

    /**
     * This value() --> [KYC_ENABLE_NEW_CAMERA]
     *
     * Type : Boolean
     * Description: To enable KYC new camera.
     */
    fun isEnableNewCamera(): Boolean =
        ConfigFacade.getFeatureConfig<Any>(
            "KYC_ENABLE_NEW_CAMERA"
        ).isEnable ?: false

    @Suppress("NestedBlockDepth", "LongMethod")
    fun getWebViewClientConfig(requestUrl: String, progressBar: ProgressBar?): WebViewClient {
        // Each call builds a new client that captures requestUrl and the optional progress bar.
        return object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Hides the bar when any page finishes, including pages loaded after redirects or
                // navigation.
                ViewUtils.gone(progressBar)
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Logs only when the failing request matches requestUrl, ignoring case, so
                // failures of sub-resources such as images or scripts are not logged.
                if (request?.url.toString().contentEquals(requestUrl, true)) {
                    error?.let {
                        // WebResourceError.getDescription exists only from API 23; older devices
                        // log the error object's text instead.
                        val errorLog = if (Build.VERSION.SDK_INT >= 23) {
                            "$requestUrl : ${it.description}"
                        } else {
                            "$requestUrl : $it"
                        }
                        // Each failure is logged twice, once as a wtf message and once as a
                        // Throwable through the error channel.
                        LogWrapper.wtf(errorLog)
                        LogWrapper.e(Throwable(errorLog))
                    }
                }
                // The default handling runs whether or not anything was logged.
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                if (request?.url.toString().contentEquals(requestUrl, true)) {
                    errorResponse?.let {
                        // The log carries the HTTP status code and the request URL.
                        val errorLog = "$it - ${it.statusCode} - ${request?.url}"
                        LogWrapper.wtf(errorLog)
                        LogWrapper.e(Throwable(errorLog))
                    }
                }
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // SSL errors carry their own url, so matching uses the error rather than a
                // request.
                if (error?.url.toString().contentEquals(requestUrl, true)) {
                    error?.let {
                        val errorLog = "$it - ${it.primaryError} - ${it.url}"
                        LogWrapper.wtf(errorLog)
                        LogWrapper.e(Throwable(errorLog))
                    }
                }
                // The default WebViewClient behaviour cancels the load, so a page with a
                // certificate error is never shown.
                super.onReceivedSslError(view, handler, error)
            }
        }
    }
}
