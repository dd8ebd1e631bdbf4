/*
 * Checks that a CoinPaymentWithdrawalAccountBoSFragment shown over an activity is gone after the
 * activity is recreated, rather than restored to report to a screen that no longer exists.
 */
package id.co.brasaren.coin.feature.payment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import id.co.brasaren.coin.feature.payment.fragments.withdrawalAccountList.CoinPaymentWithdrawalAccountBoSFragment
import id.co.brasaren.core.payment.model.CoinWithdrawalAccount
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sen.com.signAsInstalled

@RunWith(RobolectricTestRunner::class)
class CoinPaymentWithdrawalAccountBoSFragmentTest {

    @Test
    fun aSheetRecreatedOnRotationClosesInsteadOfReportingToTheGoneScreen() {
        val app = RuntimeEnvironment.getApplication()
        signAsInstalled(app)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so the views inflated while the activity is created use a
        // MaterialComponents theme.
        host.get().setTheme(R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        host.setup()
        // One account and an empty callback; showNow adds the sheet at once under the tag the
        // assertion looks up.
        CoinPaymentWithdrawalAccountBoSFragment.getInstance(arrayListOf(CoinWithdrawalAccount(bankName = "BCA", accountNumber = "111"))) {}
            .showNow(host.get().supportFragmentManager, "ACCOUNTS")

        host.recreate()
        // Runs work posted during recreation, such as a dismissal, before checking.
        shadowOf(Looper.getMainLooper()).idle()

        // No fragment under the tag means the sheet closed instead of being restored.
        assertNull(host.get().supportFragmentManager.findFragmentByTag("ACCOUNTS"))
    }
}
