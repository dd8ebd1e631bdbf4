/*
 * Gson maps the JSON field odt_status here; an absent field leaves null.
 */
package id.co.brasaren.core.odt.repository.model.response

import com.google.gson.annotations.SerializedName

data class CoreODTAccountActivationResponse(

    @SerializedName("odt_status")
    val odtStatus: String? = null

)
