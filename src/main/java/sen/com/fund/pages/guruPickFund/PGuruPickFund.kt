/*
 * Presenter for choosing one of a guru's recommended funds. The ID and an initial position are set
 * first. onReady checks the ID and loads the funds into the view. Taps update the selected
 * position, and confirming hands that position back to the view.
 */
package sen.com.fund.pages.guruPickFund

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.GuruManager
import id.co.brasaren.core.fund.model.ThemeFund
import javax.inject.Inject

class PGuruPickFund @Inject constructor(
    private val manager: GuruManager
): BasePresenter<VGuruPickFund>() {
    private var selectedPos = 0
    /**
     * Int.MIN_VALUE marks a missing ID, so onReady rejects it as negative.
     */
    private var guruID = Int.MIN_VALUE
    private val recommendedFunds = ArrayList<ThemeFund>()

    fun setGuruID(guruID: Int?) {
        this.guruID = guruID ?: Int.MIN_VALUE
    }

    fun setSelectedPos(pos: Int?) {
        this.selectedPos = pos ?: 0
    }

    override fun onReady() {
        if(guruID < 0) {
            v.fatalError("Invalid guru ID")
            return
        }
        loadData()
    }

    private fun loadData() {
        v.showLoadingData()
        subscribe {
            manager
                .getGuruRecommendedFund(guruID)
                .mapDefaultThreading()
                .subscribe({
                    // Cleared first so that a reload replaces the list rather than appending to
                    // it.
                    recommendedFunds.clear()
                    recommendedFunds.addAll(it.results)
                    v.successLoadData(it.results, selectedPos)
                }, {
                    // A null error message is passed on as an empty string.
                    v.failedLoadData(it.localizedMessage.orEmpty())
                })
        }
    }

    fun onFundSelected(pos: Int) {
        this.selectedPos = pos
    }

    fun onSelectConfirmed() {
        if(selectedPos < 0) {
            v.showInvalidSelected()
            return
        }

        v.confirmedSelection(selectedPos)
    }


}
