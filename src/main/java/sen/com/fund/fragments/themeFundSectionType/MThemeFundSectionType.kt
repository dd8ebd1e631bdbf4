/*
 * Section type item, parcelable so a list of them fits into a Bundle.
 */
package sen.com.fund.fragments.themeFundSectionType

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MThemeFundSectionType(
    val id: Int,
    val icon: String,
    val name: String,
    val additionalDesc: String,
    val customQueryParam: Map<String, String>
) : Parcelable
