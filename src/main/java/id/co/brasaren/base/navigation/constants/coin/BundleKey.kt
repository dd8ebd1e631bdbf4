/*
 * Groups the string keys used to pass arguments between coin screens, with common keys at the top
 * and feature keys nested under discovery, transaction, chart and payment. A value is only found
 * when the writer and the reader use the same text, and the casing differs between keys, for
 * example SOURCE is upper-case while CURRENCY is lower-case.
 */
package id.co.brasaren.base.navigation.constants.coin

object BundleKey {
    /**
     * Same text as the query parameter that BrasarenCoin.buildCoinDetailUrl writes for its
     * quoteCurrency argument; QUOTE_CURRENCY is a different string.
     */
    const val CURRENCY = "currency"
    const val QUOTE_CURRENCY = "quote_currency"
    const val SOURCE = "SOURCE"

    const val ASSET_ID = "ASSET_ID"
    object Discovery {
        /**
         * These strings equal the query parameter names written by
         * BrasarenCoin.discoveryFullTrending.
         */
        const val SELECTED_TAB = "selected_tab"
        const val SELECTED_TAB_CURRENCY = "tab_currency"
        const val REFERRER = "referrer"
    }

    object Transaction {
        const val COIN_INFO = "coin_info"
        const val COIN_DETAILS = "coin_details"
        const val COIN_FIRST_TRANSACTION = "coin_first_transaction"
        const val CATEGORY_TYPE = "category_type"
        const val TRANSACTION_TYPE = "transaction_type"
        const val SHOW_TRANSACTION_TYPE_HEADER = "show_transaction_type_header"
        const val TRANSACTION_SETTING = "transaction_setting"
        const val IS_HALT = "is_halt"
    }

    object Chart {
        const val CHART_SETTING = "chart_setting"
    }
    object Payment {
        const val SUCCESS_MSG = "success_msg"
    }
}
