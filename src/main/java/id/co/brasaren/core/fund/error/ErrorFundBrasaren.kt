/*
 * Extends the shared error body with the has_rdn flag that Gson reads from JSON.
 */
package id.co.brasaren.core.fund.error

import com.google.gson.annotations.SerializedName

import id.co.brasaren.base.android.objects.ErrorBrasaren

class ErrorFundBrasaren : ErrorBrasaren() {

    @SerializedName("has_rdn") var hasRDN: Boolean? = false
}
