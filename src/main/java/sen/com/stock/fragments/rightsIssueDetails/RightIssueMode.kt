/*
 * Tab modes of the rights issue screen; value is sent with analytics events.
 */
package sen.com.stock.fragments.rightsIssueDetails

enum class RightIssueMode(val value: String) {
    EXERCISE("tebus"),
    SELL("jual")
}
