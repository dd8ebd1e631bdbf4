/*
 * Defines a closed set of actions: argument-free singletons compared by identity, and data classes
 * that carry either a position or a theme fund with its entry point.
 */
package sen.com.discovery.fragments.groupCategoriesThemeFund

import id.co.brasaren.base.layout.platform.model.ThemeFundModel

sealed class GroupCategoriesThemeFundAction {
    object Idle : GroupCategoriesThemeFundAction()
    object Refresh : GroupCategoriesThemeFundAction()
    data class ClickedGroupCategory(val pos: Int) : GroupCategoriesThemeFundAction()
    object ClickedSeeMore : GroupCategoriesThemeFundAction()
    data class ClickedThemeFund(
        val themeFund: ThemeFundModel,
        val entryPoint: String
    ) : GroupCategoriesThemeFundAction()
}
