package sen.com.stock.utils

import android.os.Bundle
import id.co.brasaren.base.core.bases.BrasarenFragment

/**
 * The route is built from the group's enum name. SELECTED is added only when an item is given.
 */
fun BrasarenFragment.toOnBoard(group: OnBoardGroup, selected: OnBoardItem? = null) {
    openActivity(
        "auto_trade_on_boarding/${group.name}",
        Bundle().apply {
            selected?.let {
                putString("SELECTED", selected.name)
            }
        }
    )
}
