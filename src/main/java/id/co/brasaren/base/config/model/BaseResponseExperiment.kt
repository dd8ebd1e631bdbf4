/*
 * Generic Gson-mapped experiment response holding a variant name and a typed payload; default()
 * builds one in code, with the variant "control" unless one is given.
 */
package id.co.brasaren.base.config.model

import com.google.gson.annotations.SerializedName

open class BaseResponseExperiment<T> {
    @SerializedName("variant")
    var variant: String = "control"

    @SerializedName("data")
    var data: T? = null

    companion object {
        fun <T> default(variant: String = "control", data: T? = null): BaseResponseExperiment<T> {
            return BaseResponseExperiment<T>().also {
                it.variant = variant
                it.data = data
            }
        }
    }
}
