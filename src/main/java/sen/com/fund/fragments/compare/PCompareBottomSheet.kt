/*
 * Presenter for the compare sheet; it keeps the view passed to attachView.
 */
package sen.com.fund.fragments.compare

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PCompareBottomSheet @Inject constructor(
) {

    /**
     * Stays null until attachView runs.
     */
    private var v: VCompareBottomSheet? = null
    private var disposable: CompositeDisposable = CompositeDisposable()

    fun attachView(v: VCompareBottomSheet) {
        this.v = v
    }

}
