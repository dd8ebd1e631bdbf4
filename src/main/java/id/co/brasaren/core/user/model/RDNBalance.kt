/*
 * Balance model that Gson fills from JSON: available cash and amounts derived from it, the
 * customer's own bank, the RDN account, flags for enabled transfer methods, a cash history and
 * withdraw methods.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

class RDNBalance {
    @SerializedName("cash_available")
    val cashAvailable: Double? = 0.0

    @SerializedName("bank_customer_account")
    val bankCustomerAccount: String = ""

    @SerializedName("bank_customer_name")
    val bankCustomerName: String = ""

    @SerializedName("bank_source")
    val bankSource: String = ""

    @SerializedName("bank_code")
    val bankCode: String = ""

    //RDN BANK
    @SerializedName("rdn_account")
    var bankCustomerAccRDN: String? = null
        private set

    @SerializedName("rdn_customer_name")
    var bankCustomerNameRDN: String? = null
        private set

    @SerializedName("rdn_bank_name")
    var bankNameRDN: String? = null
        private set

    /**
     * The four is_* flags stay false when their key is missing and, like the RDN fields, can only
     * be set from inside this class.
     */
    @SerializedName("is_online")
    var online = false
        private set

    @SerializedName("is_rtgs")
    var rtgs = false
        private set

    @SerializedName("is_llg")
    var llg = false
        private set

    @SerializedName("is_overbook")
    var overbook = false
        private set

    /**
     * Initializers run before Gson writes the parsed values, so a missing "pending" keeps the 0.0
     * from cashAvailable's initializer, not the parsed cash_available; tradingLimit and cashRDN
     * chain the same way.
     */
    @SerializedName("pending")
    val pending: Double? = cashAvailable

    @SerializedName("trading_limit")
    val tradingLimit: Double? = pending

    @SerializedName("cash_rdn")
    val cashRDN: Double? = tradingLimit

    /**
     * Starts as an empty list, so a missing key leaves it empty rather than null.
     */
    @SerializedName("cash_log")
    var cashLog: ArrayList<RDNCashLog> = ArrayList()

    @SerializedName("has_account")
    var hasAccount = false

    @SerializedName("methods")
    var methods: ArrayList<WithdrawMethodDetails>? = ArrayList()
}
