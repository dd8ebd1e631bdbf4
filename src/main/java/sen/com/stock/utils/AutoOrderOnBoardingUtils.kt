package sen.com.stock.utils

import android.os.Bundle
import id.co.brasaren.base.core.bases.BrasarenFragment
import id.co.brasaren.base.navigation.base.BrasarenNavigationFragment

/**
 * The route is built from the group's enum name. SELECTED is added only when an item is given. The
 * cast throws if this fragment is not an BrasarenNavigationFragment.
 */
fun BrasarenFragment.toOnBoard(group: OnBoardGroup, selected: OnBoardItem? = null) {
    (this as BrasarenNavigationFragment).openActivity(
        "auto_trade_on_boarding/${group.name}",
        Bundle().apply {
            selected?.let {
                putString("SELECTED", selected.name)
            }
        }
    )
}
