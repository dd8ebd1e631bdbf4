/*
 * Holds a user's RDN balance, transfer flags, bank and RDN account details and cash log, filled
 * from JSON by Gson; defaults are set at construction, and private setters leave outside code able
 * only to read those fields.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CoinRDNBalance {

    /**
     * Private setter: only this class or reflection, as Gson uses, can change these flags.
     */
    @SerializedName("is_online")
    var online = false
        private set

    @SerializedName("is_llg")
    var llg = false
        private set

    @SerializedName("is_overbook")
    var overbook = false
        private set

    @SerializedName("is_rtgs")
    var rtgs = false
        private set

    @SerializedName("bank_customer_account")
    val bankCustomerAccount: String = ""

    @SerializedName("bank_customer_name")
    val bankCustomerName: String = ""

    @SerializedName("bank_source")
    val bankSource: String = ""

    @SerializedName("bank_code")
    val bankCode: String = ""

    @SerializedName("rdn_account")
    var bankCustomerAccRDN: String? = null
        private set
    @SerializedName("rdn_customer_name")
    var bankCustomerNameRDN: String? = null
        private set

    @SerializedName("rdn_bank_name")
    var bankNameRDN: String? = null
        private set

    var hasAccount: Boolean = false

    @SerializedName("cash_available")
    val cashAvailable: Double? = 0.0

    /**
     * Like the two fields below, this starts with the value of the field above at construction, so
     * all are 0.0; Gson then sets each from its own key and copies nothing from cash_available.
     */
    @SerializedName("pending")
    val pending: Double? = cashAvailable

    @SerializedName("trading_limit")
    val tradingLimit: Double? = pending

    @SerializedName("cash_rdn")
    val cashRDN: Double? = tradingLimit

    @SerializedName("cash_log")
    var cashLog: ArrayList<RDNCashLog> = arrayListOf()

    var methods: ArrayList<WithdrawMethodDetails>? = arrayListOf()

}
