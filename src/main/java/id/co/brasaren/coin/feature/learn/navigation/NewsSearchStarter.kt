/*
 * Starter for the news search screen, which supplies NewsSearchActivity as its class token.
 */
package id.co.brasaren.coin.feature.learn.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.learn.news.NewsSearchActivity

class NewsSearchStarter : Starter<NewsSearchActivity>() {
    override fun getClassToken(): Class<NewsSearchActivity> = NewsSearchActivity::class.java
}
