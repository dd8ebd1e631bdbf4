/*
 * Pairs each tooltip topic with two string resource IDs, one for its heading and one for its body
 * text, and ToolTipGroup gathers these entries into sets.
 */
package id.co.brasaren.base.layout.enums

import id.co.brasaren.base.layout.R

/**
 * title and desc are resource IDs, not text, so they must be resolved through a Context before
 * display. Each entry's ordinal follows declaration order, so inserting an entry shifts the
 * ordinals of all later ones.
 */
enum class ToolTipItem(val title: Int, val desc: Int) {
    // Mutual Funds
    AUM(R.string.TOOLTIP_MF_SECTION_AUM, R.string.TOOLTIP_MF_DESC_AUM),
    /**
     * Each SECTION ID is paired with the DESC ID of the same suffix, so a heading always has a
     * matching body string.
     */
    NAB(R.string.TOOLTIP_MF_SECTION_NAB, R.string.TOOLTIP_MF_DESC_NAB),
    MANAGER(
        R.string.TOOLTIP_MF_SECTION_INVEST_MANAGER,
        R.string.TOOLTIP_MF_DESC_INVEST_MANAGER
    ),
    BANK(R.string.TOOLTIP_MF_SECTION_CUSTODIAN_BANK, R.string.TOOLTIP_MF_DESC_CUSTODIAN_BANK),
    RISK_LEVEL(R.string.TOOLTIP_MF_SECTION_RISK_LEVEL, R.string.TOOLTIP_MF_DESC_RISK_LEVEL),
    TYPE(R.string.TOOLTIP_MF_SECTION_TYPE, R.string.TOOLTIP_MF_DESC_TYPE),
    BUY_FEE(R.string.TOOLTIP_MF_SECTION_BUY_FEE, R.string.TOOLTIP_MF_DESC_BUY_FEE),
    SELL_FEE(R.string.TOOLTIP_MF_SECTION_SELL_FEE, R.string.TOOLTIP_MF_DESC_SELL_FEE),
    MANAGEMENT_FEE(R.string.TOOLTIP_MF_SECTION_MAN_FEE, R.string.TOOLTIP_MF_DESC_MAN_FEE),
    SHARING_FEE(R.string.TOOLTIP_MF_SECTION_SHARING_FEE, R.string.TOOLTIP_MF_DESC_SHARING_FEE),

    // Broker Overview
    T_VAL(R.string.TOOLTIP_BROKER_OVERVIEW_SECTION_T_VAL, R.string.TOOLTIP_BROKER_OVERVIEW_DESC_T_VAL),
    /**
     * T_VAL, FN_VAL, T_LOT and AVG_P make up BROKER_OVERVIEW in this same order.
     */
    FN_VAL(R.string.TOOLTIP_BROKER_OVERVIEW_SECTION_FN_VAL, R.string.TOOLTIP_BROKER_OVERVIEW_DESC_FN_VAL),
    T_LOT(R.string.TOOLTIP_BROKER_OVERVIEW_SECTION_T_LOT, R.string.TOOLTIP_BROKER_OVERVIEW_DESC_T_LOT),
    AVG_P(R.string.TOOLTIP_BROKER_OVERVIEW_SECTION_AVG_P, R.string.TOOLTIP_BROKER_OVERVIEW_DESC_AVG_P),

    // Auto Trade Buy
    ATO_BUY_PRICE_CRITERIA(
        R.string.TOOLTIP_AUTO_TRADE_BUY_SECTION_PRICE,
        R.string.TOOLTIP_AUTO_TRADE_BUY_DESC_PRICE
    ),

    // Auto Trade Sell
    ATO_SELL_PRICE_CRITERIA(
        R.string.TOOLTIP_AUTO_TRADE_SELL_SECTION_PRICE,
        R.string.TOOLTIP_AUTO_TRADE_SELL_DESC_PRICE
    ),

    // MT Auto Trade Buy
    ATO_MT_BUY_PRICE_CRITERIA(
        R.string.TOOLTIP_MT_AUTO_TRADE_BUY_SECTION_PRICE,
        R.string.TOOLTIP_MT_AUTO_TRADE_BUY_DESC_PRICE
    ),

    // MT Auto Trade Sell
    ATO_MT_SELL_PRICE_CRITERIA(
        R.string.TOOLTIP_MT_AUTO_TRADE_SELL_SECTION_PRICE,
        R.string.TOOLTIP_MT_AUTO_TRADE_SELL_DESC_PRICE
    )
}
