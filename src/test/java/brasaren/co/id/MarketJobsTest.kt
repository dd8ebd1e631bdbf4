package brasaren.co.id

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.text.SpannedString
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import brasaren.stub.server.DAY
import brasaren.stub.server.Fmt
import brasaren.stub.server.ScreenerRoutes
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import id.co.brasaren.base.layout.component.tableview.TableView
import id.co.brasaren.coin.feature.discovery.pages.fullTrending.CoinDiscoveryFullTrendingActivity
import id.co.brasaren.coin.feature.learn.news.NewsSearchActivity
import id.co.brasaren.feature.coinSearch.pages.homeSearch.HomeSearchActivity
import id.co.brasaren.feature.discovery.screener.pages.customScreener.landing.CustomScreenerLandingActivity
import id.co.brasaren.feature.discovery.screener.pages.screenerDetails.ScreenerDetailsActivity
import id.co.brasaren.feature.discovery.screener.pages.screenerPreview.ScreenerPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import sen.com.coin.pages.coinChartIndicatorSetting.CoinChartIndicatorSettingActivity
import sen.com.coin.pages.coinDetails.ACoinDetails
import sen.com.coin.pages.coinTopMarket.CoinTopTrendingActivity
import kotlin.math.abs

/** The market jobs from AMain: Home's watchlist, Discovery, coin detail, charts, coin search, trending, screener, News. */
class MarketJobsTest : AppTest() {

    @Test
    fun homeWatchlistShowsEveryRowWithItsPrice() {
        val driver = toWatchlist(signedIn())
        val watchlist = backend.state.userByLogin(EMAIL)!!.watchlist
        assertEquals(listOf("BTC", "ETH", "SOL"), watchlist.toList())
        val texts = watchlistTexts(driver)
        watchlist.map { backend.state.coin(it) }.forEach { coin ->
            assertTrue("${coin.id} row in $texts", texts.containsAll(listOf("${coin.id}/IDR", coin.name, Fmt.idr(coin.price))))
        }
    }

    @Test
    fun discoveryTabListsTheTopMoversOfEachCurrencyAndOpensTheCoin() {
        val driver = signedIn().clickText("Pasar").waitFor("Top Losers")
        driver.clickText("Top Losers")
        val losers = backend.state.coins.values.filter { it.id != "IDR" }.sortedBy { it.rateSince(DAY) }
        val texts = driver.waitFor("${losers[0].id}/IDR").texts()
        assertTrue(texts.indexOf("${losers[0].id}/IDR") < texts.indexOf("${losers[1].id}/IDR"))

        // The USDT page opens on its first list, the top gainers priced in USDT.
        driver.clickText("USDT")
        val usdt = backend.state.coin("USDT").price
        val top = backend.state.coins.values.filter { it.id != "USDT" }.maxByOrNull { it.rateSince(DAY) }!!
        assertTrue(driver.waitFor("${top.id}/USDT").texts().contains(Fmt.num(top.price / usdt, 4) + " USDT"))

        driver.clickText(top.name)
        assertEquals(ACoinDetails::class.java, driver.top.javaClass)
        assertEquals("${top.id} / USDT", title(driver))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text takes its real width: the overview's values read whole
    fun coinDetailShowsPriceTabsAndHoldingsAndTogglesTheWatchlist() {
        val driver = toWatchlist(signedIn())
        driver.clickText("Bitcoin", driver.view("flCoinWatchlist"))
        assertEquals(ACoinDetails::class.java, driver.top.javaClass)
        val btc = backend.state.coin("BTC")
        val texts = driver.waitFor("Tertinggi 24J").texts()
        assertTrue(texts.containsAll(listOf("BTC / IDR", Fmt.idr(btc.price), "Tertinggi 24J", "Terendah 24J")))
        // The overview that the high/low block opens: each value (the market cap the widest) on one line.
        val values = driver.click("vOhloc").descendants(driver.view("rvOverviewList")).filter { it.id == R.id.tvValue }
        assertTrue(Fmt.idr(btc.marketCap) in driver.texts() && values.all { (it as TextView).lineCount == 1 })
        val tabs = driver.view("tabs") as TabLayout
        assertTrue((0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }.containsAll(listOf("Order Book", "Info Token", "Berita")))
        assertTrue(driver.view("vPnL").visibility == View.VISIBLE)

        val user = backend.state.userByLogin(EMAIL)!!
        driver.click("ivBaseRight")
        assertFalse(user.watchlist.contains("BTC"))
        driver.click("ivBaseRight")
        assertTrue(user.watchlist.contains("BTC"))
    }

    @Test
    fun anIndicatorSettingChangedFromTheNewChartIsKept() {
        val driver = toWatchlist(signedIn())
        driver.clickText("Bitcoin", driver.view("flCoinWatchlist"))
        // The new chart's page asks for the indicator settings through its bridge, as its indicator button does.
        val chart = shadowOf(driver.view("wvChart") as WebView)
        val bridge = chart.getJavascriptInterface("brasaren")
        bridge.javaClass.getMethod("showIndicatorParameter").invoke(bridge)
        driver.settle()
        assertEquals(CoinChartIndicatorSettingActivity::class.java, driver.top.javaClass)

        driver.clickText("MA").click("decrement")
        assertTrue(driver.texts().contains("9"))
        driver.clickText("Simpan")
        driver.top.onBackPressed()
        driver.settle()
        assertTrue(chart.lastEvaluatedJavascript.contains("\\\"period\\\":9"))

        bridge.javaClass.getMethod("showIndicatorParameter").invoke(bridge)
        driver.settle().clickText("MA")
        assertTrue(driver.texts().containsAll(listOf("9", "30", "100")))
    }

    @Test
    fun anIndicatorSettingSubmittedAfterTheScreenIsRecreatedIsKept() {
        val driver = toWatchlist(signedIn())
        driver.clickText("Bitcoin", driver.view("flCoinWatchlist"))
        val chart = shadowOf(driver.view("wvChart") as WebView)
        val bridge = chart.getJavascriptInterface("brasaren")
        bridge.javaClass.getMethod("showIndicatorParameter").invoke(bridge)
        driver.settle().clickText("MA")

        // The screen is recreated (a rotation) with the MA sheet open; the restored sheet's submit still reaches it.
        driver.top.recreate()
        driver.settle().click("decrement").clickText("Simpan")
        driver.top.onBackPressed()
        driver.settle()
        assertTrue(chart.lastEvaluatedJavascript.contains("\\\"period\\\":9"))
    }

    @Test
    fun coinSearchFindsCoinsByTheirNameAndOpensTheResult() {
        val driver = signedIn().clickText("Pasar").waitFor("Top Losers")
        driver.click("etSearchToolbar")
        assertEquals(HomeSearchActivity::class.java, driver.top.javaClass)

        driver.type("etSearch", "bt").settle()
        assertTrue(driver.texts().containsAll(listOf("Hasil Pencarian (1)", "BTC/IDR", "Bitcoin")))
        driver.type("etSearch", "eth").settle()
        val texts = driver.texts()
        assertEquals("ETH/IDR", texts[texts.indexOf("Hasil Pencarian (2)") + 1])
        driver.type("etSearch", "").settle()
        assertFalse(driver.texts().any { it.startsWith("Hasil Pencarian") })

        driver.type("etSearch", "eth").settle().clickText("Ethereum")
        assertEquals(ACoinDetails::class.java, driver.top.javaClass)
        assertEquals("ETH / IDR", title(driver))
    }

    @Test
    fun fullTrendingListsTheSelectedMoversPerCurrency() {
        val driver = signedIn().clickText("Pasar").waitFor("Top Losers")
        driver.clickText("Top Losers")
        driver.clickText("Lihat Semua")
        assertEquals(CoinDiscoveryFullTrendingActivity::class.java, driver.top.javaClass)
        val losers = backend.state.coins.values.filter { it.id != "IDR" }.sortedBy { it.rateSince(DAY) }
        val texts = driver.waitFor("${losers[0].id}/IDR").texts()
        assertTrue(texts.indexOf("${losers[0].id}/IDR") < texts.indexOf("${losers[1].id}/IDR"))

        // Each currency's page opens on the list chosen on Discovery.
        driver.clickText("USDT")
        val usdt = backend.state.coin("USDT").price
        val usdtLoser = backend.state.coins.values.filter { it.id != "USDT" }.minByOrNull { it.rateSince(DAY) }!!
        assertTrue(driver.waitFor("${usdtLoser.id}/USDT").texts().contains(Fmt.num(usdtLoser.price / usdt, 4) + " USDT"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text takes its real width: each value reads whole in its column
    fun aScreenerCategoryShowsItsRowsAndOpensTheCoin() {
        val driver = signedIn().clickText("Pasar").waitFor("\uD83D\uDE80Top Gainers")
        driver.clickText("\uD83D\uDE80Top Gainers")
        assertEquals(ScreenerDetailsActivity::class.java, driver.top.javaClass)
        val gainers = backend.state.coins.values.filter { it.rateSince(DAY) >= 0 }.sortedByDescending { it.rateSince(DAY) }
        val texts = driver.waitFor(gainers[0].id).texts()
        fun rows(texts: List<String>) = texts.filter { t -> gainers.any { it.id == t } }.distinct()
        assertTrue(texts.contains("${gainers.size} koin"))
        assertEquals(gainers.map { it.id }, rows(texts))
        assertTrue(texts.contains(Fmt.pct(gainers[0].rateSince(DAY)) + "%"))
        assertTrue(driver.descendants(driver.top.window.decorView).filter { it.id == R.id.cell_data }.all { (it as TextView).lineCount == 1 })
        // A header tap sorts by its column, turning the server's sort (descending) ascending; a second tap descending.
        val byPrice = gainers.sortedBy { it.price }.map { it.id }
        assertEquals(byPrice, rows(driver.clickText("Harga").texts()))
        assertEquals(listOf("Harga"), driver.arrows()) // the server's sort column shows its arrow no more
        val up = driver.sortArrow("Harga")
        assertEquals(byPrice.reversed(), rows(driver.clickText("Harga").texts()))
        assertFalse("the ascending and descending arrows look alike", up.sameAs(driver.sortArrow("Harga")))

        driver.clickText(gainers[1].name)
        assertEquals(ACoinDetails::class.java, driver.top.javaClass)
        assertEquals("${gainers[1].id} / IDR", title(driver))
    }

    @Test
    fun aScreenerDisclaimerAndItsHelpReadAndClose() {
        val driver = signedIn().clickText("Pasar").waitFor("\uD83D\uDD25Volume Tertinggi")
        driver.clickText("\uD83D\uDD25Volume Tertinggi").click("ivAction1")
        assertTrue(driver.texts().containsAll(listOf("Disclaimer", "Data koin hanya sebagai informasi, bukan rekomendasi.")))
        driver.clickText("Mengerti")
        assertFalse(driver.texts().contains("Disclaimer"))
        driver.click("ivAction2")
        assertTrue(driver.texts().contains("Aset yang paling banyak diperdagangkan"))
        driver.click("ivClose")
        assertFalse(driver.texts().contains("Aset yang paling banyak diperdagangkan"))
    }

    @Test
    fun theTopTrendingPushListsTheCoinsAndARowTapWatchesIt() {
        val driver = signedIn()
        driver.push("gcm.n.title" to "Top Market", "android_cta" to "coin_top_trending").contentIntent.send()
        assertEquals(CoinTopTrendingActivity::class.java, driver.settle().top.javaClass)
        val ada = backend.state.coin("ADA")
        assertTrue(driver.texts().containsAll(listOf("BTC/IDR", "Bitcoin", "ADA/IDR", ada.name)))
        // The row's star shows the change: its fill differs once the coin is watched.
        fun star() = (generateSequence(driver.descendants(driver.top.window.decorView).first { it is TextView && it.text.toString() == ada.name }) { it.parent as? View }
            .first { it.parent is RecyclerView }.findViewById<ImageView>(R.id.ivWatchlist).drawable as GradientDrawable).color?.defaultColor
        val unwatched = star()
        driver.clickText(ada.name)
        assertTrue(backend.state.userByLogin(EMAIL)!!.watchlist.contains("ADA"))
        assertNotEquals(unwatched, star())
    }

    @Test
    fun newsTabListsTheNewsAndSearchFindsThem() {
        val driver = signedIn().waitFor("Berita")
        driver.clickText("Berita")
        val news = backend.state.news.sortedByDescending { it.pubDate }
        val texts = driver.waitFor(news[0].title).texts()
        assertTrue(texts.containsAll(news.take(3).map { it.title }))
        val btc = backend.state.coin("BTC")
        assertEquals("+" + Fmt.pct(btc.rateSince(DAY)) + "%", texts[texts.indexOf("BTC") + 1])

        driver.click("ivBaseRight")
        assertEquals(NewsSearchActivity::class.java, driver.top.javaClass)
        driver.type("etSearch", "bitcoin").settle()
        assertEquals(listOf(news.first { it.assets == listOf("BTC") }.title), driver.texts().filter { t -> news.any { it.title == t } })
        driver.type("etSearch", "zzzz").settle()
        assertTrue(driver.texts().contains("Berita tidak ditemukan"))
        driver.type("etSearch", "").settle()
        assertTrue(driver.texts().containsAll(news.take(3).map { it.title }))
    }

    @Test
    fun aSavedCustomScreenerOpensItsCoinsAndItsMenuRenamesAndDeletesIt() {
        // A screener saved as the filters page saves one: 24h change from 0, price up to Rp50.000.000, a supply of at
        // least 1.000.000.000 and the label Stake.
        val mine = ScreenerRoutes.Screener(40, "Koin Naik Murah", "\u2B50", "", "DESC_market_cap", listOf(
            ScreenerRoutes.Filter("change_24h", "RANGE_NUMERIC", 0.0, null, 1, false),
            ScreenerRoutes.Filter("price", "RANGE_NUMERIC", null, 50_000_000.0, 2, false),
            ScreenerRoutes.Filter("supply", "EQUIVALENT_NUMERIC", 1e9, null, 3, false, ">="),
            ScreenerRoutes.Filter("labels", "MULTILIKE_STRING", null, null, 4, false, "like", listOf("Stake"))), backend.state.userByLogin(EMAIL)!!.id)
        val screeners = backend.screener.screeners.also { synchronized(it) { it += mine } }
        val driver = signedIn()
        assertTrue(driver.openLink("brasaren://custom_screener_landing").texts().containsAll(listOf("\u2B50Koin Naik Murah", "4 indikator")))

        driver.clickText("\u2B50Koin Naik Murah")
        assertEquals(ScreenerDetailsActivity::class.java, driver.top.javaClass)
        val picked = backend.state.coins.values.filter { it.rateSince(DAY) >= 0 && it.price <= 50_000_000 && it.supply >= 1e9 && "Stake" in it.labels }.map { it.id }
        val texts = driver.texts()
        assertTrue(picked.isNotEmpty() && texts.contains("${picked.size} koin") && texts.containsAll(picked))
        // Swiped sideways (a finger dragging a row) and then sorted by a header tap, each column's cells stand under its header.
        ((driver.view("tableView") as TableView).cellRecyclerView.getChildAt(0) as RecyclerView).scrollBy(189, 0)
        driver.settle().assertColumnsAligned().clickText("Perubahan 24J").assertColumnsAligned()
        driver.top.onBackPressed()

        // Its filters open with the saved values: the range's bounds, the comparison and its value, the checked label.
        driver.settle().click("ivMore").clickText("Ubah Filter")
        assertEquals(listOf("0", "Rp50M"), listOf(driver.field("Perubahan 24J", "etMinValue"), driver.field("Harga", "etMaxValue")))
        driver.clickText("Pasar")
        assertTrue(driver.field("Suplai Beredar", "etValue") == "1B" && (driver.inIndicator("Suplai Beredar", "greaterThanAndEqual") as RadioButton).isChecked)
        driver.clickText("Kategori")
        assertEquals(listOf("Stake"), driver.descendants(driver.inIndicator("Label", "cgPredefinedValue")).filter { it is Chip && it.isChecked }.map { (it as Chip).text.toString() })
        driver.top.onBackPressed()

        // An empty name leaves Save disabled; a name of 1 to 20 characters renames it.
        driver.settle().click("ivMore").clickText("Ubah Nama")
        driver.type("etName", "").click("btnAction")
        assertFalse(driver.view("btnAction").isEnabled)
        assertEquals("Koin Naik Murah", mine.name)
        driver.type("etName", "Koin Pilihanku").click("btnAction")
        assertEquals("Koin Pilihanku", mine.name)
        assertTrue(driver.texts().contains("\u2B50Koin Pilihanku"))
        // Its success message reads on the snackbar.
        val said = driver.descendants(driver.top.window.decorView).filterIsInstance<TextView>().single { it.text.toString() == "Screener Koin Naik Murah berhasil diubah" }
        assertReads(said)

        driver.click("ivMore").clickText("Hapus").click("btnNegative")
        assertFalse(screeners.contains(mine))
        assertFalse(driver.texts().contains("\u2B50Koin Pilihanku"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text takes its real width: each chip reads whole
    fun aCustomScreenerOfFiveIndicatorsPreviewsItsCoinsAndIsSavedToTheLanding() {
        val driver = signedIn()
        driver.openLink("brasaren://custom_screener_landing").clickText("Buat Screener Baru")
        // A predefined range fills min and max, as the fields show values.
        driver.clickText("Rp2.650 - Rp1,65B")
        assertEquals(listOf("Rp2.650", "Rp1,65B"), listOf(driver.field("Harga", "etMinValue"), driver.field("Harga", "etMaxValue")))
        driver.assertFieldsFit("Harga")
        driver.enter("Harga", "etMinValue", "5000").enter("Harga", "etMaxValue", "100000000")
        driver.enter("Perubahan 24J", "etMinValue", "-3").enter("Perubahan 24J", "etMaxValue", "0")
        driver.clickText("Pasar").clickText("\u2265").enter("Suplai Beredar", "etValue", "1000000000")
        // Trillions read whole, a chip's and a typed one (shown formatted once the field loses focus); cleared, they choose nothing.
        driver.clickText("Rp255,5T - Rp32.505T").assertFieldsFit("Kapitalisasi Pasar")
        driver.enter("Kapitalisasi Pasar", "etMinValue", "32505000000000000").enter("Kapitalisasi Pasar", "etMaxValue", "")
        assertEquals("Rp32.505T", driver.field("Kapitalisasi Pasar", "etMinValue"))
        driver.assertFieldsFit("Kapitalisasi Pasar")
        driver.enter("Kapitalisasi Pasar", "etMinValue", "")
        val chips = driver.descendants(driver.view("rvFilter")).filterIsInstance<Chip>()
        assertTrue(chips.isNotEmpty())
        chips.forEach(::assertWhole)
        driver.clickText("Kategori").clickText("Top Market").clickText("Stake")
        assertTrue(driver.texts().contains("4 indikator dipilih"))
        // Bunga Stake's chip spans the interests of the coins that can be staked.
        val interests = backend.state.coins.values.mapNotNull { it.stakeInterest }
        driver.clickText("Imbal hasil").tap(driver.descendants(driver.inIndicator("Bunga Stake", "cgPredefinedValue")).filterIsInstance<Chip>().single())
        assertEquals(listOf(interests.min(), interests.max()).map { Fmt.num(it, 2) }, listOf(driver.field("Bunga Stake", "etMinValue"), driver.field("Bunga Stake", "etMaxValue")))
        assertTrue(driver.texts().contains("5 indikator dipilih"))
        // Back with unsaved filters asks first: its text stands centred between the sheet's side margins.
        driver.top.onBackPressed()
        val (msg, sheet) = driver.settle().view("text") as TextView to driver.view("vBottomSheetContainer")
        val line = screenX(msg) + msg.totalPaddingLeft - screenX(sheet)
        val margins = listOf(line + msg.layout.getLineLeft(0), sheet.width - line - msg.layout.getLineRight(0))
        assertTrue("$margins", margins[0] > 0 && abs(margins[0] - margins[1]) < 1)
        driver.click("ivClose").clickText("Lihat Hasil")
        assertEquals(ScreenerPreviewActivity::class.java, driver.top.javaClass)
        val picked = backend.state.coins.values.filter { it.price in 5_000.0..100_000_000.0 && it.rateSince(DAY) in -3.0..0.0 && it.supply >= 1e9 &&
            it.labels.any { l -> l in listOf("Top Market", "Stake") } && (it.stakeInterest ?: 0.0) in interests.min()..interests.max() }.map { it.id }
        assertTrue(picked.isNotEmpty())
        assertEquals(picked.toSet(), driver.texts().filter { backend.state.coins.containsKey(it) }.toSet())
        assertEquals(listOf("Harga"), driver.clickText("Suplai Beredar").clickText("Harga").arrows())

        driver.top.onBackPressed()
        driver.settle().clickText("Simpan").type("etName", "").click("btnAction")
        assertTrue(driver.texts().contains("0/20"))
        driver.type("etName", "Koin Pilihanku").click("btnAction")
        assertEquals(ScreenerDetailsActivity::class.java, driver.top.javaClass)
        driver.top.onBackPressed()
        assertEquals(CustomScreenerLandingActivity::class.java, driver.settle().top.javaClass)
        assertTrue(driver.texts().contains("\u2B50Koin Pilihanku"))
        val saved = backend.screener.screeners.last().filters.associateBy { it.code }
        assertEquals(listOf(-3.0, 0.0, 1e9, interests.min(), interests.max()), listOf(saved["change_24h"]?.from, saved["change_24h"]?.to,
            saved["supply"]?.from, saved["stake_interest"]?.from, saved["stake_interest"]?.to))
        assertEquals(">=" to listOf("Top Market", "Stake"), saved["supply"]?.comparison to saved["labels"]?.words)
    }

    /** The view [idName] (a field, a radio, the chips) of the indicator named [indicator] on the filters page. */
    private fun AppDriver.inIndicator(indicator: String, idName: String): View {
        val title = descendants(view("rvFilter")).first { it is TextView && it.text.toString() == indicator }
        return generateSequence(title) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(view(idName).id) }
    }

    /** The edit text of the field [field] of the indicator named [indicator]. */
    private fun AppDriver.editText(indicator: String, field: String) =
        descendants(inIndicator(indicator, field)).filterIsInstance<EditText>().first()

    private fun AppDriver.field(indicator: String, field: String) = editText(indicator, field).text.toString()

    /** The range indicator [indicator]'s min and max texts fit their fields' room (a field scrolls its one line, so a cut text has no ellipsis). */
    private fun AppDriver.assertFieldsFit(indicator: String) =
        listOf("etMinValue", "etMaxValue").forEach { assertWhole(editText(indicator, it)) }

    /**
     * Types [text] into the field [field] of the indicator named [indicator], focused as a tap on it does, as its
     * keyboard lets it: a key its input type refuses (a "-" on an unsigned field) is not typed.
     */
    private fun AppDriver.enter(indicator: String, field: String, text: String): AppDriver {
        editText(indicator, field).apply {
            requestFocus()
            setText((keyListener as? InputFilter)?.filter(text, 0, text.length, SpannedString(""), 0, 0) ?: text)
        }
        return settle()
    }

    /** The screener table's sort buttons, by their column header's text. */
    private fun AppDriver.sortButtons() = descendants(top.window.decorView).filter { it.id == R.id.column_header_sortButton }
        .associateBy { (it.parent as View).findViewById<TextView>(R.id.column_header_textView).text.toString() }

    /** The column headers that show a sort arrow. */
    private fun AppDriver.arrows() = sortButtons().filterValues { it.visibility == View.VISIBLE }.keys.toList()

    /** The sort arrow beside the column header [name], as drawn (under its tint). */
    private fun AppDriver.sortArrow(name: String): Bitmap = sortButtons().getValue(name)
        .let { v -> Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) } }

    private fun screenX(view: View) = IntArray(2).also(view::getLocationOnScreen)[0]

    /** Each shown column of the screener's table: its cells in every row start where its header starts and are as wide. */
    private fun AppDriver.assertColumnsAligned(): AppDriver = apply {
        val table = view("tableView") as TableView
        fun at(view: View?) = view?.let { screenX(it) to it.width }
        val headers = (0 until table.columnHeaderRecyclerView.childCount).map { table.columnHeaderRecyclerView.getChildAt(it) }
        (0 until table.cellRecyclerView.childCount).map { table.cellRecyclerView.getChildAt(it) as RecyclerView }.forEach { row ->
            headers.forEach { header ->
                val column = table.columnHeaderRecyclerView.getChildAdapterPosition(header)
                assertEquals("column $column", at(header), at(row.layoutManager!!.findViewByPosition(column)))
            }
        }
    }

    private fun title(driver: AppDriver) = (driver.view("tvBaseTitle") as TextView).text.toString()

    /** Scrolls Home down to the watchlist, as the user does when the sections above it take the screen. */
    private fun toWatchlist(driver: AppDriver): AppDriver {
        repeat(10) {
            val watchlist = driver.view("flCoinWatchlist")
            (watchlist.parent.parent as NestedScrollView).scrollTo(0, watchlist.top)
            if (watchlistTexts(driver.settle()).contains("SOL/IDR")) return driver
        }
        return driver
    }

    /** The texts the user sees in Home's watchlist section. */
    private fun watchlistTexts(driver: AppDriver): List<String> = driver.descendants(driver.view("flCoinWatchlist"))
        .filter { it is TextView && it.isShown && it.getGlobalVisibleRect(Rect()) }.map { (it as TextView).text.toString().trim() }
}
