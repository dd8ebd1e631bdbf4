/*
 * Closed set of list actions: Idle and FirstLoad are stateless singletons, while ItemClick, Search
 * and Buy each carry one String code.
 */
package id.co.brasaren.coin.feature.catalogue.pages.unrealBonus

sealed class CoinUnrealBonusListAction {

    object Idle : CoinUnrealBonusListAction()

    object FirstLoad : CoinUnrealBonusListAction()

    data class ItemClick(
        val code: String
    ) : CoinUnrealBonusListAction()

    data class Search(
        val code: String
    ) : CoinUnrealBonusListAction()

    data class Buy(
        val code: String
    ) : CoinUnrealBonusListAction()

}
