// Stand-in for the backend, which can't be had here: the send/receive calls of CoinCustodyService
// (net user asset is in PortfolioRoutes): withdrawal info and fee, send with PIN or OTP token,
// deposit addresses (with their QR pictures), address book and transfer history, answered from and applied to the
// holdings, networks, saved addresses and transfers kept in State.
package brasaren.stub.server

import okhttp3.mockwebserver.MockResponse

class CustodyRoutes(private val state: State) {

    fun register(r: Router) {
        r.on("GET", "v2/coin-custody/assets/{asset_id}/withdrawal-info", ::withdrawalInfo)
        r.on("GET", "v1/coin-custody/fee-info", ::feeInfo)
        r.on("POST", "v2/coin-custody/transactions/withdraw", ::send)
        r.on("POST", "v2/coin-custody/otp/transactions/withdraw", ::sendWithOtp)
        r.on("GET", "v2/coin-custody/deposit-addresses/{asset_id}", ::depositAddress)
        r.on("GET", "v1/coin-custody/address-books/networks/{network_id}", ::addressBook)
        r.on("POST", "v1/coin-custody/address-books/networks/{network_id}", ::saveAddress)
        r.on("GET", "v1/coin-custody/transactions/histories", ::histories)
        r.on("GET", "v1/coin-custody/transactions/{transaction_id}", ::historyDetail)
    }

    private fun withdrawalInfo(c: Call): MockResponse {
        val u = c.user()
        val coin = state.coin(c.param("asset_id"))
        return Json.result(obj(
            "asset_id" to coin.id, "name" to coin.name, "logo" to coin.logo, "currency" to "IDR", "market_price" to coin.price,
            "available_balance" to state.available(u, coin.id), "decimal_point" to coin.decimals,
            "withdrawal_limit" to 1_000_000_000.0 / coin.price,
            "networks" to state.networks.filter { it.assetId == coin.id }.map { n ->
                obj("id" to n.id, "name" to n.name, "fee" to n.fee, "min_withdraw" to n.minWithdraw, "asset_id" to n.assetId)
            },
            "validation" to obj("max_note_length" to 100, "min_address_length" to 20, "min_destination_label_required" to state.labelRequiredFrom)
        ))
    }

    private fun feeInfo(c: Call): MockResponse {
        c.user()
        val coin = state.coin(c.query("asset_id"))
        val net = state.network(c.query("network_id")?.toIntOrNull())
        val qty = c.query("quantity")?.toDouble() ?: 0.0
        val tax = qty * state.taxRate
        return Json.result(obj("quantity" to qty, "network_fee" to net.fee, "total_fee" to net.fee, "total_tax" to tax,
            "net_quantity" to qty - tax, "total_tax_in_idr" to tax * coin.price))
    }

    private fun sendFrom(c: Call, u: User, pin: String?): MockResponse {
        val t = state.sendCoin(u, c.required("asset_id"), c.required("network_id").toDouble().toInt(), c.required("address"),
            c.fieldDouble("amount") ?: throw StubError(400, "amount wajib diisi", "EC0000400"), pin,
            c.field("note"), c.field("label"), c.field("save_to_address_book") == "true")
        return Json.result(obj("id" to t.id, "status" to t.status))
    }

    private fun send(c: Call) = sendFrom(c, c.user(), c.required("pin_code"))

    private fun sendWithOtp(c: Call) = sendFrom(c, state.userOf(c.header("Authorization"), "otp"), null)

    private fun depositAddress(c: Call): MockResponse {
        val u = c.user()
        val coin = state.coin(c.param("asset_id"))
        return Json.result(obj("asset_id" to coin.id, "asset_name" to coin.name,
            "networks" to state.networks.filter { it.assetId == coin.id }.map { n ->
                val address = state.depositAddress(u, n)
                obj("name" to n.name, "address" to address, "address_qr_code" to obj("metadata" to "image/png",
                    "data" to java.util.Base64.getEncoder().encodeToString(QrCode.png(address))))
            }))
    }

    private fun addressBook(c: Call): MockResponse {
        val u = c.user()
        val net = state.network(c.param("network_id").toIntOrNull())
        val search = c.query("search")
        return Json.page(u.addresses.filter { it.networkId == net.id && (search == null || it.label.contains(search, true) || it.address.contains(search, true)) }
            .map { a -> obj("id" to a.id, "network_id" to a.networkId, "label" to a.label, "address" to a.address) }, c)
    }

    private fun saveAddress(c: Call): MockResponse {
        val u = c.user()
        val net = state.network(c.param("network_id").toIntOrNull())
        val address = c.required("address")
        // Refused as the app reads a refusal (a normal answer whose err_code isn't the success code), at the app's minimum.
        if (address.length < 16) throw StubError(200, "Alamat tujuan tidak valid", "EC0008002")
        val saved = synchronized(state) {
            SavedAddress((u.addresses.maxOfOrNull { it.id } ?: 0) + 1, net.id, c.field("label") ?: address.take(8), address).also { u.addresses += it }
        }
        return Json.result(obj("id" to saved.id, "network_id" to saved.networkId, "label" to saved.label, "address" to saved.address))
    }

    private fun histories(c: Call): MockResponse {
        val u = c.user()
        val type = c.query("type")?.uppercase()?.takeIf { it != "ALL" }
        val status = c.query("status")?.uppercase()?.takeIf { it != "ALL" }
        val since = since(c.query("period"))
        val sort = c.query("sort").orEmpty()
        val items = u.transfers.filter { t ->
            (type == null || t.type == type) && (status == null || t.status == status) && (since == null || t.time >= since)
        }.let { if (sort.isEmpty() || sort.startsWith("-") || sort.endsWith("_desc")) it.sortedByDescending { t -> t.time } else it.sortedBy { t -> t.time } }
        return Json.page(items.map { t -> obj("id" to t.id, "asset_id" to t.assetId, "amount" to t.amount, "status" to t.status, "type" to t.type, "created_at" to t.time) }, c)
    }

    /** Where a history period starts (Jakarta time): TODAY, THIS_WEEK (from Monday), THIS_MONTH, or a number of days. */
    private fun since(period: String?): Long? {
        val today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Jakarta"))
        val start = when (period?.uppercase()) {
            null, "", "ALL" -> return null
            "TODAY" -> today
            "THIS_WEEK" -> today.with(java.time.DayOfWeek.MONDAY)
            "THIS_MONTH" -> today.withDayOfMonth(1)
            else -> return period.filter { it.isDigit() }.toIntOrNull()?.let { state.now() - it * DAY }
        }
        return start.atStartOfDay(java.time.ZoneId.of("Asia/Jakarta")).toInstant().toEpochMilli()
    }

    private fun historyDetail(c: Call): MockResponse {
        val u = c.user()
        val t = u.transfers.firstOrNull { it.id == c.param("transaction_id") } ?: throw StubError(404, "Transaksi tidak ditemukan", "EC0008041")
        val net = state.network(t.networkId)
        // The hash is the SHA-256 of the stub's own transaction id. It is the same on every call
        // for a given transfer, but it names no transaction on any chain, and the explorer link
        // under the reserved .test domain never resolves.
        val hash = java.security.MessageDigest.getInstance("SHA-256").digest(t.id.toByteArray()).joinToString("") { "%02x".format(it) }
        return Json.result(obj(
            "id" to t.id, "asset_id" to t.assetId, "type" to t.type, "amount" to t.amount, "address" to t.address,
            "label" to t.label, "note" to t.note, "network_name" to net.name, "network_fee" to t.fee, "total_fee" to t.fee,
            "total_tax" to t.tax, "total_tax_in_idr" to t.tax * state.coin(t.assetId).price, "status" to t.status,
            "displayed_status" to if (t.status == "SUCCESS") "Berhasil" else t.status, "tx_hash" to hash,
            "tx_hash_explorer" to "https://explorer.brasaren.test/tx/$hash", "created_at" to t.time, "updated_at" to t.time
        ))
    }
}
