/*
 * Banner fragment showing the user's referral bonus and coins. Once initView attaches the
 * fragment, PBonusAds calls back into the VBonusAds methods here, which toggle the shimmer loader
 * and the amount, coin and button views. Tapping the parent layout goes through the presenter for
 * analytics, and the presenter then calls toReferralPage. Arguments set by getInstance choose the
 * layout and the page name that gets tracked.
 */
package sen.com.bonus.fragments.bonusAds

import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import id.co.brasaren.base.android.setDrawable
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import sen.com.bonus.R
import sen.com.bonus.di.BonusComponent
import sen.com.bonus.di.BonusFragment
import javax.inject.Inject

class FBonusAds : BonusFragment(), VBonusAds {

    companion object {
        private const val VERSION = "VERSION"
        private const val SHOW_AT = "SHOW_AT"

        /**
         * Both values go into the fragment's arguments, so they survive when the framework
         * recreates the fragment.
         */
        fun getInstance(version: String, showAt: String): FBonusAds {
            return FBonusAds().apply {
                this.arguments = Bundle().apply {
                    putString(VERSION, version)
                    putString(SHOW_AT, showAt)
                }
            }
        }
    }

    override fun contentView(): Int {
        // Only the presence of VERSION matters, not its value: getInstance("v2", "home") picks
        // f_bonus_ads_new, while a fragment with no arguments uses f_bonus_ads.
        return if (arguments != null && arguments?.getString(VERSION) != null) {
            R.layout.f_bonus_ads_new
        } else {
            R.layout.f_bonus_ads
        }
    }

    @Inject
    lateinit var presenter: PBonusAds

    override fun injectComponent(component: BonusComponent) {
        component.inject(this)
    }

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        requireView().findViewById<ConstraintLayout>(R.id.vParent).onClick {
            // A missing SHOW_AT is reported as an empty page name.
            presenter.onItemClicked(arguments?.getString(SHOW_AT) ?: "")
        }
    }

    override fun onResume() {
        hideError()
        super.onResume()
    }

    override fun showLoadingBonus() {
        ViewUtils.visible(requireView().findViewById<ShimmerFrameLayout>(R.id.vLoader))

        ViewUtils.gone(
            requireView().findViewById<TextView>(R.id.tvAmountLabel),
            requireView().findViewById<TextView>(R.id.tvAmount),
            requireView().findViewById<TextView>(R.id.tvButton),
            requireView().findViewById<TextView>(R.id.tvCoins)
        )
    }

    override fun successLoadBonus(bonus: Double, coin: Int) {
        ViewUtils.gone(requireView().findViewById<ShimmerFrameLayout>(R.id.vLoader))

        // Visibility follows the two numbers. Bonus 0 with coin 5 hides the amount and its label,
        // shows the coins and the button, and swaps in the referral banner title. Bonus 150,000
        // with coin 0 shows the amount and hides the coins and the button.
        ViewUtils.visibleOrGone(
            bonus > 0,
            requireView().findViewById<TextView>(R.id.tvAmountLabel),
            requireView().findViewById<TextView>(R.id.tvAmount)
        )

        ViewUtils.visibleOrGone(coin > 0, requireView().findViewById<TextView>(R.id.tvCoins))
        ViewUtils.visibleOrGone(bonus <= 0, requireView().findViewById<TextView>(R.id.tvButton))

        if (bonus <= 0)
            requireView().findViewById<TextView>(R.id.tvReferralTitle).text = getString(R.string.HOME_REFERRAL_BANNER_TITLE)


        // These texts are set even when their views were just hidden.
        requireView().findViewById<TextView>(R.id.tvAmount).text = bonus.toRupiah()

        requireView().findViewById<TextView>(R.id.tvCoins).setDrawable(R.drawable.ic_coin_new, "START")
        requireView().findViewById<TextView>(R.id.tvCoins).text = getString(R.string.HOME_REFERRAL_COINS_AVAILABLE, coin)
    }

    override fun failedLoadBonus(error: Throwable) {
        ViewUtils.gone(
            requireView().findViewById<ShimmerFrameLayout>(R.id.vLoader),
            requireView().findViewById<TextView>(R.id.tvAmount),
            requireView().findViewById<TextView>(R.id.tvButton)
        )

        // The retry action reruns onReady, which shows the loader again before reloading.
        handleDefaultError(error) {
            presenter.onReady()
        }
    }

    override fun toReferralPage() {
        this.openActivity("referral", Bundle().apply {
            // Without SHOW_AT, the template yields "null banner" as the source.
            putString("SOURCE", "${arguments?.getString(SHOW_AT)} banner")
        })
    }
}
