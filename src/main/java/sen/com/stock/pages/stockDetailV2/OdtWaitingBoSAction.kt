/*
 * A no-argument callback object whose invocation performs no action.
 */
package sen.com.stock.pages.stockDetailV2

private object OdtWaitingBoSAction : () -> Unit {
    override fun invoke() {
    }
}
