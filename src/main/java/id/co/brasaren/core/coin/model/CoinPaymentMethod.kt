package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A deposit channel; paymentRef names it in the detail and virtual account calls. Serializable
 * because screens pass it in extras.
 */
data class CoinPaymentMethod(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("payment_ref")
    val paymentRef: String? = null,
    @SerializedName("is_show_free_transfer_method")
    val isShowFreeTransferMethod: Boolean = false
) : Serializable
