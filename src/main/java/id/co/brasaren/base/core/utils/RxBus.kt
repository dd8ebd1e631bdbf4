package id.co.brasaren.base.core.utils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * App-wide event bus. Listeners receive only events published after they subscribe, filtered by
 * class.
 */
object RxBus {
    private val publisher = PublishSubject.create<Any>()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    fun <T> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
