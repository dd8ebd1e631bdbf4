/*
 * Describes one bonus stock grant: its code and name, lot and share amounts, creation and
 * activation times kept as strings, and maturity counters.
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName

data class BonusStock(
    @SerializedName("created_at")
    val createdDatetime: String?,
    @SerializedName("activate_at")
    val activateDatetime: String?,
    @SerializedName("code")
    val code: String,
    @SerializedName("lot")
    val lot: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("shares")
    val shares: Double,
    @SerializedName("has_activated")
    val activated: Boolean?,
    @SerializedName("mature_in")
    var matureIn: Int? = 0,
    @SerializedName("mature_progress")
    var matureProgress: Int? = 0
)
