/*
 * Subscribes a TestObserver to a Single or Observable and runs the caller's checks on it. It then
 * disposes the observer once the block returns.
 */
package id.co.brasaren.core.test.utils

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.observers.TestObserver

fun <T> Single<T>.testAutoDispose(observerAction: (observer: TestObserver<T>) -> Unit) {
    val observer = this.test()
    observerAction(observer)
    observer.dispose()
}

fun <T> Observable<T>.testAutoDispose(observerAction: (observer: TestObserver<T>) -> Unit) {
    val observer = this.test()
    observerAction(observer)
    observer.dispose()
}
