/*
 * Runs the sort and filter sheets' view model over a real fund manager whose remote repo answers
 * one fixed set of options. The submitted choices are then turned into the query map the fund list
 * sends. The sort sheet's result seeds the filter sheet, and the two results are merged into one
 * FilterSortViewParam. tap() marks one option selected and clears the rest, as the adapter does.
 * query() runs the show/hide pass before reading params. The second test checks that a sheet works
 * on its own copy of the caller's choices.
 */
package sen.com.fund.fragments.filtersort

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.fund.local.LocalFundRepoImpl
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.filtersort.FundFilterSortResponse
import id.co.brasaren.core.fund.remote.RemoteFundRepo
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sen.com.fund.fragments.filtersort.viewparams.FilterSortItemViewParam
import sen.com.fund.fragments.filtersort.viewparams.FilterSortSubItemViewParam
import sen.com.fund.fragments.filtersort.viewparams.FilterSortViewParam
import sen.com.unused

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterSortTest {

    /**
     * A sort sub-item's item_id names the sort item it makes visible: Return leads to item 2
     * (Periode) and Dana Kelolaan to item 3 (Jenis AUM). Each sort item marks one sub-item as
     * default.
     */
    private val serverOptions = """{
        "sort": [
          {"id": "1", "name": "Urutkan", "is_visible": true, "sub_items": [
            {"id": "11", "name": "Return", "is_default": true, "query_param": "order_by=return", "item_id": "2"},
            {"id": "12", "name": "Dana Kelolaan", "query_param": "order_by=aum", "item_id": "3"}]},
          {"id": "2", "name": "Periode", "is_visible": true, "sub_items": [
            {"id": "21", "name": "1 Tahun", "is_default": true, "query_param": "period=1y"}]},
          {"id": "3", "name": "Jenis AUM", "is_visible": true, "sub_items": [
            {"id": "31", "name": "Total", "is_default": true, "query_param": "aum_type=total"}]}],
        "filter": [
          {"id": "4", "name": "Jenis", "is_visible": true, "sub_items": [
            {"id": "41", "name": "Saham", "query_param": "type=equity"},
            {"id": "42", "name": "Pasar Uang", "query_param": "type=money_market"}]}]
    }"""

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Casts straight to ShowFilterSortData, so the test fails if the sheet is in any other state.
     */
    private fun FilterSortViewModel.shown() = (state.value as FilterSortState.ShowFilterSortData).data

    /** A tap on option [pos] of [item], as FilterSortAdapter reports it. */
    private fun tap(item: FilterSortItemViewParam, pos: Int) = FilterSortAction.OnItemSelected(
        item.copy(subItems = item.subItems.mapIndexed { i, it -> it.copy(isSelected = i == pos && !it.isDefault) })
    )

    /** What ThemeFundListV2Presenter sends to the server for the chosen options. */
    private fun FilterSortViewParam.query() = run { handleShowHideChildItemId(); getSelectedQueryParams() }

    /**
     * Trampoline schedulers are set inside this helper, so every test that calls it gets
     * synchronous Rx; tearDown resets them.
     */
    private fun funds(): FundManagerImpl {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val app = RuntimeEnvironment.getApplication()
        BrasarenPreference.getInstance().init(app.getSharedPreferences("brasaren_app_configs", Context.MODE_PRIVATE))
        val server = object : RemoteFundRepo by unused() {
            override fun getFundFilterSortData() = Single.just(Gson().fromJson(serverOptions, FundFilterSortResponse::class.java))
        }
        return FundManagerImpl(server, LocalFundRepoImpl(BrasarenPreference.getInstance()), app)
    }

    @Test
    fun chosenSortAndFilterOptionsBecomeTheFundListQueryAndResetGoesBackToTheDefaults() {
        val funds = funds()

        // The sort sheet lists the server's options plus the high/low order, and shows only the
        // option that the default "Return" choice leads to.
        val sortSheet = FilterSortViewModel(funds)
        sortSheet.processEvent(FilterSortAction.OnInitPage(FilterSortType.SORT, null))
        // The fourth entry, Urut dari, is added by the sheet and is not in the server's options.
        assertEquals(listOf("Urutkan", "Periode", "Jenis AUM", "Urut dari"), sortSheet.shown().sort!!.map { it.name })
        // Jenis AUM starts hidden because the default Return points at Periode.
        assertEquals(listOf(true, true, false, true), sortSheet.shown().sort!!.map { it.isVisible })

        // Choosing "Dana Kelolaan" swaps the follow-up option shown.
        sortSheet.processEvent(tap(sortSheet.shown().sort!![0], 1))
        // Dana Kelolaan points at item 3, so Periode hides and Jenis AUM shows.
        assertEquals(listOf(true, false, true, true), sortSheet.shown().sort!!.map { it.isVisible })
        sortSheet.processEvent(FilterSortAction.OnSubmitFilterSort)
        var chosen = FilterSortViewParam(sort = (sortSheet.state.value as FilterSortState.OnSubmitFilterSort).data)

        // The filter sheet opens with the chosen sort and loads its own options.
        val filterSheet = FilterSortViewModel(funds)
        filterSheet.processEvent(FilterSortAction.OnInitPage(FilterSortType.FILTER, chosen))
        // Option 1 of Jenis is Pasar Uang.
        filterSheet.processEvent(tap(filterSheet.shown().filter!![0], 1))
        filterSheet.processEvent(FilterSortAction.OnSubmitFilterSort)
        chosen = chosen.copy(filter = (filterSheet.state.value as FilterSortState.OnSubmitFilterSort).data)

        assertTrue(chosen.checkSelectedSort() && chosen.checkSelectedFilter())
        // Traced: Dana Kelolaan gives order_by=aum and shows Jenis AUM, whose default Total adds
        // aum_type=total. The hidden Periode adds nothing, the filter adds type=money_market and
        // the high/low order adds sort=DESC.
        assertEquals(
            mapOf("type" to "money_market", "order_by" to "aum", "aum_type" to "total", "sort" to "DESC"),
            chosen.query()
        )

        // Reset hands back the options as loaded, which ask for the defaults.
        sortSheet.processEvent(FilterSortAction.OnResetFilterSort)
        // Reset returns the options as first loaded, with nothing marked selected.
        val reset = FilterSortViewParam(sort = (sortSheet.state.value as FilterSortState.OnResetFilterSort).data)
        assertEquals(false, reset.checkSelectedSort())
        // With Return as the choice again, Periode shows and its default adds period=1y, while
        // Jenis AUM drops out.
        assertEquals(mapOf("order_by" to "return", "period" to "1y", "sort" to "DESC"), reset.query())
    }

    @Test
    fun aSheetClosedWithoutSubmitLeavesTheCallersFiltersAsTheyWere() {
        // The caller starts with Saham picked in Jenis.
        val chosen = FilterSortViewParam(filter = listOf(tap(FilterSortItemViewParam("4", "Jenis", true, listOf(
            FilterSortSubItemViewParam("41", "Saham", queryParam = "type=equity"),
            FilterSortSubItemViewParam("42", "Pasar Uang", queryParam = "type=money_market"))), 0).selectedItem))
        val sheet = FilterSortViewModel(funds())
        sheet.processEvent(FilterSortAction.OnInitPage(FilterSortType.FILTER, chosen))
        // The sheet picks Pasar Uang without submitting; the caller's object must still ask for
        // equity.
        sheet.processEvent(tap(sheet.shown().filter!![0], 1))
        assertEquals(mapOf("type" to "equity"), chosen.getSelectedQueryParams())
    }
}
