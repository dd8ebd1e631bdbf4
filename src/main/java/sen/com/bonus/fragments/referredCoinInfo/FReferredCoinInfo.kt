/*
 * Shows or hides a referral coin notice: VMReferredCoinInfo loads bonus info and calls
 * showReferralCoinInfo or errorReferralCoinInfo on this fragment. Injection targets the view
 * model, not the fragment, and initView must attach the view before onReady starts loading.
 */
package sen.com.bonus.fragments.referredCoinInfo

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import kotlinx.android.synthetic.main.f_referred_coin_info.*
import sen.com.bonus.R
import sen.com.bonus.di.BonusComponent
import sen.com.bonus.di.BonusFragment

/**
 * Display referred coin info
 * */
class FReferredCoinInfo : BonusFragment(), VReferredCoinInfo {

    private val vm by viewModels<VMReferredCoinInfo>()

    override fun contentView(): Int = R.layout.f_referred_coin_info

    override fun injectComponent(component: BonusComponent) {
        component.inject(vm)
    }

    override fun initView() {
        vm.attachView(this)
        vm.setLifecycle(this)
        vm.onReady()
    }

    override fun showReferralCoinInfo(coin: Int) {
        ViewUtils.visible(vParent)
        tvInfo.text = SpannableStringBuilder()
                .append(getString(R.string.BONUS_REFERRED_COIN_INFO_DESC))
                .apply {
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    // Both span starts are taken here, after the description, so bold and colour
                    // cover only the appended action text, including its leading space; e.g. a
                    // 10-character description gives spans from 10 to the end.
                    val boldSpanStart = length

                    val color = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_color))
                    val colorSpanStart = length

                    append(" ${getString(R.string.BONUS_REFERRED_COIN_INFO_ACTION)}")

                    // INCLUSIVE_EXCLUSIVE lets text inserted at the start join the span, but not
                    // text added at the end.
                    setSpan(color, colorSpanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(boldSpan, boldSpanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
        tvInfo.onClick { openActivity("referral") }
    }

    override fun errorReferralCoinInfo() {
        ViewUtils.gone(vParent)
    }

}
