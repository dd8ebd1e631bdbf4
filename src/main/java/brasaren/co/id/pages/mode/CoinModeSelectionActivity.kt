/*
 * Shows a short animated screen for the chosen coin mode and then closes itself. initView reads
 * the "MODE_SELECTION" extra to pick the lite or pro icon. The coin image fades in and slides down
 * over 1000 ms. The icon fades in from 500 ms to 1500 ms. When the icon fade ends, a main-looper
 * handler finishes the activity 1000 ms later, so the screen closes about 2500 ms after initView
 * starts.
 */
package brasaren.co.id.pages.mode

import brasaren.co.id.R
import brasaren.co.id.di.ApplicationSubComponent
import brasaren.co.id.di.InjectionApplicationActivity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.core.content.ContextCompat

import id.co.brasaren.base.android.visible
import id.co.brasaren.core.coin.constants.CoinModeSelectionEnum

class CoinModeSelectionActivity : InjectionApplicationActivity() {

    override fun contentView() = R.layout.mode_selection_activity

    override fun injectComponent(component: ApplicationSubComponent) {
        component.inject(this)
    }

    override fun initView() {
        val modeType: String? = intent.getStringExtra("MODE_SELECTION")
        // Only an exact match with LITE's name picks the lite icon; a missing extra (null) or any
        // other string shows the pro icon.
        findViewById<ImageView>(R.id.ivBrasarenIcon).setImageDrawable(
            ContextCompat.getDrawable(
                this,
                if (modeType == CoinModeSelectionEnum.LITE.name) {
                    R.drawable.v3_ic_brasaren_kripto_lite
                } else {
                    R.drawable.v3_ic_brasaren_kripto_pro
                }
            )
        )
        val animCoinAlpha = ObjectAnimator().apply {
            target = findViewById<ImageView>(R.id.ivCoins)
            propertyName = View.ALPHA.name
            // The alpha and translation animators target the same coin view and run together, so
            // the coins fade in during the first 750 ms of the 1000 ms slide.
            setFloatValues(0f, 1f)
            duration = 750
        }
        val animCoinTranslate = ObjectAnimator().apply {
            target = findViewById<ImageView>(R.id.ivCoins)
            propertyName = View.TRANSLATION_Y.name
            // translationY runs from -200 to 0, so the coins start 200 pixels above their laid-out
            // position and decelerate into place.
            setFloatValues(-200f, 0f)
            duration = 1000
            interpolator = DecelerateInterpolator()
        }
        AnimatorSet().apply {
            playTogether(animCoinAlpha, animCoinTranslate)
            start()
        }

        ObjectAnimator().apply {
            target = findViewById<ImageView>(R.id.ivBrasarenIcon)
            propertyName = View.ALPHA.name
            setFloatValues(0f, 1f)
            // The 500 ms delay starts the icon fade partway through the coin animation, so the two
            // overlap.
            startDelay = 500
            duration = 1000
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // visible runs only when the fade actually begins, after the 500 ms start
                    // delay, not when start() is called.
                    visible(findViewById<ImageView>(R.id.ivBrasarenIcon))
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Posting to the main looper with a 1000 ms delay leaves the fully shown icon
                    // on screen for one second before the activity finishes.
                    Handler(Looper.getMainLooper()).postDelayed({
                        finish()
                    }, 1000)
                }
            })
            start()
        }
    }
}
