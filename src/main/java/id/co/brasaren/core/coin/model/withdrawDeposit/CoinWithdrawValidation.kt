/*
 * Limits for checking withdrawal input: note and address lengths, plus a nullable Double read from
 * min_destination_label_required.
 */
package id.co.brasaren.core.coin.model.withdrawDeposit

import com.google.gson.annotations.SerializedName

data class CoinWithdrawValidation(
    @SerializedName("max_note_length")
    val maxNoteLength: Int,
    @SerializedName("min_address_length")
    val minAddressLength: Int,
    @SerializedName("min_destination_label_required")
    val minDestinationLabelRequired: Double?
)
