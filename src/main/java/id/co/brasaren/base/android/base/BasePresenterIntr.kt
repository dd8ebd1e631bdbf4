/*
 * Declares the attach and detach contract that BasePresenter implements.
 */
package id.co.brasaren.base.android.base

interface BasePresenterIntr<V : BaseView> {
    fun attachView(v: V?)

    fun detachView()
}
