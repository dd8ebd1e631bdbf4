/*
 * Callbacks the legal presenter uses to fill the list and to open a document.
 */
package brasaren.co.id.pages.legal

import id.co.brasaren.base.android.base.BaseView

interface VLegal : BaseView {
    fun showLegalDocumentList(data: MutableList<String>)
    fun toWebViewPage(url: String)
}
