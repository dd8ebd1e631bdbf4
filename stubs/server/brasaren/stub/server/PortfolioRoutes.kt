// Stand-in for the backend, which can't be had here: portfolio, balance and staking calls of
// CoinExperienceService, CoinStakeService, CoinCustodyService (net user asset), CoinRewardService,
// CoinService (IDR balance) and the portfolio calls of CoinTradingService; every figure is
// computed from the user's holdings, stakes and IDR balance in State times the coins' prices.
package brasaren.stub.server

import okhttp3.mockwebserver.MockResponse

class PortfolioRoutes(private val state: State) {

    fun register(r: Router) {
        r.on("GET", "v1/coin-custody/net-user-asset", ::netUserAsset)
        r.on("GET", "v2/coin-experience/homepage", ::homepage)
        r.on("GET", "v1/coin-experience/stake/products", ::homepageStakeProducts)
        r.on("GET", "v1/coin-experience/portfolio/stake", ::portfolioStake)
        r.on("GET", "v1/coin-experience/portfolio/asset/{asset_id}/detail", ::assetDetail)
        r.on("GET", "v2/coin-experience/portfolio", ::portfolio)
        r.on("GET", "v1/coin-experience/portfolio", ::portfolioExperience)
        r.on("GET", "v1/coin-experience/otc-info", ::otcInfo)
        r.on("GET", "v1/coin-experience/sweeping-info", ::sweepingInfo)
        r.on("GET", "v1/coin-experience/discovery/availability", ::earnAvailability)
        r.on("GET", "v2/coin-trading/portfolio/asset/{asset_id}", ::tradingPortfolio)
        r.on("GET", "v1/coin-reward/coin-campaign", ::rewardCampaign)
        r.on("GET", "v2/stock/profile", ::idrBalance)
        r.on("GET", "v1/coin-stake/products", ::stakeProducts)
        r.on("GET", "v1/coin-stake/portfolio/{asset_id}", ::stakePortfolio)
        r.on("GET", "v1/coin-stake/stake-info/{asset_id}", ::stakeInfo)
        r.on("GET", "v1/coin-stake/unstake-info/{asset_id}", ::unstakeInfo)
        r.on("GET", "v1/coin-stake/transactions", ::stakeTransactions)
        r.on("POST", "v1/coin-stake/stake", ::stake)
        r.on("POST", "v1/coin-stake/unstake", ::unstake)
        r.on("GET", "v1/coin-experience/reward/history", ::bonusHistory)
        r.on("GET", "v1/communities/config/portfolio", ::shareConfig)
        r.on("GET", "v1/coin-payment/service/history", ::cashHistory)
    }

    private val cashTypeDesc = mapOf("TOP_UP" to "Top up", "WITHDRAW" to "Tarik dana", "BUY_CRYPTO" to "Beli kripto",
        "CRYPTO_BUY_FEES" to "Biaya beli kripto", "SELL_CRYPTO" to "Jual kripto", "CRYPTO_SELL_FEES" to "Biaya jual kripto",
        "WITHDRAW_FEE" to "Biaya tarik dana")

    /** Cash going out of the IDR balance, which the history sends as negative amounts. */
    private val outgoing = setOf("WITHDRAW", "WITHDRAW_FEE", "BUY_CRYPTO", "CRYPTO_BUY_FEES", "CRYPTO_SELL_FEES")

    /** The IDR cash movements, newest first, twenty at a time after the entry named by ref. */
    private fun cashHistory(c: Call): MockResponse {
        val u = c.user()
        val all = synchronized(state) { u.cash.sortedByDescending { it.time } }
        val after = c.query("ref")?.let { ref -> all.indexOfFirst { it.id == ref } + 1 } ?: 0
        return Json.results(all.drop(after).take(20).map { e ->
            val order = e.orderId?.let { id -> state.orders.firstOrNull { it.id == id } }
            obj("timestamp" to Fmt.local(e.time), "type" to e.type, "type_desc" to cashTypeDesc[e.type],
                "amount" to if (e.type in outgoing) -e.amount else e.amount,
                "status" to e.status, "order_id" to e.orderId, "payment_id" to e.id,
                "description" to (order?.let { "${Fmt.qty(it.quantity, it.assetId)} @ ${Fmt.idr(it.price)}" } ?: cashTypeDesc[e.type]))
        })
    }

    /**
     * Labels in the form the portfolio screens' formatters take: a plain number ("34.525.000",
     * "-75.000", "0,4") where the screen adds "Rp", the "+" or the coin unit itself.
     */
    private fun plainIdr(v: Double) = Fmt.num(v, if (kotlin.math.abs(v) < 100) 2 else 0)
    private fun plainQty(v: Double) = Fmt.num(v, 8)

    private class Totals(val total: Double, val invested: Double) {
        val ret get() = total - invested
        val pct get() = if (invested > 0) ret / invested * 100 else 0.0
    }

    private fun walletTotals(u: User) = Totals(state.portfolioValue(u), state.investedValue(u))

    private fun stakeTotals(u: User) = Totals(state.stakeValue(u),
        u.stakes.entries.sumOf { (id, s) -> s.quantity * (state.coins[id]?.price ?: 0.0) })

    private fun assetItem(coin: Coin, quantity: Double, pending: Double, invested: Double, category: String): Map<String, Any?> {
        val total = quantity * coin.price
        val ret = total - invested
        val pct = if (invested > 0) ret / invested * 100 else 0.0
        return obj(
            "base_symbol" to coin.id, "quote_symbol" to "IDR", "category_type" to category, "halt_info_text" to null,
            "base_asset" to obj("id" to coin.id, "name" to coin.name, "image" to coin.logo),
            "amount" to obj("total" to total, "total_label" to Fmt.idr(total), "return_amount" to ret,
                "return_amount_label" to Fmt.idr(ret), "return_percentage" to pct, "return_percentage_label" to Fmt.pct(pct),
                "invested_label" to plainIdr(invested), "market_price_label" to plainIdr(coin.price), "currency_symbol" to "Rp"),
            "quantity" to obj("total" to quantity, "total_label" to plainQty(quantity), "pending" to pending,
                "pending_label" to plainQty(pending), "available" to quantity - pending,
                "available_label" to plainQty(quantity - pending))
        )
    }

    private fun walletAssets(u: User) = u.holdings.mapNotNull { (id, h) ->
        state.coins[id]?.let { assetItem(it, h.quantity, h.locked, h.quantity * h.avgPrice, "REGULAR") }
    }.sortedByDescending { (it["amount"] as Map<*, *>)["total"] as Double }

    private fun stakeAssets(u: User) = u.stakes.mapNotNull { (id, s) ->
        state.coins[id]?.let {
            assetItem(it, s.quantity + s.reward, 0.0, s.quantity * it.price, "STAKE") + obj(
                "interest_label" to Fmt.num(it.stakeInterest ?: 0.0, 2) + "%",
                "user_stake" to obj("quantity" to s.quantity.toString(), "quantity_label" to plainQty(s.quantity),
                    "total_staked_quantity_label" to plainQty(s.quantity), "amount_label" to plainIdr(s.quantity * it.price)),
                "user_stake_reward" to obj("unredeemed_quantity" to s.reward.toString(), "unredeemed_quantity_label" to plainQty(s.reward),
                    "accumulated_quantity" to s.accumulated.toString(), "accumulated_quantity_label" to plainQty(s.accumulated)))
        }
    }

    private fun netUserAsset(c: Call): MockResponse {
        val u = c.user()
        val assets = u.holdings.mapNotNull { (id, h) ->
            state.coins[id]?.let {
                obj("asset_id" to id, "asset_name" to it.name, "asset_logo" to it.logo, "quantity" to h.quantity,
                    "avg_price" to h.avgPrice, "market_price" to it.price, "amount" to h.quantity * it.price)
            }
        }
        return Json.result(obj("assets" to assets, "balance" to state.portfolioValue(u) + u.idr, "currency" to (c.query("currency") ?: "IDR")))
    }

    private fun homepage(c: Call): MockResponse {
        val u = c.user()
        val t = Totals(walletTotals(u).total + stakeTotals(u).total, walletTotals(u).invested + stakeTotals(u).invested)
        val limit = state.availableIdr(u)
        return Json.result(obj(
            "portfolio_summary" to obj("total_label" to Fmt.idr(t.total), "invested_label" to Fmt.idr(t.invested),
                "return_amount_label" to plainIdr(t.ret), "return_percentage_label" to Fmt.pct(t.pct), "currency_symbol" to "Rp"),
            "user_balance" to obj("trade_limit" to limit, "trade_limit_label" to plainIdr(limit))
        ))
    }

    private fun userStakeItem(u: User, coin: Coin) = obj(
        "interest_label" to Fmt.num(coin.stakeInterest ?: 0.0, 2),
        "max_interest_label" to Fmt.num(coin.stakeInterest ?: 0.0, 2),
        "asset_info" to obj("id" to coin.id, "name" to coin.name, "logo" to coin.logo),
        "user_stake" to u.stakes[coin.id]?.let { s ->
            obj("total_staked_quantity" to s.quantity, "total_staked_quantity_label" to Fmt.num(s.quantity, 8),
                "quantity" to s.quantity.toString(), "quantity_label" to Fmt.num(s.quantity, 8))
        },
        "user_stake_reward" to u.stakes[coin.id]?.let { s ->
            obj("unredeemed_quantity" to s.reward.toString(), "unredeemed_quantity_label" to Fmt.num(s.reward, 8))
        }
    )

    private fun stakeable() = state.coins.values.filter { it.stakeInterest != null }.sortedByDescending { it.stakeInterest }

    private fun homepageStakeProducts(c: Call): MockResponse {
        val u = c.user()
        return Json.result(obj("products" to stakeable().map { userStakeItem(u, it) }))
    }

    private fun portfolioStake(c: Call): MockResponse {
        val u = c.user()
        val t = stakeTotals(u)
        return Json.result(obj(
            "stake_amount_label" to Fmt.num(t.total, 0),
            "reward_accumulated_amount_label" to Fmt.num(u.stakes.entries.sumOf { (id, s) -> s.accumulated * (state.coins[id]?.price ?: 0.0) }, 0),
            "maximum_product_interest_label" to Fmt.num(stakeable().firstOrNull()?.stakeInterest ?: 0.0, 2),
            "stakes" to stakeable().sortedByDescending { u.stakes.containsKey(it.id) }.map { userStakeItem(u, it) }
        ))
    }

    private fun assetDetail(c: Call): MockResponse {
        val u = c.user()
        val coin = state.coin(c.param("asset_id"))
        val staked = c.query("category_type").equals("STAKE", true)
        val h = u.holdings[coin.id]
        val s = u.stakes[coin.id]
        val qty = if (staked) (s?.quantity ?: 0.0) + (s?.reward ?: 0.0) else h?.quantity ?: 0.0
        val pending = if (staked) 0.0 else h?.locked ?: 0.0
        val avg = if (staked) coin.price else h?.avgPrice ?: 0.0
        val invested = (if (staked) s?.quantity ?: 0.0 else qty) * avg
        val total = qty * coin.price
        fun pnl(window: Long): Map<String, Any?> {
            val before = qty * coin.priceAgo(window)
            val amount = total - before
            val pct = if (before > 0) amount / before * 100 else 0.0
            return obj("amount" to amount.toString(), "amount_label" to plainIdr(amount), "percentage" to pct.toString(), "percentage_label" to Fmt.pct(pct))
        }
        return Json.result(obj(
            "portfolio_asset" to obj(
                "base_symbol" to coin.id, "quote_symbol" to "IDR", "category_type" to if (staked) "STAKE" else "SPOT",
                "quantity" to obj("total" to qty, "total_label" to plainQty(qty), "available" to qty - pending,
                    "available_label" to plainQty(qty - pending), "pending" to pending, "pending_label" to plainQty(pending),
                    "matured" to qty - pending, "matured_label" to plainQty(qty - pending)),
                "amount" to obj("total" to total, "total_label" to plainIdr(total), "return_amount" to total - invested,
                    "return_amount_label" to plainIdr(total - invested),
                    "return_percentage" to if (invested > 0) (total / invested - 1) * 100 else 0.0,
                    "return_percentage_label" to Fmt.pct(if (invested > 0) (total / invested - 1) * 100 else 0.0),
                    "invested_label" to plainIdr(invested), "market_price" to coin.price.toString(), "market_price_label" to plainIdr(coin.price),
                    "invested_avg_price_label" to plainIdr(avg), "currency_symbol" to "Rp"),
                "profit_and_loss" to obj("daily" to pnl(DAY), "weekly" to pnl(7 * DAY), "monthly" to pnl(30 * DAY))
            ),
            "coin_pairs" to coin.quotes.map { q ->
                val usdt = state.coin("USDT").takeIf { q == "USDT" }
                obj(
                    "base_asset" to obj("id" to coin.id, "name" to coin.name, "image" to coin.logo),
                    "quote_asset" to obj("id" to q, "name" to (usdt?.name ?: "Rupiah"), "image" to usdt?.logo),
                    "symbol" to "${coin.id}/$q", "price_label" to (usdt?.let { Fmt.num(coin.price / it.price, 4) + " USDT" } ?: Fmt.idr(coin.price)),
                    "price_change" to obj("amount_label" to Fmt.signedIdr(coin.changeSince(DAY)), "percentage_label" to Fmt.pct(coin.rateSince(DAY)))
                )
            },
            "config" to obj(
                "send_and_receive" to obj("is_allowed" to !staked, "is_otp_enabled" to true, "is_pin_enabled" to true),
                "coin_labels" to coin.labels.map { obj("label" to it, "content" to it) },
                "reward_maturity_duration" to "30"
            )
        ))
    }

    private fun portfolio(c: Call): MockResponse {
        val u = c.user()
        val w = walletTotals(u)
        val s = stakeTotals(u)
        val all = Totals(w.total + s.total, w.invested + s.invested)
        return Json.result(obj(
            "portfolio_wallet" to obj("total_label" to plainIdr(w.total), "invested_label" to plainIdr(w.invested),
                "return_amount_label" to plainIdr(w.ret), "return_percentage_label" to Fmt.pct(w.pct),
                "currency_symbol" to "Rp", "assets" to walletAssets(u)),
            "portfolio_stake" to obj("total_label" to plainIdr(s.total), "invested_label" to plainIdr(s.invested),
                "return_total_label" to plainIdr(s.ret),
                "accumulated_return_total_label" to plainIdr(u.stakes.entries.sumOf { (id, st) -> st.accumulated * (state.coins[id]?.price ?: 0.0) }),
                "return_percentage_label" to Fmt.pct(s.pct), "currency_symbol" to "Rp", "assets" to stakeAssets(u),
                "available_products" to stakeable().map { coin ->
                    obj("asset_info" to obj("id" to coin.id, "name" to coin.name, "logo" to coin.logo, "price" to coin.price, "currency_symbol" to "Rp"),
                        "interest" to coin.stakeInterest, "interest_label" to Fmt.num(coin.stakeInterest!!, 2))
                }),
            "total_label" to Fmt.idr(all.total), "invested_label" to Fmt.idr(all.invested),
            "return_amount_label" to plainIdr(all.ret), "return_percentage_label" to Fmt.pct(all.pct), "currency_symbol" to "Rp"
        ))
    }

    private fun portfolioExperience(c: Call): MockResponse {
        val u = c.user()
        val w = walletTotals(u)
        return Json.result(obj("total" to Fmt.idr(w.total), "invested" to Fmt.idr(w.invested), "return_amount" to Fmt.signedIdr(w.ret),
            "return_percentage" to Fmt.pct(w.pct), "currency_symbol" to "Rp", "portfolio_asset" to walletAssets(u)))
    }

    private fun otcInfo(c: Call): MockResponse {
        val u = c.user()
        return Json.result(obj("show_otc_banner" to (state.portfolioValue(u) + u.idr >= 1_000_000_000)))
    }

    private fun sweepingInfo(c: Call): MockResponse {
        val u = c.user()
        return Json.result(obj("sweeping_date" to state.sweepingAt, "confirmation_state" to obj("name" to "SWEEPING_CONFIRMATION",
            "value" to (u.states["SWEEPING_CONFIRMATION"] ?: "false"))))
    }

    private fun earnAvailability(c: Call): MockResponse {
        val coin = state.coin(c.query("asset_id"))
        return Json.result(obj("is_available" to (coin.stakeInterest != null), "stake" to obj("is_available" to (coin.stakeInterest != null))))
    }

    private fun tradingPortfolio(c: Call): MockResponse {
        val u = c.user()
        val asset = c.param("asset_id").uppercase()
        val assets = u.holdings.filter { (id, _) -> asset == "ALL" || id == asset }.mapNotNull { (id, h) ->
            state.coins[id]?.let { coin ->
                val total = h.quantity * coin.price
                val ret = total - h.quantity * h.avgPrice
                val pct = if (h.avgPrice > 0) (coin.price / h.avgPrice - 1) * 100 else 0.0
                obj("asset_id" to id, "asset_name" to coin.name, "asset_logo" to coin.logo, "asset_total" to total,
                    "asset_total_label" to plainIdr(total), "quantity" to h.quantity - h.locked,
                    "quantity_label" to Fmt.qty(h.quantity - h.locked, id), "pending_quantity" to h.locked,
                    "full_quantity" to h.quantity, "full_quantity_label" to plainQty(h.quantity),
                    "return_total" to ret, "return_total_label" to Fmt.signedIdr(ret), "return_percentage" to pct,
                    "return_percentage_label" to Fmt.pct(pct), "created_at" to null, "updated_at" to null)
            }
        }
        val total = assets.sumOf { it["asset_total"] as Double }
        val ret = assets.sumOf { it["return_total"] as Double }
        val invested = total - ret
        return Json.result(obj("brasaren_id" to u.id, "asset_total" to total, "asset_total_label" to Fmt.idr(total),
            "assets" to assets, "return_total" to ret, "return_total_label" to Fmt.signedIdr(ret),
            "return_percentage" to if (invested > 0) ret / invested * 100 else 0.0,
            "return_percentage_label" to Fmt.pct(if (invested > 0) ret / invested * 100 else 0.0),
            "total_invested_label" to Fmt.idr(invested), "currency_symbol" to "Rp"))
    }

    private fun daysLeft(b: Bonus) = ((b.maturesAt - state.now() + DAY - 1) / DAY).coerceAtLeast(0).toInt()

    /** Bonus coins not yet matured. */
    private fun rewardCampaign(c: Call): MockResponse {
        val u = c.user()
        val pending = u.bonuses.filter { it.maturesAt > state.now() }.mapNotNull { b ->
            state.coins[b.assetId]?.let { coin ->
                obj("base_symbol" to coin.id, "currency_symbol" to "Rp", "quantity_label" to plainQty(b.quantity),
                    "amount_label" to plainIdr(b.quantity * coin.price), "expired_date" to b.maturesAt,
                    "expired_days_remaining" to daysLeft(b), "logo" to coin.logo)
            }
        }
        return Json.result(obj("coins" to pending, "config" to obj("reward_expired_duration" to 30)))
    }

    private fun bonusHistory(c: Call): MockResponse {
        val u = c.user()
        val items = u.bonuses.sortedByDescending { it.grantedAt }.mapNotNull { b ->
            state.coins[b.assetId]?.let { coin ->
                obj("base_asset" to obj("id" to coin.id, "name" to coin.name, "image" to coin.logo),
                    "maturity_date" to b.maturesAt / 1000, "quantity_label" to plainQty(b.quantity),
                    "maturity_days_remaining" to daysLeft(b), "status" to if (b.maturesAt <= state.now()) "MATURED" else "PENDING")
            }
        }
        return Json.result(Json.paginate(items, c) + mapOf("config" to obj("reward_maturity_duration" to 30)))
    }

    /** Share-card themes: one per coin the user holds, in the coin's colours, with the stand-in's own pictures. */
    private fun shareConfig(c: Call): MockResponse {
        val u = c.user()
        return Json.raw(u.holdings.keys.mapNotNull { state.coins[it] }.mapIndexed { i, coin ->
            val theme = coin.id.lowercase()
            obj("name" to coin.name, "background_color" to listOf("#0B3D91", "#1B5E20", "#4A148C", "#B71C1C")[i % 4],
                "icon" to coin.logo, "image_big" to Assets.url("share/$theme-big.png"), "image_small" to Assets.url("share/$theme-small.png"))
        })
    }

    /** The stock account's profile: for a user with an RDN, the RDN and its cash; otherwise the IDR balance. */
    private fun idrBalance(c: Call): MockResponse {
        val u = c.user()
        u.rdn?.let { r ->
            return Json.andrew(obj("cash_available" to r.cash, "pending" to 0.0, "trading_limit" to r.cash, "cash_rdn" to r.cash,
                "rdn_account" to r.accountNumber, "rdn_bank_name" to r.bank, "rdn_customer_name" to u.firstName.uppercase(),
                "bank_customer_name" to u.firstName.uppercase(), "has_account" to true, "is_online" to true, "cash_log" to emptyList<Any>()))
        }
        val pending = state.lockedIdr(u)
        return Json.andrew(obj("cash_available" to u.idr - pending, "pending" to pending, "trading_limit" to u.idr - pending,
            "cash_rdn" to u.idr, "rdn_customer_name" to u.firstName, "bank_customer_name" to u.firstName, "cash_log" to emptyList<Any>()))
    }

    private fun tiers(coin: Coin) = obj(
        "maximum_tier_interest" to coin.stakeInterest, "maximum_tier_interest_label" to Fmt.num(coin.stakeInterest ?: 0.0, 2),
        "infos" to listOf(obj("tier" to 1.0, "minimum_staked_quantity" to 0.0, "maximum_staked_quantity" to 1_000_000_000.0 / coin.price,
            "interest" to coin.stakeInterest, "tier_label" to "1", "minimum_staked_quantity_label" to Fmt.num(0.0, 8),
            "maximum_staked_quantity_label" to Fmt.num(1_000_000_000.0 / coin.price, 8),
            "interest_label" to Fmt.num(coin.stakeInterest ?: 0.0, 2)))
    )

    private fun stakeConfig(coin: Coin) = obj("cutoff_time" to "23:59", "decimal_point" to obj("quantity" to coin.decimals, "amount" to 0))

    private fun assetInfo(coin: Coin) = obj("id" to coin.id, "name" to coin.name, "price" to coin.price, "currency_symbol" to "Rp", "logo" to coin.logo)

    private fun stakeProducts(c: Call): MockResponse {
        c.user()
        val products = stakeable()
        return Json.result(obj(
            "maximum_product_interest_label" to Fmt.num(products.firstOrNull()?.stakeInterest ?: 0.0, 2),
            "products" to products.map { coin ->
                obj("interest" to coin.stakeInterest, "interest_label" to Fmt.num(coin.stakeInterest!!, 2),
                    "max_interest" to coin.stakeInterest, "max_interest_label" to Fmt.num(coin.stakeInterest, 2),
                    "asset_info" to assetInfo(coin), "config" to stakeConfig(coin), "product_tier" to tiers(coin))
            }
        ))
    }

    private fun stakeReward(coin: Coin, s: Stake?) = obj(
        "unredeemed_quantity" to (s?.reward ?: 0.0), "unredeemed_quantity_label" to Fmt.num(s?.reward ?: 0.0, 8),
        "unredeemed_amount" to (s?.reward ?: 0.0) * coin.price, "unredeemed_amount_label" to Fmt.num((s?.reward ?: 0.0) * coin.price, 0),
        "accumulated_quantity" to (s?.accumulated ?: 0.0), "accumulated_quantity_label" to Fmt.num(s?.accumulated ?: 0.0, 8),
        "accumulated_amount" to (s?.accumulated ?: 0.0) * coin.price, "accumulated_amount_label" to Fmt.num((s?.accumulated ?: 0.0) * coin.price, 0)
    )

    private fun stakePortfolio(c: Call): MockResponse {
        val u = c.user()
        val coin = state.coin(c.param("asset_id"))
        val s = u.stakes[coin.id]
        val qty = s?.quantity ?: 0.0
        return Json.result(obj(
            "asset_info" to assetInfo(coin),
            "user_stake" to obj("quantity" to qty, "quantity_label" to Fmt.num(qty, 8), "amount" to qty * coin.price,
                "amount_label" to Fmt.num(qty * coin.price, 0), "total_staked_quantity_label" to Fmt.num(qty, 8),
                "total_staked_amount_label" to Fmt.num(qty * coin.price, 0)),
            "user_stake_reward" to stakeReward(coin, s)
        ))
    }

    private fun stakeInfo(c: Call): MockResponse {
        val u = c.user()
        val coin = state.coin(c.param("asset_id"))
        val interest = coin.stakeInterest ?: throw StubError(400, "${coin.id} tidak bisa di-stake", "EC0003001")
        val available = state.available(u, coin.id)
        val staked = u.stakes[coin.id]?.quantity ?: 0.0
        val global = state.users.sumOf { it.stakes[coin.id]?.quantity ?: 0.0 }
        val now = state.now()
        return Json.result(obj(
            "available_quantity" to available, "available_quantity_label" to Fmt.num(available, 8),
            "total_staked_quantity" to staked, "total_global_staked_quantity" to global,
            "interest" to interest, "interest_label" to Fmt.num(interest, 2),
            "user_input" to obj("initial_quantity" to 0.0, "stepper" to Math.pow(10.0, -coin.decimals.toDouble()),
                "validation" to obj("minimum_quantity" to 10_000.0 / coin.price, "maximum_quantity" to available,
                    "maximum_staked_quantity" to 1_000_000_000.0 / coin.price, "maximum_global_staked_quantity" to 1e12 / coin.price)),
            "asset_info" to assetInfo(coin),
            "estimation" to obj("created_at" to now, "activated_at" to now + DAY, "credit_reward_at" to now + 2 * DAY),
            "config" to stakeConfig(coin), "product_tier" to tiers(coin)
        ))
    }

    private fun unstakeInfo(c: Call): MockResponse {
        val u = c.user()
        val coin = state.coin(c.param("asset_id"))
        val s = u.stakes[coin.id]
        val qty = s?.quantity ?: 0.0
        val now = state.now()
        return Json.result(obj(
            "available_quantity" to qty, "available_quantity_label" to Fmt.num(qty, 8),
            "interest_label" to Fmt.num(coin.stakeInterest ?: 0.0, 2),
            "user_input" to obj("initial_quantity" to 0.0, "stepper" to Math.pow(10.0, -coin.decimals.toDouble())),
            "user_stake" to obj("quantity" to qty, "quantity_label" to Fmt.num(qty, 8), "amount" to qty * coin.price, "amount_label" to Fmt.num(qty * coin.price, 0)),
            "user_stake_reward" to stakeReward(coin, s),
            "asset_info" to assetInfo(coin),
            "estimation" to obj("created_at" to now, "activated_at" to now + DAY),
            "config" to stakeConfig(coin)
        ))
    }

    private fun stakeTransactions(c: Call): MockResponse {
        val u = c.user()
        val asset = c.query("asset_id")?.uppercase()
        val items = state.stakeTxs.filter { it.userId == u.id && (asset == null || it.assetId == asset) }
            .filter { c.query("status") == null || c.query("status").equals("SUCCESS", true) || c.query("status").equals("ALL", true) }
            .sortedByDescending { it.createdAt }
            .map { t ->
                obj("id" to t.id, "created_at" to t.createdAt, "quantity_label" to Fmt.num(t.quantity, 8), "asset_id" to t.assetId,
                    "category_type" to obj("value" to t.type, "label" to if (t.type == "STAKE") "Stake" else "Unstake"),
                    "status" to obj("value" to "SUCCESS", "label" to "Berhasil"),
                    "reward_detail" to obj("interest_label" to Fmt.num(t.interest, 2), "staked_quantity_label" to Fmt.num(t.quantity, 8)))
            }
        return Json.page(items, c)
    }

    private fun stake(c: Call): MockResponse {
        val t = state.stake(c.user(), c.required("asset_id"), c.fieldDouble("quantity") ?: 0.0)
        return Json.result(obj("quantity_label" to Fmt.num(t.quantity, 8), "activation_period_in_days_label" to "1 hari"))
    }

    private fun unstake(c: Call): MockResponse {
        val t = state.unstake(c.user(), c.required("asset_id"), c.fieldDouble("quantity") ?: 0.0)
        return Json.result(obj("quantity_label" to Fmt.num(t.quantity, 8), "activation_period_in_days_label" to "1 hari"))
    }
}
