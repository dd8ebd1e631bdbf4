/*
 * Routes into a KYC page without content of its own. It reads a KYCBundle from the launching
 * intent, gives it to PLandingKYC and lets the presenter choose a destination through the
 * VLandingKYC callbacks. If coin onboarding returns RESULT_OK, the bundle's flow is set to submit
 * and routing runs again. Every other outcome, including a KYC_RESULT_CODE that arrives through
 * onNewIntent, ends this activity through validateActivityResult.
 */
package id.co.brasaren.feature.kyc.pages.landingKYC

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.generateIntent
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.core.kyc.model.KYCBundle
import id.co.brasaren.core.kyc.model.KYCSubmitTypeModel
import id.co.brasaren.core.kyc.utils.KYCSubmitType
import id.co.brasaren.core.user.model.UserUpdateBankAccount
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCActivity
import id.co.brasaren.feature.kyc.di.KYCComponent
import id.co.brasaren.feature.kyc.pages.coinOnBoardingKYC.KYCCoinOnBoardingActivity
import id.co.brasaren.feature.kyc.pages.resubmitKYC.AResubmitKYC
import id.co.brasaren.feature.kyc.pages.submitCoinCrossSell.KYCCoinCrossSellSubmitActivity
import id.co.brasaren.feature.kyc.pages.submitKYC.KYCSubmitActivity
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.AMTKYCActivation
import id.co.brasaren.feature.kyc.pages.switchKYC.ASwitchKYC
import id.co.brasaren.feature.kyc.pages.updateBankAccount.AUpdateBankAccount
import javax.inject.Inject

class ALandingKYC : KYCActivity(), VLandingKYC {

    @Inject
    lateinit var presenter: PLandingKYC

    /**
     * Read once, lazily, from the DATA extra: the typed call on API 33 and up, the deprecated call
     * with a safe cast below that, so a missing or wrong-typed extra gives null.
     */
    private val kycBundle: KYCBundle? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("DATA", KYCBundle::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("DATA") as? KYCBundle
        }
    }

    private lateinit var coinOnBoardResult: ActivityResultLauncher<Intent>

    override fun injectComponent(component: KYCComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = 0

    override fun initView() {
        // Must run before the presenter routes, because routing may call toCoinOnBoardPage, which
        // needs the lateinit launcher.
        registerCoinOnBoardResult()
        presenter.apply {
            setLifecycle(this@ALandingKYC.lifecycle)
            attachView(this@ALandingKYC)
            setBundle(kycBundle)
            // setBundle must come first, since the presenter reads the bundle back from KYCConfig.
            validateDeepLink(getFirstPathSegment())
        }
    }

    /**
     * Any non-null intent counts as a returned result; a missing KYC_RESULT_CODE defaults to
     * RESULT_CANCELED and the page finishes. super.onNewIntent runs only for a null intent.
     */
    override fun onNewIntent(intent: Intent?) {
        intent?.apply {
            val kycResultCode = getIntExtra("KYC_RESULT_CODE", Activity.RESULT_CANCELED)
            validateActivityResult(kycResultCode)
        } ?: run {
            super.onNewIntent(intent)
        }
    }

    override fun toSubmitKYCPage() {
        startActivity(ASwitchKYC::class.java)
    }

    override fun toReSubmitKYCPage() {
        startActivity(AResubmitKYC::class.java)
    }

    override fun toUpdateBankAccountPage() {
        // A null bundle, or data that is not a UserUpdateBankAccount, makes the cast throw; the
        // catch closes the page as cancelled.
        try {
            startActivity(
                AUpdateBankAccount::class.java,
                bundle = Bundle().apply {
                    putSerializable(
                        "DATA",
                        kycBundle?.data as UserUpdateBankAccount
                    )
                }
            )
        } catch (e: Exception) {
            validateActivityResult(Activity.RESULT_CANCELED)
        }
    }

    override fun toCoinOnBoardPage() {
        coinOnBoardResult.launch(generateIntent(KYCCoinOnBoardingActivity::class.java))
    }

    override fun toSubmitMarginTradingKYCPage() {
        startActivity(AMTKYCActivation::class.java)
    }

    override fun toSubmitCoinCrossSellKYCPage() {
        startActivity(KYCCoinCrossSellSubmitActivity::class.java)
    }

    override fun toCentralizedSubmitKYCPage() {
        startActivity(
            Intent(this, KYCSubmitActivity::class.java).apply {
                putExtra(
                    "KYC_SUBMIT_TYPE",
                    KYCSubmitTypeModel(KYCSubmitType.CROSS_SELL_INSTANT)
                )
            }
        )
    }

    override fun onInvalidFlow() {
        alert(
            getString(R.string.KYC_SUBMIT_INVALID_FLOW),
            getString(R.string.BACK)
        ) {
            validateActivityResult(Activity.RESULT_CANCELED)
        }
    }

    /**
     * Only RESULT_OK passes through, so for example RESULT_FIRST_USER (1) is reported as
     * RESULT_CANCELED (0); the activity finishes either way.
     */
    private fun validateActivityResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    private fun registerCoinOnBoardResult() {
        coinOnBoardResult = registerForActivityResult {
            if (it.resultCode == Activity.RESULT_OK) {
                // Flow "1" sends the next routing to a submit page. With a null bundle nothing is
                // set, so validateKYCFlow sees "null" and shows the invalid-flow alert. The path
                // segment is checked again first, so a matching deep link still wins.
                kycBundle?.apply {
                    kycFlow = "1"
                }
                presenter.apply {
                    setBundle(kycBundle)
                    validateDeepLink(getFirstPathSegment())
                }
            } else {
                validateActivityResult(it.resultCode)
            }
        }
    }

}
