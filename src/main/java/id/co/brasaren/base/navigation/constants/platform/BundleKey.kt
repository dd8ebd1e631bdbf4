/*
 * Collects the string keys that screens use to put values into Bundles and read them back, with
 * common keys at the top level and feature keys in nested objects. Lookups match on exact text, so
 * constants with equal strings address the same entry: DATA, KEY_DATA and FundSelection.DATA are
 * all "DATA", and SECOND_PATH_KEY and THIRD_PATH_KEY appear both here and in Portfolio.
 */
package id.co.brasaren.base.navigation.constants.platform

object BundleKey {

  // Common
  const val TYPE = "TYPE"
  /**
   * Same text as CityPicker.CITY_NAME and PriceAlert.NAME_KEY.
   */
  const val NAME = "NAME"
  const val DATA = "DATA"
  /**
   * Lower-case, so it does not match CityPicker.CITY_ID, which is "ID".
   */
  const val ID = "id"
  const val SOURCE = "SOURCE"
  const val RESULT = "RESULT"
  const val CODE = "CODE"
  const val SECOND_PATH_KEY = "SECOND_PATH"
  const val THIRD_PATH_KEY = "THIRD_PATH"

  // .ON_BOARDING
  object GenericOnBoarding {
    const val ON_BOARDING_GROUP = "ON_BOARDING_GROUP"
  }

  // .KEY_DATA
  const val KEY_DATA = "DATA"

  // .KEY_SUCCESS
  const val SUCCESS = "SUCCESS"

  // .KEY_POSITION
  const val POSITION = "POSITION"

  // CITY_PICKER
  object CityPicker {
    const val CITY_NAME = "NAME"
    const val CITY_ID = "ID"
    const val SECTION = "Section"
    /**
     * Equal to the top-level POSITION.
     */
    const val POSITION = "POSITION"
  }

  // FUND_SELECTION
  object FundSelection {
    const val SELECTED_ID = "SELECTED_ID"
    const val FUND_TYPE = "FUND_TYPE"
    const val DATA = "DATA"
  }

  // RISK_ALLOCATION
  object RiskAllocation {
    const val RISK_RESULT = "RISK_RESULT"
    const val SELECTED_ID = "SELECTED_ID"
  }

  // FUND_QUESTIONNAIRE
  object FundQuestionnaire {
    /**
     * Equal to FundSelection.FUND_TYPE, but not to KEY_FUND_TYPE, which is lower-case "fund_type".
     */
    const val FUND_TYPE = "FUND_TYPE"
  }

  // FUND
  const val KEY_FUND_BUNDLE_ID = "fund_bundle_id"
  const val KEY_FUND_TYPE = "fund_type"
  const val KEY_FUND_AUTO_BUY = "fund_auto_buy"
  const val KEY_FUND_AVAILABLE = "fund_available"
  const val KEY_FUND_MIN_BALANCE = "fund_min_balance"
  const val KEY_FUND_MIN_AMOUNT = "fund_min_amount"
  const val KEY_FUND_ID = "fund_id"
  const val KEY_FUND_NAME = "fund_name"
  const val KEY_FUND_PAYMENT_CHANNEL = "fund_payment_channel"
  /**
   * The stored text is "fund_first_time", without a status suffix.
   */
  const val KEY_FUND_FIRST_TIME_STATUS = "fund_first_time"
  const val KEY_FUND_UNIT = "fund_unit"

  // FAQ
  object FAQ {
    const val SHOW_CTA_KEY = "SHOW_CTA"
    const val ENABLE_CHANGE_GROUP_KEY = "ENABLE_CHANGE_GROUP"
    const val CONTACT_EMAIL_KEY = "CONTACT_EMAIL"
    const val GROUP_LIST_KEY = "GROUP_LIST"
    const val GROUP_CODE_KEY = "GROUP_CODE"

  }

  // PORTFOLIO
  object Portfolio {
    const val IS_MARGIN_TRADING_KEY = "IS_MARGIN_TRADING"
    const val IS_ODT_KEY = "IS_ODT"
    const val PRODUCT_KEY = "PRODUCT"
    const val SUB_PRODUCT_KEY = "SUB_PRODUCT"
    const val KYC_STATUS_TYPE_KEY = "KYC_STATUS_TYPE"
    const val SECOND_PATH_KEY = "SECOND_PATH"
    const val THIRD_PATH_KEY = "THIRD_PATH"
  }

  // Stock Withdrawal
  object StockWithdrawal {
    /**
     * The text keeps its trailing underscore, so only this constant reads the entry.
     */
    const val ERROR_MESSAGE_KEY = "ERROR_MESSAGE_"
    const val STOCK_WITHDRAWAL_DATA_KEY = "STOCK_WITHDRAWAL_DATA"

  }

  // Screener
  object Screener {
    const val EVENT_NAME_KEY = "event_name"
    const val PRODUCT_KEY = "PRODUCT"
    const val COLLECTION_NAME_KEY = "COLLECTION_NAME"
    const val ENTRY_POINT_KEY = "ENTRY_POINT"
    const val SCREENER_BY_USER_KEY = "SCREENER_BY_USER"
    /**
     * Same text as Community.PATH_TO_DETAIL_PAGE_KEY.
     */
    const val PATH_TO_DETAIL_PAGE_KEY = "path_to_detail_page"
    const val SCREENER_NAME_UPDATED_KEY = "SCREENER_NAME_UPDATED"
    /**
     * This key, SCREENER_FILTER_KEY and SCREENER_FILTER_VALUE_ID_KEY keep "_KEY" in their text,
     * unlike SCREENER_ID_KEY.
     */
    const val SCREENER_REFERENCE_ID_KEY = "SCREENER_REFERENCE_ID_KEY"
    const val SCREENER_FILTER_KEY = "SCREENER_FILTER_KEY"
    const val SCREENER_ID_KEY = "SCREENER_ID"
    const val SCREENER_NAME_KEY = "SCREENER_NAME"
    const val SCREENER_FILTER_VALUE_ID_KEY = "SCREENER_FILTER_VALUE_ID_KEY"
  }

  object ScreenerFilter {
    const val USER_FILTERS = "USER_FILTERS"
    /**
     * These two keys equal the Screener keys of the same name, so both objects address the same
     * entries.
     */
    const val SCREENER_NAME_KEY = "SCREENER_NAME"
    const val SCREENER_ID_KEY = "SCREENER_ID"
    const val PAYLOAD_KEY = "PAYLOAD"
  }

  // Price Alert
  object PriceAlert {
    const val PAYLOAD_CREATE_OR_EDIT_ALERT_KEY = "PAYLOAD_CREATE_OR_EDIT_ALERT"
    const val CHOOSE_ALERT_TYPE_KEY = "CHOOSE_ALERT_TYPE_KEY"
    /**
     * Equal to the top-level CODE and NAME.
     */
    const val CODE_KEY = "CODE"
    const val NAME_KEY = "NAME"
    const val PRICE_KEY = "PRICE"
    const val PAYLOAD_ALERT_LIST_KEY = "PAYLOAD_ALERT_LIST"
    const val IS_SHOW_ALL_ALERT_KEY = "IS_SHOW_ALL_ALERT"
    const val LIST_OF_TYPE_KEY = "LIST_OF_TYPE"
  }

  // GAME_CARPET
  object GameCarpet {
    const val PATH_CTA_KEY = "PATH_CTA"
    const val TITLE_CTA_KEY = "TITLE_CTA"
    const val TITLE_TOOLBAR_KEY = "TITLE_TOOLBAR"
    /**
     * Same text as Screener.ENTRY_POINT_KEY.
     */
    const val ENTRY_POINT_KEY = "ENTRY_POINT"
  }

  object Community {
    const val USER_ID = "user_id"
    const val IS_FOLLOWER = "is_follower"
    const val PATH_TO_DETAIL_PAGE_KEY = "path_to_detail_page"
  }

  object CommunityUser {
    const val USERNAME = "USERNAME"
    const val IS_ME = "IS_ME"
  }

  object Profile {
    /**
     * The text drops the "IS_" prefix.
     */
    const val IS_SHOW_VERIFY_EMAIL = "SHOW_VERIFY_EMAIL"
    const val EMAIL = "EMAIL"
  }

  object FeatureMenu {
    const val BOLD_TITLE = "BOLD_TITLE"
    const val CONFIG_NAME = "CONFIG_NAME"
  }

  object FilterSort {
    const val PAGE_TYPE = "PAGE_TYPE"
    const val INITIAL_DATA = "INITIAL_DATA"
  }

  object Chart {
    const val CHART_SETTING_INDICATOR_DATA = "CHART_SETTING_INDICATOR_DATA"
  }

  object CoinShare {
    const val SHOW_FOOTER = "show_footer"
  }

  // PN
  const val KEY_MEDIUM_PN = "medium"
  const val KEY_USER_THEME_ID = "user_theme_id"

  //Request Code
  const val REQUEST_CODE = "requestCode"
}
