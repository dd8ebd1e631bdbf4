/*
 * Resolves a group name and a selected item name, then onReady pushes the group's title and items
 * to the view, or reports a fatal error when no valid group was set.
 */
package id.co.brasaren.base.layout.popup.toolTip

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.layout.enums.ToolTipGroup
import javax.inject.Inject

class PToolTip @Inject constructor() : BasePresenter<VToolTip>() {

  private var group: ToolTipGroup? = null

  private var selected: String? = null

  fun setGroup(group: String?) {
    // An unknown name makes valueOf throw and yields null, so the previously stored group is kept.
    val group = group?.let {
      try {
        ToolTipGroup.valueOf(it)
      } catch (e: IllegalArgumentException) {
        null
      }
    }
    if (group != null) {
      this.group = group
    }
  }

  fun setSelected(selected: String?) {
    this.selected = selected
  }

  /**
   * A missing or unmatched selected name gives indexOfFirst = -1, and maxOf turns that into 0, so
   * the first item is expanded.
   */
  override fun onReady() {
    if (group == null) {
      v.fatalError("Invalid Group")
      return
    } else {
      v.updateTitle(group?.title)
    }

    group?.let { group ->
      v.showToolTips(group.items.toList(), maxOf(group.items.indexOfFirst { it.name == selected }, 0))
    }
  }
}
