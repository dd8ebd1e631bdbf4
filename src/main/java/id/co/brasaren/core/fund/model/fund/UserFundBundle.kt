/*
 * A fund bundle with its theme categories; id defaults to Int.MIN_VALUE, and
 * UserThemeInvest.mapData reads only its id and name.
 */
package id.co.brasaren.core.fund.model.fund

import com.google.gson.annotations.SerializedName

import id.co.brasaren.core.fund.model.ThemeFundCategory

import kotlin.collections.emptyList

class UserFundBundle {

    var id: Int = Int.MIN_VALUE
    var name: String = ""
    var image: String = ""
    var description: String = ""

    @SerializedName("categories")
    var categories: List<ThemeFundCategory> = emptyList()
}
