/*
 * Ties the generic Starter to AWebViewPdf by returning that class from getClassToken.
 */
package brasaren.co.id.navigation.common

import brasaren.co.id.pages.webView.AWebViewPdf

import id.co.brasaren.base.navigation.Starter

class WebViewPDFStarter : Starter<AWebViewPdf>() {
    override fun getClassToken(): Class<AWebViewPdf> {
        return AWebViewPdf::class.java
    }
}
