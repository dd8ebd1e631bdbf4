/*
 * Opens the tooltip screen for a group from an activity, a fragment or a view click, routing to
 * "tooltip/" plus the group's enum name. A chosen item, when given, goes into the extras under
 * "SELECTED" as its enum name. The MF shortcuts fix the group to MF_DETAILS.
 */
package id.co.brasaren.base.layout.utils

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.enums.ToolTipGroup
import id.co.brasaren.base.layout.enums.ToolTipItem

fun AppCompatActivity.openTooltip(group: ToolTipGroup, selected: ToolTipItem? = null) {
    startActivity("tooltip/${group.name}", Bundle().apply {
        // With no selected item the bundle stays empty and no key is written.
        selected?.let { putString("SELECTED", it.name) }
    })
}

fun AppCompatActivity.openMFTooltip(selected: ToolTipItem? = null) {
    this.openTooltip(ToolTipGroup.MF_DETAILS, selected)
}

fun Fragment.openTooltip(group: ToolTipGroup, selected: ToolTipItem? = null) {
    startActivity("tooltip/${group.name}", Bundle().apply {
        selected?.let { putString("SELECTED", it.name) }
    })
}

fun Fragment.openMFTooltip(selected: ToolTipItem? = null) {
    this.openTooltip(ToolTipGroup.MF_DETAILS, selected)
}

/**
 * A null view returns null and attaches no listener. On each click, andThen runs after the tooltip
 * launch request.
 */
fun View?.tooltipOnClick(group: ToolTipGroup, selected: ToolTipItem? = null, andThen: (() -> Unit)? = null) = this?.onClick {
    context?.startActivity("tooltip/${group.name}", bundle = Bundle().apply {
        selected?.let { putString("SELECTED", it.name) }
    })
    andThen?.invoke()
}
