/*
 * Supplies the production schedulers: I/O work runs on RxJava's I/O pool and UI work runs on the
 * Android main thread.
 */
package id.co.brasaren.core.test.utils

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppSchedulerProvider : SchedulerProvider {
    override fun ioScheduler(): Scheduler {
        return Schedulers.io()
    }

    override fun uiScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
