/*
 * Builds a new Bundle on each call that holds the string "stock details" under the ENTRY_POINT
 * key.
 */
package sen.com.stock.pages.stockDetailV2

import android.os.Bundle

private object EntryPointBundleProvider : () -> Bundle {
    override fun invoke(): Bundle {
        return Bundle().apply {
            putString(
                "ENTRY_POINT",
                "stock details"
            )
        }
    }
}
