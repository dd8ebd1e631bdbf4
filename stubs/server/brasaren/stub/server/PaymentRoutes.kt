// Stand-in for the backend, which can't be had here: the IDR money-in and money-out calls of
// CoinPaymentService (payment methods, how-to-pay guides, the user's virtual accounts, transfer
// fee) and CoinTradingService's withdrawal, answered from and applied to the cash kept in State.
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
        return Json.result(obj("fee_amount" to state.transferFee(amount), "threshold_amount" to 100_000.0))
    }

    private fun withdraw(c: Call): MockResponse {
        val u = c.user()
        val entry = state.withdraw(u, c.fieldDouble("amount") ?: throw StubError(400, "amount wajib diisi", "EC0000400"))
        val today = u.cash.filter { it.type == "WITHDRAW" && it.time > state.now() - DAY }.size
        return Json.result(obj("id" to entry.id, "status" to entry.status, "created_at" to Fmt.iso(entry.time),
            "updated_at" to Fmt.iso(entry.time), "limit_interval" to 1, "limit_interval_unit" to "DAY", "limit_total" to (5 - today).coerceAtLeast(0).toLong()))
    }
}
