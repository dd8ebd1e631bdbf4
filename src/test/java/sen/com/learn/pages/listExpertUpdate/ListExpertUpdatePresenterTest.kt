/*
 * Checks that sharing an expert update hands the view the configured hashtag, the update's
 * content, the extra text and the link, each in its own argument.
 */
package sen.com.learn.pages.listExpertUpdate

import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.config.model.BrasarenConfig
import id.co.brasaren.core.education.manager.EducationManager
import id.co.brasaren.core.education.repository.model.ExpertUpdate
import org.junit.Assert.assertEquals
import org.junit.Test
import sen.com.Calls
import sen.com.unused

class ListExpertUpdatePresenterTest {

    @Test
    fun sharingAnUpdateHandsTheConfiguredExtraAndLinkEachToItsOwnPlace() {
        // Delegating to unused() fills every other ConfigManager member. Only getSavedConfig is
        // answered, with the three share settings.
        val config = object : ConfigManager by unused() {
            override fun getSavedConfig() = BrasarenConfig().apply { shareHashTag = "#tag"; shareExtra = "Baca di app"; shareLink = "https://b.id/x" }
        }
        val calls = Calls()
        val presenter = ListExpertUpdatePresenter(EducationManager(), config)
        presenter.attachView(calls.of<ListExpertUpdateView>())
        presenter.data.add(ExpertUpdate().apply { content = "BTC naik" })

        presenter.onShareClicked(0)

        // The logged call fixes the argument order as hashtag, content, extra, link, so swapping
        // the extra and the link fails here.
        assertEquals(listOf("shareExpertUpdate(#tag, BTC naik, Baca di app, https://b.id/x)"), calls.log)
    }
}
