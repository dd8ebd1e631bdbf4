/*
 * Checks the EditText watchers that reformat typed money and percent text in place and pass the
 * parsed number to a callback on each change.
 */
package id.co.brasaren.base.android.extentions

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MoneyInputTest {

    @Test
    fun typedAmountIsShownAsRupiahAndHandedOnAsNumber() {
        val field = EditText(RuntimeEnvironment.getApplication())
        var amount = -1.0
        field.watchMoney { amount = it }

        field.setText("1500000")
        assertEquals("Rp 1.500.000", field.text.toString())
        assertEquals(1500000.0, amount, 0.0)

        // Stands for a 9 typed after the formatted text; its digits 15000009 are regrouped as Rp
        // 15.000.009.
        field.setText("Rp 1.500.0009")
        assertEquals("Rp 15.000.009", field.text.toString())
        assertEquals(15000009.0, amount, 0.0)
    }

    @Test
    fun typedDotInAPercentIsTheDecimalSeparator() {
        val field = EditText(RuntimeEnvironment.getApplication())
        var percent = -1.0
        field.watchPercentDouble { percent = it }

        field.setText("12")
        // Inserting at the cursor the watcher left mimics typing, so the dot and the 5 land before
        // the percent sign, and the dot comes out as a comma.
        field.text.insert(field.selectionStart, ".")
        field.text.insert(field.selectionStart, "5")
        assertEquals("12,5%", field.text.toString())
        assertEquals(12.5, percent, 0.0)
    }
}
