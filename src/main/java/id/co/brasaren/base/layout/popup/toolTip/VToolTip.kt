/*
 * View contract through which PToolTip sets the title and delivers the list.
 */
package id.co.brasaren.base.layout.popup.toolTip

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.enums.ToolTipItem

interface VToolTip : BaseView {
  fun updateTitle(titleRes: Int?)

  fun showToolTips(items: List<ToolTipItem>, selected: Int)
}
