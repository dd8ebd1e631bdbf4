/*
 * Checks that a welcome presenter no longer reaches its view once it is detached. The presenter is
 * built over a config manager that answers only an empty saved config. It is attached to a
 * recording view, readied and then detached, after which a config setup runs and the recorded
 * calls must stay empty. The log is cleared between the two phases so that whatever the view
 * received during onReady does not count.
 */
package sen.com.auth.pages.welcome

import android.app.Application
import android.content.Context
import brasaren.co.id.BrasarenCoinAuthSettings
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.core.auth.config.AuthConfig
import id.co.brasaren.core.auth.manager.AuthAnalyticManager
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.config.model.BrasarenConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sen.com.Calls
import sen.com.settle
import sen.com.unused

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelcomeTest {

    @Test
    fun aClosedWelcomePageHearsNoLaterConfigChange() {
        val app = RuntimeEnvironment.getApplication()
        // Auth settings are initialised before the auth preference and the presenter are built.
        AuthConfig.initConfig(BrasarenCoinAuthSettings)
        val authPreference = AuthPreference.init(app.getSharedPreferences("auth", Context.MODE_PRIVATE))
        // Only getSavedConfig is answered; every other ConfigManager member is delegated to
        // unused().
        val config = object : ConfigManager by unused() {
            override fun getSavedConfig() = BrasarenConfig()
        }
        val calls = Calls()
        PWelcome(config, AuthAnalyticManager(calls.of<AnalyticsManager>(), authPreference), app, authPreference).apply {
            attachView(calls.of<VWelcome>())
            onReady()
            // The page is closed: its activity's destroy detaches the presenter.
            detachView()
        }
        calls.log.clear()
        var done = false
        // Both the success and the error callback set done, so a failed config setup still ends
        // the wait and the assertion still runs.
        ConfigFacade.setupLibConfig().subscribe({ done = true }, { done = true })
        settle { done }
        assertEquals(listOf<String>(), calls.log)
    }
}
