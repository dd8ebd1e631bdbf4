/*
 * Lets the view model hand the web view its cookies, request headers and start URL.
 */
package id.co.brasaren.coin.feature.community.pages.playToEarn

import id.co.brasaren.base.android.base.BaseView

interface CoinCommunityPlayToEarnView : BaseView {

    fun setupP2E(cookies: List<String>, header: Map<String, String>, url: String)
}
