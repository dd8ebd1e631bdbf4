/*
 * UI states for the bond category list: idle, loading, category updates, the category tabs with a
 * selected position defaulting to the first, and a navigation request.
 */
package sen.com.discovery.fragments.bondCategoryList

import android.os.Bundle
import id.co.brasaren.base.network.objects.NavigationPayload

sealed class BondCategoryListState {
    object Idle : BondCategoryListState()
    object LoadingBondList : BondCategoryListState()
    object OnCategoryUpdated : BondCategoryListState()
    data class ShowCategories(
        val list: List<String>,
        val selectedPos: Int = 0
    ) : BondCategoryListState()

    data class NavigationState(
        val navigation: NavigationPayload<Bundle>
    ) : BondCategoryListState()
}
