/*
 * Groups one BankService per transfer type, each mapped from an uppercase JSON key; a type missing
 * from the JSON leaves its field null.
 */
package id.co.brasaren.core.payment.model.bankAccount

import com.google.gson.annotations.SerializedName

class ServiceDetail {

    @SerializedName("OB")
    var ob: BankService? = null

    @SerializedName("ONLINE")
    var online: BankService? = null

    @SerializedName("BI_FAST")
    var biFast: BankService? = null

    @SerializedName("LLG")
    var llg: BankService? = null

    @SerializedName("RTGS")
    var rtgs: BankService? = null
}
