/*
 * Groups one deposit guide type with its method items and display flags; every field type is
 * itself Serializable.
 */
package id.co.brasaren.base.layout.coin.model

import java.io.Serializable
import java.util.ArrayList

data class DepositGuide(
    var type: DepositGuideType,
    var items: ArrayList<DepositGuideItem>,
    var popular: Boolean = false,
    var isShowFreeTransferMethod: Boolean = false,
    var isCollapsable: Boolean = false
) : Serializable
