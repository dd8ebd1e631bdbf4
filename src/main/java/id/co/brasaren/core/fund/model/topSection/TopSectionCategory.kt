package id.co.brasaren.core.fund.model.topSection

import com.google.gson.annotations.SerializedName

/**
 * Data Class untuk Top Section Fund.
 * field [customQueryParam] opsional di isi dari backend
 */
data class TopSectionCategory(
    @SerializedName("id")
    var id : Int? = null,

    @SerializedName("name")
    var name : String? = null,

    @SerializedName("key")
    var key : String? = null,

    @SerializedName("imageWeb")
    var imageWeb : String?= null,

    @SerializedName("imageMobile")
    var imageMobile : String?= null,

    @SerializedName("additionalDesc")
    var additionalDesc : String?=null,

    @SerializedName("orderingField")
    var orderingField : Int?= null,

    @SerializedName("group")
    var group : String?= null,

    @SerializedName("groupOrderingField")
    var groupOrderingField : Int?=null,

    @SerializedName("customQueryParam")
    val customQueryParam: String?=""
){
    // Mengubah format "key1=value1&key2=value2" menjadi Map
    val queryParam: Map<String, String>
        get() = customQueryParam?.takeIf { it.isNotBlank() }?.let {  it.split("&")
        .filter { pair -> "=" in pair }
        .associate {
            // Turns "a=1&b=2" into {a=1, b=2}, and null or blank input into an empty map. A pair
            // without "=" (an empty one after a trailing "&" too) is skipped. In "a=b=c" only "b"
            // is kept. A repeated key keeps its last value. Values are not URL-decoded.
            val (key, value) = it.split("=")
            key to value
        } }.orEmpty()
}
