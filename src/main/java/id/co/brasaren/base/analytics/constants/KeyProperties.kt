package id.co.brasaren.base.analytics.constants

/**
 * This is for common key of the properties for every product
 */
object KeyProperties {
    const val APP_SOURCE: String = "app_source"
    /**
     * Keys are sent verbatim, so "entry point" and "entry_point" are separate properties. Fund
     * keys mix spaces and underscores the same way.
     */
    const val ENTRY_POINT: String = "entry point"
    const val ENTRY_POINT_: String = "entry_point"

    object MutualFund {
        const val FUND_NAME = "fund name"
        const val FUND_MANAGER = "fund manager"
        const val CATEGORY_NAME = "category_name"
        const val FUND_TYPE = "fund type"
        const val FUND_ID = "fund id"
    }
}
