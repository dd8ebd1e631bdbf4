/*
 * Lists the property-name strings that go with analytics events, with nested objects for keys
 * specific to mutual funds, stocks and bonds. Keys declared after those objects still belong to
 * the outer object.
 */
package id.co.brasaren.core.portfolio.constants

object PropertiesTrackerKey {
    const val PAGE_NAME = "page_name"
    const val ENTRY_POINT = "entry_point"
    const val TAB = "tab"
    const val SUB_TAB = "sub_tab"
    const val PRODUCT = "product"
    const val SUB_PRODUCT = "sub_product"
    const val APP_SOURCE = "app_source"
    /**
     * Unlike the lowercase keys around it, this value is uppercase CTA, and string keys are
     * case-sensitive.
     */
    const val CTA = "CTA"
    const val TYPE = "type"
    const val CODE = "code"
    const val NAME = "name"
    const val ASSET_CODE = "asset_code"

    object MFPropertiesKey {
        /**
         * Mutual-fund keys use spaces, not underscores, so "fund id" is a different key from
         * fund_id.
         */
        const val FUND_ID = "fund id"
        const val FUND_NAME = "fund name"
        const val FUND_TYPE = "fund type"
        const val FUND_MANAGER = "fund manager"
    }

    object StockPropertiesKey {
        const val STOCK_CODE = "stock_code"
    }

    object BondPropertiesKey {
        const val BOND_CODE = "bond_code"
    }
    const val ACTION = "action"
    const val TAB_NAME = "tab_name"
    const val SOURCE = "source"
    const val KYC_STATUS = "kyc_status"
    const val PORTFOLIO_TYPE = "portfolio_type"
    const val PRODUCT_STATUS = "product_status"
    const val SOURCE_APP = "source_app"
}
