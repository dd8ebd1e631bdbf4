/*
 * Closed set of feature-menu actions: idle, first load with a data model, refresh, and a click on
 * one entry.
 */
package sen.com.discovery.pages.featuresMenu

sealed class FeatureMenuAction {
    object Idle : FeatureMenuAction()

    data class FirstLoad(val dataModel: FeatureMenuSectionView.DataModel) : FeatureMenuAction()

    object Refresh : FeatureMenuAction()

    data class ClickItemMenu(val configMenuModel: ConfigMenuModel) : FeatureMenuAction()
}
