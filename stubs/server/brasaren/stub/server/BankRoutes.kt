// Stand-in for the backend, which can't be had here: bank calls of BankAccountService (with the
// accounts a withdrawal can go to: the bank accounts and the RDN), ConfigService (popular banks)
// and CoinService (validate/add bank account), answered from the bank list below and the user's
// bank accounts and RDN kept in State.
package brasaren.stub.server

import okhttp3.mockwebserver.MockResponse

class BankRoutes(private val state: State) {

    private class Bank(val id: Int, val name: String, val swift: String, val popular: Boolean)

    private val banks = listOf(
        Bank(1, "Bank Central Asia (BCA)", "CENAIDJA", true), Bank(2, "Bank Mandiri", "BMRIIDJA", true),
        Bank(3, "Bank Negara Indonesia (BNI)", "BNINIDJA", true), Bank(4, "Bank Rakyat Indonesia (BRI)", "BRINIDJA", true),
        Bank(5, "Bank Permata", "BBBAIDJA", false), Bank(6, "CIMB Niaga", "BNIAIDJA", false), Bank(7, "Bank Syariah Indonesia", "BSMDIDJA", false)
    )

    fun register(r: Router) {
        r.on("GET", "v1/bank-account/banks", ::activeBanks)
        r.on("POST", "v1/bank-account/banks/search", ::searchBanks)
        r.on("GET", "v1/bank-account/user-bank-accounts", ::userAccounts)
        r.on("GET", "v1/bank-account/user-bank-accounts-rdn", ::withdrawalAccounts)
        r.on("POST", "v1/bank-account/user-bank-accounts/validate", ::validate)
        r.on("POST", "v1/bank-account/user-bank-accounts", ::add)
    }

    private fun bankJson(b: Bank) = obj("id" to b.id, "name" to b.name, "code" to b.swift, "swift_code" to b.swift,
        "image" to Assets.url("banks/${b.swift.lowercase()}.png"), "image_url" to Assets.url("banks/${b.swift.lowercase()}.png"))

    /**
     * One path for two readers: BankAccountService (BaseListResponse, "results") and ConfigService's
     * popular banks (BaseResponse, which reads "result" or "results"); the popular banks come first.
     */
    private fun activeBanks(c: Call): MockResponse {
        c.user()
        return Json.results(banks.sortedByDescending { it.popular }.map(::bankJson))
    }

    private fun searchBanks(c: Call): MockResponse {
        c.user()
        return Json.results(banks.map(::bankJson))
    }

    private fun accountJson(a: BankAccount) = obj("id" to a.id, "bank_name" to banks.firstOrNull { it.swift == a.swiftCode }?.name,
        "account_name" to a.accountName, "account_number" to a.accountNumber, "bank_swift_code" to a.swiftCode)

    private fun userAccounts(c: Call): MockResponse {
        val u = c.user()
        return Json.results(u.banks.map(::accountJson))
    }

    /** Where a withdrawal can go: the user's bank accounts and, for a user with a stock account, the RDN. */
    private fun withdrawalAccounts(c: Call): MockResponse {
        val u = c.user()
        return Json.result(obj("bank_accounts" to u.banks.map(::accountJson), "user_rdn" to u.rdn?.let { r ->
            obj("rdn_name" to u.firstName.uppercase(), "rdn_number" to r.accountNumber, "rdn_bank_name" to r.bank,
                "status_kyc" to "ACTIVE", "status_rdn" to "ACTIVE", "eligible" to true)
        }))
    }

    /**
     * An account number of 10 to 16 digits at a known bank belongs, here, to the user: to the name the
     * registry confirmed on the KYC form (KycRoutes), or else to the user's first name.
     */
    private fun holder(c: Call, u: User): String {
        val swift = c.required("bank_swift_code")
        val number = c.required("account_number")
        if (banks.none { it.swift == swift }) throw StubError(400, "Bank tidak dikenal", "EC0006001")
        if (!Regex("^\\d{10,16}$").matches(number)) throw StubError(400, "Nomor rekening tidak ditemukan", "EC0006002")
        return ((u.kycSubmission["full_name"] as? String) ?: u.firstName).uppercase()
    }

    private fun validate(c: Call): MockResponse {
        val u = c.user()
        return Json.result(obj("account_name" to holder(c, u)))
    }

    private fun add(c: Call): MockResponse {
        val u = c.user()
        val name = holder(c, u)
        synchronized(state) {
            if (u.banks.any { it.accountNumber == c.field("account_number") && it.swiftCode == c.field("bank_swift_code") })
                throw StubError(400, "Rekening sudah terdaftar", "EC0006003")
            u.banks += BankAccount((u.banks.maxOfOrNull { it.id } ?: 0) + 1, c.required("bank_swift_code"), c.required("account_number"), name)
        }
        return Json.result(obj("account_name" to name))
    }
}
