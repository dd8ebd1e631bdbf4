/*
 * RecyclerView adapter listing KYC products, each with a checkbox. Checking or unchecking a
 * product updates one selection list, and after every change the whole list is passed to
 * onCheckedChanged. Products whose canKYC is false or null get a disabled checkbox, and a separate
 * loader cell layout is supplied for the loading state.
 */
package id.co.brasaren.feature.kyc.pages.switchKYC

import android.view.View
import android.widget.TextView
import com.google.android.material.checkbox.MaterialCheckBox
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.core.kyc.model.response.ResponseKYCProduct
import id.co.brasaren.feature.kyc.R
import androidx.recyclerview.widget.RecyclerView

class AdaSwitchKYC(
    private val onCheckedChanged: (ArrayList<ResponseKYCProduct>) -> Unit
) : BaseAdapter<ResponseKYCProduct, AdaSwitchKYC.VH>(R.layout.cell_kyc_product) {

    /**
     * The same list instance is handed to onCheckedChanged each time, so a caller that keeps it
     * sees later changes unless it copies it.
     */
    private val selectedProductList = arrayListOf<ResponseKYCProduct>()

    class VH(val v: View) : RecyclerView.ViewHolder(v)

    override fun loadingLayout(): Int? = R.layout.cell_loader_kyc_product

    override fun createView(view: View, viewType: Int): VH = VH(view)

    override fun onBindView(holder: VH, item: ResponseKYCProduct, pos: Int) {
        holder.v.findViewById<TextView>(R.id.tvKYCProductTitle).text = item.title
        holder.v.findViewById<TextView>(R.id.tvKYCProductDesc).text = item.description
        holder.v.findViewById<MaterialCheckBox>(R.id.cbKYCProduct).apply {
            isEnabled = item.canKYC ?: false
            // The contains checks (by equals) keep duplicates out, and the callback runs even when
            // the list did not change.
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    if (selectedProductList.contains(item).not()) {
                        selectedProductList.add(item)
                    }
                } else if (isChecked.not() && selectedProductList.contains(item)) {
                    selectedProductList.remove(item)
                }
                onCheckedChanged(selectedProductList)
            }
        }
    }

    fun updateData(data: List<ResponseKYCProduct>) {
        this.addItems(data)
        // Notifies data.size insertions starting at position 0; an empty list notifies nothing.
        this.notifyItemRangeInserted(0, data.size)
    }

    override fun loadingItemCount(): Int = 3

}
