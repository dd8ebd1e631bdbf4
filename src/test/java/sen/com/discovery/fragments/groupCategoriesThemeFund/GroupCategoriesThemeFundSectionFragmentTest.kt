/*
 * Hosts the theme-fund section fragment in a plain activity. A test Application injects the
 * fragment the way DiscoverySubComponent would, over a fund manager whose categories flow the test
 * drives. The fragment first sees a loading resource. The test then sets an error and checks that
 * the error box is shown and the loader hidden. The main looper is idled after each step, so the
 * new flow value reaches the views before the assertion.
 */
package sen.com.discovery.fragments.groupCategoriesThemeFund

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.config.model.BrasarenConfig
import id.co.brasaren.core.fund.manager.FundManager2
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.topSection.TopSectionCategory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sen.com.discovery.R
import sen.com.discovery.di.DiscoverySubComponent
import sen.com.discovery.di.DiscoverySubComponentProvider
import sen.com.unused

/** Injects the section as DiscoverySubComponent does, over a fund manager whose categories the test answers. */
class SectionApp : Application(), DiscoverySubComponentProvider {
    /**
     * Starts as loading so the fragment first renders its loader; assigning value is how the test
     * moves it on.
     */
    val categories = MutableStateFlow(Resource.loading<List<TopSectionCategory>>())
    /**
     * Only the two calls the section makes here are answered; every other member is delegated to
     * unused().
     */
    private val funds = object : FundManager2 by unused() {
        override fun getGroupCategories(group: String) = categories
        // Theme funds always come back as one successful, empty page, so only the categories flow
        // varies.
        override fun getThemeFundByCustomParam(groupKey: String, params: Map<String, String>, page: Int, pageSize: Int) =
            flowOf(Resource.success(BaseResponsePaginate<ThemeFund>()))
    }

    /**
     * The fragment reaches this factory through the Application, which is why the test runs with
     * SectionApp.
     */
    override fun provideDiscoverySubComponentFactory() = object : DiscoverySubComponent.Factory {
        override fun create(): DiscoverySubComponent = object : DiscoverySubComponent by unused() {
            override fun inject(fragment: GroupCategoriesThemeFundSectionFragment) {
                fragment.config = BrasarenConfig()
                fragment.viewModelAssistedFactory = object : GroupCategoriesThemeFundViewModel.Factory {
                    // The selected category, size and total pages come from the fragment; the view
                    // model gets the test's fund manager.
                    override fun create(selectedCategoryId: Int, size: Int, totalPages: Int?) =
                        GroupCategoriesThemeFundViewModel(funds, unused(), selectedCategoryId, size, totalPages)
                }
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = SectionApp::class)
class GroupCategoriesThemeFundSectionFragmentTest {

    @Test
    fun aFailedCategoryLoadShowsTheErrorInsteadOfTheLoader() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup because Material views inflated by the fragment need a
        // MaterialComponents theme.
        host.get().setTheme(R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        host.setup()
        val section = GroupCategoriesThemeFundSectionFragment()
        // commitNow attaches the fragment synchronously, so its view exists for the later
        // requireView.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, section).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        (host.get().application as SectionApp).categories.value = Resource.error(Exception("timeout"))
        shadowOf(Looper.getMainLooper()).idle()

        val view = section.requireView()
        assertEquals(
            listOf(View.VISIBLE, View.GONE),
            listOf(view.findViewById<View>(R.id.errorInfoBox).visibility, view.findViewById<View>(R.id.loader).visibility)
        )
    }
}
