/*
 * Tests the custom screener filter flow on the app's own ScreenerManager, with only
 * RemoteScreenerRepo faked. The first test loads the server's categories into
 * ScreenerFiltersIndicatorViewModel and checks which section type each operator maps to. It then
 * edits the range, previews and presses back, reading each outcome as a state in vm.data. The
 * other two tests check RangeIndicatorSection.isValid and the mapping of a ScreenerDetails
 * response to the table model.
 */
package id.co.brasaren.feature.discovery.screener

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.discovery.manager.ScreenerManager
import id.co.brasaren.core.discovery.model.screener.FilterCategory
import id.co.brasaren.core.discovery.model.screener.ScreenerDetails
import id.co.brasaren.core.discovery.remote.RemoteScreenerRepo
import id.co.brasaren.feature.discovery.screener.mapper.toScreenerTableModel
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.ScreenerFilterAction
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.ScreenerFilterState
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.ScreenerFiltersIndicatorViewModel
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.BlankIndicatorSection
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.DropdownIndicatorSection
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.Meta
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.RangeFilterDefault
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.RangeIndicatorSection
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenerFiltersTest {

    // The server's filter categories: a chosen dropdown, an untouched range and an operator the app has no section for.
    private val categoriesJson = """{"results":[{"category_name":"Harga","preset_filters":[
        {"code":"sector","name":"Sektor","order":1,"operator":"EQUIVALENT_NUMERIC","user_filter_value":{"comparison":"EQ","value":"3"},
         "meta_value":{"options":[{"display":"Energi","value":{"comparison":"EQ","value":"3"}}]}},
        {"code":"price","name":"Harga","order":2,"operator":"RANGE_NUMERIC","meta_value":{"options":[{"display":"< 100","value":{"to":"100"}}]}},
        {"code":"ticker","name":"Kode","order":3,"operator":"SINGLELIKE_STRING"}]}]}"""

    // Only the network edge is faked: the manager is the app's own.
    private val unanswered = Proxy.newProxyInstance(
        RemoteScreenerRepo::class.java.classLoader, arrayOf(RemoteScreenerRepo::class.java)
    ) { _, m, _ -> throw UnsupportedOperationException(m.name) } as RemoteScreenerRepo

    /**
     * Answers only the category request. The TypeToken keeps FilterCategory as the list's element
     * type for Gson, and every other method falls through to the throwing proxy.
     */
    private val remote = object : RemoteScreenerRepo by unanswered {
        override suspend fun getScreenerFilterCategory(): BaseListResponse<FilterCategory> =
            Gson().fromJson(categoriesJson, object : TypeToken<BaseListResponse<FilterCategory>>() {}.type)
    }

    /**
     * Unlike the shared settle, this one throws after 10 s, so a state that never arrives fails
     * here instead of at a later cast.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each pass runs whatever is queued on the main looper, then sleeps 5 ms so work on
            // other threads can post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun customScreenerLoadsTheServersFiltersAndPreviewSendsOnlyTheValidOnes() {
        // screenerManager is set before any action, since loading reads the categories through it.
        val vm = ScreenerFiltersIndicatorViewModel().apply { screenerManager = ScreenerManager(remote) }
        vm.processAction(ScreenerFilterAction.PageLoadAction(ScreenerFiltersIndicatorViewModel.Mode.CREATE, null))
        // Any state other than a ResourceState with SUCCESS status keeps the wait going.
        settle { (vm.data.value as? ScreenerFilterState.ResourceState)?.resource?.status == Status.SUCCESS }

        val category = (vm.data.value as ScreenerFilterState.ResourceState).resource.data!!.single()
        assertEquals("Harga", category.categoryName)
        // Sections follow order 1 to 3 and are mapped by operator. EQUIVALENT_NUMERIC becomes a
        // dropdown and RANGE_NUMERIC a range. SINGLELIKE_STRING, which the app has no section for,
        // becomes a blank section.
        val (sector, price, unknown) = category.sections
        assertTrue(sector is DropdownIndicatorSection && price is RangeIndicatorSection && unknown is BlankIndicatorSection)
        assertEquals("100", (price as RangeIndicatorSection).metaValue.options.single().value.to)
        // Only the server's already chosen filter is registered at load.
        assertEquals(listOf("sector"), vm.getRegisteredIndicators().value.list.map { it.code })

        // The user types a lower bound only; the preview carries it with an open upper bound.
        vm.processAction(ScreenerFilterAction.ChangeSectionDataScreenerFilterAction(false, price.copy(userIndicator = RangeFilterDefault("5", ""))))
        // The preview is expected to carry sector and the edited price, in that order, but not the
        // untouched ticker section.
        vm.processAction(ScreenerFilterAction.PreviewScreenerFilterAction)
        settle { vm.data.value !is ScreenerFilterState.ResourceState }
        val bundle = (vm.data.value as ScreenerFilterState.NavigationState).navigation.payload!!
        // USER_FILTERS holds a JSON array string, and each element is an object with code,
        // operator and value.
        val filters = JsonParser.parseString(bundle.getString("USER_FILTERS")).asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("sector", "price"), filters.map { it["code"].asString })
        assertEquals("EQ", filters[0]["value"].asJsonObject["comparison"].asString)
        assertEquals("3", filters[0]["value"].asJsonObject["value"].asString)
        assertEquals("RANGE_NUMERIC", filters[1]["operator"].asString)
        assertEquals("5", filters[1]["value"].asJsonObject["from"].asString)
        // This passes whether the open bound is sent as JSON null or left out: a missing key gives
        // null, and the elvis operator turns that into true.
        assertTrue(filters[1]["value"].asJsonObject["to"]?.isJsonNull ?: true)

        // Having changed a filter, leaving asks before dropping it.
        vm.processAction(ScreenerFilterAction.BackPressedScreenerFilterAction)
        settle { vm.data.value is ScreenerFilterState.BackState }
        // False here because price was changed after the load.
        assertFalse((vm.data.value as ScreenerFilterState.BackState).filterIsNotModified)
    }

    @Test
    fun rangeFilterNeedsAnIncreasingRangeOrOneBound() {
        // Built with an empty userIndicator, so each case below sets only the from and to pair
        // through copy.
        val range = RangeIndicatorSection("price", "Harga", 2, "RANGE_NUMERIC", "", "", RangeFilterDefault("", ""),
            Meta())
        fun valid(from: String, to: String) = range.copy(userIndicator = RangeFilterDefault(from, to)).isValid()
        assertFalse(valid("", ""))
        assertTrue(valid("5", "10"))
        // 10 to 5 fails, so the bounds are compared as numbers. Compared as text, 10 would sort
        // before 5 and the range would pass.
        assertFalse(valid("10", "5"))
        // Equal bounds fail too: from must be strictly below to.
        assertFalse(valid("5", "5"))
        assertTrue(valid("", "100"))
        assertTrue(valid("5", ""))
    }

    @Test
    fun screenerTableDropsTheTickerColumnAndKeepsCellsAligned() {
        val details = Gson().fromJson("""{"id":7,"attributes":[{"code":"ticker","name":"Kode"},{"code":"sector","name":"Sektor","sortable":true},{"code":"per","name":"PER"}],
            "data":[{"ticker":"BBCA","name":"Bank","attributes":[{"code":"ticker","value":"BBCA"},{"code":"sector","value":"Keuangan"},{"code":"per","value":null}]}]}""",
            ScreenerDetails::class.java)
        // The ticker column and its cell in each row are both dropped, so the two remaining cells
        // line up with sector and per. The tickers list holds one entry per row.
        val table = details.toScreenerTableModel()
        assertEquals(listOf("sector", "per"), table.attributes.map { it.getId() })
        assertTrue(table.attributes[0].sortable)
        assertEquals("BBCA", table.tickers.single().ticker)
        // Text that is not a number is shown as it is, a missing value as "-".
        assertEquals(listOf("Keuangan", "-"), table.data.single().map { it.data })
        // A response that has attributes but no data key yields an empty tickers list.
        assertTrue(Gson().fromJson("""{"attributes":[]}""", ScreenerDetails::class.java).toScreenerTableModel().tickers.isEmpty())
    }
}
