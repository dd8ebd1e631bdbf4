package id.co.brasaren.base.layout.utils

import id.co.brasaren.base.android.objects.MyTabItem2

/**
 * A tab entry that adds a percentage, an optional label and a status, passing null for f.
 */
class PortfolioDashboardTab(
    name: String,
    val percent: Double,
    val percentLabel: String? = "",
    val status: Boolean,
    val onlyTabName: Boolean? = false
) : MyTabItem2(
    name = name,
    f = null
)
