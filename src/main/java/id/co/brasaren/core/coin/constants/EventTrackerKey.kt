/*
 * Defines the event names handed to an analytics tracker as compile-time string constants. They
 * are grouped into nested objects, so a caller writes a feature path such as
 * EventTrackerKey.CoinTransaction.CoinTrading.CLICK_BELI. Nothing here holds state or runs logic.
 * Because each const val is inlined into every call site, changing a string changes the recorded
 * name for each caller on its next build, while modules compiled earlier keep the old text.
 * Several groups repeat the same string, and only the string reaches the tracker, not the group
 * path the caller used.
 */
package id.co.brasaren.core.coin.constants

/**
 * name of EventTracker
 */
object EventTrackerKey {

    object Home {

        const val P2E_CLICK_FLOATING_BUTTON = "p2e_click_floating_button"
        /**
         * This value is camelCase while the other names in this object are snake_case; the tracker
         * receives it exactly as written, so matching it elsewhere needs the same spelling.
         */
        const val VIEW_HOMEPAGE = "viewHomepage"
    }

    const val LOAD_PAGE_FAILED = "load_page_failed"

    object Discovery {

        /**
         * The same text also exists as a property key in PropertiesTrackerKey.CoinDiscovery, so
         * searching the code for "click_search_bar" finds both an event name and a property name.
         */
        const val CLICK_SEARCH_BAR = "click_search_bar"
    }

    object CoinSearch {
        const val INPUT_SEARCH_KEYWORD = "input_search_keyword"
        const val CLICK_BACK = "click_back"
        const val REMOVE_ALL_RECENT_SEARCH = "remove_all_recent_search"
        /**
         * CoinTransaction.CoinTrading defines the identical string, as does
         * ADD_CRYPTO_ASSET_TO_WATCHLIST below with its trading twin. Events sent from search and
         * from trading therefore carry one name, and only other data sent with them can tell them
         * apart.
         */
        const val REMOVE_CRYPTO_ASSET_TO_WATCHLIST = "remove_crypto_asset_to_watchlist"
        const val REMOVE_CRYPTO_ASSET_RECENT_SEARCH = "remove_crypto_asset_recent_search"
        const val ADD_CRYPTO_ASSET_TO_WATCHLIST = "add_crypto_asset_to_watchlist"
        const val CLICK_CRYPTO_ASSET = "click_crypto_asset"
    }

    object Deposit {
        /**
         * "click_deposit_on_buy_page" is also declared in CoinPayment.CoinDeposit and
         * CoinTransaction.CoinTrading with the same text. All three constants emit one event name,
         * and editing one without the others splits that event into two.
         */
        const val CLICK_DEPOSIT_ON_BUY_PAGE = "click_deposit_on_buy_page"
    }

    object CoinPayment {
        object CoinDeposit {
            const val VIEW_DEPOSIT_PAGE = "view_deposit_page"
            const val CLICK_DEPOSIT_ON_BUY_PAGE = "click_deposit_on_buy_page"
            const val CLICK_INSTANT_DEPOSIT = "click_instant_deposit"
            /**
             * CoinTransaction.CoinTrading.CLICK_TOGGLE holds the same "click_toggle" text, so
             * toggles on deposit and trading screens share one event name.
             */
            const val CLICK_TOGGLE = "click_toggle"
            const val CLICK_TOOLTIP_INSTANT_DEPOSIT = "click_tooltip_instant_deposit"
            const val VIEW_DEPOSIT_RESULT = "view_deposit_result"
            const val CLICK_SEND_DEPOSIT = "click_send_deposit"
            const val CLICK_CONFIRM_DEPOSIT = "click_confirm_deposit"
            const val INPUT_PIN = "input_pin"
            const val CLICK_DEPOSIT_PAGE_TAB = "click_deposit_page_tab"
        }

        object CoinWithdraw {
            const val CLICK_VERIFY_WITHDRAWAL_BANK = "click_verify_withdrawal_bank"
            const val CLICK_CREATE_WITHDRAWAL_BANK = "click_create_withdrawal_bank"
            const val ADD_WITHDRAWAL_BANK = "add_withdrawal_bank"
            const val CLICK_CHANGE_WITHDRAWAL_BANK = "click_change_withdrawal_bank"
            const val CLICK_CONTACT_CS = "click_contact_cs"
            const val CLICK_TOP_WIDGET = "click_top_widget"
        }
    }

    object CoinKYC {
        const val CRYPTO_GO_TO_KYC = "crypto_go_to_kyc"
        const val CRYPTO_BUY_NOT_KYC = "crypto_buy_not_kyc"
    }

    object CoinTransaction {
        object CoinTrading {
            const val CLICK_LITE_PRO_TOGGLE = "click_lite_pro_toggle"
            const val VIEW_CONFIRMATION_PAGE = "view_confirmation_page"
            const val CLICK_BELI = "click_beli"
            const val CLICK_JUAL = "click_jual"
            const val INPUT_VALUE_ON_BUY_PAGE = "input_value_on_buy_page"
            const val INPUT_VALUE_ON_SELL_PAGE = "input_value_on_sell_page"
            const val CLICK_TOOLTIP = "click_tooltip"
            const val CLICK_SWITCH_BUY_SELL_BUTTON = "click_switch_buy_sell_button"
            const val CLICK_TRANSACTION_DETAILS = "click_transaction_details"
            const val CLICK_SWITCH_BUTTON = "click_switch_button"
            const val CLICK_TRADE_MODE = "click_trade_mode"
            const val CLICK_TOGGLE = "click_toggle"
            const val CLICK_SKIP_CONFIRMATION = "click_skip_confirmation"
            const val VIEW_BUY_SELL_LITE_PAGE = "view_buy_sell_lite_page"
            const val CLICK_BUY_BUTTON_ON_SELL_PAGE_EMPTY_STATE =
                "click_buy_button_on_sell_page_empty_state"
            const val CLICK_DEPOSIT_ON_BUY_PAGE = "click_deposit_on_buy_page"
            const val VIEW_SUCCESS_MSG = "view_success_msg"
            const val SELECT_ORDER_TYPE = "select_order_type"
            const val VIEW_BUY_SELL_ORDER_PAGE = "view_buy_sell_order_page"
            const val CLICK_OPEN_ORDER = "click_open_order"
            const val CLICK_CANCEL_ORDER = "click_cancel_order"
            const val CLICK_MORE_OPEN_ORDERS_SECTION = "click_more_open_orders_section"
            const val CLICK_CANCEL_CONFIRMATION = "click_cancel_confirmation"
            const val CLICK_AMEND_ORDER = "click_amend_order"
            const val CLICK_AMEND_CONFIRMATION = "click_amend_confirmation"
            const val ADD_CRYPTO_ASSET_TO_WATCHLIST = "add_crypto_asset_to_watchlist"
            const val REMOVE_CRYPTO_ASSET_TO_WATCHLIST = "remove_crypto_asset_to_watchlist"
            const val VIEW_CANCEL_ORDER_SUCCESS_BTS = "view_cancel_order_success_bts"
            const val VIEW_CANCEL_ORDER_FAILURE_BTS = "view_cancel_order_failure_bts"
            const val CLICK_AMEND_SKIP_CONFIRMATION = "click_amend_skip_confirmation"
        }

        /**
         * Every name in this group starts with "grow_", which keeps them distinct from the trading
         * names that share the CoinTransaction parent.
         */
        object CoinStake {
            const val GROW_CLICK_ENTRY_POINT = "grow_click_entry_point"
            const val GROW_VIEW_MAIN_PAGE = "grow_view_main_page"
            const val GROW_VIEW_PORTO_DETAIL = "grow_view_porto_detail"
            const val GROW_CLICK_BELI = "grow_click_beli"
            const val GROW_VIEW_INPUT_PAGE = "grow_view_input_page"
            const val GROW_VIEW_SIMULATION_PAGE = "grow_view_simulation_page"
            const val GROW_VIEW_SUBMIT_MSG = "grow_view_submit_msg"
        }
    }

    object CoinCommunity {
        object CoinReferral {
            const val VIEW_REFERRAL_PAGE = "view_referral_page"
            const val CLICK_WHATSAPP_SHARE = "click_whatsapp_share"
            const val CLICK_COPY_REFERRAL_CODE = "click_copy_referral_code"
            const val CLICK_TNC = "click_tnc"
        }

        object CoinPlayToEarn
    }

    /**
     * Names under CoinShare carry a "kripto" infix, for example "view_kripto_deposit_page" against
     * CoinDeposit's "view_deposit_page", so they are separate event names and not aliases of the
     * similar-looking constants.
     */
    object CoinShare {
        object Payment {
            const val VIEW_KRIPTO_DEPOSIT_PAGE = "view_kripto_deposit_page"
            const val CLICK_KRIPTO_CONFIRM_INSTANT_DEPOSIT = "click_kripto_confirm_instant_deposit"
            const val VIEW_KRIPTO_INSTANT_DEPOSIT_RESULT = "view_kripto_instant_deposit_result"
        }

        object Trading {
            const val VIEW_KRIPTO_BUY_SELL_LITE_PAGE = "view_kripto_buy_sell_lite_page"
            const val CLICK_KRIPTO_BUY_SELL_LITE_PAGE_REFRESH_BUTTON =
                "click_kripto_buy_sell_lite_page_refresh_button"
            const val CLICK_KRIPTO_BELI_ON_BUY_SELL_LITE_PAGE =
                "click_kripto_beli_on_buy_sell_lite_page"
            const val CLICK_KRIPTO_BELI_ON_CONFIRMATION_PAGE =
                "click_kripto_beli_on_confirmation_page"
        }
    }
}
