/*
 * Drives the app's money screens through an AppDriver: top-up by virtual account, top-up from an
 * RDN, deposit history, withdrawal with its limits, adding a bank account, and the city picker.
 * Each test signs in, moves by view ids and visible texts, and then checks both what the screen
 * shows and the user record in backend.state. The two must agree, so a change to the seeded
 * balances, banks or texts breaks these assertions. The helpers below return the driver, so steps
 * chain.
 */
package brasaren.co.id

import android.content.ClipboardManager
import android.content.Context
import brasaren.co.id.fragments.profile.ProfileActivity
import brasaren.co.id.pages.splash.ASplash
import id.co.brasaren.coin.feature.payment.pages.depositSuccess.CoinPaymentCoinDepositInstantSuccessActivity
import id.co.brasaren.coin.feature.payment.pages.depositTopUp.CoinPaymentCoinDepositTopUpActivity
import id.co.brasaren.coin.feature.payment.pages.withdraw.CoinPaymentCoinWithdrawActivity
import id.co.brasaren.coin.feature.transaction.pages.transactionHistory.CoinTransactionHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import sen.com.coin.pages.coinAddBank.ACoinAddBank
import sen.com.coin.pages.coinBankPicker.ACoinBankPicker
import sen.com.common.pages.cityPicker.CityPickerActivity
import sen.com.payment.pages.depositInstruction.ADepositInstruction

class MoneyJobsTest : AppTest() {

    /**
     * Presses back on the top activity, then settles so that the next assertion sees the screen
     * underneath.
     */
    private fun AppDriver.back(): AppDriver {
        @Suppress("DEPRECATION") top.onBackPressed()
        return settle()
    }

    /**
     * Taps one numpad button per PIN character, in order, and returns the same driver.
     */
    private fun AppDriver.pin(): AppDriver {
        PIN.forEach { click("btnNumPad$it") }
        return this
    }

    /**
     * Passes only if every given text is currently shown. On failure, the message lists all
     * visible texts joined by " | ".
     */
    private fun AppDriver.has(vararg texts: String) = assertTrue(texts().joinToString(" | "), texts().containsAll(texts.toList()))

    /**
     * Looked up on each access, so it reflects the backend state at that moment. The !! fails the
     * test if the seeded login is missing.
     */
    private val user get() = backend.state.userByLogin(EMAIL)!!

    @Test
    fun topUpByVirtualAccountShowsTheAccountAndACreditedTransferRaisesTheBalance() {
        val d = signedIn().click("vProfile").click("vTopUp").clickText("Metode Lain").waitFor("Virtual Account BCA").clickText("Virtual Account BCA")
        assertEquals(CoinPaymentCoinDepositTopUpActivity::class.java, d.top.javaClass)
        // The user's account at BCA: the bank's prefix and the user's phone number.
        val va = "39358" + user.phone.filter { it.isDigit() }.takeLast(11)
        // The phone's non-digits are dropped and at most its last 11 digits are kept, so
        // formatting in the stored phone doesn't change the number.
        d.has(va)
        d.clickText("ATM BCA").has("Masukkan nomor $va")
        d.click("btnCopyToClipboard").has("Berhasil disalin")
        val clipboard = d.top.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy button must put exactly the virtual account number on the clipboard, not a
        // formatted variant.
        assertEquals(va, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The bank credits the transfer into the virtual account.
        backend.state.topUp(user, 250_000.0)
        // Two backs leave the payment screens. The profile must then show 10,000,000 plus the
        // 250,000 credit, which is 10,250,000.
        d.back().back()
        assertEquals(ProfileActivity::class.java, d.top.javaClass)
        d.has("Rp 10.250.000")
        assertEquals(10_250_000.0, user.idr, 0.0)

        // A bank's transfer guide: a method's steps, and the back arrow returns to the bank's methods.
        d.click("vTopUp").clickText("Metode Lain").waitFor("BCA").clickText("BCA").clickText("ATM").has("Masukkan kartu ATM BCA dan PIN.")
        // After the arrow, the method list is back and the ATM step text is gone.
        d.click("ivLeft").has("Mobile Banking", "Internet Banking", "ATM", "Kantor Cabang")
        assertFalse(d.texts().contains("Masukkan kartu ATM BCA dan PIN."))
    }

    @Test
    fun topUpFromTheRdnMovesItsCashIntoTheBalanceAndTheRdnShowsHowToFundIt() {
        // A separate seeded user that has an RDN, signed in from the splash screen.
        val d = AppDriver().launch(ASplash::class.java).signIn("rdn@brasaren.test", PASSWORD, PIN)
        val rina = backend.state.userByLogin("rdn@brasaren.test")!!
        d.click("vProfile").click("vTopUp")
        // The RDN's bank account and its 25,000,000 cash appear before any amount is entered.
        d.has("BCA - 0951234567", "Rp25.000.000")
        d.type("etDepositAmount", "2000000").click("btnDeposit")
        d.has("Rp2.000.000", "GRATIS")
        d.clickText("Deposit Sekarang").pin()
        assertEquals(CoinPaymentCoinDepositInstantSuccessActivity::class.java, d.top.javaClass)
        d.has("Deposit Berhasil", "Rp 2.000.000", "0951234567")
        // 25,000,000 minus the 2,000,000 deposit leaves 23,000,000 in the RDN. The balance ends at
        // 3,000,000, so it held 1,000,000 before.
        assertEquals(23_000_000.0, rina.rdn!!.cash, 0.0)
        assertEquals(3_000_000.0, rina.idr, 0.0)
        d.clickText("Selesai")
        assertEquals(ProfileActivity::class.java, d.top.javaClass)
        d.has("Rp 3.000.000")

        // The RDN's own top-up: its account to transfer to, and each bank's steps.
        d.open("deposito_top_up")
        assertEquals(ADepositInstruction::class.java, d.top.javaClass)
        d.has("BANK BCA", "0951234567", "RINA", "Transfer Bank", "Dompet Digital")
        d.clickText("BCA").clickText("m-BCA").has("Masukkan nomor RDN 0951234567")
    }

    @Test
    fun depositHistoryShowsMoneyInAsPlusAndMoneyOutAsMinus() {
        val d = signedIn().click("vProfile").click("vHistory")
        assertEquals(CoinTransactionHistoryActivity::class.java, d.top.javaClass)
        // Entries are checked in stored order. The screen then shows the top-up with a plus sign
        // and the purchase with a minus sign.
        assertEquals(listOf("TOP_UP", "BUY_CRYPTO"), user.cash.map { it.type })
        d.has("Top up", "+Rp 50.650.000", "Beli kripto", "-Rp 40.650.000")
    }

    @Test
    fun withdrawRefusesAmountsOutsideTheLimitsAndSendsTheRestToTheBank() {
        val d = signedIn().click("vProfile").click("vWithdraw")
        assertEquals(CoinPaymentCoinWithdrawActivity::class.java, d.top.javaClass)
        d.has("Rp 10.000.000", "Bank Central Asia (BCA) - 1234567890")
        // 20,000,000 exceeds the 10,000,000 balance. Both this error and the one below must keep
        // submit disabled.
        d.type("etWithdraw", "20000000").has("Jumlah melebihi saldo yang bisa ditarik")
        assertFalse(d.view("btnSubmit").isEnabled)
        d.type("etWithdraw", "5000").has("Minimal penarikan Rp 10.000")
        assertFalse(d.view("btnSubmit").isEnabled)

        d.type("etWithdraw", "150000").click("btnSubmit")
        d.has("Rp 150.000")
        d.click("cbConfirm").clickText("Tarik Dana").pin()
        d.has("Penarikan dana berhasil diajukan")
        // 10,000,000 minus 150,000. The newest WITHDRAW entry carries the same amount.
        assertEquals(9_850_000.0, user.idr, 0.0)
        assertEquals(150_000.0, user.cash.last { it.type == "WITHDRAW" }.amount, 0.0)
        d.clickText("Kembali")
        d.has("Rp 9.850.000")
    }

    @Test
    fun withoutABankAccountWithdrawLeadsThroughTheBankPickerToAddingOne() {
        // Cleared before signing in, so the withdraw screen finds no account and offers to add
        // one.
        user.banks.clear()
        val d = signedIn().click("vProfile").click("vWithdraw")
        d.has("Belum ada rekening bank")
        d.clickText("Tambah Rekening")
        assertEquals(ACoinBankPicker::class.java, d.top.javaClass)
        d.type("etSearch", "mandiri").clickText("Bank Mandiri")
        assertEquals(ACoinAddBank::class.java, d.top.javaClass)
        d.has("Bank Mandiri")
        d.type("etBankNumber", "1400012345678").click("btnVerification")
        // The bank tells whose account it is before it is added.
        d.has("1400012345678", "DEMO")
        d.click("cbApproval").click("btnAdd").pin()
        // The list must hold exactly one bank after adding: the one just verified.
        assertEquals(listOf("BMRIIDJA" to "1400012345678"), user.banks.map { it.swiftCode to it.accountNumber })
        // Added, the withdrawal goes on to it.
        assertEquals(CoinPaymentCoinWithdrawActivity::class.java, d.top.javaClass)
        d.has("Bank Mandiri - 1400012345678")
    }

    @Test
    fun cityPickerFiltersTheCitiesAndReturnsThePickedOne() {
        val d = signedIn().open("city_picker")
        assertEquals(CityPickerActivity::class.java, d.top.javaClass)
        d.has("Kota Populer", "Kota Jakarta Pusat", "Kota Lainnya", "Kota Jakarta Utara")
        // The picker is captured before the tap, because picking a city sets the result on that
        // activity and leaves it.
        val picker = d.type("etSearch", "band").top
        assertFalse(d.texts().contains("Kota Jakarta Pusat"))
        d.clickText("Kota Bandung")
        val result = shadowOf(picker).resultIntent
        assertEquals("3273", result.getStringExtra("ID"))
        assertEquals("Kota Bandung", result.getStringExtra("NAME"))
        // The picked city must not have caused any recorded error.
        assertNull(d.errors.firstOrNull())
    }
}
