/*
 * Wraps the user_fund_bundle JSON object, starting from an empty UserFundBundle.
 */
package id.co.brasaren.core.fund.model.fund

import com.google.gson.annotations.SerializedName

class UserTemplateFundBundle {

    @SerializedName("user_fund_bundle")
    var userFundBundle = UserFundBundle()
}
