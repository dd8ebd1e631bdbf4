/*
 * Checks that CoinDiscoveryContainerViewModel passes a failed coin-config load on to its view as a
 * network error carrying the connection message. The repository fails every getCoinConfig call,
 * and the view is made by Calls, whose log of received calls the test reads.
 */
package id.co.brasaren.coin.feature.discovery.pages.container

import android.app.Application
import id.co.brasaren.core.coin.manager.CoinSettingManager
import id.co.brasaren.core.coin.model.CoinConfig
import id.co.brasaren.core.coin.remote.coinSetting.RemoteCoinSettingRepo
import io.reactivex.Single
import java.net.ConnectException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sen.com.Calls
import sen.com.settle
import sen.com.unused

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoinDiscoveryContainerViewModelTest {

    @Test
    fun aCoinConfigThatFailsToLoadIsShownToTheUser() {
        // The network is down when Discovery first asks for its currency tabs.
        val offline = object : RemoteCoinSettingRepo by unused() {
            // Only getCoinConfig is overridden; the rest of the interface is delegated.
            override fun getCoinConfig(): Single<CoinConfig> = Single.error(ConnectException("Failed to connect"))
        }
        val screen = Calls()
        val vm = CoinDiscoveryContainerViewModel().apply {
            coinSettingManager = CoinSettingManager(offline, unused())
            // The recording view is attached before the load, so it can receive the error.
            attachView(screen.of<CoinDiscoveryContainerView>())
        }
        vm.getCoinConfig()
        // The test waits until the log holds at least one call before asserting.
        settle { screen.log.isNotEmpty() }
        // The log serves as the failure message, so a wrong result shows which calls the view did
        // get.
        assertTrue(screen.log.toString(), screen.log.any { it.startsWith("onNetworkError(Koneksi kamu terganggu") })
    }
}
