/*
 * Checks that a LiveData of Resource, turned into an Observable through Fetcher.toObservable,
 * emits the data of the first success, then completes and detaches its LiveData observer, with a
 * real resumed activity as lifecycle owner.
 */
package id.co.brasaren.base.android.extentions

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import id.co.brasaren.base.android.extentions.Fetcher.toObservable
import id.co.brasaren.base.network.objects.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FetcherTest {

    @Test
    fun aStreamEndedByItsFirstSuccessStopsObservingTheLiveData() {
        // setup drives the activity to resumed, the state in which LiveData delivers values to its
        // observers.
        val owner = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val data = MutableLiveData<Resource<String>>()
        val stream = data.toObservable(CoroutineScope(Dispatchers.Main.immediate), owner).test()

        data.value = Resource.success("BTC")
        stream.assertValue("BTC").assertComplete()
        // No observers left shows that completion also removed the observer toObservable added.
        assertFalse(data.hasObservers())
    }
}
