/*
 * Adds a result object to AndrewResponse; that result in turn carries the list of FreeFee periods.
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName
import id.co.brasaren.base.android.objects.AndrewResponse

class FreeFeeBonusHistory : AndrewResponse() {
    @SerializedName("result")
    var result: Result? = null
        private set
}
