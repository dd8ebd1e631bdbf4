/*
 * Fields decoded from JSON; fund is typed Any, so Gson yields plain maps, lists, strings or
 * numbers.
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName

data class ClaimBonus(
    val amount: Int,
    val fund: Any,
    val status: String,
    @SerializedName("type_bonus")
    val typeBonus: String,
    val user: Int
)
