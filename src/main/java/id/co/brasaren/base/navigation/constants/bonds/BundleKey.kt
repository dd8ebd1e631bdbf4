/*
 * Holds bundle key strings for bonds screens; OrderPage.ISIN_CODE differs in case from the
 * top-level ISIN_CODE.
 */
package id.co.brasaren.base.navigation.constants.bonds

object BundleKey {
    const val SOURCE = "source"
    const val ISIN_CODE = "isin_code"
    const val TYPE = "type"
    const val DATA = "DATA"

    object OrderPage {
        const val ISIN_CODE = "ISIN_CODE"
    }
}
