/*
 * User intents for the bond category list: first load with an entry point, category or bond taps,
 * or idle.
 */
package sen.com.discovery.fragments.bondCategoryList

sealed class BondCategoryListAction {
    object Idle : BondCategoryListAction()
    data class FirstLoad(val entryPoint: String) : BondCategoryListAction()
    data class ClickedCategory(val pos: Int) : BondCategoryListAction()
    data class ClickedBond(val isinCode: String) : BondCategoryListAction()
}
