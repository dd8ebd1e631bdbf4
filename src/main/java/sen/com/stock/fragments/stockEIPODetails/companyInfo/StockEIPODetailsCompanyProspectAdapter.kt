/*
 * Binds each e-IPO prospectus entry to a cell that shows a file-type icon and the file title. A
 * tap on the cell goes to the adapter's item click callback, with the item and its position.
 */
package sen.com.stock.fragments.stockEIPODetails.companyInfo

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOProspectus
import sen.com.stock.R

class StockEIPODetailsCompanyProspectAdapter : BaseAdapter2<StockEIPOProspectus>(R.layout.cell_eipo_prospectus) {

    companion object {
        private const val FILE_FORMAT_DOC = "doc"
        private const val FILE_FORMAT_PDF = "pdf"
        private const val FILE_FORMAT_XLS = "xls"
    }

    override fun onBindView(holder: BaseViewHolder, item: StockEIPOProspectus, pos: Int) {
        // Only the exact strings doc, pdf and xls match a drawable. Any other fileType, including
        // other letter case, gives null, and that null is passed to load as it is.
        val icon = when (item.fileType) {
            FILE_FORMAT_DOC -> R.drawable.ic_file_doc_24
            FILE_FORMAT_PDF -> R.drawable.ic_file_pdf_24
            FILE_FORMAT_XLS -> R.drawable.ic_file_xls_24
            else -> null
        }

        holder.v.findImageView(R.id.ivIcon)?.load(icon)
        holder.v.findTextView(R.id.tvTitle)?.text = item.fileTitle
        holder.v.findView(R.id.vParent)?.onClick {
            onItemClick?.invoke(item, pos)
        }
    }
}
