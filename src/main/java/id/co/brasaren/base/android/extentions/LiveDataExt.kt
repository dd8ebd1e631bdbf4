/*
 * Debounces a LiveData: each source change cancels the pending coroutine and starts a new one that
 * publishes after the delay.
 */
package id.co.brasaren.base.android.extentions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <T> LiveData<T>.debounce(duration: Long = 1000L, coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)) = MediatorLiveData<T>().also { mld ->
    val source = this
    var job: Job? = null

    mld.addSource(source) {
        // With a 1000 ms delay, changes at 0 and 500 ms publish once, at 1500 ms.
        job?.cancel()
        job = coroutineScope.launch {
            delay(duration)
            // Reads the source's value when the delay ends, not the value the observer received.
            mld.value = source.value
        }
    }
}
