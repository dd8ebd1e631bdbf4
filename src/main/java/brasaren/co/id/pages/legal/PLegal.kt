/*
 * Supplies the legal screen's document list and turns a selected position into a URL for the view
 * to open.
 */
package brasaren.co.id.pages.legal

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.config.utils.TncUrlUtil
import javax.inject.Inject

class PLegal @Inject constructor(
    ) : BasePresenter<VLegal>() {

    override fun onReady() {
        generateLegalDocumentList()
    }

    private fun generateLegalDocumentList() {
        val docList = mutableListOf<String>()
        v.showLegalDocumentList(docList)
    }

    fun onDocumentSelected(index: Int) {
        // Only position 0 has a URL, the coin terms link; any other position yields an empty
        // string, which is still passed on to the view.
        val url = if (index == 0) {
            TncUrlUtil.getCoinTncUrl()
        } else {
            ""
        }

        v.toWebViewPage(url)
    }
}
