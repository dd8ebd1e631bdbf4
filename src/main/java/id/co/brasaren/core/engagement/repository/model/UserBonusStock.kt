/*
 * Maps a stock bonus from JSON. It adds a code, name, icon, lot and share counts, and activation
 * state to the inherited mature_progress.
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName

class UserBonusStock : UserBonusGeneric() {

    /**
     * Gson sets these vals reflectively, so each one stays null only where its key is missing.
     */
    @SerializedName("activate_at")
    val activateAt: String? = null

    @SerializedName("code")
    val code: String? = null

    @SerializedName("created_at")
    val createdAt: String? = null

    @SerializedName("has_activated")
    val hasActivated: Boolean? = null

    @SerializedName("icon_url")
    val iconUrl: String? = null

    @SerializedName("lot")
    val lot: Int? = null

    @SerializedName("mature_in")
    val matureIn: Int? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("shares")
    val shares: Int? = null

}
