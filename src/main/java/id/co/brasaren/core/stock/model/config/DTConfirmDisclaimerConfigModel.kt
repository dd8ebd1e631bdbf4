/*
 * Gson model holding a list of disclaimer texts, null when absent.
 */
package id.co.brasaren.core.stock.model.config

import com.google.gson.annotations.SerializedName

data class DTConfirmDisclaimerConfigModel(
    @SerializedName("disclaimers")
    val disclaimers: MutableList<String>? = null
)
