/*
 * Returns the Disposable given at construction every time it is invoked.
 */
package sen.com.stock.pages.stockDetails

import io.reactivex.disposables.Disposable

internal class StreamPriceDisposableProvider(private val disposable: Disposable): () -> Disposable {
    override fun invoke() = disposable
}
