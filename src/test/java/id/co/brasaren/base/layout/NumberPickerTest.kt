/*
 * Drives NumberPicker and the lot picker of StockBuyFormSectionView through their increment and
 * decrement views and setters, and records what their listeners report. The first test traces the
 * value and ActionMode after each click, then shows that setValue above a set maximum is clamped
 * and reported. The second shows the buy form telling its StockBuyFormSectionAction which button
 * changed the lot.
 */
package id.co.brasaren.base.layout

import id.co.brasaren.base.layout.customView.numberPicker.ActionMode
import id.co.brasaren.base.layout.customView.numberPicker.NumberPicker
import id.co.brasaren.base.layout.stock.customviews.buyform.StockBuyFormSectionAction
import id.co.brasaren.base.layout.stock.customviews.buyform.StockBuyFormSectionView
import id.co.brasaren.base.layout.stock.customviews.buyform.enum_.NumberPickerActionTypeEnum
import id.co.brasaren.base.layout.stock.enum_.StockPeriodType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NumberPickerTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own resumed activity.
     */
    private val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

    @Test
    fun buttonsStepTheValueAndTypedValuesAreKeptInRange() {
        // The counter reports its start (0) as soon as it is built, so a picker made in code starts at 0.
        val picker = NumberPicker(activity)
        val changes = mutableListOf<Pair<Int, ActionMode>>()
        var exceeded: Pair<Int, Int>? = null
        picker.setValueActionChangedListener { value, mode -> changes += value to mode }
        // Receives the maximum and the rejected value, in that order.
        picker.maxLimitExceededListener = { max, typed -> exceeded = max to typed }

        picker.getIncrementView()!!.performClick()
        picker.getIncrementView()!!.performClick()
        picker.getDecrementView()!!.performClick()
        // Starting from 0, the clicks give 1, 2 and then 1, each tagged with the mode of its
        // button.
        assertEquals(listOf(1 to ActionMode.INCREASE, 2 to ActionMode.INCREASE, 1 to ActionMode.DECREASE), changes)
        assertEquals("1", picker.getDisplayView()!!.text.toString())

        picker.setMax(10)
        // 15 is above the maximum of 10, so the value is clamped to 10 and the listener gets (10,
        // 15).
        picker.setValue(15)
        assertEquals(10, picker.getValue())
        assertEquals(10 to 15, exceeded)
    }

    @Test
    fun buyFormPickersReportWhichButtonChangedTheValue() {
        val form = StockBuyFormSectionView(activity)
        val actions = mutableListOf<NumberPickerActionTypeEnum>()
        // Only the lot and price callbacks record anything; the others are empty.
        form.setAction(object : StockBuyFormSectionAction {
            override fun onOrderTypeClicked() {}
            override fun onPeriodClicked(periodType: StockPeriodType) {}
            override fun onLotSuggestionClicked(index: Int) {}
            override fun onLotUpdated(lot: Double, action: NumberPickerActionTypeEnum) { actions += action }
            override fun onPriceUpdated(price: Double, action: NumberPickerActionTypeEnum) { actions += action }
            override fun onDTCrossSellCLicked() {}
        })
        val lot = form.findViewById<NumberPicker>(R.id.npLot)
        lot.getIncrementView()!!.performClick()
        lot.getDecrementView()!!.performClick()
        // Exactly two entries also show that the price callback fired for neither click.
        assertEquals(listOf(NumberPickerActionTypeEnum.INCREMENT_BUTTON, NumberPickerActionTypeEnum.DECREMENT_BUTTON), actions)
    }
}
