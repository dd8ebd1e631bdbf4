/*
 * Generic Gson-mapped config response with an "enable" flag and a typed "data" payload, plus a
 * factory for building one in code without parsing.
 */
package id.co.brasaren.base.config.model

import com.google.gson.annotations.SerializedName

open class BaseResponseConfig<T> {
    @SerializedName("enable")
    var isEnable: Boolean? = true

    @SerializedName("data")
    var data: T? = null

    companion object {
        /**
         * Fills a fresh instance; with no arguments it is enabled with null data.
         */
        fun <T> default(isEnable: Boolean = true, data: T? = null): BaseResponseConfig<T> {
            return BaseResponseConfig<T>().also {
                it.isEnable = isEnable
                it.data = data
            }
        }

        // The same as default; some callers use this name.
        fun <T> default_(isEnable: Boolean = true, data: T? = null): BaseResponseConfig<T> = default(isEnable, data)
    }
}
