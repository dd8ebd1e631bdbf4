/*
 * Marks the bonus history screen as either idle or asking to load its page.
 */
package sen.com.coin.pages.coinBonusHistory

sealed class CoinBonusHistoryAction {
    object Idle:CoinBonusHistoryAction()
    object PageLoadAction:CoinBonusHistoryAction()
}
