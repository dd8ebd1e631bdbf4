/*
 * Route strings that name app destinations, grouped by feature, with nested objects holding the
 * tab and product segments used inside portfolio and transaction routes. Main-tab routes follow
 * "main/<tab>/<subtab>", legacy transaction routes follow "transaction/<product>/<index>", and the
 * newer order and history routes sit under the portfolio tab. Several names are aliases that share
 * one string, so their values cannot tell them apart.
 */
package id.co.brasaren.base.navigation.constants

object Router {

	const val MAIN = "main"
	/**
	 * Same string as MAIN, so HOME and MAIN name one destination.
	 */
	const val HOME = "main"

	//MAIN TAB
	const val DISCOVERY_GLOBAL = "main/1/0"
	/**
	 * The market and discovery aliases take their values from other constants: MARKET_STOCK is
	 * "main/1/0", and MARKET_GLOBAL and DISCOVERY_MF are both "main/1/2".
	 */
	const val MARKET_STOCK = DISCOVERY_GLOBAL
	const val DISCOVERY_STOCK = "main/1/1"
	const val MARKET_MUTUAL_FUND = DISCOVERY_STOCK
	const val DISCOVERY_COIN = "main/1/2"
	const val MARKET_GLOBAL = DISCOVERY_COIN
	const val DISCOVERY_MF = DISCOVERY_COIN
	const val PORTFOLIO = "main/2"
	/**
	 * Shares "main/3" with CHAT_HOMEPAGE below.
	 */
	const val OLD_TRANSACTION_TAB = "main/3"
	const val COMMUNITY_TAB = "main/4"
	/**
	 * Alias of COMMUNITY_TAB, so both are "main/4".
	 */
	const val NEWS_TAB = COMMUNITY_TAB

	// TRANSACTION
	const val TRANSACTION = "transaction"
	const val COIN_BUY = "coin_buy_page"
	const val COIN_SELL = "coin_sell_page"
	const val COIN_TRADING_VIEW = "coin_trading_view"
	const val COIN_SEARCH = "coin_search"
	const val COIN_REFERRAL = "coin_referral"
	const val COIN_TOP_TRENDING = "coin_top_trending"

	// LEGACY
	const val OLD_TRANSACTION_STOCK = "transaction/STOCK/0" // with auto trade tab
	const val OLD_TRANSACTION_STOCK_WO_AUTO = "transaction/STOCK/1"
	const val OLD_TRANSACTION_MT = "transaction/MT/0"
	const val OLD_TRANSACTION_MT_AUTO_TRADE = "transaction/MT/1"
	const val OLD_TRANSACTION_MF = "transaction/MF"
	const val OLD_TRANSACTION_MF_AUTO_BUY = "transaction/MF/AUTO_BUY"
	const val OLD_TRANSACTION_ODT = "transaction/ODT/0"
	const val TRANSACTION_COIN_WITHDRAW_DEPOSIT_HISTORY = "transaction/COIN/2"

	//NEW
	const val TRANSACTION_STOCK = "main/2/ORDER/STOCK"
	const val TRANSACTION_MF = "main/2/ORDER/MF"
	const val TRANSACTION_ODT = "main/2/ORDER/ODT"
	const val HISTORY_STOCK_ODT = "main/2/HISTORY/ODT"

	const val CRYPTO_WITHDRAW = "crypto_withdraw"

	const val CHAT_HOMEPAGE = "main/3"

	//profile
	const val PROFILE = "profile"
	const val USER_PROFILE = "user_profile"
	const val TAKE_SIGNATURE = "signature"

	const val WATCHLIST_GROUP_ARRANGE = "watchlist_group/arrange"

	//deposito
	@Deprecated(message = "use STOCK_WITHDRAWAL instead")
	const val DEPOSITO_WITHDRAW = "deposito_withdraw"
	const val DEPOSITO_DETAILS = "deposito_details"

	const val KYC_LANDING = "kyc_landing"
	const val REGISTER = "register"

	// coin specific
	const val COIN_DEPOSIT_ADDRESS = "coin_deposit_address"
	const val COIN_DETAILS = "coin_details"
	const val COIN_WITHDRAW_COIN = "coin_withdraw_coin"
	const val COIN_MATCH_ORDER_DETAIL = "coin_match_order_detail"
	const val COIN_STOPLOSS_INFO = "coin_stoploss_info"
	const val COIN_ADDRESS_BOOK = "coin_address_book"
	const val COIN_DEPOSIT_HISTORY_DETAIL = "coin_deposit_history_detail"
	const val COIN_TRX_WITHDRAW_DEPOSIT_DETAIL = "coin_trx_withdraw_deposit_detail"
	const val COIN_ADDRESS_SEARCH = "coin_address_search"
	const val COIN_TOP_UP = "coin_top_up"

	const val CRYPTO_DETAIL_CATEGORY = "crypto_detail_category"

	//MT Portfolio List
	const val MT_PORTFOLIO_LIST = "mt_portfolio"

	//tooltip
	const val TOOLTIP = "tooltip"
	/**
	 * Extends TOOLTIP with one extra path segment.
	 */
	const val TOOLTIP_MF = "tooltip/MF_DETAILS"

	const val WEB_VIEW = "web_view"
	const val WEB_VIEW_PRIME = "web_view_prime"
	const val VIDEO = "video"
	const val PAYMENT_COIN = "payment_coin"

	// KYC new/resubmit/switch
	const val KYC_OLD_SUBMIT = "kyc_switch"
	const val KYC_OLD_RESUBMIT = "kyc_resubmit"

	// FAQ
	const val FAQ = "faq"
	const val FAQ_GROUP = "faq_group"
	const val FAQ_DETAIL = "faq_detail"

	const val SUPER_SEARCH = "super_search"

	// image  picker
	const val IMAGE_PICKER = "image_picker"

	const val COMMUNITY_POST = "community_post"

	//Coin bank picker
	const val COIN_BANK_PICKER = "coin_bank_picker"
	const val COIN_ADD_BANK = "coin_add_bank"

	const val DEPOSIT_COIN_SUCCESS = "deposit_coin_success"

	const val LIST_PICKER = "list_picker"

	const val FAQ_SEARCH = "faq_search"

	const val SPLASH = "splash"

	const val NOTIFICATION_SETTINGS = "notification_settings"
	const val AUTO_TRADE_ON_BOARDING = "auto_trade_on_boarding"

	const val COIN_SHARE = "coin_share"


	//TRANSACTION PRODUCT TAB
	const val TRANSACTION_COIN = "transaction/COIN"

	const val QR_CAMERA_SCANNER = "qr_camera_scanner"

	/**
	 * Values that appear as the third segment of the "main/2/..." routes.
	 */
	object PortfolioTab {
		const val DASHBOARD = "DASHBOARD"
		const val ORDER = "ORDER"
		const val HISTORY = "HISTORY"
	}

	object PortfolioProduct {
		const val STOCK = "STOCK"
		const val MARGIN_TRADE = "MT"
		const val MUTUAL_FUND = "MF"
		const val ODT = "ODT"
		const val COIN = "COIN"
	}

	/**
	 * Same values as PortfolioProduct, matching the product segment of the "transaction/..."
	 * routes.
	 */
	object TransactionTab {
		const val STOCK = "STOCK"
		const val MARGIN_TRADE = "MT"
		const val MUTUAL_FUND = "MF"
		const val ODT = "ODT"
		const val COIN = "COIN"
	}
}
