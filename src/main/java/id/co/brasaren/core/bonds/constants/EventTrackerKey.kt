/*
 * Sorts bond event name strings into nested objects by screen, so callers write names such as
 * EventTrackerKey.BuySell.VIEW_OBLIGASI_TRANSACTION_PAGE. Values say obligasi where many constants
 * say BOND, and some keep Indonesian words such as lihat_lebih_banyak and riwayat. Every value
 * must be copied exactly.
 */
package id.co.brasaren.core.bonds.constants

object EventTrackerKey {

    object Discovery {
        const val VIEW_BOND_LIST = "view_obligasi_list"
        const val CLICK_BOND_QUICKSORT = "click_obligasi_quicksort"
    }

    object BondDetails {
        const val VIEW_BOND_DETAIL = "view_obligasi_detail"
        const val CLICK_BUY_SELL_BOND_DETAIL_PAGE = "click_buy_sell_obligasi_detail_page"
        /**
         * The word order differs from the constant: the value reads obligasi_tooltip, not
         * tooltip_obligasi.
         */
        const val CLICK_TOOLTIP_BOND_DETAIL_PAGE = "click_obligasi_tooltip_detail_page"
    }

    /**
     * Buy and sell share these names. The first six end in obligasi_transaction_page and the last
     * three in obligasi_confirmation_page.
     */
    object BuySell {
        const val VIEW_OBLIGASI_TRANSACTION_PAGE = "view_obligasi_transaction_page"
        /**
         * RDN keeps its upper case inside an otherwise lower-case value.
         */
        const val CLICK_PERCENT_RDN_OBLIGASI_TRANSACTION_PAGE =
            "click_percent_RDN_obligasi_transaction_page"
        const val CLICK_LIHAT_LEBIH_BANYAK_OBLIGASI_TRANSACTION_PAGE =
            "click_lihat_lebih_banyak_obligasi_transaction_page"
        const val CLICK_SELL_ALL_OBLIGASI_TRANSACTION_PAGE =
            "click_sell_all_obligasi_transaction_page"
        const val CLICK_ADJUST_QUANTITY_OBLIGASI_TRANSACTION_PAGE =
            "click_adjust_quantity_obligasi_transaction_page"
        const val CLICK_SUBMIT_BUTTON_OBLIGASI_TRANSACTION_PAGE =
            "click_submit_button_obligasi_transaction_page"
        const val VIEW_OBLIGASI_CONFIRMATION_PAGE = "view_obligasi_confirmation_page"
        const val CLICK_TNC_OBLIGASI_CONFIRMATION_PAGE = "click_tnc_obligasi_confirmation_page"
        const val CLICK_CONFIRM_OBLIGASI_CONFIRMATION_PAGE =
            "click_confirm_obligasi_confirmation_page"
    }

    object Order {
        const val VIEW_BOND_ORDER_PAGE = "view_obligasi_order_page"
    }

    object History {
        const val VIEW_BOND_HISTORY_PAGE = "view_obligasi_riwayat_page"
    }
}
