/*
 * Screener filter section whose user selection is a list of strings, with metadata built from
 * single-value MultiLikeStringFilter entries; it reports the multi-like string view type and
 * counts as valid once a string is chosen.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiLikeIndicatorSection(
    override val code: String,
    override val name: String,
    override val order: Int,
    override val operator: String,
    override val sortType: String,
    override val dataType: String,
    override var userIndicator: MultiLikeStringFilterDefault,
    override val metaValue: Meta<MultiLikeStringFilter>,

    var onValueChanged: ((
        requestFetchOptions: Boolean,
        selectedSymbols: List<String>,
        searchKeyword: String,
    ) -> Unit)? = null

) : IndicatorSection<MultiLikeStringFilter, MultiLikeStringFilterDefault>(
    code,
    name,
    order,
    operator,
    sortType,
    dataType,
    userIndicator,
    metaValue
) ,Parcelable {
    override fun viewType(): Int = VIEW_TYPE_MULTI_LIKE_STRING

    override fun isValid(): Boolean {
        // Only the selected list is checked, not its comparison; an empty list makes the section
        // invalid.
        return userIndicator.value.isNotEmpty()
    }
}
