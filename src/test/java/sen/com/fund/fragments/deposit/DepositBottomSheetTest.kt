/*
 * Shows the deposit bottom sheet with the insurance disclaimer switched on and recreates the host
 * activity as a rotation would. It then checks that the sheet the fragment manager restores under
 * the same tag still shows the disclaimer.
 */
package sen.com.fund.fragments.deposit

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sen.com.fund.R
import sen.com.signAsInstalled

@RunWith(RobolectricTestRunner::class)
class DepositBottomSheetTest {

    @Test
    fun aSheetRecreatedOnRotationStillShowsTheInsuranceDisclaimer() {
        val app = RuntimeEnvironment.getApplication()
        signAsInstalled(app)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
        host.get().setTheme(R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        host.setup()
        // showInsurance is set on the instance after newInstance rather than passed to it. It
        // therefore has to outlive the fragment instance that recreation throws away.
        FDepositBottomSheet.newInstance(1, 2, "THEME", 100_000.0)
            .apply { showInsurance = true }
            .showNow(host.get().supportFragmentManager, "DEPOSIT")
        host.recreate()
        // The sheet is looked up again by tag because recreation builds a new fragment instance.
        val sheet = host.get().supportFragmentManager.findFragmentByTag("DEPOSIT") as FDepositBottomSheet
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.vInsurance).visibility)
    }
}
