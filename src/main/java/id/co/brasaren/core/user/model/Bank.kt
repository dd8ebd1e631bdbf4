/*
 * Gson model of a bank entry; keys missing from the JSON keep these defaults.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

class Bank {
    @SerializedName("id")
    var id = 0

    @SerializedName("name")
    var name = ""

    @SerializedName("code")
    var code = ""

    @SerializedName("image")
    var image = ""
}
