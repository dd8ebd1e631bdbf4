/*
 * Maps a payment-method code to a localized label: only "102" has its own string, and any other
 * code gets UNKNOWN.
 */
package sen.com.transaction.utils

import android.content.Context
import sen.com.transaction.R

object TransactionUtils {
    const val REQUEST_CODE_REFRESH : Int = 666

    fun getPaymentMethod(context: Context, code: String) : String {
        if(code == "102") return context.getString(R.string.AUTO_BUY_PAYMENT_METHOD_RDN)
        return context.getString(R.string.UNKNOWN)
    }
}
