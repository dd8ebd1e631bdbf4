/*
 * Extends AndrewResponse with the channel list that Gson reads from the paymentChannel key.
 */
package id.co.brasaren.core.fund.model.payment

import com.google.gson.annotations.SerializedName

import id.co.brasaren.base.android.objects.AndrewResponse

class ResponsePaymentChannel: AndrewResponse() {
    /**
     * Starts as an empty list, so it stays non-null when the key is absent.
     */
    @SerializedName("paymentChannel")
    var channels : List<PaymentChannel> = listOf()
}
