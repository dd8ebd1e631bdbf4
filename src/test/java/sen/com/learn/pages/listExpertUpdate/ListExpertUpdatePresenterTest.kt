package sen.com.learn.pages.listExpertUpdate

import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.config.model.BrasarenConfig
import id.co.brasaren.core.education.manager.EducationManager
import id.co.brasaren.core.education.repository.model.ExpertUpdate
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class ListExpertUpdatePresenterTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    @Test
    fun sharingAnUpdateHandsTheConfiguredExtraAndLinkEachToItsOwnPlace() {
        val config = BrasarenConfig().apply { shareHashTag = "#tag"; shareExtra = "Baca di app"; shareLink = "https://b.id/x" }
        var shared: List<Any?> = emptyList()
        val presenter = ListExpertUpdatePresenter(EducationManager(), fake<ConfigManager> { _, _ -> config })
        presenter.attachView(fake<ListExpertUpdateView> { name, args -> if (name == "shareExpertUpdate") shared = args!!.toList(); null })
        presenter.data.add(ExpertUpdate().apply { content = "BTC naik" })

        presenter.onShareClicked(0)

        assertEquals(listOf("#tag", "BTC naik", "Baca di app", "https://b.id/x"), shared)
    }
}
