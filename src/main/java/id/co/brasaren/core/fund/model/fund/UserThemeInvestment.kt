/*
 * Models a user's investment in a theme, joining a Fund, a UserTemplateFundBundle, Totals and an
 * optional pending FundTransaction, all filled by Gson from JSON.
 */
package id.co.brasaren.core.fund.model.fund

import com.google.gson.annotations.SerializedName

class UserThemeInvestment {
    var id: Int = 0

    var fund: Fund = Fund()

    @SerializedName(value = "created_at")
    var createdAt: String = ""

    @SerializedName(value = "updated_at")
    var updatedAt: String = ""

    /**
     * Units arrive as a String under the key units, not as a number.
     */
    @SerializedName(value = "units")
    var unit: String = ""

    @SerializedName(value = "user_template_fb")
    var userTemplateFB: UserTemplateFundBundle = UserTemplateFundBundle()

    var totals: Totals = Totals()

    /**
     * Nullable and read from pending_transaction, yet it starts as an empty FundTransaction rather
     * than null.
     */
    @SerializedName(value = "pending_transaction")
    var fundTransaction: FundTransaction? = FundTransaction()

    /**
     * The text leaves out fundTransaction.
     */
    override fun toString(): String {
        return "UserThemeInvestment(id=$id, fund=$fund, createdAt='$createdAt', " +
                "updatedAt='$updatedAt', unit='$unit', userTemplateFB=$userTemplateFB, totals=$totals)"
    }

}
