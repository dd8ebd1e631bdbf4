/*
 * Compile-time constants for the deposit flow: page, tab and widget names, status words and a
 * localized label, plus YES and NO, which are Booleans, not strings. As const val, each value is
 * inlined where it is used.
 */
package sen.com.payment.utils

object DepositConstant {
    const val DEPOSIT_PAGE = "Deposit Page"
    const val DEPOSIT = "Deposit"
    const val HOMEPAGE = "Homepage"
    const val DANA_KRIPTO = "Dana Kripto"
    const val INSTANT = "Instant"
    const val KRIPTO = "Brasaren Kripto"
    const val HOMEPAGE_TOP_WIDGET_DEPOSIT = "Homepage Top Widget - Deposit"
    const val HOMEPAGE_TOP_WIDGET_DANA_KRIPTO = "Homepage Top Widget - Dana Kripto"
    const val BUY_PAGE = "Buy Page"
    const val MY_PROFILE = "My Profile"
    const val ACTIVE = "Active"
    const val DEACTIVE = "Deactive"
    const val YES = true
    const val NO = false
    const val SUCCESS = "success"
    const val FAILED = "failed"
    const val OTHER_METHOD = "Metode Lainnya"


}
