// Stand-in for the backend, which can't be had here: the coin screener calls of ScreenerService
// (preset and user screeners, their results, filter categories, save/rename/delete, preview),
// evaluated over the coins kept in State; user screeners are kept in memory here.
package brasaren.stub.server

import com.google.gson.JsonObject
import java.math.BigDecimal
import okhttp3.mockwebserver.MockResponse

class ScreenerRoutes(private val state: State) {

    /**
     * One filter of a screener: a column code and the range (from..to) it must fall in, or (EQUIVALENT_NUMERIC) the
     * comparison ("<", "<=", "=", ">", ">=") to the value in from, or (MULTILIKE_STRING) the words one of its own must hold.
     */
    class Filter(val code: String, val operator: String, val from: Double?, val to: Double?, val order: Int, val hidden: Boolean,
                 val comparison: String = "between", val words: List<String> = emptyList())

    class Screener(val id: Int, var name: String, val emoji: String, val description: String, val sort: String,
                   val filters: List<Filter>, val ownerId: Int?)

    /**
     * A column, with the data type (the filters page's EquivalentNumericType) its values take and the operator it is
     * filtered by; a MULTILIKE_STRING column filters by the coin's words (its value is not read). A range's chip spans the
     * coins that hold a value (holds: for the stake interest, the coins that can be staked).
     */
    private class Column(val code: String, val name: String, val type: String, val value: (Coin) -> Double, val label: (Double) -> String,
                         val operator: String = "RANGE_NUMERIC", val words: ((Coin) -> List<String>)? = null,
                         val holds: (Coin) -> Boolean = { true }) {
        fun text(coin: Coin) = words?.invoke(coin)?.joinToString(", ") ?: label(value(coin))

        /** A chip's bound as the page's fields show it ("Rp720T", "Rp1,65B"), so a chip reads whole on its one line. */
        fun short(v: Double) = listOf(1e12 to "T", 1e9 to "B", 1e6 to "M").firstOrNull { kotlin.math.abs(v) >= it.first }
            ?.let { (unit, suffix) -> (if (type == "CURRENCY") "Rp" else "") + Fmt.num(v / unit, 2) + suffix } ?: label(v)
    }

    /** A bound in the form the page parses (toLong, toDouble): "2650", "1000000000000000", "-2.48", never "2650.0" or "1.0E15". */
    private fun plain(v: Double) = BigDecimal.valueOf(v).stripTrailingZeros().toPlainString()

    private val columns = listOf(
        Column("price", "Harga", "CURRENCY", { it.price }, Fmt::idr),
        // The table shows each value as sent, so percentages carry their "%" as the stake interest's does.
        Column("change_24h", "Perubahan 24J", "DECIMAL_WITH_NEGATIVE", { it.rateSince(DAY) }, { Fmt.pct(it) + "%" }),
        Column("change_7d", "Perubahan 7H", "DECIMAL_WITH_NEGATIVE", { it.rateSince(7 * DAY) }, { Fmt.pct(it) + "%" }),
        Column("volume_24h", "Volume 24J", "CURRENCY", { it.volume24h }, Fmt::idr),
        Column("market_cap", "Kapitalisasi Pasar", "CURRENCY", { it.marketCap }, Fmt::idr),
        Column("supply", "Suplai Beredar", "NUMERIC", { it.supply }, { Fmt.num(it, 0) }, "EQUIVALENT_NUMERIC"),
        Column("stake_interest", "Bunga Stake", "DECIMAL", { it.stakeInterest ?: 0.0 }, { Fmt.num(it, 2) + "%" },
            holds = { it.stakeInterest != null }),
        Column("labels", "Label", "STRING", { 0.0 }, { "" }, "MULTILIKE_STRING", { it.labels })
    )

    /** The preset screeners and the users' own (ownerId set). */
    val screeners = mutableListOf(
        Screener(1, "Top Gainers", "\uD83D\uDE80", "Aset dengan kenaikan harga terbesar dalam 24 jam", "DESC_change_24h",
            listOf(Filter("change_24h", "RANGE_NUMERIC", 0.0, null, 1, false)), null),
        Screener(2, "Top Losers", "\uD83D\uDCC9", "Aset dengan penurunan harga terbesar dalam 24 jam", "ASC_change_24h",
            listOf(Filter("change_24h", "RANGE_NUMERIC", null, 0.0, 1, false)), null),
        Screener(3, "Volume Tertinggi", "\uD83D\uDD25", "Aset yang paling banyak diperdagangkan", "DESC_volume_24h",
            listOf(Filter("volume_24h", "RANGE_NUMERIC", 0.0, null, 1, false)), null),
        Screener(4, "Market Cap Terbesar", "\uD83C\uDFE6", "Aset dengan kapitalisasi pasar terbesar", "DESC_market_cap",
            listOf(Filter("market_cap", "RANGE_NUMERIC", 0.0, null, 1, false)), null),
        Screener(5, "Bisa Di-stake", "\uD83D\uDCB0", "Aset yang bisa di-stake untuk imbal hasil", "DESC_stake_interest",
            listOf(Filter("stake_interest", "RANGE_NUMERIC", 0.000001, null, 1, false)), null)
    )

    fun register(r: Router) {
        r.on("GET", "v1/screener-center/preset", ::presets)
        r.on("GET", "v1/screener-center/preset/me", ::mine)
        r.on("GET", "v1/screener-center/preset/{id}", ::info)
        r.on("GET", "v1/screener-center/preset/{id}/result", ::resultById)
        r.on("GET", "v1/screener-center/preset/code/{reference_id}/result", ::resultByCode)
        r.on("DELETE", "v1/screener-center/preset/{id}", ::delete)
        r.on("PUT", "v1/screener-center/preset/rename", ::rename)
        r.on("POST", "v1/screener-center/preset", ::upsert)
        r.on("GET", "v2/screener-center/filter/category", ::categories)
        r.on("GET", "v2/screener-center/filter/category/preset/{id}", ::categoriesOf)
        r.on("POST", "v1/screener-center/preset/result/parse", ::preview)
    }

    private fun screenerJson(s: Screener) = obj("id" to s.id, "emoji" to s.emoji, "name" to s.name, "product" to "CRYPTO",
        "type" to if (s.ownerId == null) "PRESET" else "CUSTOM", "preset_filter_count" to s.filters.size, "description" to s.description)

    private fun find(c: Call, id: String): Screener {
        val user = if (c.header("Authorization").isNullOrBlank()) null else c.user()
        return synchronized(screeners) { screeners.firstOrNull { it.id.toString() == id && (it.ownerId == null || it.ownerId == user?.id) } }
            ?: throw StubError(404, "Screener tidak ditemukan", "EC0005040")
    }

    private fun presets(c: Call): MockResponse =
        Json.raw(Json.paginate(synchronized(screeners) { screeners.filter { it.ownerId == null } }.map(::screenerJson), c))

    private fun mine(c: Call): MockResponse {
        val u = c.user()
        return Json.raw(Json.paginate(synchronized(screeners) { screeners.filter { it.ownerId == u.id } }.map { s ->
            screenerJson(s) + mapOf("preset_filters" to s.filters.map { f -> obj("code" to f.code, "name" to column(f.code).name) })
        }, c))
    }

    private fun info(c: Call): MockResponse = Json.result(screenerJson(find(c, c.param("id"))))

    private fun column(code: String) = columns.firstOrNull { it.code == code } ?: throw StubError(400, "Filter $code tidak dikenal", "EC0005001")

    private fun meets(f: Filter, coin: Coin): Boolean {
        val col = column(f.code)
        col.words?.let { words -> return words(coin).any { word -> f.words.any { word.contains(it, true) } } }
        val v = col.value(coin)
        val from = f.from ?: return f.to == null || v <= f.to
        return when (f.comparison) {
            "<" -> v < from
            "<=" -> v <= from
            "=" -> v == from
            ">" -> v > from
            ">=" -> v >= from
            else -> v >= from && (f.to == null || v <= f.to)
        }
    }

    /** Runs a screener over the coins: filters, sorts ("DESC_code" descending, "ASC_code" ascending, as the app sends them) and pages them. */
    private fun run(c: Call, id: Int, name: String, emoji: String, filters: List<Filter>, sortArg: String?, page: Int, size: Int): MockResponse {
        val sort = sortArg ?: "DESC_market_cap"
        val sortColumn = column(sort.substringAfter("_"))
        val matched = state.coins.values.filter { coin ->
            filters.all { f -> meets(f, coin) }
        }.let { list -> if (sort.startsWith("DESC_")) list.sortedByDescending(sortColumn.value) else list.sortedBy(sortColumn.value) }
        val shown = (listOf("price", "change_24h") + filters.map { it.code }).distinct().map(::column)
        val slice = matched.drop((page - 1) * size).take(size)
        // BaseResponsePaginateResult<ScreenerDetails>: the page's rows in result.data, the total in count, next while rows remain.
        return Json.raw(obj(
            "count" to matched.size, "next" to if (page * size < matched.size) "?page=${page + 1}&page_size=$size" else null,
            "result" to obj(
                "id" to id, "name" to name, "emoji" to emoji, "current_sort" to sort, "all_data_count" to matched.size,
                "attributes" to shown.mapIndexed { i, col ->
                    obj("order" to i + 1, "sortable" to true, "hidden" to false, "data_type" to col.type,
                        "sort_type" to if (col.code == sortColumn.code) (if (sort.startsWith("DESC_")) "DESC" else "ASC") else null,
                        "code" to col.code, "name" to col.name)
                },
                "data" to slice.map { coin ->
                    obj("ticker" to coin.id, "name" to coin.name, "logo" to coin.logo,
                        "attributes" to shown.map { col -> obj("code" to col.code, "name" to col.name, "value" to col.text(coin)) })
                }
            )
        ))
    }

    private fun resultOf(c: Call, s: Screener) =
        run(c, s.id, s.name, s.emoji, s.filters, c.query("sort") ?: s.sort, c.queryInt("page", 1), c.queryInt("page_size", 20))

    private fun resultById(c: Call) = resultOf(c, find(c, c.param("id")))

    /** A reference id is a preset's name in upper snake case, e.g. TOP_GAINERS, or its id. */
    private fun resultByCode(c: Call): MockResponse {
        val ref = c.param("reference_id")
        val s = synchronized(screeners) {
            screeners.firstOrNull { it.ownerId == null && (it.name.uppercase().replace(' ', '_').replace('-', '_') == ref.uppercase() || it.id.toString() == ref) }
        } ?: throw StubError(404, "Screener tidak ditemukan", "EC0005040")
        return resultOf(c, s)
    }

    private fun delete(c: Call): MockResponse {
        val u = c.user()
        val s = find(c, c.param("id"))
        if (s.ownerId != u.id) throw StubError(403, "Screener bawaan tidak bisa dihapus", "EC0005003")
        synchronized(screeners) { screeners.remove(s) }
        return Json.raw(obj("err_code" to null, "err_message" to null))
    }

    private fun rename(c: Call): MockResponse {
        val u = c.user()
        val s = find(c, c.required("id"))
        if (s.ownerId != u.id) throw StubError(403, "Screener bawaan tidak bisa diubah", "EC0005003")
        s.name = c.required("name")
        return Json.raw(obj("err_code" to null, "err_message" to null))
    }

    private fun filtersOf(body: JsonObject?): List<Filter> = body?.getAsJsonArray("preset_filters")?.map { it.asJsonObject }?.map { f ->
        val value = f.get("value")?.takeIf { it.isJsonObject }?.asJsonObject
        fun text(name: String) = value?.get(name)?.takeIf { it.isJsonPrimitive }?.asString
        Filter(column(f.get("code").asString).code, f.get("operator")?.asString ?: "RANGE_NUMERIC",
            (text("from") ?: text("value"))?.toDoubleOrNull(), text("to")?.toDoubleOrNull(),
            f.get("order")?.asInt ?: 0, (f.get("hidden")?.asInt ?: 0) == 1, text("comparison") ?: "between",
            value?.get("value")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty())
    }.orEmpty()

    private fun upsert(c: Call): MockResponse {
        val u = c.user()
        val body = c.json as? JsonObject ?: throw StubError(400, "Body tidak valid", "EC0000400")
        val id = body.get("id")?.takeIf { !it.isJsonNull }?.asInt?.takeIf { it > 0 }
        val saved = synchronized(screeners) {
            id?.let { screeners.removeIf { s -> s.id == it && s.ownerId == u.id } }
            Screener(id ?: (screeners.maxOf { it.id } + 1), c.field("name") ?: "Screener saya", c.field("emoji") ?: "\u2B50",
                c.field("description").orEmpty(), c.field("default_sort") ?: "DESC_market_cap", filtersOf(body), u.id).also { screeners += it }
        }
        return Json.result(screenerJson(saved))
    }

    private fun category(filters: List<Filter>) = listOf(
        "Harga" to listOf("price", "change_24h", "change_7d"),
        "Pasar" to listOf("volume_24h", "market_cap", "supply"),
        "Imbal hasil" to listOf("stake_interest"),
        "Kategori" to listOf("labels")
    ).map { (name, codes) ->
        obj("category_name" to name, "preset_filters" to codes.map(::column).mapIndexed { i, col ->
            val values = state.coins.values.filter(col.holds).map(col.value)
            val min = values.minOrNull() ?: 0.0
            val max = values.maxOrNull() ?: 0.0
            val applied = filters.firstOrNull { it.code == col.code }
            // Each kind's options and user value in the shape its section reads: a range, a comparison and value, words.
            obj("order" to i + 1, "sortable" to true, "hidden" to (applied?.hidden ?: false), "data_type" to col.type,
                "code" to col.code, "name" to col.name, "operator" to col.operator,
                "meta_value" to obj("options" to when (col.operator) {
                    "MULTILIKE_STRING" -> state.coins.values.flatMap(col.words!!).distinct().map { obj("display" to it, "value" to obj("comparison" to "like", "value" to it)) }
                    "EQUIVALENT_NUMERIC" -> emptyList()
                    else -> listOf(obj("display" to "${col.short(min)} - ${col.short(max)}", "value" to obj("comparison" to "between", "from" to plain(min), "to" to plain(max))))
                }),
                "user_filter_value" to applied?.let {
                    when (col.operator) {
                        "MULTILIKE_STRING" -> obj("comparison" to it.comparison, "value" to it.words)
                        "EQUIVALENT_NUMERIC" -> obj("comparison" to it.comparison, "value" to it.from?.let(::plain).orEmpty())
                        else -> obj("comparison" to "between", "from" to it.from?.let(::plain), "to" to it.to?.let(::plain))
                    }
                })
        })
    }

    private fun categories(c: Call): MockResponse = Json.results(category(emptyList()))

    private fun categoriesOf(c: Call): MockResponse = Json.results(category(find(c, c.param("id")).filters))

    private fun preview(c: Call): MockResponse {
        c.user()
        val body = c.json as? JsonObject
        return run(c, 0, "Pratinjau", "\uD83D\uDD0D", filtersOf(body), c.field("sort"),
            c.field("page")?.toIntOrNull() ?: 1, c.field("page_size")?.toIntOrNull() ?: 20)
    }
}
