/*
 * Loads the KYC resubmission form from KYCManager into the shared data list, lets the view edit
 * it, then validates every item and submits the collected values. The position item is taken out
 * of data at load time and kept in positionField. listOccupation and listPositions are filled from
 * a separate occupation request. Picking an occupation or economy sector inserts or updates a
 * dependent row in data, so indices the view passes in must match the current list. On load,
 * removeSpecialKey runs before scanSpecialKey, so the occupation index is counted without the
 * position row.
 */
package id.co.brasaren.feature.kyc.pages.resubmitKYC

import android.graphics.Bitmap
import android.net.Uri

import id.co.brasaren.base.android.encodeBase64
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toBitmap
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.model.KYCFormChoice
import id.co.brasaren.core.kyc.model.KYCFormItem
import id.co.brasaren.core.kyc.model.response.ResponseKYCForm
import id.co.brasaren.core.kyc.model.response.ResponseOccupation
import id.co.brasaren.core.kyc.utils.FormType
import id.co.brasaren.core.kyc.utils.FormValidStatus
import id.co.brasaren.feature.kyc.R

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.util.Locale

import javax.inject.Inject

class VMResubmitKYC : BaseViewModel<VResubmitKYC>() {

    @Inject
    lateinit var manager: KYCManager

    /**
     * Holds the position item while it is outside data, and is reused by reference each time it is
     * reinserted below the occupation row.
     */
    private var positionField: KYCFormItem? = null
    /**
     * Occupation choices built from the occupation response, and used as the occupation row's
     * choices. While empty, scanSpecialKey requests them.
     */
    private var listOccupation: ArrayList<KYCFormChoice> = arrayListOf()
    /**
     * Position choices per occupation, keyed by the occupation enum string, for example "3" maps
     * to the choices of occupation 3.
     */
    private var listPositions: MutableMap<String, ArrayList<KYCFormChoice>> =
        mutableMapOf()

    /**
     * The form rows in display order. Rows are inserted and removed here by the occupation and
     * economy sector handlers.
     */
    internal val data = ArrayList<KYCFormItem>()

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        // The loading state is shown before the request, and the success or failure callback
        // replaces it.
        v.showLoadingData()
        subscribe {
            manager.getResubmitForm()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { onSuccessGetResubmitForm(it) },
                    { v.failedLoadData(it) }
                )
        }
    }

    private fun scanSpecialKey() {
        // pos tracks the index of the current item. It is passed on so a failed occupation request
        // can report which row it concerns.
        var pos = 0
        data.forEach {
            if (it.key == "occupation_type" && listOccupation.isEmpty()) {
                getOccupationData(pos)
            }
            pos++
        }
    }

    // The position field is kept aside and only inserted once an occupation is picked
    private fun removeSpecialKey() {
        positionField = data.find { it.key == "position" }
        positionField?.let {
            data.remove(it)
        }
    }

    private fun onSuccessGetResubmitForm(responseKYCForm: ResponseKYCForm?) {
        responseKYCForm?.let {
            // Clearing first means a reload replaces the previous rows instead of appending to
            // them.
            data.clear()
            data.addAll(it.items.orEmpty())

            removeSpecialKey()
            scanSpecialKey()

            v.setupPage(responseKYCForm)
            v.showNoData(data.isEmpty())
            v.successLoadData()
            return
        } ?: run {
            // A null response leaves data unchanged, so the empty state reflects whatever rows
            // were already loaded.
            v.showNoData(data.isEmpty())
        }
    }

    private fun addOccupationList(occupationList: List<ResponseOccupation>) {
        occupationList.forEach {
            listOccupation.add(
                KYCFormChoice(
                    id = it.occupationEnum.orZero(),
                    text = it.occupationName.orEmpty()
                )
            )
            // Positions are stored per occupation in the same pass, so listPositions is ready once
            // the occupation choices exist.
            addPositionList(it)
        }
    }

    private fun addPositionList(responseOccupation: ResponseOccupation) {
        val listPosition = arrayListOf<KYCFormChoice>()
        responseOccupation.positions?.forEach {
            listPosition.add(
                KYCFormChoice(
                    id = it.positionEnum.orZero(),
                    text = it.positionName.orEmpty()
                )
            )
        }
        // This is assigned after the loop, so an occupation with no positions gets an empty
        // entry. The key is the occupation enum as a string, compared with the occupation
        // dropdown's newValue.
        listPositions[responseOccupation.occupationEnum.toString()] = listPosition
    }

    /**
     * mapResult is the key to value map from generateResponse, sent only when no item failed
     * validation.
     */
    private fun submitData(mapResult : HashMap<String, String>) {
        v.showSubmittingData()
        subscribe {
            manager.saveResubmitForm(
                data = mapResult
            )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successSubmitData()
                }, {
                    v.failedSubmitData(it)
                })
        }
    }

    fun generateResponse(): Single<Pair<Boolean, HashMap<String, String>>> {
        return Single.create {
            // Once true it stays true. Items after the first failing one are still validated, so
            // each gets its error, but they are no longer added to resultMap.
            var resultHasError = false
            val resultMap = hashMapOf<String, String>()

            // Each item's old errors are cleared first, so an item fixed since the last attempt
            // stops reporting an error.
            data.forEach { item ->
                item.clearError()
                when (item.getType()) {
                    FormType.TEXT -> validateText(item)
                    FormType.DROPDOWN -> validateDropdown(item)
                    FormType.SIGNATURE,
                    FormType.SIGNATURE_IMAGE -> validateSignature(item)
                    FormType.KTP -> validateKTP(item)
                    FormType.VIDEO -> validateVideo(item)
                    FormType.BANK -> validateBank(item)
                    FormType.CITY -> validateCity(item)
                    else -> validateGeneralData(item)
                }

                resultHasError = resultHasError || item.hasError()
                // An item marked notIncludeSubmit is skipped, as with an economy sector dropdown
                // set to "lainnya", whose text row below sends that key instead.
                if (!resultHasError && !item.notIncludeSubmit) {
                    resultMap[item.key] = item.newValue.orEmpty()
                }
            }
            // The Single always succeeds. Validation failure is reported through pair.first, not
            // as an error.
            it.onSuccess(Pair(resultHasError, resultMap))
        }
    }

    private fun validateText(item: KYCFormItem) {
        // A required field left empty gets only the empty error, and the format and length checks
        // are skipped.
        if (!validateGeneralData(item)) return

        KYCFormItem.validateFormInputType(item)?.let { status ->
            when (status) {
                FormValidStatus.NOT_ALPHANUMERIC -> {
                    item.addError(getString(R.string.KYC_GENERAL_ERROR_NOT_ALPHANUMERIC))
                }
                FormValidStatus.NOT_NUMERIC -> {
                    item.addError(getString(R.string.KYC_GENERAL_ERROR_NOT_NUMERIC))
                }
                else -> {}
            }
        }

        // Length is checked even when an input type error was already added, so one item can carry
        // two errors.
        KYCFormItem.validateLength(item)?.let { status ->
            val errorMsg: String? = when (status) {
                FormValidStatus.TOO_SHORT -> getString(R.string.KYC_RESUBMIT_ERR_TEXT_TOO_SHORT, item.minChar.orZero())
                FormValidStatus.TOO_LONG -> getString(R.string.KYC_RESUBMIT_ERR_TEXT_TOO_LONG, item.maxChar.orZero())
                FormValidStatus.MUST_EXACT -> getString(R.string.KYC_RESUBMIT_ERR_TEXT_EXACT, item.maxChar.orZero())
                FormValidStatus.MUST_RANGE -> getString(R.string.KYC_RESUBMIT_ERR_TEXT_RANGE, item.minChar.orZero(), item.maxChar.orZero())
                else -> null
            }

            errorMsg?.let { msg ->
                item.addError(msg)
            }
        }
    }

    private fun validateDropdown(item: KYCFormItem) {
        // An empty optional dropdown is accepted. An empty required one goes on, finds no matching
        // choice and gets the select error.
        if (item.newValue.isNullOrEmpty() && !KYCFormItem.isEmptyAndRequired(item)) return
        val selected = item.choices
            ?.find {
                // newValue must equal the string form of a choice id. Null choices give an
                // error unless an optional field is left empty.
                it.id.toString() == item.newValue
            }
        if (selected == null) {
            item.addError(getString(R.string.KYC_GENERAL_ERROR_SELECT_LIST))
        }
    }

    private fun validateSignature(item: KYCFormItem) {
        if (KYCFormItem.isEmptyAndRequired(item)) {
            item.addError(getString(R.string.KYC_RESUBMIT_ERR_EMPTY_SIGNATURE))
        }
    }

    private fun validateKTP(item: KYCFormItem) {
        if (KYCFormItem.isEmptyAndRequired(item)) {
            item.addError(getString(R.string.KYC_RESUBMIT_ERR_EMPTY_KTP))
        }
    }

    private fun validateVideo(item: KYCFormItem) {
        if (KYCFormItem.isEmptyAndRequired(item)) {
            item.addError(getString(R.string.KYC_RESUBMIT_ERR_EMPTY_VIDEO))
        }
    }

    private fun validateBank(item: KYCFormItem) {
        if (KYCFormItem.isEmptyAndRequired(item)) {
            item.addError(getString(R.string.KYC_RESUBMIT_ERR_EMPTY_BANK))
        }
    }

    private fun validateCity(item: KYCFormItem) {
        if (KYCFormItem.isEmptyAndRequired(item)) {
            item.addError(getString(R.string.KYC_RESUBMIT_ERR_EMPTY_CITY))
        }
    }

    /**
     * Returns false when a required item is empty, which lets validateText stop early. Other
     * callers ignore the result.
     */
    private fun validateGeneralData(item: KYCFormItem): Boolean {
        if (KYCFormItem.isEmptyAndRequired(item)) {
            item.addError(getString(R.string.KYC_GENERAL_ERROR_EMPTY))
            return false
        }
        return true
    }

    // Shows the position field right after the occupation and preselects its first choice
    private fun actionItemOnOccupation(posField: Int, idChoose: String) {
        // Nothing is shown until the loaded form contained a position item.
        if (positionField == null) return

        // The check stops a second position row being inserted when the occupation changes again.
        // For an occupation at index 4, the position row sits at index 5.
        if (data.getOrNull(posField + 1)?.key != "position") {
            positionField?.apply {
                choices = listPositions.get(idChoose)
                data.add(posField + 1, this)
            }
        } else {
            data.get(posField + 1).choices = listPositions.get(idChoose)
        }

        // The first position of the chosen occupation is preselected: text as the displayed value
        // and id as the submitted value. If the occupation has no positions, value becomes empty
        // and newValue null.
        data.get(posField + 1).apply {
            value = listPositions.get(idChoose)?.getOrNull(0)?.text.orEmpty()
            newValue = listPositions.get(idChoose)?.getOrNull(0)?.id?.toString()
        }
    }

    // Choosing "lainnya" (other) adds a free text field with the same key right below
    private fun actionPickItemOtherOnEconomySector(item: KYCFormItem, pos: Int) {
        if (item.value?.toLowerCase(Locale.ROOT).equals("lainnya")) {
            // The dropdown's own value is excluded so the free text row below supplies the
            // submitted value under the shared key.
            data[pos].notIncludeSubmit = true

            // The check stops a duplicate text row when "lainnya" is picked again.
            if (data.getOrNull(pos + 1)?.key != item.key) {
                data.add(pos + 1, KYCFormItem(
                    formType = "TEXT",
                    key = item.key,
                    title = "TEXT",
                    hint = getString(R.string.KYC_RESUBMIT_ECONOMY_SECTOR_TITLE)
                ))
            }
        } else {
            data.get(pos).notIncludeSubmit = false
            // Returning here stops the next line from reading past the end of the list when the
            // sector is the last row.
            if (pos ==  data.size - 1) return

            // Only a row with the same key is removed, which is the text row added for "lainnya".
            // An unrelated next row stays.
            if (data.get(pos + 1).key == item.key) {
                data.removeAt(pos + 1)
            }
        }
    }

    private fun toBase64(uri: Uri, function: (String) -> Unit) {
        // Nothing happens when the view has no context or the uri gives no bitmap. The callback
        // then never runs.
        uri.toBitmap(context = v.currentContext ?: return)?.let {
            subscribe {
                // The bitmap is encoded as PNG, and the callback runs on the main thread, where it
                // may update rows and notify the view.
                it.encodeBase64(Bitmap.CompressFormat.PNG)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { base64 ->
                        function(base64)
                    }
            }
        }
    }

    fun onActionClicked() {
        v.showSubmittingData()
        subscribe {
            generateResponse()
                .mapDefaultThreading()
                .subscribe ({ pair ->
                    if (pair.first) {
                        v.notifyHasError()
                    } else {
                        submitData(pair.second)
                    }
                },{
                })
        }
    }

    /**
     * itemPos is only used in the failure callback, so the view can offer a retry for that row.
     */
    fun getOccupationData(itemPos: Int) {
        subscribe {
            manager.getOccupationData()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    addOccupationList(it)
                    // The occupation item is looked up again by key, since fields may have been
                    // added or removed above it during the request.
                    val occupationPos = data.indexOfFirst { item -> item.key == "occupation_type" }
                    data.getOrNull(occupationPos)?.let { item ->
                        item.choices = listOccupation.toList()
                        v.notifyDataChange(occupationPos)
                    }
                }, {
                    v.failedGetOccupationData(it, itemPos)
                })
        }
    }

    fun onCityUpdated(pos: Int, cityID: String?, cityName: String?) {
        data.getOrNull(pos)?.let {
            // newValue holds the city id that is submitted, and value holds the name shown.
            // Clearing the error removes a stale validation message.
            it.newValue = cityID
            it.value = cityName
            it.clearError()
            v.notifyDataChange(pos = pos)
        }
    }

    fun onBankUpdated(pos: Int, name: String?, code: String?) {
        data.getOrNull(pos)?.let {
            // The bank code is the submitted value and the name is what is displayed.
            it.newValue = code
            it.value = name
            it.clearError()
            v.notifyDataChange(pos = pos)
        }
    }

    fun onImageUpdated(pos: Int, uri: Uri) {
        data.getOrNull(pos)?.let {
            // The row is updated only after the encoding finishes, so newValue becomes the base64
            // PNG text and uriFile the picked uri together.
            toBase64(uri) { base64 ->
                it.uriFile = uri
                it.newValue = base64
                v.notifyDataChange(pos = pos)
            }
        }
    }

    fun onVideoUpdated(pos: Int, uri: Uri?, file: File) {
        data.getOrNull(pos)?.let {
            subscribe {
                // Encoding runs inside fromCallable, so it happens on the thread set by
                // mapDefaultThreading. A null result becomes an empty string.
                Single.fromCallable { file.encodeBase64().orEmpty() }
                    .mapDefaultThreading()
                    .subscribe({ base64 ->
                        it.uriFile = uri
                        it.newValue = base64
                        v.notifyDataChange(pos = pos)
                    }, {
                        // The row keeps its old value; only the overlay shown before the pick is
                        // hidden.
                        v.notifyDataChange(pos = pos)
                    })
            }
        }
    }

    /**
     * Only the economy sector and occupation keys change the list. Any other key is ignored.
     */
    fun checkAdditionalField(item: KYCFormItem, pos: Int) {
        when (item.key) {
            "economy_sector" -> {
                actionPickItemOtherOnEconomySector(item, pos)
            }
            "occupation_type" -> {
                actionItemOnOccupation(pos, item.newValue.orEmpty())
            }
        }
    }
}
