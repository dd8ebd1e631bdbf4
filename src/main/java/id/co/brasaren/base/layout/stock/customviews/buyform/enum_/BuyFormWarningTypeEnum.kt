package id.co.brasaren.base.layout.stock.customviews.buyform.enum_

import androidx.annotation.StringRes
import id.co.brasaren.base.layout.stock.R

/**
 * NONE shows no warning. The others give the warning text, the top-up button text and whether the
 * RDN-unavailable note shows; a null leaves that view as it is.
 */
enum class BuyFormWarningTypeEnum(
    @StringRes val warningText: Int?,
    @StringRes val buttonText: Int?,
    val isRDNUnavailable: Boolean?
) {
    NONE(null, null, null),
    CASH_INSUFFICIENT(
        R.string.STOCK_BUY_FORM_CASH_INSUFFICIENT_WARNING,
        R.string.STOCK_BUY_FORM_TOP_UP_BUTTON,
        false
    )
}
