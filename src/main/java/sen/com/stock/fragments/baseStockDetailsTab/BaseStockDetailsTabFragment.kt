/*
 * Base for stock detail tabs that puts a subclass layout into a ViewStub and can overlay a popup
 * for KYC and error states. initView inflates the subclass content and a shared popup layout, then
 * caches the popup's image, texts and button. Each of the three show methods sets the blurred
 * background, the popup texts and the button action, then hides the content and shows the popup
 * group. reload, also wired to the server error button, hides the popup group and shows the
 * content again. Subclasses supply the content layout and the background image.
 */
package sen.com.stock.fragments.baseStockDetailsTab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.utils.ViewUtils
import sen.com.stock.R
import sen.com.stock.di.InjectionStockFragment

/**
 * Base class of the stock details tab fragments
 */
abstract class BaseStockDetailsTabFragment : InjectionStockFragment(), BaseStockDetailsTabView {

    private var vsContent: ViewStub? = null
    /**
     * Root of the subclass layout after inflation; it is protected so subclasses can find their
     * own views in it.
     */
    protected var vContent: View? = null
    private var vsPopup: FrameLayout? = null
    private var vNonKYC: View? = null
    private var vPopup: View? = null

    private var ivBaseBlur: ImageView? = null
    private var ivPopupImage: ImageView? = null
    private var tvPopupTitle: TextView? = null
    private var tvPopupDescription: TextView? = null
    private var btnPopupPositive: Button? = null

    @LayoutRes
    abstract fun setContentView(): Int

    override fun contentView(): Int = R.layout.f_base_stock_details_tab

    override fun initView() {
        vsContent = v?.findViewById(R.id.vsContent)
        // The layout must be set before inflate, because a ViewStub with no layout resource cannot
        // inflate.
        vsContent?.layoutResource = setContentView()
        vContent = vsContent?.inflate()

        vsPopup = v?.findViewById(R.id.vsPopup)
        // attachToRoot is true, so the popup becomes a child of the vsPopup frame, and its views
        // are then looked up through that frame.
        vPopup = LayoutInflater.from(requireContext())
            .inflate(R.layout.popup_please_kyc, vsPopup, true)
        ivBaseBlur = v?.findViewById(R.id.ivBaseBlur)
        vNonKYC = v?.findViewById(R.id.vNonKYC)

        vsPopup?.apply {
            ivPopupImage = findViewById(R.id.ivImage)
            tvPopupTitle = findViewById(R.id.tvTitle)
            tvPopupDescription = findViewById(R.id.tvDescription)
            btnPopupPositive = findViewById(R.id.btnPositive)
        }
    }

    /**
     * Hide popup and show the content again
     */
    open fun reload() {
        showHasKYC()
    }

    override fun showKYCRejected() {
        // notKYCImage returns 0 unless a subclass overrides it with a drawable for the blurred
        // background.
        ivBaseBlur?.load(notKYCImage())
        ViewUtils.visible(vNonKYC, vsPopup, ivBaseBlur)

        ivPopupImage?.load(R.drawable.img_error)
        tvPopupTitle?.text = getString(R.string.GENERAL_TITLE_KYC_REJECTED)
        tvPopupDescription?.text = getString(R.string.GENERAL_MESSAGE_KYC_REJECTED)
        // The rejected state hides the button, so this popup offers no action.
        ViewUtils.gone(vsContent, btnPopupPositive)
    }

    override fun showStockError() {
        ivBaseBlur?.load(notKYCImage())
        ViewUtils.visible(vNonKYC, vsPopup, ivBaseBlur, btnPopupPositive)

        ivPopupImage?.load(R.drawable.img_error)
        tvPopupTitle?.text = getString(R.string.GENERAL_TITLE_KYC_SERVER_ERROR)
        tvPopupDescription?.text = getString(R.string.GENERAL_MESSAGE_KYC_SERVER_ERROR_WITH_TITLE)
        btnPopupPositive?.text = getString(R.string.GENERAL_BUTTON_KYC_SERVER_ERROR)
        // Retry goes through reload, which is open so subclasses can add their own steps to it.
        btnPopupPositive?.onClick {
            reload()
        }
        ViewUtils.gone(vsContent)
    }

    /**
     * Used to show popup ask to apply KYC
     */
    override fun showNotKYC() {
        ivBaseBlur?.load(notKYCImage())

        ivPopupImage?.load(R.drawable.img_please_kyc)
        tvPopupTitle?.text = getString(R.string.STOCK_POPUP_KYC_TITLE)
        tvPopupDescription?.text = getString(R.string.STOCK_POPUP_KYC_DESCRIPTION)
        btnPopupPositive?.text = getString(R.string.STOCK_POPUP_KYC_BUTTON_POSITIVE)
        // The button leads to the KYC submission flow through toKYCPage.
        btnPopupPositive?.onClick {
            toKYCPage()
        }

        ViewUtils.visible(vNonKYC, vsPopup, ivBaseBlur, btnPopupPositive)
        ViewUtils.gone(vsContent)
    }

    /**
     * Hide popup
     */
    private fun showHasKYC() {
        ViewUtils.gone(vNonKYC, vsPopup, ivBaseBlur)
        ViewUtils.visible(vsContent)
    }

    override fun lazyLoad(): Boolean = true

    /**
     * Get image to replace content when KYC is not OK
     */
    @DrawableRes
    open fun notKYCImage() = 0

    /**
     * To KYC page
     */
    override fun toKYCPage() {
        navigateToSubmitKYC("stock details")
    }

    /**
     * To CS page
     */
    override fun toCSPage() {
        openActivity("cs_chat")
    }
}
