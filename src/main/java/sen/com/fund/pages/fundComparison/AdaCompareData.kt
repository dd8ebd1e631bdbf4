/*
 * Binds each comparison row. The title and the info text each prefer their string resource over
 * the plain text. An info popup is offered only when that text exists, and the row fills three
 * value columns.
 */
package sen.com.fund.pages.fundComparison

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.removeOnClick
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.compare.CompareData
import kotlinx.android.synthetic.main.cell_compare_data.view.*
import sen.com.fund.R

class AdaCompareData : BaseAdapter2<CompareData>(R.layout.cell_compare_data) {

    var data0Exist = false
    var data1Exist = false
    var data2Exist = false

    override fun onBindView(holder: BaseViewHolder, item: CompareData, pos: Int) {
        val title = item.titleRes?.let {
            holder.v.tvTitle.context.getString(it)
        } ?: item.title

        holder.v.tvTitle.text = title

        val info = item.infoRes?.let {
            holder.v.vInfo.context.getString(it)
        } ?: item.info

        // An empty string counts as no info, so the icon is hidden and the tap area is disabled.
        val showInfo = !info.isNullOrEmpty()
        ViewUtils.visibleOrGone(showInfo, holder.v.ivInfo)
        ViewUtils.enableIf(showInfo, holder.v.vInfo)

        if (showInfo) {
            holder.v.vInfo.onClick {
                BrasarenPopUp(holder.v.vInfo.context)
                    .withDescription(info)
                    .show()
            }
        } else {
            // Rows are recycled, so without this a popup listener from an earlier binding would
            // stay on a row that has no info.
            holder.v.vInfo.removeOnClick()
        }

        // A null value shows a dash, so every column still gets a visible cell.
        holder.v.tvContent0.text = item.value0 ?: " – "
        holder.v.tvContent1.text = item.value1 ?: " – "
        holder.v.tvContent2.text = item.value2 ?: " – "

    }

}
