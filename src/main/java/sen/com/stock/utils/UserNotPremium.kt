/*
 * Shows a tappable disclaimer in a TextView when the saved user status is not premium, and opens a
 * popup from that disclaimer. The manager must be injected before build is called, because it is
 * read there. The disclaimer string is formatted once, at construction, with the link text
 * inserted into it.
 */
package sen.com.stock.utils

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.TextView

import id.co.brasaren.base.android.click
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.user.manager.UserManager

import javax.inject.Inject

import sen.com.stock.R

class UserNotPremium(val context: Context) {

    /**
     * The constructor does not set this; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var manager: UserManager

    private val link = context.getString(R.string.STOCK_ORDER_BOOK_NOT_PREMIUM_LINK)
    private val disclaimer = context.getString(R.string.STOCK_ORDER_BOOK_NOT_PREMIUM, link)

    fun build(tv: TextView) {
        val isNonPremium = !manager.getSavedUserStatus().premium
        if (isNonPremium) {
            // The view is only made visible here, so for premium users tv keeps whatever
            // visibility it already had.
            ViewUtils.visibleOrGone(isNonPremium, tv)
            // Without a LinkMovementMethod, taps on the clickable span would not reach its
            // handler.
            tv.movementMethod = LinkMovementMethod.getInstance()
            tv.text = disclaimer.click(context, link, R.color.text_inactive) { showPopupNotPremium() }
        }
    }

    private fun showPopupNotPremium() {
        val popup = BrasarenPopUp(context)
        // With a null root, the layout_ attributes on the inflated root are ignored.
        val customView = LayoutInflater.from(context).inflate(R.layout.popup_premium, null)
        popup.withCustomView(customView)
                .withTitle(R.string.NON_PREMIUM_POPUP_TITLE)
                .withPositiveButton(R.string.NON_PREMIUM_BUTTON_POSITIVE)
                .show()
    }

}
