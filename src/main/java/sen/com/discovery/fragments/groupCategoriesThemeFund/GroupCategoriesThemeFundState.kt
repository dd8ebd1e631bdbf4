/*
 * Defines a closed set of states, so a when over them can be exhaustive; only the error and
 * navigation states carry data, a message string or a Bundle navigation payload.
 */
package sen.com.discovery.fragments.groupCategoriesThemeFund

import android.os.Bundle
import id.co.brasaren.base.network.objects.NavigationPayload

sealed class GroupCategoriesThemeFundState {
    object Idle : GroupCategoriesThemeFundState()
    object LoadingCategories : GroupCategoriesThemeFundState()
    data class ShowErrorCategory(val errorMessage: String) : GroupCategoriesThemeFundState()
    data class NavigationState(val navigation: NavigationPayload<Bundle>) : GroupCategoriesThemeFundState()
}
