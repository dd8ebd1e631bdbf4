/*
 * Bundles tooltip entries into named sets, each with an optional string-resource title and its
 * ToolTipItem entries in the order listed.
 */
package id.co.brasaren.base.layout.enums

import id.co.brasaren.base.layout.R

/**
 * title defaults to null, so a group may have no title; items is vararg, so each entry lists its
 * items after the title.
 */
enum class ToolTipGroup(
    val title: Int? = null,
    vararg val items: ToolTipItem
) {
    /**
     * Holds nine of the ten mutual-fund items; SHARING_FEE is not among them.
     */
    MF_DETAILS(
        R.string.TOOLTIP_MF_TITLE,
        ToolTipItem.AUM, ToolTipItem.NAB, ToolTipItem.MANAGER, ToolTipItem.BANK,
        ToolTipItem.RISK_LEVEL, ToolTipItem.TYPE, ToolTipItem.BUY_FEE, ToolTipItem.SELL_FEE,
        ToolTipItem.MANAGEMENT_FEE
    ),
    BROKER_OVERVIEW(
        R.string.TOOLTIP_BROKER_OVERVIEW_TITLE,
        ToolTipItem.T_VAL, ToolTipItem.FN_VAL, ToolTipItem.T_LOT, ToolTipItem.AVG_P
    ),
    /**
     * Each of the four auto-trade groups holds a single price-criteria item.
     */
    AUTO_TRADE_BUY(
        R.string.TOOLTIP_AUTO_TRADE_BUY_TITLE,
        ToolTipItem.ATO_BUY_PRICE_CRITERIA
    ),
    AUTO_TRADE_SELL(
        R.string.TOOLTIP_AUTO_TRADE_SELL_TITLE,
        ToolTipItem.ATO_SELL_PRICE_CRITERIA
    ),
    MT_AUTO_TRADE_BUY(
        R.string.TOOLTIP_MT_AUTO_TRADE_BUY_TITLE,
        ToolTipItem.ATO_MT_BUY_PRICE_CRITERIA
    ),
    MT_AUTO_TRADE_SELL(
        R.string.TOOLTIP_MT_AUTO_TRADE_SELL_TITLE,
        ToolTipItem.ATO_MT_SELL_PRICE_CRITERIA
    ),
}
