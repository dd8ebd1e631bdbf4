/*
 * Presenter that, once ready, fetches the user's allocation and turns each risk level present into
 * a list entry tagged with an id from 5 down to 1. It passes the view that list plus the position
 * to preselect. The view reports picks by position, and saving hands the chosen level to the view
 * as JSON.
 */
package sen.com.fund.pages.riskAllocation

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.portfolio.Risk
import javax.inject.Inject

class PRiskAllocation
@Inject constructor(private val manager: FundManagerImpl): BasePresenter<VRiskAllocation>() {

    private val listRisks = ArrayList<Risk>()
    // Id of the level preselected when the list arrives, and used on save if nothing was picked;
    // it defaults to 2.
    private var selectedID = 2
    private var risk: Risk? = null
    private var selectedRiskPosition = 2

    private var portfolioID: Int = Int.MIN_VALUE

    fun setPortfolioID(portfolioID: Int?){
        this.portfolioID = portfolioID ?: Int.MIN_VALUE
    }

    fun setSelectedID(selectedID: Int){ this.selectedID = selectedID }

    override fun onReady() {
        loadData()
    }

    private fun loadData(){
        v.showLoadingRisks()
        subscribe {
            manager.getUserAllocation()
                .mapDefaultThreading()
                .subscribe(
                    {
                        // Clearing first keeps a repeated load from duplicating levels.
                        listRisks.clear()

                        // Risk levels are listed from most aggressive (5) to most conservative (1)
                        it.riskAggresive?.let { listRisks.add(it.withId(5)) }
                        it.riskModAggresive?.let { listRisks.add(it.withId(4)) }
                        it.riskModerat?.let { listRisks.add(it.withId(3)) }
                        it.riskModConservative?.let { listRisks.add(it.withId(2)) }
                        it.riskConservative?.let { listRisks.add(it.withId(1)) }

                        // Absent levels are skipped, so positions need not match ids. With only
                        // levels 5, 3 and 1 loaded, a selectedID of 3 gives position 1, while a
                        // selectedID of 2 finds nothing and the -1 is raised to 0.
                        v.successLoadRisks(
                            listRisks,
                            listRisks.indexOfFirst { it.id == selectedID }.coerceAtLeast(0)
                        )
                    },
                    {
                        v.failedLoadRisks(it.localizedMessage.orEmpty())
                    }
                )
        }
    }

    // Positions index listRisks, so this and setSelectedRisk need a successful load first.
    fun getRisk(position: Int): Risk = listRisks[position]

    fun setSelectedRisk(position: Int){
        selectedRiskPosition = position
        risk = listRisks[position]
    }

    fun onSaveClicked(){
        // Saves the picked risk. If nothing was picked, the loaded level whose id matches the
        // preselected id is used.
        val chosen = risk ?: listRisks.firstOrNull { it.id == selectedID } ?: return
        // When no level was picked and none matches selectedID, the early return above leaves the
        // view without a result.
        v.finishChooseRiskAllocation(
            data = GsonUtils.toJson(chosen)
        )
    }

}
