// Stand-in for the backend, which can't be had here: the trading calls of CoinTradingService
// (trade limit, trade info, fee, buy/sell/amend/cancel, order lists and details, user states,
// withdrawable balance), answered from and applied to the balances and orders kept in State.
package brasaren.stub.server

import okhttp3.mockwebserver.MockResponse
import kotlin.math.abs
import kotlin.math.max

class TradeRoutes(private val state: State) {

    /** Labels as the app's formatters take them: the number alone; the screens add "Rp", the coin and "%". */
    private fun amount(v: Double) = Fmt.num(v, if (abs(v) < 100) 2 else 0)
    private fun units(v: Double) = Fmt.num(v, 8)

    fun register(r: Router) {
        r.on("GET", "v2/coin-trading/trade-limit", ::tradeLimit)
        r.on("GET", "v4/coin-trading/trade-info/{asset_id}", ::tradeInfo)
        r.on("GET", "v1/coin-trading/transaction/fee", ::fee)
        r.on("POST", "v1/coin-trading/order/buy", ::buy)
        r.on("POST", "v1/coin-trading/order/sell", ::sell)
        r.on("PUT", "v1/coin-trading/order/{order_id}/amend", ::amend)
        r.on("POST", "v1/coin-trading/order/{order_id}/cancel", ::cancel)
        r.on("GET", "v3/coin-trading/order/{order_id}", ::orderDetail)
        r.on("GET", "v2/coin-trading/order/status/open", ::openOrders)
        r.on("GET", "v2/coin-trading/order/status/close", ::closedOrders)
        r.on("GET", "v1/coin-trading/order/status/open/pair", ::openPairs)
        r.on("GET", "v2/coin-trading/order/asset/{asset_id}", ::ordersByAsset)
        r.on("GET", "v2/coin-trading/order-summary/status/open", ::summaryOpen)
        r.on("GET", "v2/coin-trading/order-summary/status/closed", ::summaryClosed)
        r.on("GET", "v1/coin-trading/advanced-order-summary/status/open", ::advancedOpen)
        r.on("GET", "v1/coin-trading/order/status/open/refresh-state/{asset_id}", ::refreshState)
        r.on("GET", "v1/coin-trading/user/state/{state_name}", ::userState)
        r.on("POST", "v1/coin-trading/user/state", ::saveUserState)
        r.on("GET", "v1/coin-experience/user/state/{state_name}", ::userState)
        r.on("POST", "v1/coin-experience/user/state", ::saveUserStateEcho)
        r.on("GET", "v1/coin-trading/withdrawable", ::withdrawable)
        r.on("GET", "v3/coin-trading/advanced-order/{advanced_order_id}", ::advancedDetail)
        r.on("PUT", "v1/coin-trading/advanced-order/{advanced_order_id}", ::advancedUpdate)
        r.on("DELETE", "v1/coin-trading/advanced-order/{advanced_order_id}", ::advancedDelete)
    }

    private fun tradeLimit(c: Call): MockResponse {
        val u = c.user()
        val limit = state.availableIdr(u)
        return Json.result(obj("tradelimit" to limit, "tradelimit_label" to Fmt.idr(limit), "currency_symbol" to "Rp",
            "updated_at" to Fmt.iso(state.now())))
    }

    private fun tradeInfo(c: Call): MockResponse {
        c.user()
        val coin = state.coin(c.param("asset_id"))
        val feePct = state.feeRate * 100
        val taxPct = state.taxRate * 100
        val priceDecimals = if (coin.tick >= 1) 0 else 2
        fun order(minTotal: Double, trailing: Boolean) = obj(
            "fee" to obj("fee_percentage" to feePct, "fee_percentage_label" to Fmt.num(feePct, 2) + "%",
                "tax_percentage" to taxPct, "tax_percentage_label" to Fmt.num(taxPct, 2) + "%", "spread_percentage" to 0.0),
            "validation" to obj(
                "price" to obj("min_percentage_error" to 20.0, "max_percentage_error" to 20.0),
                "total" to obj("min" to minTotal, "min_label" to amount(minTotal)),
                "trailing_delta" to if (trailing) obj("min_percentage" to 0.1, "min_percentage_label" to "0,1",
                    "max_percentage" to 20.0, "max_percentage_label" to "20") else null
            )
        )
        fun advanced(default: Double) = obj("allowed" to true, "default_percentage" to default,
            "validation" to obj("min_percentage" to 1.0, "min_percentage_label" to "1", "max_percentage" to 90.0, "max_percentage_label" to "90"))
        val minQty = Math.pow(10.0, -coin.decimals.toDouble())
        return Json.result(obj(
            "asset" to obj("id" to coin.id, "decimal_point" to coin.decimals, "minimum_tick" to coin.tick, "logo" to coin.logo, "name" to coin.name),
            "currency" to obj("id" to "IDR", "symbol" to "Rp", "decimal_point" to 0),
            "price" to obj("value" to coin.price, "value_label" to Fmt.idr(coin.price), "stepper" to coin.tick,
                "decimal_point" to priceDecimals, "change_rate_24h_percentage" to coin.rateSince(DAY),
                "change_rate_24h_percentage_label" to Fmt.pct(coin.rateSince(DAY))),
            "trailing_delta" to obj("decimal_point" to 2, "stepper" to 0.1),
            "exchange_rate" to obj("base_currency" to "USDT", "quote_currency" to "IDR", "amount" to state.coin("USDT").price),
            "config" to obj(
                "buy_market" to order(10_000.0, false), "sell_market" to order(10_000.0, false),
                "buy_limit" to order(10_000.0, false), "sell_limit" to order(10_000.0, false),
                "buy_trailing_stop" to order(10_000.0, true), "sell_trailing_stop" to order(10_000.0, true),
                "buy_lite" to order(10_000.0, false), "sell_lite" to order(10_000.0, false),
                "stop_loss" to advanced(5.0), "take_profit" to advanced(10.0),
                "default" to obj("validation" to obj(
                    "quantity" to obj("min" to minQty, "min_label" to Fmt.num(minQty, coin.decimals),
                        "max" to 1_000_000_000.0 / coin.price, "max_label" to Fmt.num(1_000_000_000.0 / coin.price, coin.decimals),
                        "divisible_by" to minQty, "divisible_by_label" to Fmt.num(minQty, coin.decimals)),
                    "price" to obj("divisible_by" to coin.tick, "divisible_by_label" to Fmt.num(coin.tick, priceDecimals))
                ))
            )
        ))
    }

    /** Fee and tax of a trade of amount IDR; with gross=true the amount already holds them. */
    private fun fee(c: Call): MockResponse {
        c.user()
        val amount = c.query("amount")?.toDouble() ?: throw StubError(400, "amount wajib diisi", "EC0000400")
        val rates = state.feeRate + state.taxRate
        val sell = c.query("type").equals("SELL", true)
        val gross = c.query("gross").let { it == "true" || it == "1" }
        val subtotal = if (gross && !sell) amount / (1 + rates) else amount
        val fee = subtotal * state.feeRate
        val tax = subtotal * state.taxRate
        return Json.result(obj("subtotal" to subtotal, "total_fee" to fee, "total_tax" to tax,
            "total_fee_percentage" to state.feeRate * 100, "total_tax_percentage" to state.taxRate * 100,
            "estimated_total" to if (sell) subtotal - fee - tax else subtotal + fee + tax))
    }

    private fun place(c: Call, side: String): MockResponse {
        val u = c.user()
        val o = state.placeOrder(u, side, c.required("asset_id"), c.field("order_type") ?: "MARKET",
            c.fieldDouble("price"), c.fieldDouble("quantity"),
            // A Lite buy sends its rupiah amount as price, with no total or quantity.
            c.fieldDouble("total") ?: c.fieldDouble("price")?.takeIf { c.field("trading_type") == "LITE" },
            c.fieldDouble("activation_price"), c.fieldDouble("trailing_delta"),
            advancedOrders(c).map { a -> Triple(a.get("type").asString, a.double("trigger_price"), a.double("trigger_percentage")) })
        return Json.result(obj("id" to o.id))
    }

    /** The stop loss and take profit that an order or its amend sends with it. */
    private fun advancedOrders(c: Call) =
        (c.json as? com.google.gson.JsonObject)?.getAsJsonArray("advanced_orders")?.map { it.asJsonObject }.orEmpty()

    private fun com.google.gson.JsonObject.double(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asDouble

    private fun buy(c: Call) = place(c, "BUY")
    private fun sell(c: Call) = place(c, "SELL")

    private fun amend(c: Call): MockResponse {
        val u = c.user()
        val o = state.amend(u, c.param("order_id"), c.fieldDouble("price"), c.fieldDouble("quantity"))
        // Its stop loss and take profit take the triggers that the amend sheet sends with it.
        advancedOrders(c).forEach { a -> state.updateAdvanced(u, a.get("id").asString, a.double("trigger_price"), a.double("trigger_percentage")) }
        return Json.result(obj("id" to o.id))
    }

    private fun cancel(c: Call): MockResponse = Json.result(coinOrder(state.cancel(c.user(), c.param("order_id"))))

    private fun find(c: Call): Order {
        val u = c.user()
        return state.orders.firstOrNull { it.id == c.param("order_id") && it.userId == u.id }
            ?: throw StubError(404, "Order tidak ditemukan", "EC0002040")
    }

    private fun statusLabel(o: Order) = when (o.status) {
        "OPEN" -> "Open"
        "MATCHED" -> "Matched"
        "CANCELLED" -> "Withdrawn"
        else -> o.status
    }

    private fun coinOrder(o: Order): Map<String, Any?> {
        val coin = state.coin(o.assetId)
        val action = obj("is_cancellable" to o.open, "is_amendable" to (o.open && o.type == "LIMIT"))
        return obj(
            "id" to o.id, "order_number" to o.number, "asset_id" to o.assetId, "asset_name" to coin.name, "asset_logo" to coin.logo,
            "category_type" to "SPOT", "quantity" to o.quantity, "quantity_filled" to o.filled, "price" to o.price,
            "type" to o.type, "side" to o.side, "activation_price" to o.activationPrice, "initial_price" to o.price,
            "total" to o.total, "total_fee" to o.fee, "total_tax" to o.tax, "fee_percentage" to state.feeRate * 100,
            "trailing_delta" to o.trailingDelta, "market_price" to coin.price, "status_group" to if (o.open) "OPEN" else "CLOSED",
            "status" to o.status, "action" to action, "relations" to relations(o).map { it + mapOf("status" to (it["status"] as Map<*, *>)["value"]) },
            "currency_symbol" to "Rp",
            "created_at" to Fmt.iso(o.createdAt), "updated_at" to Fmt.iso(o.updatedAt),
            "quantity_label" to units(o.quantity), "quantity_filled_label" to units(o.filled),
            "price_label" to amount(o.price), "total_label" to amount(o.total), "total_fee_label" to amount(o.fee),
            "total_tax_label" to amount(o.tax), "activation_price_label" to o.activationPrice?.let(::amount),
            "trailing_delta_label" to o.trailingDelta?.let { Fmt.num(it, 2) },
            "price_decimal_point" to if (coin.tick >= 1) 0 else 2, "quote_currency_decimal_point" to 0, "is_listed" to true,
            "order_hash" to o.number.toString(), "currency" to "IDR", "party" to "BRASAREN", "brasaren_id" to o.userId.toDouble()
        )
    }

    private fun orderDetail(c: Call): MockResponse {
        val o = find(c)
        return Json.result(coinOrder(o) + mapOf("status" to obj("value" to o.status, "label" to statusLabel(o)), "relations" to relations(o)))
    }

    private fun advancedLabel(type: String) = if (type == "STOP_LOSS") "Stop Loss" else "Take Profit"

    /** In the statuses the app's OrderStatus knows: waiting on its buy order, armed, sold, or cancelled. */
    private fun advancedStatus(a: AdvancedOrder) = when (a.status) {
        "WAITING" -> obj("value" to "PENDING", "label" to "Pending")
        "ACTIVE" -> obj("value" to "OPEN", "label" to "Open")
        "TRIGGERED" -> obj("value" to "MATCHED", "label" to "Matched")
        else -> obj("value" to "CANCELLED", "label" to "Withdrawn")
    }

    /** The stop-loss and take-profit orders hanging on a buy order, in CoinOrderDetailRelation shape. */
    private fun relations(o: Order) = state.advancedOrders.filter { it.parentId == o.id }.map { a ->
        val base = o.price
        val diff = (a.triggerPrice - base) * a.quantity
        val pct = triggerPercentage(a, base)
        obj("advanced_order_id" to a.id, "order_id" to (a.resultOrderId ?: o.id), "label" to advancedLabel(a.type),
            "status" to advancedStatus(a), "asset_id" to a.assetId, "currency" to "IDR", "currency_symbol" to "Rp",
            "price" to a.triggerPrice, "price_label" to amount(a.triggerPrice), "quantity" to a.quantity,
            "quantity_label" to units(a.quantity), "trigger_price" to a.triggerPrice,
            "trigger_price_label" to amount(a.triggerPrice),
            "loss_amount" to -diff, "loss_amount_label" to amount(abs(diff)), "loss_percentage" to -pct, "loss_percentage_label" to Fmt.pct(abs(pct)),
            "gain_amount" to diff, "gain_amount_label" to amount(abs(diff)), "gain_percentage" to pct, "gain_percentage_label" to Fmt.pct(abs(pct)),
            "side" to "SELL_${a.type}", "type" to a.type,
            "action" to obj("is_cancellable" to a.open, "is_amendable" to a.open))
    }

    private fun advancedDetail(c: Call): MockResponse {
        val a = state.advancedOrder(c.user(), c.param("advanced_order_id"))
        val parent = state.orders.first { it.id == a.parentId }
        val rel = relations(parent).first { it["advanced_order_id"] == a.id }
        return Json.result(coinOrder(parent) + rel + mapOf(
            "id" to a.id, "advanced_order_id" to a.id, "advanced_order_label" to advancedLabel(a.type),
            "side" to "SELL_${a.type}", "type" to "MARKET", "status_group" to if (a.open) "OPEN" else "CLOSED", "relations" to relations(parent),
            "initial_price" to parent.price, "market_price" to state.coin(a.assetId).price,
            "validation" to obj("min_percentage" to 1.0, "min_percentage_label" to "1", "max_percentage" to 90.0, "max_percentage_label" to "90"),
            "created_at" to Fmt.iso(a.createdAt), "updated_at" to Fmt.iso(a.updatedAt)))
    }

    private fun advancedUpdate(c: Call): MockResponse {
        val u = c.user()
        val a = state.updateAdvanced(u, c.param("advanced_order_id"), c.fieldDouble("trigger_price"), c.fieldDouble("trigger_percentage"))
        return Json.result(coinOrder(state.orders.first { it.id == a.parentId }))
    }

    private fun advancedDelete(c: Call): MockResponse {
        state.deleteAdvanced(c.user(), c.param("advanced_order_id"))
        return Json.result(true)
    }

    private fun transactionOrder(o: Order): Map<String, Any?> = obj(
        "id" to o.id, "side" to o.side, "category_type" to "SPOT", "type" to o.type,
        "status" to obj("value" to o.status, "label" to statusLabel(o)),
        "asset" to obj("id" to o.assetId),
        "currency" to obj("id" to "IDR", "symbol" to "Rp", "decimal_point" to 0),
        "price" to obj("decimal_point" to 0, "initial" to o.price, "initial_label" to amount(o.price),
            "matched" to if (o.filled > 0) o.price else null, "matched_label" to if (o.filled > 0) amount(o.price) else null,
            "market" to state.coin(o.assetId).price, "market_label" to amount(state.coin(o.assetId).price),
            "activation_label" to o.activationPrice?.let(::amount), "trailing_delta_label" to o.trailingDelta?.let { Fmt.num(it, 2) }),
        "quantity" to obj("initial_value" to o.quantity, "initial_label" to units(o.quantity),
            "filled_value" to o.filled.toString(), "filled_label" to units(o.filled),
            "value" to o.quantity, "label" to units(o.quantity)),
        "total_order" to obj("value" to o.total, "label" to amount(o.total)),
        "created_at" to Fmt.iso(o.createdAt), "updated_at" to Fmt.iso(o.updatedAt),
        "relation_display_type" to if (state.advancedOrders.any { it.parentId == o.id }) "LIST" else "NONE",
        "relations" to state.advancedOrders.filter { it.parentId == o.id }.map(::advancedSummary),
        "action" to obj("is_cancellable" to o.open, "is_amendable" to (o.open && o.type == "LIMIT"))
    )

    private fun userOrders(c: Call, open: Boolean?): List<Order> {
        val u = c.user()
        return state.orders.filter { it.userId == u.id && (open == null || it.open == open) }.sortedByDescending { it.createdAt }
    }

    private fun byType(orders: List<Order>, c: Call) = c.query("type")?.uppercase()?.let { t ->
        if (t == "ALL") orders else orders.filter { it.side == t || it.type == t }
    } ?: orders

    private fun openOrders(c: Call) = Json.page(userOrders(c, true).map(::coinOrder), c)
    private fun closedOrders(c: Call) = Json.page(userOrders(c, false).map(::coinOrder), c)

    private fun openPairs(c: Call): MockResponse {
        val asset = c.query("asset_id")?.uppercase()
        return Json.page(userOrders(c, true).filter { asset == null || it.assetId == asset }.map { o ->
            coinOrder(o) + mapOf("fee" to o.fee, "total_fee_percentage" to state.feeRate * 100,
                "total_tax_percentage" to state.taxRate * 100, "currency_in_idr" to Fmt.idr(o.total))
        }, c)
    }

    private fun ordersByAsset(c: Call): MockResponse {
        val asset = state.coin(c.param("asset_id")).id
        val status = c.query("status")?.uppercase()
        return Json.page(userOrders(c, null).filter { o ->
            o.assetId == asset && when (status) {
                null, "ALL" -> true
                "OPEN" -> o.open
                "CLOSED", "CLOSE" -> !o.open
                "CANCELED" -> o.status == "CANCELLED"
                else -> o.status == status
            }
        }.map(::coinOrder), c)
    }

    private fun summaryOpen(c: Call): MockResponse {
        val asset = c.query("asset_id")?.uppercase()
        return Json.page(byType(userOrders(c, true), c).filter { asset == null || it.assetId == asset }.map(::transactionOrder), c)
    }

    private fun summaryClosed(c: Call) = Json.page(byType(userOrders(c, false), c).map(::transactionOrder), c)

    /** A stop loss's or take profit's distance from its order's price, in percent to two digits. */
    private fun triggerPercentage(a: AdvancedOrder, base: Double) = Math.round((a.triggerPrice / base - 1) * 10_000) / 100.0

    /** An open stop-loss or take-profit in CoinTransactionOrder shape; its id is its own, as the open-order list cancels, edits and opens it by id. */
    private fun advancedSummary(a: AdvancedOrder): Map<String, Any?> {
        val base = state.orders.first { it.id == a.parentId }.price
        val pct = triggerPercentage(a, base)
        val market = state.coin(a.assetId).price
        return obj(
            "id" to a.id, "advanced_order_id" to a.id, "side" to "SELL_${a.type}", "category_type" to "SPOT",
            "type" to a.type, "status" to advancedStatus(a), "asset" to obj("id" to a.assetId),
            "currency" to obj("id" to "IDR", "symbol" to "Rp", "decimal_point" to 0),
            "price" to obj("decimal_point" to 0, "initial" to base, "initial_label" to amount(base), "market" to market,
                "market_label" to amount(market), "trigger_price" to a.triggerPrice, "trigger_price_label" to amount(a.triggerPrice),
                // A stop loss's percentage is its distance under the buy price, as the app sends it and its amend and
                // edit sheets read it; the label keeps the sign that the open-order list shows.
                "trigger_percentage" to if (a.type == "STOP_LOSS") -pct else pct, "trigger_percentage_label" to Fmt.pct(pct),
                "activation_operator" to if (a.type == "STOP_LOSS") "<=" else ">="),
            "quantity" to obj("initial_value" to a.quantity, "initial_label" to units(a.quantity),
                "filled_value" to "0", "filled_label" to units(0.0), "value" to a.quantity, "label" to units(a.quantity)),
            "total_order" to obj("value" to a.quantity * a.triggerPrice, "label" to amount(a.quantity * a.triggerPrice)),
            "validation" to obj("min_percentage" to 1.0, "min_percentage_label" to "1", "max_percentage" to 90.0, "max_percentage_label" to "90"),
            "created_at" to Fmt.iso(a.createdAt), "updated_at" to Fmt.iso(a.updatedAt), "advanced_order_label" to advancedLabel(a.type),
            "relation_display_type" to "NONE", "relations" to emptyList<Any>(),
            "action" to obj("is_cancellable" to a.open, "is_amendable" to a.open)
        )
    }

    private fun advancedOpen(c: Call): MockResponse {
        val u = c.user()
        val type = c.query("type")?.uppercase()?.removePrefix("SELL_")
        return Json.page(state.advancedOrders.filter { it.userId == u.id && it.open && (type == null || type == "ALL" || it.type == type) }
            .sortedByDescending { it.createdAt }.map(::advancedSummary), c)
    }

    private fun refreshState(c: Call): MockResponse {
        val asset = state.coin(c.param("asset_id")).id
        return Json.result(obj("need_refresh" to userOrders(c, true).any { it.assetId == asset }))
    }

    private fun userState(c: Call): MockResponse {
        val u = c.user()
        val name = c.param("state_name")
        return Json.result(obj("state_name" to name, "value" to u.states[name]))
    }

    private fun storeStates(c: Call): User {
        val u = c.user()
        val states = (c.json as? com.google.gson.JsonObject)?.getAsJsonArray("state")
            ?: throw StubError(400, "state wajib diisi", "EC0000400")
        states.forEach { s ->
            val o = s.asJsonObject
            u.states[o.get("state_name").asString] = o.get("value")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        }
        return u
    }

    private fun saveUserState(c: Call): MockResponse {
        storeStates(c)
        return Json.empty()
    }

    private fun saveUserStateEcho(c: Call): MockResponse {
        val u = storeStates(c)
        val last = (c.json as com.google.gson.JsonObject).getAsJsonArray("state").last().asJsonObject.get("state_name").asString
        return Json.result(obj("state_name" to last, "value" to u.states[last]))
    }

    private fun withdrawable(c: Call): MockResponse {
        val u = c.user()
        return Json.result(obj("withdrawable" to max(0.0, state.availableIdr(u)), "min_amount" to 10_000.0))
    }
}
