/*
 * Singleton no-argument action whose invoke does nothing, usable wherever a callback is required.
 */
package sen.com.stock.pages.stockBuySellPageV3.fragments.buyV2

internal object OdtWaitingBoSAction : () -> Unit {
    override fun invoke() {}
}
