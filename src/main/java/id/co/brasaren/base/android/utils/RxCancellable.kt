package id.co.brasaren.base.android.utils

import io.reactivex.functions.Cancellable
import kotlinx.coroutines.Job

/**
 * Cancels the coroutine job when the Rx subscriber disposes.
 */
class RxCancellable(private val job: Job) : Cancellable {
    override fun cancel() {
        job.cancel()
    }
}
