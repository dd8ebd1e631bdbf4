/*
 * Holds mature_progress, the one field that UserBonus and UserBonusStock share by extending this
 * class.
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName

open class UserBonusGeneric {
    @SerializedName("mature_progress")
    var matureProgress: Int = 0
}
