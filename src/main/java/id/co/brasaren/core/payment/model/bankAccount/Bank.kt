package id.co.brasaren.core.payment.model.bankAccount

import com.google.gson.annotations.SerializedName

/**
 * A bank that an account can be held at; code is its swift code.
 */
class Bank {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("image")
    var image: String = ""

    @SerializedName("swift_code")
    var code: String = ""
}
