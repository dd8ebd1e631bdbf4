/*
 * Base row model for the fund details list, carrying a view type code, a title string resource and
 * an optional note.
 */
package sen.com.fund.fragments.themeFundDetailsAbout

open class FundInfo(
    val viewType: Int,
    open val titleRes: Int,
    open val note: String? = ""
) {
    companion object {
        const val DEFAULT_VIEW_TYPE = 800
        const val LIST_VIEW_TYPE = 801
    }
}
