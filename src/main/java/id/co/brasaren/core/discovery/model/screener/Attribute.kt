/*
 * Holds one code, name and value triple of a screener result, with each part a nullable string.
 */
package id.co.brasaren.core.discovery.model.screener

import com.google.gson.annotations.SerializedName

class Attribute(
    @SerializedName("code") val code: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("value") val value: String? = ""
)
