/*
 * Shows a KYC onboarding screen whose texts, images and next step depend on the form type id
 * passed in the launching intent under KYC_FORM_TYPE. initView binds the injected presenter to the
 * lifecycle and to this view, then fills the layout for either the stock or the coin variant. The
 * next button leads to either the general KYC page or the coin KYC page. Both paths report an
 * analytics event through the presenter first and forward the same form type object in the bundle.
 * Back press goes to closeModule instead of the default handling.
 */
package id.co.brasaren.feature.kyc.pages.onBoarding

import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.kyc.model.response.ResponseKYCFormType
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCActivity
import id.co.brasaren.feature.kyc.di.KYCComponent
import id.co.brasaren.feature.kyc.pages.submitKYC.coin.ACoinKYC
import id.co.brasaren.feature.kyc.pages.submitKYC.general.AGeneralKYC
import javax.inject.Inject

class AOnBoardingKYC : KYCActivity(), VOnBoardingKYC {

    @Inject
    lateinit var presenter: POnBoardingKYC

    /**
     * Read once, on first access in setContent. API 33 and up use the typed getSerializableExtra
     * overload, while older versions cast and get null on a mismatched type. A missing or
     * unreadable extra becomes a default ResponseKYCFormType, so later code only has to handle a
     * null id.
     */
    private val kycFormType: ResponseKYCFormType by lazy {
        val data = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("KYC_FORM_TYPE", ResponseKYCFormType::class.java)
        } else {
            intent.getSerializableExtra("KYC_FORM_TYPE") as? ResponseKYCFormType
        }
        data ?: ResponseKYCFormType()
    }

    override fun injectComponent(component: KYCComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.a_onboarding_kyc

    override fun tintColor() = R.color.text_color

    override fun toolbarColor() = R.color.toolbar_color_light

    override fun showToolbar() = true

    override fun initView() {
        // The presenter is bound before setContent because the button handlers set there call
        // presenter.sendKYCEvent.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        setTitle("")
        setContent()
    }

    /**
     * Skips the default back handling and hands off to closeModule with 0.
     */
    override fun onBackPressed() {
        closeModule(0)
    }

    private fun setContent() {
        // A null id is treated as empty. Any id outside the five listed values matches no branch,
        // so the layout keeps its inflated contents and btnNext gets no click handler.
        when (kycFormType.id ?: "") {
            "STOCK", "COIN_THEN_STOCK" -> {
                findViewById<TextView>(R.id.tvTitle).text =
                    getString(R.string.KYC_STOCK_MF_ON_BOARDING_TITLE)
                findViewById<TextView>(R.id.tvDescription).text =
                    getString(R.string.KYC_STOCK_MF_ON_BOARDING_DESC)
                findViewById<ImageView>(R.id.ivImage1).setImageResource(R.drawable.ic_kyc_onboarding_1)
                findViewById<TextView>(R.id.tvTitle1).text =
                    getString(R.string.KYC_STOCK_MF_ON_BOARDING_TITLE_1)
                findViewById<TextView>(R.id.tvDescription1).text =
                    getString(R.string.KYC_STOCK_MF_ON_BOARDING_DESC_1)
                // The extra onboarding row group is shown only for stock flows, and the coin
                // branch hides it explicitly.
                ViewUtils.visible(findViewById<Group>(R.id.vStockODT1Group))
                findViewById<ImageView>(R.id.ivImageODT1).setImageResource(R.drawable.ic_kyc_onboarding_4)
                findViewById<TextView>(R.id.tvTitleODT1).text =
                    getString(R.string.KYC_STOCK_MF_ON_BOARDING_TITLE_4)
                findViewById<TextView>(R.id.tvDescriptionODT1).text =
                    getString(R.string.KYC_STOCK_MF_ON_BOARDING_DESC_4)
                findViewById<ImageView>(R.id.ivImage2).setImageResource(R.drawable.ic_kyc_onboarding_2)
                findViewById<TextView>(R.id.tvTitle2).text =
                    getString(R.string.KYC_STOCK_MF_ON_BOARDING_TITLE_2)
                findViewById<TextView>(R.id.tvDescription2).text =
                    getString(R.string.KYC_STOCK_MF_ON_BOARDING_DESC_2)
                findViewById<TextView>(R.id.tvTitle3).text =
                    getString(R.string.KYC_STOCK_MF_ON_BOARDING_TITLE_3)
                findViewById<TextView>(R.id.tvDescription3).text =
                    getString(R.string.KYC_STOCK_MF_ON_BOARDING_DESC_3)
                val btnNext = findViewById<AppCompatButton>(R.id.btnNext)
                btnNext.text =
                    getString(R.string.KYC_STOCK_MF_ON_BOARDING_BUTTON)
                btnNext.onClick {
                    toKYCPage()
                }
            }
            "STOCK_THEN_COIN", "COIN", "STOCK_THEN_COIN_VIDEO" -> {
                ViewUtils.gone(findViewById<Group>(R.id.vStockODT1Group))
                findViewById<TextView>(R.id.tvTitle).text =
                    getString(R.string.KYC_COIN_ON_BOARDING_TITLE)
                findViewById<TextView>(R.id.tvDescription).text =
                    getString(R.string.KYC_COIN_ON_BOARDING_DESC)
                findViewById<ImageView>(R.id.ivImage1).setImageResource(R.drawable.ic_kyc_coin_onboarding_1)
                findViewById<TextView>(R.id.tvTitle1).text =
                    getString(R.string.KYC_COIN_ON_BOARDING_TITLE_1)
                findViewById<TextView>(R.id.tvDescription1).text =
                    getString(R.string.KYC_COIN_ON_BOARDING_DESC_1)
                findViewById<ImageView>(R.id.ivImage2).setImageResource(R.drawable.ic_kyc_coin_onboarding_2)
                findViewById<TextView>(R.id.tvTitle2).text =
                    getString(R.string.KYC_COIN_ON_BOARDING_TITLE_2)
                findViewById<TextView>(R.id.tvDescription2).text =
                    getString(R.string.KYC_COIN_ON_BOARDING_DESC_2)
                findViewById<TextView>(R.id.tvTitle3).text =
                    getString(R.string.KYC_COIN_ON_BOARDING_TITLE_3)
                findViewById<TextView>(R.id.tvDescription3).text =
                    getString(R.string.KYC_COIN_ON_BOARDING_DESC_3)
                val btnNext = findViewById<AppCompatButton>(R.id.btnNext)
                btnNext.text =
                    getString(R.string.KYC_COIN_ON_BOARDING_BUTTON)
                btnNext.onClick {
                    // Plain COIN goes to the general KYC page, while STOCK_THEN_COIN and
                    // STOCK_THEN_COIN_VIDEO go through validateCoinPagePermissions to the coin
                    // page.
                    if ((kycFormType.id ?: "") == "COIN") toKYCPage() else validateCoinPagePermissions()
                }
            }
        }
    }

    /**
     * Builds the coin page bundle. Only STOCK_THEN_COIN_VIDEO adds REQUIRED_VIDEO and routes
     * through askPermissions with kycPermissionsList, while STOCK_THEN_COIN opens the coin page
     * directly. For example, id STOCK_THEN_COIN gives a bundle with PRODUCT and KYC_FORM_TYPE but
     * no REQUIRED_VIDEO key.
     */
    private fun validateCoinPagePermissions() {
        val bundle = Bundle()
        bundle.putString("PRODUCT", "product(3)")
        bundle.putSerializable("KYC_FORM_TYPE", kycFormType)
        when (kycFormType.id ?: "") {
            "STOCK_THEN_COIN_VIDEO" -> {
                bundle.putBoolean("REQUIRED_VIDEO", true)
                askPermissions(kycPermissionsList) { toCoinKYCPage(bundle) }
            }
            else -> toCoinKYCPage(bundle)
        }
    }

    private fun toCoinKYCPage(bundle: Bundle) {
        // The analytics event is sent before the coin activity starts, on both the direct path and
        // the permission path.
        presenter.sendKYCEvent()
        startActivity(
            cls = ACoinKYC::class.java,
            bundle = bundle
        )
    }

    private fun toKYCPage() {
        // The event, the bundle and the navigation all live inside the askPermissions callback, so
        // nothing is sent or started unless that callback runs.
        askPermissions(kycPermissionsList) {
            presenter.sendKYCEvent()
            val bundle = Bundle()
            bundle.putSerializable("KYC_FORM_TYPE", kycFormType)
            startActivity(
                cls = AGeneralKYC::class.java,
                bundle = bundle
            )
        }
    }
}
