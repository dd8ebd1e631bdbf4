// Stand-in for the backend, which can't be had here: the IDR money-in and money-out calls of
// CoinPaymentService (payment methods, how-to-pay guides, the user's virtual accounts, transfer
// fee), PaymentService's RDN calls (instant deposit config and transfer from the user's RDN, the
// channels to fund the RDN) and CoinTradingService's withdrawal, answered from and applied to the
// cash and the RDN kept in State. Instant deposit from the RDN runs around the clock here.
package brasaren.stub.server

import okhttp3.mockwebserver.MockResponse

class PaymentRoutes(private val state: State) {

    private class Method(val ref: String, val bank: String, val prefix: String)

    private val methods = listOf(
        Method("VA_BCA", "BCA", "39358"), Method("VA_MANDIRI", "Mandiri", "88908"),
        Method("VA_BNI", "BNI", "98812"), Method("VA_BRI", "BRI", "12612"), Method("VA_PERMATA", "Permata", "85350")
    )

    fun register(r: Router) {
        r.on("GET", "v1/coin-payment/service/methods", ::methods)
        r.on("GET", "v1/coin-payment/service/method/{payment_ref}", ::methodDetails)
        r.on("GET", "v1/coin-payment/service/va/{payment_ref}", ::virtualAccount)
        r.on("GET", "v1/coin-payment/service/fee", ::fee)
        r.on("POST", "v1/coin-trading/withdraw", ::withdraw)
        r.on("GET", "v1/coin-payment/service/rdn/type-config", ::rdnConfig)
        r.on("POST", "v2/coin-payment/service/deposit/rdn-transfer", ::rdnTransfer)
        r.on("GET", "v1/payment/rdn/deposit/channels", ::rdnChannels)
    }

    private fun method(ref: String) = methods.firstOrNull { it.ref.equals(ref, true) }
        ?: throw StubError(404, "Metode pembayaran tidak ditemukan", "EC0007040")

    /** The user's virtual account at a bank: the bank's prefix and the user's phone digits. */
    private fun vaNumber(m: Method, u: User) = m.prefix + u.phone.filter { it.isDigit() }.takeLast(11).padStart(11, '0')

    private fun methods(c: Call): MockResponse {
        c.user()
        return Json.results(methods.map { m ->
            obj("name" to "Virtual Account ${m.bank}", "logo" to Assets.url("banks/${m.bank.lowercase()}.png"),
                "payment_ref" to m.ref, "is_show_free_transfer_method" to (m.bank == "BCA"))
        })
    }

    private fun methodDetails(c: Call): MockResponse {
        val u = c.user()
        val m = method(c.param("payment_ref"))
        val va = vaNumber(m, u)
        fun guide(title: String, type: String, steps: List<String>) =
            obj("title" to title, "type" to type, "subs" to listOf(obj("title" to title, "steps" to steps)))
        return Json.result(obj("how_to_pay" to listOf(
            guide("ATM ${m.bank}", "ATM", listOf("Masukkan kartu ATM dan PIN", "Pilih Transfer ke Virtual Account", "Masukkan nomor $va", "Masukkan jumlah top up", "Konfirmasi transaksi")),
            guide("Mobile Banking ${m.bank}", "MOBILE", listOf("Buka aplikasi ${m.bank} mobile", "Pilih Transfer > Virtual Account", "Masukkan nomor $va", "Masukkan jumlah top up", "Masukkan PIN untuk konfirmasi"))
        )))
    }

    private fun virtualAccount(c: Call): MockResponse {
        val u = c.user()
        return Json.result(obj("account_number" to vaNumber(method(c.param("payment_ref")), u), "status" to "ACTIVE"))
    }

    private fun fee(c: Call): MockResponse {
        c.user()
        val amount = c.query("amount")?.toDouble() ?: 0.0
        val fee = if (c.query("type").equals("WITHDRAW_RDN", true)) 0.0 else state.transferFee(amount)
        return Json.result(obj("fee_amount" to fee, "threshold_amount" to 100_000.0))
    }

    private fun withdraw(c: Call): MockResponse {
        val u = c.user()
        val entry = state.withdraw(u, c.fieldDouble("amount") ?: throw StubError(400, "amount wajib diisi", "EC0000400"), c.field("type"))
        val today = u.cash.filter { it.type == "WITHDRAW" && it.time > state.now() - DAY }.size
        return Json.result(obj("id" to entry.id, "status" to entry.status, "created_at" to Fmt.iso(entry.time),
            "updated_at" to Fmt.iso(entry.time), "limit_interval" to 1, "limit_interval_unit" to "DAY", "limit_total" to (5 - today).coerceAtLeast(0).toLong()))
    }

    /** The instant-deposit terms of the user's RDN bank: free, Rp10.000 up to Rp500.000.000, open all day. */
    private fun rdnConfig(c: Call): MockResponse {
        val u = c.user()
        val bank = c.query("bank") ?: u.rdn?.bank ?: throw StubError(400, "bank wajib diisi", "EC0000400")
        return Json.result(obj("transfer_type" to "ONLINE", "rdn_type" to obj("bank" to bank.uppercase(), "type" to "INSTANT",
            "min_amount" to State.RDN_DEPOSIT_MIN, "max_amount" to State.RDN_DEPOSIT_MAX, "fee" to 0.0, "status" to "ACTIVE",
            "process_time" to "INSTANT", "error_status" to null, "open_time" to "00:00:00", "close_time" to "23:59:59")))
    }

    private fun rdnTransfer(c: Call): MockResponse {
        val u = c.user()
        val entry = state.rdnDeposit(u, c.fieldDouble("amount") ?: throw StubError(400, "amount wajib diisi", "EC0000400"), c.field("pin"))
        val time = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            .format(java.time.Instant.ofEpochMilli(entry.time).atZone(java.time.ZoneId.of("Asia/Jakarta")))
        return Json.result(obj("status" to "SUCCESS", "deposit_method" to u.rdn!!.bank, "account_no" to u.rdn!!.accountNumber,
            "deposit_time" to time, "deposit_id" to entry.id, "deposit_amount" to entry.amount, "deposit_fee" to 0.0, "deposit_total" to entry.amount))
    }

    /** How to fund the RDN: by bank (ATM, mobile banking) and by digital wallet, each with its steps to the user's RDN number. */
    private fun rdnChannels(c: Call): MockResponse {
        val u = c.user()
        val rdn = u.rdn ?: throw StubError(400, "Kamu belum punya RDN", "EC0007020")
        fun steps(via: String) = listOf("Buka $via", "Pilih Transfer ke rekening ${rdn.bank}", "Masukkan nomor RDN ${rdn.accountNumber}",
            "Masukkan jumlah dana", "Konfirmasi transfer")
        fun channel(ref: String, name: String, type: String, popular: Boolean, methods: List<String>) = obj(
            "reff_id" to ref, "name" to name, "type" to type, "image" to Assets.url("banks/${ref.lowercase()}.png"), "is_popular" to popular,
            "methods" to methods.map { m -> obj("reff_id" to "$ref-$m", "name" to m, "type" to type, "image" to null, "is_popular" to false,
                "steps" to steps("$m $name")) })
        return Json.result(listOf(
            obj("id" to 1, "name" to "Transfer Bank", "results" to listOf(
                channel("BCA", "BCA", "BANK", rdn.bank == "BCA", listOf("ATM", "m-BCA")),
                channel("MANDIRI", "Mandiri", "BANK", false, listOf("ATM", "Livin"))
            )),
            obj("id" to 2, "name" to "Dompet Digital", "results" to listOf(
                obj("reff_id" to "GOPAY", "name" to "GoPay", "type" to "EWALLET", "image" to Assets.url("banks/gopay.png"),
                    "is_popular" to false, "methods" to null, "steps" to steps("aplikasi GoPay"))
            ))
        ))
    }
}
