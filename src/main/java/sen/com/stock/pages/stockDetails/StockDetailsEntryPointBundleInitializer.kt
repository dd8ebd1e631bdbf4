/*
 * Builds a Bundle that tags the entry point as "stock details" under ENTRY_POINT.
 */
package sen.com.stock.pages.stockDetails

import android.os.Bundle

internal object StockDetailsEntryPointBundleInitializer : () -> Bundle {
    override fun invoke(): Bundle {
        return Bundle().apply {
            putString("ENTRY_POINT", "stock details")
        }
    }
}
