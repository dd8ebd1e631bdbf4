package id.co.brasaren.base.analytics.constants

/**
 * This is for common events of each product for example MF click, Crypto click
 */
object EventName {
    /**
     * The nested object only groups the Kotlin name. The event sent is just the string.
     */
    object MutualFund {
        const val CLICK_MF_DETAIL_KEY: String = "click_mf_detail"
    }
}
