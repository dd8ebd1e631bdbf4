// Stand-in for the backend, which can't be had here: the coin market calls of CoinDataService and
// CoinSettingService (top market, search, coin details, line and candlestick graphs, technical
// indicators, order book, watchlists, trading settings), computed from the coins, orders and
// watchlists kept in State.
package brasaren.stub.server

import okhttp3.mockwebserver.MockResponse
import kotlin.math.abs
import kotlin.math.max

const val HOUR = 3_600_000L
const val DAY = 24 * HOUR

class MarketRoutes(private val state: State) {

    fun register(r: Router) {
        r.on("GET", "v2/coin-data/coin/top-market", ::topMarket)
        r.on("GET", "v3/coin-data/coin/search", ::search)
        r.on("GET", "v2/coin-data/coin/search-lite", ::searchLite)
        r.on("GET", "v2/coin-data/coin", ::details)
        r.on("GET", "v1/coin-data/price/graph", ::lineGraph)
        r.on("GET", "v1/coin-data/price/candlestick", ::candlestick)
        r.on("GET", "v1/coin-data/coin/technical-indicator/{asset_id}", ::technical)
        r.on("GET", "v2/coin-data/order-book/{asset_id}", ::orderBook)
        r.on("GET", "v3/coin-data/watchlist", ::watchlistGroups)
        r.on("GET", "v1/coin-data/watchlist/check", ::watchlistCheck)
        r.on("GET", "v2/coin-data/watchlist-item", ::watchlistItems)
        r.on("POST", "v1/coin-data/watchlist-item", ::watchlistAdd)
        r.on("DELETE", "v1/coin-data/watchlist-item", ::watchlistDelete)
        r.on("GET", "v1/coin-setting/coin/config", ::tradeSetting)
        r.on("GET", "v1/coin-setting/common", ::commonSetting)
        r.on("POST", "v1/coin-setting/coin/user-agreement/high-risk", ::highRiskAgree)
    }

    /** Prices in the quote currency asked for: IDR, or USDT through the USDT price. */
    private fun fx(c: Call): Double = if (c.query("quote_currency").equals("USDT", true)) state.coin("USDT").price else 1.0
    private fun quote(c: Call) = c.query("quote_currency")?.uppercase() ?: "IDR"
    private fun symbol(c: Call) = if (quote(c) == "USDT") "USDT" else "Rp"
    private fun priceLabel(v: Double, c: Call) = if (quote(c) == "USDT") Fmt.num(v, 4) + " USDT" else Fmt.idr(v)

    private fun optionalUser(c: Call): User? = if (c.header("Authorization").isNullOrBlank()) null else c.user()

    private fun series(coin: Coin, window: Long, points: Int, fx: Double) =
        (points downTo 0).map { coin.priceAgo(window * it / points) / fx }

    private fun priceChange(coin: Coin, window: Long, c: Call) = obj(
        "amount" to coin.changeSince(window) / fx(c),
        "amount_label" to (if (coin.changeSince(window) >= 0) "+" else "-") + priceLabel(abs(coin.changeSince(window)) / fx(c), c),
        "graph_data" to series(coin, window, 24, fx(c)),
        "rate" to coin.rateSince(window),
        "rate_label" to Fmt.pct(coin.rateSince(window))
    )

    private fun sorted(coins: Collection<Coin>, sort: String?): List<Coin> {
        val key = sort.orEmpty().lowercase()
        val desc = key.endsWith("desc") || key.startsWith("-") || key.contains("gainer") || key.contains("top") || key.contains("trending") || key.isEmpty()
        val base: (Coin) -> Double = when {
            key.contains("loser") -> { c -> -c.rateSince(DAY) }
            key.contains("gain") || key.contains("change") || key.contains("trending") -> { c -> c.rateSince(DAY) }
            key.contains("volume") -> { c -> c.volume24h }
            key.contains("price") -> { c -> c.price }
            key.contains("name") -> { c -> -c.name.first().code.toDouble() }
            else -> { c -> c.marketCap }
        }
        return if (desc || key.contains("loser") || key.contains("name")) coins.sortedByDescending(base) else coins.sortedBy(base)
    }

    private fun matches(coin: Coin, search: String?) = search.isNullOrBlank() ||
        coin.id.contains(search, true) || coin.name.contains(search, true)

    private fun topMarket(c: Call): MockResponse {
        val user = optionalUser(c)
        return Json.results(sorted(state.coins.values, "market_cap_desc").filter { it.id != quote(c) }.map { coin ->
            obj("asset_id" to coin.id, "quote_currency" to quote(c), "asset_logo" to coin.logo, "asset_name" to coin.name,
                "graph_data" to series(coin, DAY, 24, fx(c)), "market_cap" to coin.marketCap / fx(c),
                "price" to coin.price / fx(c), "price_label" to priceLabel(coin.price / fx(c), c),
                "price_change" to coin.changeSince(DAY) / fx(c), "price_rate_change" to coin.rateSince(DAY),
                "price_rate_change_label" to Fmt.pct(coin.rateSince(DAY)),
                "is_watchlisted" to (user?.watchlist?.contains(coin.id) == true), "volume_24_h" to coin.volume24h / fx(c))
        })
    }

    private fun search(c: Call): MockResponse {
        val user = optionalUser(c)
        val items = sorted(state.coins.values.filter { matches(it, c.query("search")) && it.id != quote(c) }, c.query("sort")).map { coin ->
            obj("asset_id" to coin.id, "asset_logo" to coin.logo, "asset_name" to coin.name, "quote_currency" to quote(c),
                "currency_symbol" to symbol(c), "market_cap" to coin.marketCap / fx(c), "price" to coin.price / fx(c),
                "price_label" to priceLabel(coin.price / fx(c), c),
                "price_change" to obj("24h" to priceChange(coin, DAY, c), "1w" to priceChange(coin, 7 * DAY, c)),
                "volume_24_h" to coin.volume24h / fx(c), "coin_labels" to coin.labels,
                "is_watchlist" to (user?.watchlist?.contains(coin.id) == true))
        }
        return Json.page(items, c)
    }

    private fun searchLite(c: Call): MockResponse {
        val user = optionalUser(c)
        val items = sorted(state.coins.values.filter { matches(it, c.query("search")) }, null).map { coin ->
            obj("asset_id" to coin.id, "asset_name" to coin.name, "asset_logo" to coin.logo, "quote_currency" to "IDR",
                "watchlisted" to (user?.watchlist?.contains(coin.id) == true), "coin_labels" to coin.labels)
        }
        return Json.page(items, c)
    }

    private fun details(c: Call): MockResponse {
        val coin = state.coin(c.query("asset_id"))
        val f = fx(c)
        val day = series(coin, DAY, 96, 1.0)
        // Every coin gets the same fixed start_date, all halt_config flags true, and community
        // links made only from its lowercased name plus .org. These are not the coin's real launch
        // date, trading halts or sites.
        return Json.result(obj(
            "symbol" to coin.id, "transaction_type" to listOf("MARKET", "LIMIT", "TRAILING_STOP"),
            "quote_currency" to quote(c), "asset_name" to coin.name,
            "volume_24_h" to coin.volume24h / f, "volume24h_label" to priceLabel(coin.volume24h / f, c),
            "market_cap" to coin.marketCap / f, "market_cap_label" to priceLabel(coin.marketCap / f, c),
            "current_supply" to coin.supply, "maximum_supply" to coin.maxSupply, "start_date" to 1_230_940_800_000L,
            "description" to coin.description, "asset_logo" to coin.logo,
            "community" to obj("official_site" to "https://${coin.name.lowercase()}.org", "white_paper" to "https://${coin.name.lowercase()}.org/whitepaper.pdf"),
            "price_info" to obj(
                "high" to day.maxOrNull()!! / f, "high_label" to priceLabel(day.maxOrNull()!! / f, c),
                "low" to day.minOrNull()!! / f, "low_label" to priceLabel(day.minOrNull()!! / f, c),
                "price" to coin.price / f, "price_label" to priceLabel(coin.price / f, c),
                "price_in_idr" to coin.price, "price_in_idr_label" to Fmt.idr(coin.price),
                "price_change" to obj("24h" to priceChange(coin, DAY, c), "1h" to priceChange(coin, HOUR, c))
            ),
            "minimum_amount" to 10_000.0 / f, "minimum_quantity" to Math.pow(10.0, -coin.decimals.toDouble()),
            "maximum_quantity" to 1_000_000_000.0 / coin.price, "minimum_tick" to coin.tick / f,
            "halt_config" to obj("is_listed" to true, "is_graph_enabled" to true, "is_buy_enabled" to true,
                "is_sell_enabled" to true, "is_withdraw_enabled" to true, "is_deposit_enabled" to true),
            "coin_labels" to coin.labels
        ))
    }

    /** "1h", "24h", "1w", "1M", "3M", "6M", "1y": the window, and its number of points. */
    private fun window(duration: String?): Pair<Long, Int> {
        val d = duration?.trim().orEmpty()
        val n = d.takeWhile { it.isDigit() }.toLongOrNull() ?: 1
        return when (d.dropWhile { it.isDigit() }) {
            "h", "H" -> n * HOUR to 60
            "d", "D" -> n * DAY to 96
            "w", "W" -> n * 7 * DAY to 84
            "M" -> n * 30 * DAY to 90
            "y", "Y" -> n * 365 * DAY to 104
            else -> DAY to 96
        }.let { (w, p) -> if (d.equals("24h", true)) DAY to 96 else w to p }
    }

    private fun lineGraph(c: Call): MockResponse {
        val coin = state.coin(c.query("asset_id"))
        val (w, points) = window(c.query("duration"))
        val now = state.now()
        val start = coin.priceAgo(w)
        return Json.result(obj("asset_id" to coin.id, "duration" to c.query("duration"),
            "graph_data" to (points downTo 0).map { i ->
                val ago = w * i / points
                val p = coin.priceAgo(ago)
                obj("price" to p / fx(c), "priceChange" to (p - start) / fx(c), "priceRateChange" to (p / start - 1) * 100, "timestamp" to (now - ago))
            }))
    }

    private fun candlestick(c: Call): MockResponse {
        val coin = state.coin(c.query("asset_id"))
        val (w, points) = window(c.query("duration"))
        val step = w / points
        val now = state.now()
        // Each candle's volume is the 24h volume spread evenly over time and turned into coin
        // units, so every candle shows the same volume, unlike real candles. For the default 24h
        // window, 96 points give 15-minute steps, so each candle shows volume24h / 96 / price.
        val candles = (points downTo 1).map { i ->
            val from = step * i
            val to = step * (i - 1)
            val ticks = (0..4).map { k -> coin.priceAgo(from - (from - to) * k / 4) / fx(c) }
            obj("open" to ticks.first(), "close" to ticks.last(), "high" to ticks.maxOrNull(), "low" to ticks.minOrNull(),
                "price" to ticks.last(), "start_time" to (now - from), "end_time" to (now - to),
                "timestamp" to (now - to), "type" to if (ticks.last() >= ticks.first()) "UP" else "DOWN",
                "volume" to coin.volume24h * step / DAY / coin.price)
        }
        return Json.result(obj("asset_id" to coin.id, "duration" to c.query("duration"), "count" to candles.size, "graph_data" to candles))
    }

    /** Moving averages and oscillators over the last 50 hourly prices. */
    private fun technical(c: Call): MockResponse {
        val coin = state.coin(c.param("asset_id"))
        val closes = (50 downTo 0).map { coin.priceAgo(it * HOUR) }
        fun sma(n: Int) = closes.takeLast(n).average()
        fun action(signal: Double) = when {
            signal > 0.001 -> "BUY"
            signal < -0.001 -> "SELL"
            else -> "NEUTRAL"
        }
        val ma = listOf(5, 10, 20, 30, 50).map { n -> Triple("SMA$n", sma(n), action(coin.price / sma(n) - 1)) }
        val gains = closes.zipWithNext { a, b -> max(0.0, b - a) }.takeLast(14).average()
        val losses = closes.zipWithNext { a, b -> max(0.0, a - b) }.takeLast(14).average()
        val rsi = if (losses == 0.0) 100.0 else 100 - 100 / (1 + gains / losses)
        val momentum = coin.price - closes[closes.size - 11]
        val osc = listOf(
            Triple("RSI(14)", rsi, if (rsi < 30) "BUY" else if (rsi > 70) "SELL" else "NEUTRAL"),
            Triple("Momentum(10)", momentum, action(momentum / coin.price))
        )
        fun summary(list: List<Triple<String, Double, String>>) = obj(
            "buy" to list.count { it.third == "BUY" }, "sell" to list.count { it.third == "SELL" }, "neutral" to list.count { it.third == "NEUTRAL" })
        fun components(list: List<Triple<String, Double, String>>) = list.map { obj("name" to it.first, "action" to it.third, "value" to it.second) }
        val all = ma + osc
        val score = all.count { it.third == "BUY" } - all.count { it.third == "SELL" }
        return Json.result(obj(
            "is_tab_displayed" to true, "asset_id" to coin.id, "quote_currency" to quote(c),
            "indicator_summary" to obj("overall" to score, "overall_action" to action(score / 100.0),
                "buy" to all.count { it.third == "BUY" }, "sell" to all.count { it.third == "SELL" }, "neutral" to all.count { it.third == "NEUTRAL" }),
            "oscillator" to obj("summary" to summary(osc), "components" to components(osc)),
            "moving_average" to obj("summary" to summary(ma), "components" to components(ma))
        ))
    }

    private fun orderBook(c: Call): MockResponse {
        val coin = state.coin(c.param("asset_id"))
        val f = fx(c)
        val (asks, bids) = state.book(coin)
        fun levels(side: List<Pair<Double, Double>>) =
            side.map { (p, q) -> obj("price" to p / f, "price_label" to priceLabel(p / f, c), "quantity_label" to Fmt.num(q, coin.decimals)) }
        return Json.result(obj("asset_id" to coin.id, "asks" to levels(asks), "bids" to levels(bids), "timestamp" to state.now()))
    }

    private fun watchItem(coin: Coin) = obj(
        "asset_id" to coin.id, "quote_currency" to "IDR", "currency_symbol" to "Rp", "asset_logo" to coin.logo,
        "asset_name" to coin.name, "price_label" to Fmt.idr(coin.price),
        "price_change_label" to (if (coin.changeSince(DAY) >= 0) "+" else "-") + Fmt.idr(abs(coin.changeSince(DAY))),
        "price_rate_change_label" to Fmt.pct(coin.rateSince(DAY)), "coin_labels" to coin.labels
    )

    private fun watchlistGroups(c: Call): MockResponse {
        val u = c.user()
        val coins = u.watchlist.mapNotNull { state.coins[it] }
        val ordered = if (c.query("sort") == null) coins else sorted(coins, c.query("sort"))
        // Every user gets exactly one group, with an id built from the user id and the same fixed
        // created_at. It is not a list of stored groups.
        return Json.results(listOf(obj("id" to "wl-${u.id}", "name" to "Watchlist", "user_id" to u.id,
            "created_at" to 1_700_000_000_000L, "items" to ordered.map(::watchItem))))
    }

    private fun watchlistCheck(c: Call): MockResponse {
        val u = c.user()
        return Json.result(obj("watchlisted" to u.watchlist.contains(state.coin(c.query("asset_id")).id)))
    }

    private fun watchlistItems(c: Call): MockResponse {
        val u = c.user()
        return Json.page(u.watchlist.mapNotNull { state.coins[it] }.map(::watchItem), c, "pageSize")
    }

    private fun watchlistAdd(c: Call): MockResponse {
        val u = c.user()
        val coin = state.coin(c.field("asset_id"))
        synchronized(state) { if (coin.id !in u.watchlist) u.watchlist += coin.id }
        return Json.empty()
    }

    private fun watchlistDelete(c: Call): MockResponse {
        val u = c.user()
        val coin = state.coin(c.query("asset_id") ?: c.field("asset_id"))
        synchronized(state) { u.watchlist.remove(coin.id) }
        return Json.empty()
    }

    private fun tradeSetting(c: Call): MockResponse {
        val u = c.user()
        val coin = state.coin(c.query("asset_id"))
        fun item(v: String, l: String) = obj("value" to v, "label" to l, "is_new" to (v == "TRAILING_STOP"))
        val types = listOf(item("MARKET", "Market Order"), item("LIMIT", "Limit Order"), item("TRAILING_STOP", "Trailing Stop"))
        val risky = abs(coin.rateSince(DAY)) >= 5
        return Json.result(obj(
            "transaction_type" to obj("buy" to types, "sell" to types),
            "high_risk" to obj("is_enabled" to risky, "is_agreed" to (coin.id in u.highRiskAgreed))
        ))
    }

    private fun commonSetting(c: Call): MockResponse = Json.result(obj("reward_maturity_duration" to 30,
        // Sending coins asks for the PIN (no OTP); the coins that have a network can be sent and received.
        "send_and_receive" to obj("is_pin_enabled" to true, "is_otp_enabled" to false,
            "allowed_asset_ids" to state.networks.map { it.assetId }.distinct()),
        "discovery" to discovery(),
        "order_summary" to orderSummary()))

    /** The Discovery tab's currency tabs (the quote currencies the search prices in) and its trending lists (sort keys of search). */
    private fun discovery() = obj(
        "allowed_quote_currency_filters" to listOf("IDR", "USDT"),
        "tabs" to listOf(obj("name" to "Top Gainers", "sort" to "top_gainers"), obj("name" to "Top Losers", "sort" to "top_losers"),
            obj("name" to "Volume Tertinggi", "sort" to "top_volume"))
    )

    /** The order lists' tabs (Portfolio > Transaksi, the TRANSACTION screen): each value is the type the order summary filters by. */
    private fun orderSummary() = obj("tabs" to listOf(obj("name" to "Semua", "value" to "ALL"),
        obj("name" to "Beli", "value" to "BUY"), obj("name" to "Jual", "value" to "SELL")))

    private fun highRiskAgree(c: Call): MockResponse {
        val u = c.user()
        val coin = state.coin(c.query("asset_id"))
        u.highRiskAgreed += coin.id
        return Json.result(obj("brasaren_id" to u.id, "asset_id" to coin.id, "quote_currency" to (c.query("quote_currency") ?: "IDR"),
            "agreement_category" to "HIGH_RISK", "agree_at" to Fmt.iso(state.now())))
    }
}
