/*
 * Implemented by the application so that the base activity and fragment can obtain the community
 * component.
 */
package id.co.brasaren.coin.feature.community.di

interface CoinCommunityComponentProvider {
    fun provideCoinCommunityComponent(): CoinCommunityComponent
}
