/*
 * Shows a list of KYC form types in rows inflated from kyc_form_view_cell, taking the
 * constructor's list through addItems once at construction. When a row is bound, its holder looks
 * up a container and adds a video selfie view if the item's name is KYCSubmitFormType.VIDEO; other
 * form types leave the container as it is.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC

import android.view.View
import android.widget.RelativeLayout
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.core.kyc.model.KYCSubmitFormTypeModel
import id.co.brasaren.core.kyc.utils.KYCSubmitFormType
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.view.KYCAbstractViewHolder
import id.co.brasaren.feature.kyc.view.kycVideoSelfie.KYCVideoSelfieView

class KYCSubmitAdapter(
    forms: ArrayList<KYCSubmitFormTypeModel>
) : BaseAdapter3<KYCSubmitFormTypeModel, KYCAbstractViewHolder<KYCSubmitFormTypeModel>>(
    R.layout.kyc_form_view_cell
) {

    init {
        addItems(forms)
    }

    /**
     * Every row gets the same holder type because viewType is not checked.
     */
    override fun createView(view: View, viewType: Int): KYCFormViewHolder {
        return KYCFormViewHolder(view)
    }

    inner class KYCFormViewHolder(
        val v: View
    ) : KYCAbstractViewHolder<KYCSubmitFormTypeModel>(v) {
        override fun bind(item: KYCSubmitFormTypeModel) {
            // If the row has no such container, the lookup gives null and bind adds nothing.
            val vFormContainer: RelativeLayout? = v.findViewById(R.id.vFormContainer)

            vFormContainer?.apply {

               when(item.name) {
                   KYCSubmitFormType.VIDEO -> {
                       addView(
                           KYCVideoSelfieView(v.context)
                       )
                   }

                   else -> {}
               }
            }

        }

    }

}
