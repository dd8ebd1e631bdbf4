/*
 * Gson holder for the is_need_change flag, which is null when the key is absent.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

class CheckPassword {
    @SerializedName("is_need_change")
    var isNeedChange: Boolean? = null
}
