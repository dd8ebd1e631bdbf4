/*
 * Holds bond tracking property keys, all in lower snake_case. Only the sort option key sits in a
 * nested Discovery object; the rest are at the top level with a KEY_PROP_ prefix.
 */
package id.co.brasaren.core.bonds.constants

object PropertiesTrackerKey {
    object Discovery {
        const val SORT_OPTION_KEY = "sort_option"
    }

    const val KEY_PROP_BOND_CODE = "bond_code"
    const val KEY_PROP_YIELD = "yield"
    /**
     * This key is underscored, unlike the spaced entry point key in the auth tracking props.
     */
    const val KEY_PROP_ENTRY_POINT = "entry_point"
    const val KEY_PROP_TAB = "tab"
    const val KEY_PROP_TOOLTIP_OPENED = "tooltip_opened"
    const val KEY_PROP_APP_SOURCE = "app_source"
    const val KEY_PROP_RESULTING_QUANTITY = "resulting_quantity"
    const val KEY_PROP_SIGN_CLICKED = "sign_clicked"
    const val KEY_PROP_PERCENT_CLICKED = "percent_clicked"
    const val KEY_PROP_TOGGLE_SELL_ALL = "toggle_sell_all"
    const val KEY_PROP_ACTION = "action"
}
