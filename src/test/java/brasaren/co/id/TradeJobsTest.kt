package brasaren.co.id

import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import android.widget.EditText
import android.widget.TextView
import brasaren.stub.server.Fmt
import brasaren.stub.server.Order
import id.co.brasaren.coin.feature.share.pages.coinTradeLite.CoinTradeShareActivity
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The trading jobs, from AMain's Trade tab and a coin detail's buttons: orders, their details, lists and history. */
class TradeJobsTest : AppTest() {

    private val user get() = backend.state.userByLogin(EMAIL)!!
    private val btc get() = backend.state.coin("BTC").price

    /** Lets the app work (loads take their time over the network) until [text] shows. */
    private fun AppDriver.await(text: String): AppDriver {
        val end = System.currentTimeMillis() + 60_000
        while (text !in texts() && System.currentTimeMillis() < end) settle(2_000, 200)
        return this
    }

    /** AMain's Trade tab in Pro mode (picked on the mode sheet when the app offers it), its TP/SL tip answered. */
    private fun AppDriver.tradeTab(tryTpSl: Boolean = false): AppDriver {
        val main = top
        val tabs = mainTabs()
        // AMain may still select its first tab as it sets itself up, after a tap: tap again while it does. The mode
        // sheet may come once the page has loaded: answer it whenever it shows.
        val tip = if (tryTpSl) "Coba Sekarang" else "Lewati"
        val end = System.currentTimeMillis() + 60_000
        while (tip !in texts() && System.currentTimeMillis() < end) {
            when {
                top === main && tabs.getTabAt(tabs.selectedTabPosition)?.text != "Trade" -> clickText("Trade")
                "Mode Trading" in texts() -> clickText("Mode Pro").clickText("Mode Trading")
                else -> settle(2_000, 200)
            }
        }
        return clickText(tip)
    }

    /** The Trade page's own view [id] (AMain's other tabs hold views with the same ids). */
    private fun AppDriver.page(id: String): View =
        (top.findViewById<View>(R.id.flCoinTrade).parent as View).findViewById(top.resources.getIdentifier(id, "id", top.packageName))

    private fun AppDriver.tap(id: String): AppDriver = tap(page(id))

    /** Types into a number picker (the Trade page's, or [picker] on a sheet) as a user does: the input takes focus first. */
    private fun AppDriver.enter(id: String, text: String, picker: View = page(id)): AppDriver {
        picker.findViewById<EditText>(R.id.display).requestFocus()
        picker.findViewById<EditText>(R.id.display).setText(text)
        return settle()
    }

    /** A finger's swipe up from 300 px into [view]: a sheet opens up in full, then its content scrolls. */
    private fun AppDriver.swipeUp(view: View): AppDriver {
        val y = IntArray(2).also { view.getLocationOnScreen(it) }[1] + 300f
        val t = SystemClock.uptimeMillis()
        for (i in 0..21) MotionEvent.obtain(t, t + i * 16L, if (i == 0) MotionEvent.ACTION_DOWN else if (i == 21) MotionEvent.ACTION_UP
            else MotionEvent.ACTION_MOVE, view.width / 2f, y - i * 25f, 0).also { view.rootView.dispatchTouchEvent(it) }.recycle()
        return settle()
    }

    /** A finger's tap on [view]'s centre, or [above] px over its top, given to its window: what lies on top there takes it. */
    private fun AppDriver.touch(view: View, above: Int? = null): AppDriver {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val y = if (above == null) at[1] + view.height / 2f else at[1] - above.toFloat()
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(t, t + 50, action, at[0] + view.width / 2f, y, 0).also { view.rootView.dispatchTouchEvent(it) }.recycle()
        return settle()
    }

    /** Market buy of Rp[amount] on the Trade page, confirmed on its sheet. */
    private fun AppDriver.buy(amount: String): Order {
        enter("etTotal", amount).tap("btnBuy").await("Konfirmasi Beli").click("btnAction").await("Order beli berhasil dibuat")
        return backend.state.orders.last()
    }

    @Test
    fun marketBuyFromTheTradeTabAndItsOrderDetail() {
        val d = signedIn().tradeTab()
        d.enter("etTotal", "100000")
        assertTrue(d.texts().containsAll(listOf("Batas Beli", "Rp10.000.000", "Rp 100.000")))
        val shown = d.page("npQty").findViewById<EditText>(R.id.display).text.toString()
        val order = d.buy("100000")
        // The stand-in keeps the quantity that the page showed (floored to BTC's 8 digits), no more digits: it costs
        // the amount less under two of that last digit's worth.
        assertEquals(shown, Fmt.num(order.quantity, 10))
        assertEquals(listOf("BUY", "MARKET", "BTC", "MATCHED"), listOf(order.side, order.type, order.assetId, order.status))
        assertEquals(100_000.0, order.total + order.fee + order.tax, 2e-8 * btc)
        assertEquals(10_000_000.0 - 100_000, user.idr, 2e-8 * btc)
        assertEquals(0.0025 + order.quantity, user.holdings["BTC"]!!.quantity, 1e-12)
        // The order's detail, from the buy alert's button.
        d.clickText("Lihat Portofolio").await("Nomor Order")
        assertEquals("CoinTransactionOrderDetailActivity", d.top.javaClass.simpleName)
        assertTrue(d.texts().containsAll(listOf("Beli", "BTC", "Matched", order.number.toString(), "Rp1.650.000.000")))
    }

    /** A push whose trade link names ETH's sell form opens the Trade tab (after News), in the mode picked, on that form. */
    @Test
    fun aPushToSellEthOpensTheTradeTabOnEthsSellForm() {
        val d = signedIn()
        val link = "https://${d.top.getString(R.string.ONE_LINK_HOST)}/Ygs1?type=sell&asset_id=ETH&quote_currency=IDR"
        d.push("gcm.n.title" to "Jual ETH", "android_cta" to link).contentIntent.send()
        d.settle().await("Mode Trading").clickText("Mode Pro").clickText("Mode Trading").await("Tersedia (ETH)")
        assertTrue(d.texts().containsAll(listOf("ETH / IDR", "Tersedia (ETH)", "0,4 ETH")))
    }

    /** A trade link whose type the app doesn't know opens the Trade tab on the coin's buy form, as one with no type does. */
    @Test
    fun aPushWithAnUnknownTradeTypeOpensTheBuyForm() {
        val d = signedIn()
        val link = "https://${d.top.getString(R.string.ONE_LINK_HOST)}/Ygs1?type=swap&asset_id=ETH&quote_currency=IDR"
        d.push("gcm.n.title" to "Tukar ETH", "android_cta" to link).contentIntent.send()
        assertTrue(d.settle().errors.toString(), d.errors.isEmpty())
        d.await("Mode Trading").clickText("Mode Pro").clickText("Mode Trading").await("Batas Beli")
        assertTrue(d.texts().containsAll(listOf("ETH / IDR", "Batas Beli")))
    }

    @Test
    fun marketSellFromTheCoinDetail() {
        val d = signedIn().tradeTab().tap("ivCoinDetail")
        d.await("Jual").click("btnSell").await("Tersedia (BTC)")
        assertTrue("0,0025 BTC" in d.texts())
        d.enter("npQty", "0,001").tap("btnSell").await("Konfirmasi Jual")
        assertTrue("0,001 BTC" in d.texts())
        d.click("btnAction").await("Order jual berhasil dibuat")
        val order = backend.state.orders.single()
        assertEquals(listOf("SELL", "MARKET", "MATCHED"), listOf(order.side, order.type, order.status))
        assertEquals(0.0015, user.holdings["BTC"]!!.quantity, 1e-12)
        assertEquals(10_000_000.0 + 0.001 * btc - order.fee - order.tax, user.idr, 1.0)
        assertTrue("0,0015 BTC" in d.await("0,0015 BTC").texts())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text takes its real room: the amend sheet's form is as tall as on a device
    fun limitSellStaysOpenThenCancel() {
        // The order type's info icon opens its guide: each type's page, Beli and Jual, shows all its texts whole on screen.
        val d = signedIn().tradeTab().tap("icOrderType")
        for ((tab, side) in listOf("Market" to null, "Limit" to "Beli", "Limit" to "Jual", "Trailing Stop" to "Beli", "Trailing Stop" to "Jual")) {
            d.clickText(tab, within = d.view("tlOrderTypeSimulation"))
            side?.let { d.clickText(it, within = d.view("vpOrderTypeSimulation")) }
            val page = d.descendants(d.view("vpOrderTypeSimulation")).single { it.id == R.id.vContainerOrderGuide && it.getGlobalVisibleRect(Rect()) }
            val texts = d.descendants(page).filter { it is TextView && it.isShown }
            assertTrue("$tab $side", texts.all { v -> Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height } })
        }
        // Limit > Jual, then Market, then Limit (and Trailing Stop, left on Jual): the page is back on the buy text and Beli is styled selected.
        val shown = { id: Int -> d.descendants(d.view("vpOrderTypeSimulation")).single { it.id == id && it.getGlobalVisibleRect(Rect()) } as TextView }
        d.clickText("Limit", within = d.view("tlOrderTypeSimulation")).clickText("Jual", within = d.view("vpOrderTypeSimulation"))
        val selected = shown(R.id.btnSellSimulation).currentTextColor
        for (tab in listOf("Market", "Limit", "Trailing Stop")) {
            d.clickText(tab, within = d.view("tlOrderTypeSimulation"))
            if (tab != "Market") assertTrue(tab, "Order beli" in shown(R.id.tvOrderSimulationBottomInfo).text && shown(R.id.btnBuySimulation).currentTextColor == selected)
        }
        d.click("ivClose")
        // Then a trailing stop's estimate, buy then sell: the typed activation price ends its sentence.
        d.tap("vContainerOrderType").clickText("Trailing Stop").enter("npPrice", "1600000000").clickText("1%")
        assertTrue("harga aktivasi Rp1.600.000.000. BTC akan dibeli" in (d.page("tvTotalTrailingStopEstimation") as TextView).text)
        d.tap("btnSellHeader").tap("vContainerOrderType").clickText("Trailing Stop").enter("npPrice", "1700000000").clickText("1%")
        assertTrue("harga aktivasi Rp1.700.000.000. BTC akan dijual" in (d.page("tvTotalTrailingStopEstimation") as TextView).text)
        d.tap("vContainerOrderType").clickText("Limit Order")
        d.enter("npPrice", "1800000000").enter("npQty", "0,001").tap("btnSell").await("Konfirmasi Jual")
        d.click("btnAction").await("Order jual berhasil dibuat")
        val order = backend.state.orders.single()
        assertEquals(listOf("SELL", "LIMIT", "OPEN"), listOf(order.side, order.type, order.status))
        assertEquals(1_800_000_000.0, order.price, 0.0)
        assertEquals(0.001, user.holdings["BTC"]!!.locked, 1e-12)
        // The open order shows in the page's open-order list. Its "Ubah" opens the amend sheet (available: the 0,0015
        // BTC left plus the order's 0,001); a new price and amount, sent with "Ubah Order" and confirmed, change it.
        val list = d.page("flCoinOpenOrder")
        d.tap(list.findViewById<View>(R.id.btnUpdate)).await("0,0025 BTC")
        d.enter("npPrice", "1750000000", d.view("npPrice")).enter("npQty", "0,002", d.view("npQty"))
        d.clickText("Ubah Order", within = d.view("btnAmend").parent as View).await("Konfirmasi Jual")
        d.click("btnAction").await("Order berhasil diubah")
        assertEquals(listOf(1_750_000_000.0, 0.002, "OPEN"), listOf(order.price, order.quantity, order.status))
        assertEquals(0.002, user.holdings["BTC"]!!.locked, 1e-12)
        // Its cancel button withdraws it.
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.btnCancel).visibility)
        d.tap(list.findViewById(R.id.btnCancel)).await("Batalkan Order?").clickText("Ya").await("Order berhasil dibatalkan")
        assertEquals("CANCELLED", order.status)
        assertEquals(0.0, user.holdings["BTC"]!!.locked, 0.0)
        // A limit buy with stop loss / take profit (switched on again: it went off on the sell side) stays open, both
        // under it in the list: the stop loss's own "Batal" cancels that stop loss alone.
        d.tap("btnBuyHeader").enter("npPrice", "1600000000").enter("etTotal", "1000000").tap("swStsToggle")
        // Take profit at the stand-in's 90 % maximum is accepted: its estimate shows the price 90 % over, no error.
        d.enter("etTakeProfitPercentage", "90")
        val notes = (d.page("tvTakeProfitBottomNotes") as TextView).text.toString()
        assertTrue(notes, "Rp3.040.000.000, estimasi keuntungan" in notes && !d.page("tvTakeProfitError").isShown)
        d.enter("etStopLossPercentage", "7").enter("etTakeProfitPercentage", "14").tap("btnBuy")
        d.await("Konfirmasi Beli").click("btnAction").await("Order beli berhasil dibuat")
        val (stopLoss, takeProfit) = backend.state.advancedOrders
        // Its "Ubah": the sheet shows the stop loss (7 % under) and take profit (14 % over) as placed; swiped up, the form
        // scrolls above "Ubah Order", which sends the stop loss typed to 6 % and the take profit as it was.
        d.tap(list.findViewById<View>(R.id.btnUpdate)).await("1.488.000.000").swipeUp(d.view("flCoinBuySelForm"))
        assertTrue(d.texts().containsAll(listOf("1.488.000.000", "7", "1.824.000.000", "14")))
        assertTrue(d.view("btnAmend").getGlobalVisibleRect(Rect()))
        d.enter("etStopLossPercentage", "6", d.view("etStopLossPercentage")).clickText("Ubah Order", within = d.view("btnAmend").parent as View)
        d.await("Konfirmasi Beli").click("btnAction").await("Order berhasil diubah")
        assertEquals(1_504_000_000.0, stopLoss.triggerPrice, 1.0)
        assertEquals(1_824_000_000.0, takeProfit.triggerPrice, 0.0)
        d.tap(list.findViewById<View>(R.id.rvChild).findViewById(R.id.btnCancel)).await("Ya").clickText("Ya").await("Stop loss berhasil dihapus")
        assertEquals(listOf("CANCELLED", "WAITING"), listOf(stopLoss.status, takeProfit.status))
    }

    @Test
    fun takeProfitStopLossOrderItsInfoAndAdvancedOrderDetail() {
        val d = signedIn().tradeTab(tryTpSl = true)
        d.enter("etTotal", "1000000").tap("btnBuy").await("Konfirmasi Beli")
        assertTrue(d.texts().containsAll(listOf("Rp1.567.500.000", "Rp50.000 (-5%)", "Rp1.815.000.000", "Rp100.000 (+10%)")))
        d.click("btnAction").await("Order beli berhasil dibuat")
        val buy = backend.state.orders.single()
        val advanced = backend.state.advancedOrders.filter { it.parentId == buy.id }
        assertEquals(listOf("STOP_LOSS", "TAKE_PROFIT"), advanced.map { it.type })
        assertEquals(buy.price * 0.95, advanced[0].triggerPrice, 1.0)
        assertEquals(buy.price * 1.10, advanced[1].triggerPrice, 1.0)
        assertTrue(advanced.all { it.status == "ACTIVE" && it.quantity == buy.quantity })
        // Its info screen, from the section's info icon: the simulation's last step reads whole.
        d.tap("ivStsInfo").await("Simulasi").clickText("Simulasi")
        assertTrue("Aset otomatis dijual, sehingga kerugianmu tertahan di 10%." in d.texts())
        // The TRANSACTION screen with its tabs; the stop loss's detail from the completed orders.
        d.open("transaction/COIN/2").await("Kirim & Terima")
        assertEquals("ATransaction", d.top.javaClass.simpleName)
        assertTrue(d.texts().containsAll(listOf("Open Order", "Order Selesai", "Kirim & Terima")))
        d.clickText("Order Selesai").await("Jual Stop Loss").clickText("Jual Stop Loss").await("Harga Pemicu Stop Loss")
        assertEquals("CoinTransactionAdvancedOrderDetailActivity", d.top.javaClass.simpleName)
        assertTrue(d.texts().containsAll(listOf("Open", advanced[0].id, "Rp1.567.500.000", "Ubah", "Batal")))
        // Its edit sheet: the stop loss typed from 5 % to 6 % under the buy price moves the trigger there.
        d.clickText("Ubah").await("Ubah Stop Loss")
        val percent = d.view("etStopLossPercentage").findViewById<EditText>(R.id.display)
        // Typed under the 1 % minimum, the field shows the 1 % kept, as the estimate does.
        percent.requestFocus()
        percent.setText("0,5")
        d.settle()
        assertEquals("1", percent.text.toString())
        assertTrue("1.633.500.000" in d.texts())
        percent.requestFocus()
        percent.setText("6")
        d.settle()
        assertTrue(d.texts().containsAll(listOf("Harga Beli", "Rp1.650.000.000", "1.551.000.000")))
        d.click("btnConfirm").await("Rp1.551.000.000")
        assertEquals(buy.price * 0.94, advanced[0].triggerPrice, 1.0)
        assertTrue("Rp1.551.000.000" in d.texts())
        // Its cancel sheet says what is lost and which answer cancels: "Tidak" keeps the stop loss, "Ya" cancels it.
        d.clickText("Batal").await("Tidak")
        assertTrue(d.texts().containsAll(listOf("Pengaturan yang kamu buat pada Stop Loss ini akan hilang secara permanen.", "Ya", "Tidak")))
        d.clickText("Tidak")
        assertEquals("ACTIVE", advanced[0].status)
        d.clickText("Batal").await("Ya").clickText("Ya")
        assertEquals("CANCELLED", advanced[0].status)
        // The app goes to the portfolio; its completed orders show the stop loss withdrawn.
        d.clickText("Transaksi").clickText("Order Selesai").await("Withdrawn")
        assertTrue("Withdrawn" in d.texts())
    }

    @Test
    fun matchOrderDetailFromTheCoinsPortfolio() {
        val d = signedIn().tradeTab()
        val order = d.buy("100000")
        d.tap("ivCoinDetail").await("Jual")
        // The coin detail's holding (under the send/receive row, scrolled to): its value and quantity, each with "Rp"
        // and the unit once.
        d.view("vPortfolio").run { requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true) }
        val btcHeld = user.holdings["BTC"]!!.quantity
        assertTrue(d.texts().containsAll(listOf(Fmt.idr(btcHeld * btc), Fmt.qty(btcHeld, "BTC"))))
        d.click("vPortfolio")
        d.click("btnSeeMore").await("Beli")
        assertEquals("ACoinMatchOrderDetail", d.top.javaClass.simpleName)
        val quantity = d.texts().single { it.endsWith(" BTC") && it.startsWith(Fmt.num(order.quantity, 8)) }
        // The row's values sit apart in the header's columns: its side and quantity under "Jumlah", its total under "Total".
        val x = { text: String -> IntArray(2).also { d.descendants(d.top.window.decorView).first { v -> (v as? TextView)?.text?.toString() == text }.getLocationOnScreen(it) }[0] }
        assertTrue(listOf("Beli", quantity).all { x(it) >= x("Jumlah") && x(it) < x("Total") })
        assertTrue(x(Fmt.idr(order.total)) >= x("Total"))
    }

    @Test
    fun historyAndItsDetail() {
        val d = signedIn().tradeTab()
        val order = d.buy("100000")
        d.clickText("Beranda").click("vProfile").await("Profil").click("vHistory").await("Beli kripto")
        assertEquals("CoinTransactionHistoryActivity", d.top.javaClass.simpleName)
        d.clickText("Beli kripto").await(order.id)
        assertEquals("CoinTransactionCoinHistoryDetailActivity", d.top.javaClass.simpleName)
        assertTrue(user.cash.any { it.orderId == order.id && it.type == "BUY_CRYPTO" })
    }

    @Test
    fun aHighRiskCoinAsksForTheAgreementBeforeTrading() {
        // SOL moved more than 5 % in a day: the stand-in marks it high-risk. It is picked from the Trade tab's coin search.
        val d = signedIn().tradeTab().tap("vToolbarTitleSection")
        d.type("etSearch", "sol").await("Solana").clickText("Solana").await("Aset Berisiko Tinggi")
        val line = "Kamu memahami bahwa aset ini berisiko tinggi: harganya bisa naik atau turun tajam, dan kamu bertransaksi atas risikomu sendiri."
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Aset Berisiko Tinggi", line, "Setuju", "Kembali")))
        assertTrue(user.highRiskAgreed.isEmpty())
        d.clickText("Setuju")
        assertEquals(setOf("SOL"), user.highRiskAgreed.toSet())
        assertFalse("Aset Berisiko Tinggi" in d.texts())
        d.enter("etTotal", "100000")
        assertTrue(d.texts().containsAll(listOf("Batas Beli", "Rp 100.000")))
        assertTrue(d.page("btnBuy").isEnabled)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text takes its real room: the sheets' texts and buttons as wide as on a device
    fun anAmountAboveTheBalanceOrNoneShowsTheErrorAndSendsNothing() {
        val d = signedIn().tradeTab()
        d.enter("etTotal", "20000000")
        assertTrue(d.texts().containsAll(listOf("Saldo Dana Kripto tidak cukup", "Jumlah beli maksimal Rp10.000.000")))
        assertFalse(d.page("btnBuy").isEnabled)
        // A quantity typed key by key, "1000" then "." and "5" (the keyboard's dot for the decimal comma): 1.000,5 BTC.
        val qty = d.page("npQty").findViewById<EditText>(R.id.display).apply { requestFocus(); setText("") }
        "1000.5".forEach { qty.text.append(it); d.settle() }
        // It stays 1.000,5 BTC, and the rupiah total is worked out from it (with fee and tax), above the balance.
        assertEquals("1.000,5", qty.text.toString())
        assertTrue(d.texts().containsAll(listOf("Rp 1.654.291.732.500", "Saldo Dana Kripto tidak cukup")))
        d.enter("etTotal", "")
        assertTrue("Jumlah beli minimal Rp10.000" in d.texts())
        assertFalse(d.page("btnBuy").isEnabled)
        assertTrue(backend.state.orders.isEmpty())
        assertEquals(10_000_000.0, user.idr, 0.0)
        // The toolbar's switch stands between its words, the active mode's dark; a tap turns the page to the Lite form.
        val primary = d.top.getColor(R.color.v3_text_primary)
        assertTrue(d.texts().containsAll(listOf("Lite", "Pro", "Tipe Order")))
        assertEquals(primary, (d.page("tvRightText") as TextView).currentTextColor)
        d.tap("swProLite").await("≈0 BTC")
        assertFalse("Tipe Order" in d.texts())
        assertEquals(primary, (d.page("tvLeftText") as TextView).currentTextColor)
        // The Lite form reads top to bottom: Rp50.000 typed on its pad shows its estimate above the pad, its button under it.
        listOf(R.id.btnNumPad5, R.id.btnNumPad0, R.id.btnNumPad0, R.id.btnNumPad0, R.id.btnNumPad0).forEach { d.tap(d.page("numPad").findViewById<View>(it)) }
        val y = { id: String -> IntArray(2).also { d.page(id).getLocationOnScreen(it) }[1] }
        assertTrue(d.texts().containsAll(listOf("Rp", "50.000", "≈0,00003023 BTC")))
        assertTrue(y("tvEstimatedAmount") + d.page("tvEstimatedAmount").height <= y("numPad") && y("numPad") + d.page("numPad").height <= y("btnBuySell"))
        // Its "Beli" opens the sheet, which reads top to bottom: the coin, the amount and the total with their labels,
        // the disclaimer, the box with its words, the button across the sheet. The button buys by that amount: the
        // stand-in's market order and the user's rupiah change by it.
        d.tap("btnBuySell").await("Konfirmasi Beli")
        val sheetY = { id: String -> IntArray(2).also { d.view(id).getLocationOnScreen(it) }[1] }
        val rows = listOf("tvAssetId", "tvQuantity", "tvTotal", "tvDisclaimer", "cbQuick", "btnAction")
        assertTrue(rows.zipWithNext().all { (a, b) -> sheetY(a) + d.view(a).height <= sheetY(b) })
        assertTrue(d.texts().containsAll(listOf("BTC", "Bitcoin", "Jumlah", "≈0,00003023 BTC", "Total", "Lewati Konfirmasi", "Beli")))
        assertEquals(d.view("tvDisclaimer").width, d.view("btnAction").width)
        d.click("btnAction").await("Order beli berhasil dibuat")
        assertEquals(listOf("BUY", "MARKET", "BTC"), backend.state.orders.single().let { listOf(it.side, it.type, it.assetId) })
        assertEquals(10_000_000.0 - 50_000, user.idr, 2e-8 * btc)
        // A buy that the stand-in refuses (the rupiah spent elsewhere once the sheet shows): "Order Gagal" with its
        // message and "Kembali", which closes the sheet back to the form; nothing more is bought.
        listOf(R.id.btnNumPad5, R.id.btnNumPad0, R.id.btnNumPad0, R.id.btnNumPad0, R.id.btnNumPad0).forEach { d.tap(d.page("numPad").findViewById<View>(it)) }
        d.tap("btnBuySell").await("Konfirmasi Beli")
        user.idr = 10_000.0
        d.click("btnAction").await("Order Gagal")
        assertTrue(d.texts().containsAll(listOf("Order Gagal", "Terjadi kendala saat memproses order kamu. Silakan coba lagi.", "Kembali")))
        d.clickText("Kembali")
        assertFalse("Order Gagal" in d.texts())
        assertTrue(d.page("btnBuySell").isShown && backend.state.orders.size == 1)
    }

    @Test
    fun theShareTradeScreenAnotherAppStartsRefreshesClosesAndBuys() {
        val d = signedIn()
        // Another app starts the exported screen with the pair and its source, over AMain.
        val app = RuntimeEnvironment.getApplication()
        val share = { asset: String -> app.startActivity(Intent(app, CoinTradeShareActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("ASSET_ID", asset).putExtra("quote_currency", "IDR").putExtra("SOURCE", "partner_app")); d.settle().await("Batas Beli") }
        share("ETH")
        assertTrue(d.texts().containsAll(listOf("ETH / IDR", "Rp", "Batas Beli", "Rp10.000.000", "Beli")))
        // Refresh reloads the rupiah the stand-in holds; close goes back to AMain.
        user.idr = 2_000_000.0
        d.click("ivRefresh").await("Rp2.000.000").click("ivClose")
        assertEquals("AMain", d.top.javaClass.simpleName)
        // Opened again: Rp100.000 typed on the pad and confirmed is the stand-in's market buy of ETH (floored to 6 digits).
        share("ETH")
        "100000".forEach { d.click("btnNumPad$it") }
        d.click("btnBuySell").await("Konfirmasi Beli").click("btnAction").await("Pembelian Berhasil")
        assertEquals(listOf("BUY", "MARKET", "ETH"), backend.state.orders.single().let { listOf(it.side, it.type, it.assetId) })
        assertEquals(2_000_000.0 - 100_000, user.idr, 1e-6 * backend.state.coin("ETH").price)
        // ETH can be staked, so that sheet is the staking one: once a finger's tap above closes it, the pad takes a finger again.
        d.touch(d.view("design_bottom_sheet"), above = 100).touch(d.view("btnNumPad7"))
        assertEquals("7", (d.view("etAmount") as TextView).text.toString())
        // Its buttons, each after a first buy of a stakeable coin: "Stake Sekarang" opens BNB's staking page; after a buy
        // of SOL, "Kembali ke Beranda" lands on AMain with the share screen closed.
        val buy = { asset: String -> d.click("ivClose"); share(asset); "100000".forEach { d.click("btnNumPad$it") }
            d.click("btnBuySell").await("Konfirmasi Beli").click("btnAction").await("Pembelian Berhasil") }
        buy("BNB").clickText("Stake Sekarang")
        assertEquals(listOf("CoinTransactionStakingActivity", "BNB"), d.top.let { listOf(it.javaClass.simpleName, it.intent.getStringExtra("ASSET_ID")) })
        d.top.onBackPressed().also { d.settle() }
        buy("SOL").clickText("Kembali ke Beranda")
        assertEquals(listOf("AMain", 3), listOf(d.top.javaClass.simpleName, backend.state.orders.size))
        assertTrue(d.activities.none { it is CoinTradeShareActivity })
    }
}
