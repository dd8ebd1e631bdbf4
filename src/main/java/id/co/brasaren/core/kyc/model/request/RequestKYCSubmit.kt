/*
 * Gson request body for a KYC form submit, filled through bind from a form type and the collected
 * KYC data.
 */
package id.co.brasaren.core.kyc.model.request

import com.google.gson.annotations.SerializedName

import id.co.brasaren.core.kyc.model.KYCData
import id.co.brasaren.core.kyc.model.KYCSubmit
import id.co.brasaren.core.kyc.model.response.ResponseKYCFormType

class RequestKYCSubmit {

    @SerializedName("type")
    private var type: String = ""

    @SerializedName("id")
    private var id: String = ""

    @SerializedName("data")
    private var data: KYCSubmit = KYCSubmit()

    /**
     * A null form type gives an empty type and id, and data is always rebuilt from kyc. Returns
     * this, so the call can be chained.
     */
    fun bind(formType: ResponseKYCFormType?, kyc: KYCData): RequestKYCSubmit {
        type = formType?.type ?: ""
        id = formType?.id ?: ""
        data = KYCSubmit().inject(kyc)
        return this
    }
}
