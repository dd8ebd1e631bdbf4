/*
 * Success screen shown after a coin cross-sell KYC submission, with its texts taken from
 * KYCConfig. When isKYCCoin is false, initView starts a countdown that opens the crypto app
 * through a link once it finishes. The action button, the close button, onDestroy and
 * openCryptoApp each cancel that timer first, so a manual exit stops the automatic navigation.
 * When isKYCCoin is true, the timer never starts and the action button closes the module with
 * RESULT_OK.
 */
package id.co.brasaren.feature.kyc.pages.successCoinCrossSell

import android.app.Activity
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.startActivityByLink
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.core.kyc.utils.KYCConstant
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCActivity
import id.co.brasaren.feature.kyc.di.KYCComponent

class KYCCoinCrossSellSuccessActivity : KYCActivity() {

    /**
     * Defaults to true when the extra is absent, so the close button then just finishes this
     * activity instead of closing the module.
     */
    private val isDirectNavigation: Boolean by lazy {
        intent.getBooleanExtra("DATA", true)
    }

    private val countDownTimer by lazy {
        // Ticks every 10 ms, but only onFinish does anything.
        object : CountDownTimer(KYCConstant.AUTO_NAVIGATE_DURATION, 10) {
            override fun onTick(millisUntilFinished: Long) {
                //no impl
            }

            override fun onFinish() {
                openCryptoApp()
            }
        }
    }

    override fun contentView(): Int = R.layout.kyc_coin_cross_sell_success_activity

    override fun initView() {
        findViewById<TextView>(R.id.tvSuccessTitle)?.text =
            getString(KYCConfig.config.CoinCrossSellSubmitSuccessTitle)
        findViewById<TextView>(R.id.tvSuccessDescription)?.text =
            getString(KYCConfig.config.CoinCrossSellSubmitSuccessDesc)
        findViewById<TextView>(R.id.tvSuccessFooter)?.text =
            getString(KYCConfig.config.CoinCrossSellSubmitSuccessFooter)
        findViewById<MaterialButton>(R.id.btnAction)?.text =
            getString(KYCConfig.config.CoinCrossSellSubmitSuccessAction)
        findViewById<MaterialButton>(R.id.btnAction)?.apply {
            onClick {
                countDownTimer.cancel()
                // Coin KYC flows return to the caller, while other flows leave through the crypto
                // app link.
                if (KYCConfig.config.isKYCCoin) {
                    closeModule(Activity.RESULT_OK)
                } else {
                    openCryptoApp()
                }
            }
        }

        findViewById<ImageView>(R.id.btnClose)?.onClick {
            countDownTimer.cancel()
            if (isDirectNavigation) {
                finish()
            } else {
                closeModule(Activity.RESULT_OK)
            }
        }
        if (KYCConfig.config.isKYCCoin.not()) {
            countDownTimer.start()
        }
    }

    override fun injectComponent(component: KYCComponent) {
        component.inject(this)
    }
    /**
     * Back presses are swallowed, so the screen can only be left through the buttons or the timer.
     */
    override fun onBackPressed() {
        //NO IMPLEMENTATION
    }

    override fun onDestroy() {
        countDownTimer.cancel()
        super.onDestroy()
    }

    private fun openCryptoApp() {
        countDownTimer.cancel()
        startActivityByLink(this, getString(R.string.COIN_APP_ONELINK))
    }

}
