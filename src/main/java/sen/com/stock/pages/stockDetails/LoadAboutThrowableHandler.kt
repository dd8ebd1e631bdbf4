/*
 * Reports a throwable from the about load to the view, using an empty string when localizedMessage
 * is null.
 */
package sen.com.stock.pages.stockDetails

internal class LoadAboutThrowableHandler(
    private val viewModel: StockDetailsViewModel
): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.v.failedLoadAbout(throwable.localizedMessage.orEmpty())
    }
}
