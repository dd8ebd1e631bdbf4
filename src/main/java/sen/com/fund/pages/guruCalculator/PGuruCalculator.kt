/*
 * Runs a 12-month savings calculator for one guru. onReady shows eight preset target amounts and a
 * target date one year ahead, then loads the guru's funds into two parallel lists. The selected
 * position indexes both lists. Its calculation's magicNumber is the growth rate that
 * calculateMonthlyAmount uses to recompute the deposit whenever the target or fund changes.
 * onStartClicked sends the chosen fund, target, deposit and rate to create the plan.
 */
package sen.com.fund.pages.guruCalculator

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.handler.NetworkErrorHandler
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.GuruManager
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.guru.GuruCalculation
import javax.inject.Inject
import kotlin.math.pow
import org.joda.time.DateTime

class PGuruCalculator @Inject constructor(private val manager: GuruManager): BasePresenter<VGuruCalculator>(){

    /**
     * If this is null, onReady stops with a fatal error; later calls still fall back to 1 when it
     * is null.
     */
    private var guruID: Int? = null

    private val listMoney = arrayListOf<Double>()
    /**
     * recommendedFunds and guruCalculation stay index-aligned because entries are cleared together
     * and added in pairs.
     */
    private val recommendedFunds = mutableListOf<ThemeFund>()
    private val guruCalculation = mutableListOf<GuruCalculation>()

    private var selectedFund: ThemeFund? = null
    private var selectedFundPos = 0
    private var selectedCalculation: GuruCalculation? = null

    /**
     * target starts at 0, so every deposit shown is 0 until onAmountUpdated sets a target.
     */
    private var monthlyAmount = 0.0
    private var target = 0.0
    private var selectedMagic = 0.0

    fun setGuruID(guruID: Int?){
        this.guruID = guruID
    }

    override fun onReady() {
        if (guruID == null){
            v.fatalError("Invalid Guru ID")
            return
        }

        // Clearing first keeps a repeated onReady from duplicating the preset amounts.
        listMoney.clear()
        listMoney.add(10000000.0)
        listMoney.add(20000000.0)
        listMoney.add(30000000.0)
        listMoney.add(40000000.0)
        listMoney.add(50000000.0)
        listMoney.add(60000000.0)
        listMoney.add(70000000.0)
        listMoney.add(80000000.0)
        v.showListMoney(listMoney)
        // The date is formatted as day, full month name and year, for example 5 March 2025.
        v.showTargetDate(DateTime.now().plusYears(1).toString("d MMMM yyyy"))
        v.showMonthlyDeposit(0.0)

        loadRecommendedFund()
    }

    private fun loadRecommendedFund(){
        v.showLoadingData()
        subscribe {
            // onReady has already rejected a null guruID, so the fallback of 1 only satisfies the
            // nullable type here.
            manager.getGuruFunds(guruID ?: 1).mapDefaultThreading().subscribe(
                { dataRes ->
                    v.successLoadData()
                    recommendedFunds.clear()
                    guruCalculation.clear()
                    dataRes.forEach {
                        val fund = it.themeFund
                        val calc = it.calculation
                        // Entries missing either the fund or the calculation are dropped. If every
                        // entry is dropped, the fatal error branch below runs.
                        if (fund != null && calc != null) {
                            recommendedFunds.add(fund)
                            guruCalculation.add(calc)
                        }
                    }
                    if (recommendedFunds.isNotEmpty() && guruCalculation.isNotEmpty()){
                        // selectedFundPos starts at 0 and is kept across reloads while still in range.
                        if (selectedFundPos >= recommendedFunds.size) selectedFundPos = 0
                        selectedFund = recommendedFunds[selectedFundPos]
                        v.showRecommendedFund(selectedFund?.fundImage, selectedFund?.name, selectedFund?.historicalReturn ?: 0.0)

                        selectedCalculation = guruCalculation[selectedFundPos]
                        selectedMagic = selectedCalculation?.magicNumber ?: 0.0
                        // Monthly deposit that grows to the target over 12 months at the monthly rate selectedMagic
                        monthlyAmount = calculateMonthlyAmount()

                        v.showMonthlyDeposit(monthlyAmount)
                    }else{
                        v.fatalError("No Recommended Fund")
                    }
                },
                {
                    // An error without a localized message is reported as an empty string.
                    v.failedLoadData(it.localizedMessage ?: "")
                }
            )
        }
    }

    fun onAmountUpdated(amount: Double){
        target = amount
        // Example: selectedMagic 0.01 gives a divisor of about 12.68, so a 12,000,000 target needs
        // about 946,186 a month. A selectedMagic of 0 means no growth, so the target is split over 12 months.
        monthlyAmount = calculateMonthlyAmount()
        v.updateAmount(target)
        v.showMonthlyDeposit(monthlyAmount)
    }

    fun onSeeMoreFundClicked(){
        v.toFundSelectPage(selectedFundPos, guruID ?: 1)
    }

    private fun calculateMonthlyAmount(): Double {
        // A zero rate would make the formula below divide 0 by 0 and give NaN, so the target is
        // split evenly instead: 12,000,000 becomes 1,000,000.
        if (selectedMagic == 0.0) return target / 12
        // The divisor ((1+r)^12 - 1)/r is what a deposit of 1 each month grows to after 12
        // deposits at rate r. Dividing the target by it gives the deposit needed.
        return target / ((((1 + selectedMagic).pow(12) -1) / selectedMagic))
    }

    fun onFundChanged(pos: Int?){
        // Positions that are null or out of range are ignored, so indexing both lists by pos stays
        // within bounds.
        if (pos == null || pos < 0|| pos >= recommendedFunds.size){
            return
        }

        selectedFundPos = pos
        selectedFund = recommendedFunds[pos]
        v.showRecommendedFund(selectedFund?.fundImage, selectedFund?.name, selectedFund?.historicalReturn ?: 0.0)

        selectedCalculation = guruCalculation[pos]
        selectedMagic = selectedCalculation?.magicNumber ?: 0.0
        monthlyAmount = calculateMonthlyAmount()

        v.showMonthlyDeposit(monthlyAmount)
    }

    fun onStartClicked(){
        v.showCreatingPlan()
        subscribe {
            // selectedFund stays null until a load succeeds, and in that case Int.MIN_VALUE is
            // sent as the fund id.
            manager.createFinancialGuru(
                selectedFund?.id ?: Int.MIN_VALUE,
                target,
                guruID ?: 1,
                monthlyAmount,
                selectedMagic
            ).mapDefaultThreading().subscribe(
                {
                    v.successCreatePlan(guruID ?: 1)
                },
                {
                    // Brasaren network errors report their nonField_2 text. Any other error
                    // reports its localized message, or an empty string if it has none.
                    NetworkErrorHandler(it)
                        .whenBrasarenNetworkError { _, error ->
                            v.failedCreatePlan(error.nonField_2)
                        }.whenOtherError { error ->
                            v.failedCreatePlan(error.localizedMessage ?: "")
                        }.execute()
                }
            )
        }
    }

}
