/*
 * Presenter that fetches top section categories from the fund manager, keeps at most four from the
 * "kategori" group and pushes them to the view. Each onReady starts a new request and shows the
 * loader first; success and failure both hide it. On success the kept list is also copied into
 * dataThemeFund, which the fragment passes on when a section is tapped.
 */
package sen.com.fund.fragments.themeFundSectionType

import android.util.Log
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

class PThemeFundSectionType @Inject constructor(
    private val manager: FundManagerImpl,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<VThemeFundSectionType>() {
    /**
     * Empty until the first successful load; each success replaces it with a fresh copy.
     */
    var dataThemeFund: ArrayList<MThemeFundSectionType> = ArrayList()

    override fun onReady() {
        loadTopSectionCategories()
    }

    private fun loadTopSectionCategories() {
        v.showLoading()
        subscribe {
            manager.getTopSectionCategories()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ res ->
                    // Only categories of the "kategori" group, at most four of them
                    val topSectionCategory: List<MThemeFundSectionType> =
                        res.results?.filter { it.group?.toLowerCase(Locale.getDefault()).equals("kategori") }
                            ?.map { item -> MThemeFundSectionType(item.id ?: 0, item.imageMobile ?: "", item.name ?: "", item.additionalDesc ?: "", item.queryParam) }
                            ?.take(4)?: listOf()
                    v.hideLoading()
                    v.loadData(topSectionCategory)
                    dataThemeFund = topSectionCategory.let { ArrayList(it) }
                }, { err ->
                    v.hideLoading()
                    // Errors are only logged, so the view stays empty because showLoading has
                    // already cleared it.
                    Log.d("PThemeFundSectionType", err.message.toString())
                })
        }
    }

    fun sendEntryPointAnalytics(){
        analyticsManager.recordMixpanelEvent("click_mf_entry_point")
    }

}
