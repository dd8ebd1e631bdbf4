/*
 * Maps one bonus record from JSON through Gson. It adds the amount, fund, deposit, maturity,
 * status, referral and timestamps of a bonus to the inherited mature_progress. Because the class
 * has a no-argument constructor, its initializers remain whenever a key is absent.
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName

class UserBonus : UserBonusGeneric() {
    /**
     * Kept as a String, unlike currentAmount, which Gson parses as a Double.
     */
    @SerializedName("amount")
    var amount : String = ""

    @SerializedName("bonus_name")
    var bonusName : String? = null

    @SerializedName("bonus_template")
    var bonusTemplate: String? = null

    @SerializedName("bonus_tnc")
    var bonusTnc : String? = null

    @SerializedName("created_at")
    var createdAt : String = ""

    @SerializedName("current_amount")
    var currentAmount: Double = 0.0

    @SerializedName("deposit")
    var deposit : Int = 0

    @SerializedName("fund")
    var fund : Int = 0

    @SerializedName("fund_name")
    var fundName : String = ""

    @SerializedName("id")
    var id : Int = 0

    @SerializedName("mature_in")
    var matureIn : Int = 0

    /**
     * Stays null when the JSON carries no referred user.
     */
    @SerializedName("referred_user")
    var referredUser : Int? = null

    @SerializedName("status")
    var status : String = ""

    @SerializedName("trx_order")
    var trxOrder : Int = 0

    @SerializedName("type_bonus")
    var typeBonus: String? = null

    @SerializedName("updated_at")
    var updatedAt : String = ""

    @SerializedName("user")
    var user : Int = 0
}
