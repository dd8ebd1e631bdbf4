/*
 * Pairs a financial type's name and id, which Gson maps from the financial_type keys, with a
 * description and an image id or drawable.
 */
package id.co.brasaren.core.fund.model.portfolio

import android.graphics.drawable.Drawable

import com.google.gson.annotations.SerializedName

class PortfolioHome {
    var resImage = 0
    var imgDrawable: Drawable? = null

    @SerializedName("financial_type_name")
    var typeName = ""

    @SerializedName("financial_type_id")
    var typeID = 0

    var description = ""
}
