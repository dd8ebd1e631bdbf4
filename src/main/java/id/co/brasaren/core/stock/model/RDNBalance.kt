/*
 * Gson maps a JSON balance object onto RDNBalance. The object carries bank details, cash figures,
 * a list of RDNCashLog entries, withdrawal methods and transfer-type flags. When a key is absent
 * from the JSON, the property keeps its initializer value.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.stock.model.deposito.WithdrawMethodDetails

class RDNBalance {
    @SerializedName("bank_customer_account")
    val bankCustomerAccount = ""

    @SerializedName("bank_customer_name")
    val bankCustomerName = ""

    @SerializedName("bank_source")
    val bankSource = ""

    @SerializedName("bank_code")
    val bankCode = ""

    /**
     * Gson writes a JSON null straight into the field, so these amounts can be null even though
     * they default to 0.0.
     */
    @SerializedName("cash_available")
    val cashAvailable: Double? = 0.0

    @SerializedName("pending")
    val pending: Double? = 0.0

    @SerializedName("trading_limit")
    val tradingLimit: Double? = 0.0

    @SerializedName("cash_rdn")
    val cashRDN: Double? = 0.0

    @SerializedName("cash_log")
    var cashLog: ArrayList<RDNCashLog> = ArrayList()

    @SerializedName("methods")
    var methods: ArrayList<WithdrawMethodDetails>? = ArrayList()

    @SerializedName("cash_available_raw")
    var cashAvailableRaw: Double? = 0.0

    @SerializedName("total_pending_positive_settlement")
    var totalPendingPositiveSettlement: Double? = 0.0

    /**
     * The private setters stop Kotlin callers from assigning these values. Gson sets the backing
     * fields directly, so they are still filled from JSON.
     */
    @SerializedName("rdn_customer_name")
    var bankCustomerNameRDN: String? = null
        private set

    @SerializedName("rdn_account")
    var bankCustomerAccRDN: String? = null
        private set

    @SerializedName("rdn_bank_name")
    var bankNameRDN: String? = null

    @SerializedName("is_online")
    var online: Boolean = false
        private set

    @SerializedName("is_llg")
    var llg: Boolean = false
        private set

    @SerializedName("is_rtgs")
    var rtgs: Boolean = false
        private set

    @SerializedName("is_overbook")
    var overbook: Boolean = false
        private set

    @SerializedName("has_account")
    var hasAccount: Boolean = false
}
