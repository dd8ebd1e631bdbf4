/*
 * Ties the generic Starter to WebViewActivity by returning its class as the token; opening stays
 * as Starter defines it.
 */
package brasaren.co.id.navigation.common

import brasaren.co.id.pages.webView.WebViewActivity

import id.co.brasaren.base.navigation.Starter

class WebViewStarter : Starter<WebViewActivity>() {
    override fun getClassToken(): Class<WebViewActivity> {
        return WebViewActivity::class.java
    }
}
