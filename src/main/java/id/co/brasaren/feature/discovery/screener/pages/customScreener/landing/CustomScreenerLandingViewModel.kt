/*
 * Loads the user's screeners ten per page into the landing view and runs delete and rename
 * requests for them, sending analytics events along the way. Each request first reports a loading
 * state to the view, then a success or failure callback. List paging relies on the base class's
 * page, hasMore and loading hooks. Both injected managers must be set before onReady, which starts
 * the first page load.
 */
package id.co.brasaren.feature.discovery.screener.pages.customScreener.landing

import id.co.brasaren.base.android.base.BasePaginationViewModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.discovery.manager.ScreenerManager
import id.co.brasaren.core.discovery.model.screener.RenameRequest
import javax.inject.Inject

class CustomScreenerLandingViewModel :BasePaginationViewModel<CustomScreenerLandingView>(){

    @Inject
    lateinit var discoveryAnalyticManager: DiscoveryAnalyticManager

    @Inject
    lateinit var manager:ScreenerManager

    override fun onReady() {
        super.onReady()
        loadPaginationData()
    }

    override fun loadPaginationData() {
        v.onLoadingCustomScreenerData()
        onLoadingStarted()
        subscribePagination {
            // Page size is fixed at ten, and page comes from the pagination base class.
            manager.getMyScreener(page, 10)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { data ->
                        if (data.results.isEmpty() && page == 1) {
                            v.showNoData()
                        }
                        v.showCustomScreenerData(data.results)
                        // More pages remain only while the response carries a non-empty next link,
                        // so a null or empty next marks the list as complete.
                        hasMore = !data.next.isNullOrEmpty()
                        onLoadingSuccess()
                    },
                    { error ->
                        v.failedLoadCustomScreenerData(error.localizedMessage.orEmpty())
                        onLoadingFailed()
                    }
                )
        }
    }

    fun onIndicatorSelected(id: Int, name: String) {
        // Selecting a screener records the landing view event before the view handles the
        // selection.
        recordViewCustomScreenerLanding()
        v.onIndicatorSelected(id,name)
    }

    fun onDeleteItemSelected(id: Int,name:String) {
        v.showLoadingDeleteIndicator()
        // On success the view gets the screener name so it can report it, and any error only
        // triggers the generic failure callback.
        subscribe {
            manager.deleteScreener(id)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { v.showDeleteIndicatorSuccess(name) },
                    { v.failedDeleteIndicator() }
                )
        }
    }

    fun onRenameItemSelected(id:Int, oldName:String , newName:String ){
        v.showLoadingRenameIndicator()
        // Sends the new name, while the success callback receives the old name.
        subscribe {
            manager.renameScreener(RenameRequest(id,newName))
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { v.showRenameIndicatorSuccess(oldName) },
                    { v.failedRenameIndicator() }
                )
        }
    }

    fun recordClickCustomScreenerCreation() {
        discoveryAnalyticManager.sendClickCustomScreenerCreation()
    }
    private fun recordViewCustomScreenerLanding(){
        discoveryAnalyticManager.sendViewCustomScreenerLanding()
    }
    fun recordViewCustomScreenerThreeDots() {
        discoveryAnalyticManager.sendViewCustomScreenerThreeDots()
    }
    fun recordDeleteCustomScreener(){
        discoveryAnalyticManager.sendDeleteCustomScreener()
    }
    fun recordClickCustomScreenerEditName(){
        // Both edit events tag their origin with the same fixed label.
        discoveryAnalyticManager.sendSaveCustomScreenerEditName("3 dots menu landing page")
    }
    fun recordClickCustomScreenerEditScreener(){
        discoveryAnalyticManager.sendSaveCustomScreenerEditScreener("3 dots menu landing page")
    }


}
