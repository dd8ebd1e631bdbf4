/*
 * Retry handler that runs the given action, or calls onReady on the fragment's view model when the
 * action is null.
 */
package id.co.brasaren.coin.feature.share.fragments.tradeLite

internal class TransactionNetworkErrorAction(val action: (() -> Unit)?, val fragment: CoinTradeShareLiteFragment) :
    () -> Unit {
    override fun invoke() {
        action?.invoke() ?: fragment.vm.onReady()
    }

}
