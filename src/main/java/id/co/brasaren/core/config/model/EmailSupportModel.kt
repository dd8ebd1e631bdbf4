/*
 * Gson-mapped support email strings for stock, mutual fund and crypto, each null unless set.
 */
package id.co.brasaren.core.config.model

import com.google.gson.annotations.SerializedName

data class EmailSupportModel (

    @SerializedName("stock")
    var stock: String? = null,

    @SerializedName("mutual_fund")
    var mutualFund: String? = null,

    @SerializedName("crypto")
    var crypto: String? = null,

    )
