/*
 * Shows a list of KYC page objects, where each page inflates its own view holder. Shared KYC data,
 * EDD data, mode and dynamic forms are handed to every holder on bind, together with the callbacks
 * the screen sets. Any change to these values or to the list rebinds every current position.
 * Holders report dynamic-form edits through a callback that the adapter itself wires to store the
 * new list and rebind.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.general

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.core.kyc.model.KYCData
import id.co.brasaren.core.kyc.model.KYCDynamicFormData
import id.co.brasaren.core.kyc.model.request.RequestSubmitEDD
import id.co.brasaren.core.kyc.utils.CameraKYC
import id.co.brasaren.core.kyc.utils.CityKYC
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.Page
import id.co.brasaren.core.kyc.utils.SignatureKYC
import id.co.brasaren.core.kyc.utils.VideoKYC
import id.co.brasaren.feature.kyc.utils.KYCFormUtils
import id.co.brasaren.feature.kyc.view.kycPage.BasePageKYC
import id.co.brasaren.feature.kyc.view.kycViewHolder.BaseKYCViewHolder

class AdaGeneralKYC: RecyclerView.Adapter<BaseKYCViewHolder>() {

    private val items = mutableListOf<BasePageKYC<*>>()
    private var dynamicForms: ArrayList<KYCDynamicFormData> = arrayListOf()
    var onSendEventTracker: ((page: Page, eventType: Int, eventName: String?) -> Unit)? = null
    var onHideLoading: (() -> Unit)? = null
    /**
     * Set in init instead of from outside, so a holder's dynamic-form change always goes back
     * through setDynamicForms.
     */
    private var onDynamicFormsUpdated: ((forms: ArrayList<KYCDynamicFormData>) -> Unit)? = null

    var onKYCDataFilled: ((kyc: KYCData) -> Unit)? = null
    var onAdditionalInfoUpdated: ((eddKYC: RequestSubmitEDD) -> Unit)? = null
    var onCityPick: ((Int, CityKYC) -> Unit)? = null
    var onCameraPick: ((Int, CameraKYC) -> Unit)? = null
    var onBankPick: ((Int) -> Unit)? = null
    var onVideoPick: ((Int, VideoKYC) -> Unit)? = null
    var onSignaturePick: ((Int, SignatureKYC) -> Unit)? = null
    var onActionClick: ((Int, Page) -> Unit)? = null
    var onBusinessSectorPick: ((Int) -> Unit)? = null

    /**
     * Assigning a new value rebinds every page so each holder sees it.
     */
    var kyc: KYCData = KYCData()
        set(value) {
            field = value
            notifyDataChanged()
        }

    var eddData: RequestSubmitEDD = RequestSubmitEDD()
        set(value) {
            field = value
            notifyDataChanged()
        }

    var mode: ModeKYC = ModeKYC.DUKCAPIL
        set(value) {
            field = value
            notifyDataChanged()
        }

    init {
        onDynamicFormsUpdated = {
            setDynamicForms(it)
        }
    }

    private fun setDynamicForms(value: ArrayList<KYCDynamicFormData>) {
        dynamicForms = value
        notifyDataChanged()
    }

    /**
     * Replaces the whole list instead of appending, despite the name.
     */
    fun addItems(items: List<BasePageKYC<*>>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataChanged()
    }

    /**
     * The contains check keeps the form from being added twice. If riskProfileForm is absent,
     * indexOf returns -1 and the form goes in at index 0.
     */
    fun addWorkingDetailItem() {
        if (!items.contains(KYCFormUtils.workingDetailForm)) {
            val index = items.indexOf(KYCFormUtils.riskProfileForm)
            items.add(index + 1, KYCFormUtils.workingDetailForm)
            notifyDataChanged()
        }
    }

    /**
     * Removing an item that is not in the list does nothing and causes no rebind.
     */
    fun removeItem(item: BasePageKYC<*>) {
        if (items.contains(item)) {
            items.remove(item)
            notifyDataChanged()
        }
    }

    fun notifyDataChanged() {
        // Marks every current position as changed so every holder rebinds with the latest shared
        // values.
        notifyItemRangeChanged(0, items.size)
    }

    /**
     * The second argument is the view type, which getItemViewType makes equal to the position, so
     * items[pos] picks the page for that position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): BaseKYCViewHolder {
        return items[pos].inflate(
            LayoutInflater.from(parent.context),
            parent
        )
    }

    override fun onBindViewHolder(holder: BaseKYCViewHolder, pos: Int) {
        // Each with call hands the holder one shared value or callback, and bind runs last with
        // the mode and position.
        holder
            .withHideLoading(onHideLoading)
            .withDynamicFormsData(dynamicForms, onDynamicFormsUpdated)
            .withData(kyc, onKYCDataFilled)
            .withSendEventTracker(onSendEventTracker)
            .withAdditionalInfoData(eddData, onAdditionalInfoUpdated)
            .withCityPicker(onCityPick)
            .withCameraPicker(onCameraPick)
            .withBankPicker(onBankPick)
            .withVideoPicker(onVideoPick)
            .withOnActionClick(onActionClick)
            .withSignaturePick(onSignaturePick)
            .withBusinessSectorPicker(onBusinessSectorPick)
            .bind(mode, pos)
    }

    override fun getItemCount() = items.size


    /**
     * Every position gets its own view type, so a holder is only reused for the page it was
     * inflated for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
