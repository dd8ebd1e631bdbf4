/*
 * Checks that a picker made in code, with its maximum raised to 2,000,000,000, lets the increment
 * button step from 1,000,000,000 to 1,000,000,001. The picker is built on a real activity from
 * Robolectric.
 */
package sen.com.coin.view

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NumberPickerFocusStatusTest {

    @Test
    fun theIncrementButtonStepsPastTheDefaultMaximumOnceTheMaximumIsRaised() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val picker = NumberPickerFocusStatus(activity)
        // A picker made in code has the default maximum, 1.000.000.000.
        picker.setMax(2_000_000_000)
        picker.setValue(1_000_000_000, false)

        // The step goes through a click on the increment view rather than setValue, so the
        // button's own handling of the bound is what is tested.
        picker.getIncrementView()!!.performClick()
        assertEquals(1_000_000_001, picker.getValue())
    }
}
