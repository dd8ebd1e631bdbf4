/*
 * Loads all funds, keeps those of the requested type, and picks which one counts as selected
 * before passing the list to the view. setFundType and setSelectedID must be called before
 * onReady: onReady refuses to load without a type, and the id is read when results arrive. Taps
 * replace the selection, and getData serialises it when the screen closes.
 */
package sen.com.fund.pages.fundSelection

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.fund.Fund
import javax.inject.Inject

class PFundSelection @Inject constructor(
    private val fundManager  : FundManagerImpl
): BasePresenter<VFundSelection>(){

    private var selectedFund : Fund? = null
    var fundType : String = ""
        private set
    private var selectedID   : Int = Int.MIN_VALUE

    override fun onReady() {
        // setFundType turns a missing type into an empty string, so in that case the screen stops
        // through fatalError instead of loading.
        if (fundType.isEmpty()) {
            v.fatalError("Fund Type Required")
            return
        }
        loadData()
    }

    private fun loadData() {
        v.showLoadingFunds()
        subscribe {
            fundManager.getFunds()
                .mapDefaultThreading()
                .subscribe(
                    { list ->
                        val data = mutableListOf<Fund>()

                        // A fund is kept only when its type equals fundType exactly.
                        list.forEach { e ->
                            if (e.type == fundType) {
                                data.add(e)
                            }
                        }

                        // Later matches overwrite earlier ones, so the last qualifying fund wins.
                        // With selectedID MIN_VALUE, a default fund is picked. With 7, the fund
                        // with id 7 is picked and defaults are ignored. An id that is not in the
                        // list leaves selectedFund unchanged.
                        data.forEach { fund ->
                            when {
                                // if found fund with selected id
                                // select that fund
                                selectedID == fund.id -> {
                                    selectedFund = fund
                                }
                                // if no selected id given
                                // default fund will be selected
                                selectedID <= 0 && fund.isDefault == true -> {
                                    selectedFund = fund
                                }
                            }
                        }

                        v.successLoadFunds(data)
                    },
                    { e ->
                        v.failedLoadFunds(e.localizedMessage ?: "")
                    }
                )
        }
    }

    /**
     * Only the fund is stored; pos is not used.
     */
    fun onItemSelected(item: Fund, pos: Int) {
        selectedFund = item
    }

    fun setFundType(fundType: String?) {
        this.fundType = fundType ?: ""
        // The fund type string also serves as the screen title.
        v.showTitle(fundType ?: "")
    }

    fun getData(): String {
        // Returns an empty string when no fund has been selected.
        return selectedFund?.let { GsonUtils.toJson(it) } ?: ""
    }

    fun setSelectedID(selectedID: Int) {
        this.selectedID = selectedID
    }

    fun onSeeAllClicked(item: Fund, pos: Int) {
        v.toDetailsPage(item.id)
    }
}
