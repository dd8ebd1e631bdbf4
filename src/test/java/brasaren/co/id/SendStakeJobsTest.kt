/*
 * Runs send, receive and staking work from the main screen and checks both the screens and backend
 * state: holdings, transfers, stakes and saved addresses. The private AppDriver extensions are the
 * shared steps. enter focuses a number picker's inner field before typing, and scanInto hands a
 * generated QR picture to the camera through a system property for one tap. sendFor enters the
 * amount and note, confirms and types the PIN. Amounts are typed and read with comma decimals, and
 * the expected balances start from 0.4 ETH.
 */
package brasaren.co.id

import android.graphics.Rect
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import brasaren.co.id.pages.main.AMain
import brasaren.stub.server.QrCode
import brasaren.stub.server.Transfer
import com.google.android.material.tabs.TabLayout
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Send, receive and staking jobs, each as a user runs it from AMain. */
class SendStakeJobsTest : AppTest() {

    /**
     * A getter, so each read fetches the current backend record; !! fails if EMAIL has no user.
     */
    private val user get() = backend.state.userByLogin(EMAIL)!!

    /** The ETH portfolio screen, opened as the Portfolio tab's coin row opens it. */
    private fun ethPortfolio(): AppDriver = signedIn().portfolio().clickText("ETH")

    /** Types into a number picker's field, which the user taps first. */
    private fun AppDriver.enter(id: String, text: String): AppDriver {
        // The picker's inner field, R.id.display, takes focus first, as a user's tap would give
        // it.
        view(id).findViewById<EditText>(R.id.display).requestFocus()
        return type(id, text)
    }

    /** Scans [text]'s QR code into the text field [field] by its scan icon, as the camera hands the picture over. */
    private fun AppDriver.scanInto(field: String, text: String): AppDriver {
        // QrCode.png encodes text as PNG bytes. The file is removed when the JVM exits.
        val picture = File.createTempFile("qr-address", ".png").apply { writeBytes(QrCode.png(text)); deleteOnExit() }
        System.setProperty("brasaren.camera.picture", picture.absolutePath)
        try {
            // The end icon's id is looked up by name through resources. waitFor(text) holds until
            // the decoded address shows.
            return tap(view(field).findViewById(top.resources.getIdentifier("text_input_end_icon", "id", top.packageName))).waitFor(text)
        } finally {
            // Cleared in finally, so the property never outlives this tap, even when the tap or
            // the wait fails.
            System.clearProperty("brasaren.camera.picture")
        }
    }

    /** Amount, note, submit, confirm and the PIN: the end of every send. */
    private fun AppDriver.sendFor(amount: String, note: String): AppDriver {
        type("etWithdrawAmount", amount)
        type("etNote", note)
        // Waits for "Kirim" before submitting.
        waitFor("Kirim").click("btnSubmit")
        // "Kirim Sekarang" confirms on the summary.
        clickText("Kirim Sekarang")
        PIN.forEach { click("btnNumPad$it") }
        return this
    }

    @Test
    fun receiveShowsTheDepositAddressWithItsQrPicture() {
        // From the Portfolio tab (past its introductions): Terima lists the held coins in a sheet, each row at its own
        // height, one under another and all on screen; ETH's row opens its deposit address.
        val d = signedIn().mainTab("Portofolio")
        // Up to six rounds; each dismisses "Tutup" or "Mengerti" if shown and otherwise settles,
        // so the introductions can come in any order.
        repeat(6) { listOf("Tutup", "Mengerti").firstOrNull { it in d.texts() }?.let { d.clickText(it) } ?: d.settle() }
        val list = d.click("vBtnReceive").view("rvList") as RecyclerView
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("BTC", "ETH", "SOL"), rows.map { it.findViewById<TextView>(R.id.tvAsset).text.toString() })
        // Each row starts at or below the bottom of the row before it, so no two rows overlap.
        assertTrue(rows.zipWithNext().all { (a, b) -> b.top >= a.bottom })
        // Each row is under a fifth of the screen's height and fully visible.
        assertTrue(rows.all { row -> row.height * 5 < list.rootView.height && Rect().also { row.getGlobalVisibleRect(it) }.height() == row.height })
        // The click stays within the second row, the ETH one.
        d.clickText("ETH", rows[1])
        // The expiry is sweepingAt formatted as "d MMM yyyy" in the Indonesian locale.
        assertTrue(d.texts().contains("Alamat berlaku hingga " + java.text.SimpleDateFormat("d MMM yyyy", java.util.Locale("in", "ID")).format(backend.state.sweepingAt)))
        d.clickText("Mengerti")
        val address = backend.state.depositAddress(user, backend.state.network(2))
        assertTrue(d.texts().containsAll(listOf("Deposit ETH", "Ethereum (ERC20)", address)))
        assertTrue(d.texts().any { it.contains("Kirim hanya ETH ke alamat ini.") })
        assertNotNull((d.view("ivQrCode") as ImageView).drawable)
        // Dismissing the notice stores "true" under SWEEPING_CONFIRMATION in the user's states.
        assertEquals("true", user.states["SWEEPING_CONFIRMATION"])
    }

    @Test
    fun sendToATypedAddressTakesTheAmountAndFeeWithThePin() {
        val to = "0x52908400098527886E0F7030069857D2E4169EE7"
        val d = ethPortfolio().click("vBtnSend").type("etAddress", to).sendFor("0,05", "Bayar patungan")
        assertTrue(d.texts().contains("Lihat Riwayat"))
        // 0.4 held minus 0.05 sent minus the 0.002 fee leaves 0.348.
        assertEquals(0.4 - 0.05 - 0.002, user.holdings["ETH"]!!.quantity, 1e-9)
        val sent = user.transfers.single { it.type == "WITHDRAWAL" }
        assertEquals(listOf(to, "Bayar patungan"), listOf(sent.address, sent.note))
        assertEquals(0.05, sent.amount, 1e-12)
        // Its history entry shows each detail beside (or under) its title: the fee, the address, the note.
        val shown = d.clickText("Lihat Riwayat").waitFor("Bayar patungan").texts()
        // For each title, the text shown right after it. A missing title gives index -1 + 1 = 0,
        // the first text, which also fails.
        assertEquals(listOf("0,002 ETH", to, "Bayar patungan"), listOf("Biaya Jaringan", "Alamat Penerima", "Catatan").map { shown.getOrNull(shown.indexOf(it) + 1) })
    }

    @Test
    fun sendToAnAddressFoundInTheAddressBook() {
        val d = ethPortfolio().click("vBtnSend").click("btnAddressBook")
        assertTrue(d.texts().containsAll(listOf("Dompet pribadi", "Akun exchange")))
        // Searching "exch" narrows the book to one result.
        d.click("etSearch").type("etSearch", "exch")
        d.waitFor("Hasil Pencarian (1)").clickText("Akun exchange")
        val saved = user.addresses.single { it.label == "Akun exchange" }
        assertTrue(d.texts().containsAll(listOf("Akun exchange", saved.address)))
        d.sendFor("0,1", "Ke exchange")
        assertTrue(d.texts().contains("Lihat Riwayat"))
        val sent = user.transfers.single { it.type == "WITHDRAWAL" }
        assertEquals(listOf(saved.address, "Akun exchange"), listOf(sent.address, sent.label))
        // 0.4 − 0.1 − 0.002 = 0.298.
        assertEquals(0.4 - 0.1 - 0.002, user.holdings["ETH"]!!.quantity, 1e-9)
        // SOL's network has no saved address: its address book says so.
        while (d.top !is AMain) {
            d.top.finish()
            d.settle()
        }
        d.clickText("SOL").click("vBtnSend").click("btnAddressBook")
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Belum Ada Alamat Tersimpan", "Alamat yang kamu simpan untuk jaringan ini akan muncul di sini.")))
        // Saving one there from a scanned QR: its label, corrected after the scan, keeps Save on; the next sheet opens empty.
        val sol = "9WzDXwBbmkg8ZTbNMqUxvQRAyrZzDsGYdLVL9zYtAWWM"
        d.click("btnAddWalletAddress").type("etAddressName", "Dompet Sol").scanInto("tilAddressValue", sol)
        // The message is printed only when Save is off.
        assertTrue("Save is off after correcting the label", d.type("etAddressName", "Dompet SOL").view("btnSave").isEnabled)
        d.click("btnSave")
        assertEquals(sol, user.addresses.single { it.label == "Dompet SOL" }.address)
        d.click("btnAddWalletAddress")
        // The next add sheet opens with both fields empty.
        assertEquals(listOf("", ""), listOf("etAddressName", "etAddressValue").map { (d.view(it) as EditText).text.toString() })
    }

    @Test
    fun sendingMoreThanTheBalanceShowsTheAppsError() {
        val d = ethPortfolio().click("vBtnSend").type("etAddress", "0x52908400098527886E0F7030069857D2E4169EE7")
        d.type("etWithdrawAmount", "0,5").type("etNote", "Terlalu banyak")
        // 0,5 is more than the 0.4 held, so the app refuses it before any request.
        assertTrue(d.texts().contains("Jumlah melebihi saldo yang tersedia"))
        assertFalse(d.view("btnSubmit").isEnabled)
        assertTrue(user.transfers.none { it.type == "WITHDRAWAL" })
        // No transfer is recorded and the balance is unchanged.
        assertEquals(0.4, user.holdings["ETH"]!!.quantity, 1e-12)
    }

    @Test
    fun aScannedQrCodeFillsTheSendAddress() {
        val to = "0x3f5CE5FBFe3E9af3971dD833D26bA9b5C936f0bE"
        val d = ethPortfolio().click("vBtnSend").scanInto("etAddress", to)
        assertEquals("CoinTransactionSendActivity", d.top.javaClass.simpleName)
        // The address container's inner EditText, id et, holds the scanned text.
        assertEquals(to, (d.view("etAddress").findViewById<EditText>(R.id.et)).text.toString())
        d.sendFor("0,05", "Dari QR")
        assertEquals(to, user.transfers.single { it.type == "WITHDRAWAL" }.address)
    }

    @Test
    fun theSendAndReceiveHistoryListsTransfersNewestFirst() {
        val d = signedIn()
        // The send goes straight into backend state after sign-in, beside the seeded 1 SOL
        // deposit.
        backend.state.sendCoin(user, "ETH", 2, "0x52908400098527886E0F7030069857D2E4169EE7", 0.05, PIN, "a", null, false)
        d.mainTab("Portofolio").clickText("Transaksi").clickText("Kirim & Terima")
        val shown = d.texts()
        val sent = shown.indexOf("0,05 ETH")
        val received = shown.indexOf("1 SOL")
        // The send is listed before the older deposit. The shown texts are the failure message.
        assertTrue("$shown", sent >= 0 && received > sent)
        assertEquals(listOf("WITHDRAWAL", "DEPOSIT"), user.transfers.sortedByDescending { it.time }.map { it.type })
    }

    @Test
    fun theSendAndReceiveHistoryFilterNarrowsToTheChosenStatusAndType() {
        // Two sends and a failed one beside the seeded 1 SOL deposit; the filter's status and type, chosen by taps.
        val d = signedIn()
        val to = "0x52908400098527886E0F7030069857D2E4169EE7"
        listOf(0.05, 0.07).forEach { backend.state.sendCoin(user, "ETH", 2, to, it, PIN, "a", null, false) }
        // A failed withdrawal is added directly, with status FAILED.
        user.transfers += Transfer("trf-failed1", "ETH", "WITHDRAWAL", 0.03, 2, to, 0.002, 0.0, null, null, "FAILED", backend.state.now())
        d.mainTab("Portofolio").clickText("Transaksi").clickText("Kirim & Terima")
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("0,05 ETH", "0,07 ETH", "0,03 ETH", "1 SOL")))
        // Picks status "Berhasil" and type "Penarikan", then applies.
        d.click("vFilter").clickText("Berhasil").clickText("Penarikan").clickText("Terapkan")
        val shown = d.texts()
        // Only the two successful withdrawals remain; the failed one and the deposit are gone.
        assertTrue("$shown", shown.containsAll(listOf("0,05 ETH", "0,07 ETH")) && shown.none { it == "0,03 ETH" || it == "1 SOL" })
    }

    @Test
    fun theStakeTabListsTheStakingProducts() {
        val d = signedIn().mainTab("Stake")
        val eth = user.stakes["ETH"]!!
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Aset yang bisa di-stake", "Ethereum", "Solana")))
        assertTrue(d.texts().containsAll(listOf("0,1 ETH", "0,00042 ETH")))
        assertEquals(listOf(0.1, 0.00042), listOf(eth.quantity, eth.reward))
    }

    @Test
    fun stakingATypedAmountAfterTheTermsMovesItToStaked() {
        val d = signedIn().mainTab("Stake").clickText("Solana")
        // 1,825 SOL at 6% a year earns exactly 0,0003 SOL a day.
        assertEquals("0,0003 SOL", (d.enter("npQty", "1,825").view("tvEstimatedRewardValue") as TextView).text.toString())
        d.enter("npQty", "1,5")
        // 1.5 SOL shown as Rp3.600.000 means 2 400 000 per SOL.
        assertTrue(d.texts().contains("≈ Rp3.600.000"))
        d.click("btnStake")
        (d.view("wv") as WebView).scrollTo(0, 200)
        d.click("btnAgree").clickText("Stake Sekarang")
        assertTrue(d.texts().contains("Berhasil stake 1,5 SOL"))
        assertEquals(1.5, user.holdings["SOL"]!!.quantity, 1e-12)
        assertEquals(1.5, user.stakes["SOL"]!!.quantity, 1e-12)
    }

    @Test
    fun aRefusedStakeShowsItsMessageAboveTheCloseButton() {
        val d = signedIn().mainTab("Stake").clickText("Solana")
        d.enter("npQty", "2,25").click("btnStake")
        (d.view("wv") as WebView).scrollTo(0, 200)
        d.click("btnAgree")
        // The balance drops to 2.0 after the terms but before confirming, so the backend refuses
        // the 2,25 stake.
        user.holdings["SOL"]!!.quantity = 2.0
        d.clickText("Stake Sekarang")
        // The on-screen rectangles of the message and of the close button.
        val (message, close) = listOf("tvDescEmpty", "btnClose").map { Rect().apply { d.view(it).getGlobalVisibleRect(this) } }
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Staking Gagal", "Jumlah SOL tidak mencukupi", "Tutup")))
        // The message ends above the button, and the button is wider than 80% of the screen.
        assertTrue("$message $close", message.bottom <= close.top && close.width() * 10 > d.view("btnClose").rootView.width * 8)
        d.click("btnClose")
        assertFalse(d.texts().contains("Staking Gagal"))
        // A tolerance of 0: the refused stake leaves exactly 2.0.
        assertEquals(2.0, user.holdings["SOL"]!!.quantity, 0.0)
    }

    @Test
    fun theSimulationProjectsTheTypedAmountAfterAYear() {
        val d = signedIn().mainTab("Stake").clickText("Simulasi Staking")
        // 2 × 1.06 = 2.12.
        d.type("etQty", "2").waitFor("2,12")
        val sol = backend.state.coins["SOL"]!!
        assertEquals(6.0, sol.stakeInterest!!, 0.0)
        // "%,d" in the GERMANY locale groups thousands with dots, as the rupiah amount is shown.
        assertTrue(d.texts().containsAll(listOf("2,12", "≈ Rp" + "%,d".format(java.util.Locale.GERMANY, (2 * 1.06 * sol.price).toLong()))))
        // A decimal amount, then Ethereum picked: its projection is 2,5 ETH at ETH's 3,2% (2,58 ETH), not 0.
        d.type("etQty", "2,5").click("vAssetPicker").clickText("Ethereum")
        val eth = backend.state.coins["ETH"]!!
        // 2.5 × 1.032 = 2.58; Math.round here, unlike toLong above, rounds rather than truncates.
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("2,58", "≈ Rp" + "%,d".format(java.util.Locale.GERMANY, Math.round(2.5 * (1 + eth.stakeInterest!! / 100) * eth.price)))))
    }

    @Test
    fun theStakeDetailShowsWhatIsStakedAndItsReward() {
        // Its first load fails (the stand-in knows no ETH): the error's retry loads it once the stand-in answers.
        val d = signedIn().mainTab("Stake")
        // ETH is removed under the state's lock so the first detail load fails; it is restored
        // before the retry.
        val coin = synchronized(backend.state) { backend.state.coins.remove("ETH")!! }
        d.clickText("Ethereum")
        synchronized(backend.state) { backend.state.coins["ETH"] = coin }
        d.clickText("Coba Lagi")
        val eth = user.stakes["ETH"]!!
        assertEquals(0.1, eth.quantity, 0.0)
        // Both amounts use 58 000 000 per ETH: 0.1 gives 5 800 000 and 0.00042 gives 24 360.
        assertTrue(d.texts().containsAll(listOf("Detail Staking ETH", "0,1 ETH", "≈Rp5.800.000", "0,00042 ETH", "≈Rp24.360")))
    }

    @Test
    fun theStakeHistoryDetailListsTheStakes() {
        val d = signedIn().mainTab("Stake").clickText("Ethereum").clickText("Lihat Semua Riwayat")
        assertEquals("CoinTransactionStakeTransactionHistoryDetailActivity", d.top.javaClass.simpleName)
        // single() demands exactly one stake transaction for this user.
        val tx = backend.state.stakeTxs.single { it.userId == user.id }
        assertEquals(listOf("STAKE", "ETH"), listOf(tx.type, tx.assetId))
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Stake 3,2%", "0,1 ETH")))
    }

    @Test
    fun unstakingAQuarterReturnsItWithTheReward() {
        val d = signedIn().mainTab("Stake").clickText("Ethereum").clickText("Unstake")
        d.clickText("25%")
        // 25% of 0.1 is 0.025, made of the 0.00042 reward and 0.02458 of stake.
        assertTrue(d.texts().contains("Kamu akan unstake 0,025 ETH, terdiri dari reward yang belum dibagikan sebesar 0,00042 ETH dan aset stake sebesar 0,02458 ETH. Unstake diproses dalam 1 hari kerja."))
        d.click("btnStake").clickText("Unstake Sekarang")
        assertTrue(d.texts().contains("Berhasil unstake 0,025 ETH"))
        // 0.4 + 0.025 + 0.00042 = 0.42542.
        assertEquals(0.4 + 0.025 + 0.00042, user.holdings["ETH"]!!.quantity, 1e-9)
        // 0.1 − 0.025 leaves 0.075 staked.
        assertEquals(0.075, user.stakes["ETH"]!!.quantity, 1e-9)
    }
}
