/*
 * Callback the crypto tab presenter uses to trigger view setup.
 */
package sen.com.discovery.fragments.tabCrypto

import id.co.brasaren.base.android.base.BaseView

interface DiscoveryTabCryptoView : BaseView {
    fun setupViews()
}
