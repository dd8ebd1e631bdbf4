/*
 * Two kinds of rights history entry: exercise or sell.
 */
package id.co.brasaren.core.stock.model.rightsIssue

enum class RightsIssueHistoryType {
    EXERCISE,
    SELL
}
