package id.co.brasaren.base.layout.customView.numberPicker

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NumberDoublePickerV2Test {

    @Test
    fun theIncrementButtonStepsPastTheBuiltMaximumOnceTheMaximumIsRaised() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val picker = NumberDoublePickerV2(activity)
        // A picker made in code is built with the default maximum, 1E16 as a float; a step of 2
        // stays exact at that size.
        val builtMax = picker.max
        picker.max = builtMax + 1000
        picker.setUnit(2.0)
        picker.setValue(builtMax, false)

        picker.incrementView!!.performClick()
        assertEquals(builtMax + 2, picker.value, 0.0)
    }
}
