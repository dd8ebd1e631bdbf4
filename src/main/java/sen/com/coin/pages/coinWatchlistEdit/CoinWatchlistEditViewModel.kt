/*
 * Keeps a local copy of the user's watchlist groups loaded from the coin data manager. Before
 * asking the view to open the add dialog, it checks that copy against a configured maximum.
 * onReady must run after injection, since it reads the limit from configManager and then loads. A
 * pending openAdd request is served once a load succeeds.
 */
package sen.com.coin.pages.coinWatchlistEdit

import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.manager.CoinDataManager
import id.co.brasaren.core.coin.model.CoinWatchlistGroup
import id.co.brasaren.core.config.manager.ConfigManager
import javax.inject.Inject

class CoinWatchlistEditViewModel : BaseViewModel<CoinWatchlistEditView>() {
    @Inject
    lateinit var coinDataManager: CoinDataManager

    @Inject
    lateinit var configManager: ConfigManager
    /**
     * Set before loading to have the add dialog opened after the next successful load; it is
     * cleared before use, so it fires once.
     */
    var openAdd = false
    /**
     * Default limit, replaced in onReady by the configured value.
     */
    private var maxSize = 20
    private val watchlistGroup: ArrayList<CoinWatchlistGroup> = ArrayList()

    override fun onReady() {
        maxSize = configManager.getSavedConfig().getMaxWatchlistGroupValue()
        loadData()
    }

    private fun loadData() {
        v.showLoadingData()
        subscribe {
            coinDataManager
                .getCoinWatchlist()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ data ->
                    watchlistGroup.clear()
                    watchlistGroup.addAll(data)

                    v.successLoadData(data)
                    if (openAdd) {
                        openAdd = false
                        onAddClicked()
                    }
                }, {
                    v.failedLoadData(it)
                })
        }
    }

    fun onAddClicked() {
        // With maxSize 20 and 20 groups loaded, the view gets errorMaxWatchlist(20) and no dialog.
        if (watchlistGroup.size >= maxSize) {
            v.errorMaxWatchlist(maxSize)
            return
        }

        // Groups whose name is null are left out of the name list.
        v.showAddDialog(watchlistGroup.mapNotNull { it.name })
    }

    fun onDeleteClicked(item: CoinWatchlistGroup, pos: Int) {
        v.showDeleteDialog(item)
    }

    fun onEditClicked(item: CoinWatchlistGroup, pos: Int) {

    }

}
