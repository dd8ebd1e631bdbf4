/*
 * Reports a failed about load to the view model's view. It passes the error's nonField_2 text and
 * ignores the numeric code.
 */
package sen.com.stock.pages.stockDetails

import id.co.brasaren.base.android.objects.ErrorBrasaren

internal class LoadAboutFailureHandler(
    private val viewModel: StockDetailsViewModel
): (Int, ErrorBrasaren) -> Unit {
    override fun invoke(code: Int, error: ErrorBrasaren) {
        viewModel.v.failedLoadAbout(error.nonField_2)
    }
}
