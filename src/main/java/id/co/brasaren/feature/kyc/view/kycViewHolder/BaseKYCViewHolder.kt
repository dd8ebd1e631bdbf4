/*
 * Base RecyclerView holder for KYC form pages, with abstract bind, validate and page left to each
 * page's subclass. Fluent with* calls return the same holder and store callbacks and form data in
 * protected fields that subclass code can read. The holder also supplies shared helpers: a terms
 * URL chosen by form type and bank, a WebViewClient that reports the main page's load outcome
 * through onSendEventTracker, and a signature bitmap tinted white for dark themes.
 */
package id.co.brasaren.feature.kyc.view.kycViewHolder

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.style.utils.ThemeUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.config.utils.TncUrlUtil
import id.co.brasaren.core.kyc.model.KYCData
import id.co.brasaren.core.kyc.model.KYCDynamicFormData
import id.co.brasaren.core.kyc.model.KYCMTActivation
import id.co.brasaren.core.kyc.model.request.RequestSubmitEDD
import id.co.brasaren.core.kyc.utils.CameraKYC
import id.co.brasaren.core.kyc.utils.CityKYC
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.Page
import id.co.brasaren.core.kyc.utils.SignatureKYC
import id.co.brasaren.core.kyc.utils.VideoKYC
import id.co.brasaren.feature.kyc.R

abstract class BaseKYCViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Callbacks start null and are invoked with ?., so an unset one is simply skipped; each with*
     * setter below replaces a callback only when given a non-null one, so passing null keeps the
     * earlier value.
     */
    protected var onCityPicked: ((Int, CityKYC) -> Unit)? = null
    protected var onCameraPick: ((Int, CameraKYC) -> Unit)? = null
    protected var onBankPick: ((Int) -> Unit)? = null
    protected var onVideoPick: ((Int, VideoKYC) -> Unit)? = null
    protected var onSignaturePick: ((Int, SignatureKYC) -> Unit)? = null
    protected var onBusinessSectorPick: ((Int) -> Unit)? = null
    protected var onKYCDataFilled: ((KYCData) -> Unit)? = null
    protected var onAdditionalInfoUpdated: ((RequestSubmitEDD) -> Unit)? = null
    protected var onDynamicFormsUpdated: ((ArrayList<KYCDynamicFormData>) -> Unit)? = null
    protected var onHideLoading: (() -> Unit)? = null
    protected var onValidateNik: ((Int) -> Unit)? = null
    protected var onSendEventTracker: ((Page, Int, String?) -> Unit)? = null
    protected var onActionClick: ((Int, Page) -> Unit)? = null
    /**
     * Tags every tracker event sent from the WebView client, so subclasses must return the page
     * they render.
     */
    abstract val page: Page

    /**
     * Readable from outside but set only through withData or by subclasses.
     */
    var data: KYCData? = null
        protected set
    protected var dataMT: KYCMTActivation? = null
    protected var eddData: RequestSubmitEDD? = null
    /**
     * Starts empty and is swapped for the caller's list by withDynamicFormsData, so both sides
     * share one list instance.
     */
    protected var dynamicForms = ArrayList<KYCDynamicFormData>()

    abstract fun bind(mode: ModeKYC, pos: Int)

    abstract fun validate(mode: ModeKYC): Boolean

    /**
     * Unlike the other setters this assigns unconditionally, so calling it with no argument clears
     * the callback.
     */
    fun withHideLoading(onHideLoading: (() -> Unit)? = null) = apply { this.onHideLoading = onHideLoading }

    fun withDynamicFormsData(
        data: ArrayList<KYCDynamicFormData>,
        onDynamicFormsUpdated: ((ArrayList<KYCDynamicFormData>) -> Unit)? = null,
    ) = apply {
        if (onDynamicFormsUpdated != null) this.onDynamicFormsUpdated = onDynamicFormsUpdated
        this.dynamicForms = data
    }

    fun withData(
        data: KYCData,
        onKYCDataFilled: ((KYCData) -> Unit)? = null,
    ) = apply {
        if (onKYCDataFilled != null) this.onKYCDataFilled = onKYCDataFilled
        this.data = data
    }

    fun withSendEventTracker(onSendEventTracker: ((Page, Int, String?) -> Unit)? = null) = apply {
        if (onSendEventTracker != null) this.onSendEventTracker = onSendEventTracker
    }

    fun withAdditionalInfoData(
        data: RequestSubmitEDD,
        onAdditionalInfoUpdated: ((RequestSubmitEDD) -> Unit)? = null,
    ) = apply {
        if (onAdditionalInfoUpdated != null) this.onAdditionalInfoUpdated = onAdditionalInfoUpdated
        eddData = data
    }

    fun withCityPicker(onCityPicked: ((Int, CityKYC) -> Unit)? = null) = apply {
        if (onCityPicked != null) this.onCityPicked = onCityPicked
    }

    fun withCameraPicker(onCameraPick: ((Int, CameraKYC) -> Unit)? = null) = apply {
        if (onCameraPick != null) this.onCameraPick = onCameraPick
    }

    fun withBankPicker(onBankPick: ((Int) -> Unit)? = null) = apply {
        if (onBankPick != null) this.onBankPick = onBankPick
    }

    fun withOnActionClick(onActionClick: ((Int, Page) -> Unit)?) = apply {
        if (onActionClick != null) this.onActionClick = onActionClick
    }

    fun withVideoPicker(onVideoPick: ((Int, VideoKYC) -> Unit)? = null) = apply {
        if (onVideoPick != null) this.onVideoPick = onVideoPick
    }

    fun withSignaturePick(onSignaturePick: ((Int, SignatureKYC) -> Unit)? = null) = apply {
        if (onSignaturePick != null) this.onSignaturePick = onSignaturePick
    }

    fun withBusinessSectorPicker(onBusinessSectorPick: ((Int) -> Unit)? = null) = apply {
        if (onBusinessSectorPick != null) this.onBusinessSectorPick = onBusinessSectorPick
    }

    /**
     * Resolves through the item view's context, so it works once the holder exists, before any
     * bind.
     */
    fun getString(@StringRes stringRes: Int) = itemView.context.getString(stringRes)

    /**
     * The vararg is spread into the context call as format arguments.
     */
    fun getString(@StringRes stringRes: Int, vararg data: Any?) = itemView.context.getString(stringRes, *data)

    fun toast(messageRes: Int) {
        Toast.makeText(itemView.context, messageRes, Toast.LENGTH_SHORT).show()
    }

    /**
     * Drops focus from whichever child holds it, if any, then hides the soft keyboard for the item
     * view.
     */
    fun clearFocus() {
        itemView.findFocus()?.clearFocus()
        KeyboardUtils.hide(itemView)
    }

    protected fun getTNCUrl(isRDNPermata: Boolean): String {
        // A null data or form type maps to "" and falls to the else branch; for example id
        // "COIN_AND_STOCK" with isRDNPermata false yields the coin BCA URL, and "COIN" ignores the
        // flag.
        return when (data?.kycFormType?.id ?: "") {
            "COIN" -> TncUrlUtil.getCoinTncUrl()
            "COIN_AND_STOCK" -> {
                if (isRDNPermata) TncUrlUtil.getCoinPermataTncUrl() else TncUrlUtil.getCoinBCATncUrl()
            }
            else -> {
                if (isRDNPermata) TncUrlUtil.getKycPermataTncUrl() else TncUrlUtil.getKycBCATncUrl()
            }
        }
    }

    protected fun getKYCWebViewClient(url: String, progressBar: ProgressBar?): WebViewClient {
        // Captured by the anonymous client and shared across its callbacks; it is never reset, so
        // after one matching error that client never reports "true" again.
        var isError = false
        return object : WebViewClient() {
            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only the main URL counts, compared ignoring case; subresource failures are
                // ignored, and a null request gives the string "null", which does not match a
                // normal URL.
                if (request?.url.toString().equals(url, true)) {
                    isError = true
                    // Error events carry 0 and a text of the error, its code and the failing URL.
                    onSendEventTracker?.invoke(page, 0, "$error - ${error?.errorCode} - ${request?.url}")
                }
                super.onReceivedError(view, request, error)
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                if (request?.url.toString().equals(url, true)) {
                    isError = true
                    // HTTP errors such as a 404 status on the main URL are treated like network
                    // errors.
                    onSendEventTracker?.invoke(page, 0, "$errorResponse - ${errorResponse?.statusCode} - ${request?.url}")
                }
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // SSL errors are matched on the error's own URL, as there is no request object
                // here.
                if (error?.url.toString().equals(url, true)) {
                    isError = true
                    onSendEventTracker?.invoke(
                        page,
                        0,
                        "$error - ${error?.primaryError} - ${error?.url}"
                    )
                }
                // The base implementation cancels the request, so the page does not load over a
                // bad certificate.
                super.onReceivedSslError(view, handler, error)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // The progress bar is hidden whether or not the load failed.
                ViewUtils.gone(progressBar)
                // Success is reported only if no error for the main URL came before this call.
                if (!isError) onSendEventTracker?.invoke(page, 0, "true")
                super.onPageFinished(view, url)
            }
        }
    }

    protected fun getSignatureBitmap(bitmap: Bitmap): Bitmap?{
        // Unknown theme values fall back to the unchanged bitmap, as "Light Mode" does.
        return when(ThemeUtils.getSavedTheme(view.context)){
            "Light Mode" -> bitmap
            "Dark Mode" -> { getDarkBitmap(bitmap) }
            "Default" -> { validateDarkMode(bitmap) }
            else -> bitmap
        }
    }

    private fun getDarkBitmap(bitmap: Bitmap): Bitmap?{
        // SRC_IN keeps each pixel's alpha and replaces its colour with white, so dark strokes turn
        // white while a transparent background stays transparent.
        val colorFilter: ColorFilter = PorterDuffColorFilter(ContextCompat.getColor(view.context, R.color.white), PorterDuff.Mode.SRC_IN)
        val paint = Paint()
        paint.colorFilter = colorFilter
        return changeBitmapColor(bitmap, paint)
    }

    private fun validateDarkMode(bitmap: Bitmap): Bitmap?{
        // The mask isolates the night bits of uiMode, so "Default" follows the system night
        // setting.
        return when (view.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> getDarkBitmap(bitmap)
            else -> bitmap
        }
    }

    private fun changeBitmapColor(bitmap: Bitmap, paint: Paint): Bitmap?{
        return try {
            // The copy is ARGB_8888 and mutable so a Canvas can draw on it; the original is drawn
            // through the white filter on top of it, tinting each visible pixel.
            val mutableBitmap = bitmap.copy( Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(mutableBitmap)
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
            mutableBitmap
        }catch (e: Exception){
            null
        }
    }
}
