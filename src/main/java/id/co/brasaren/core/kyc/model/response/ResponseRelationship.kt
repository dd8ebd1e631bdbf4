package id.co.brasaren.core.kyc.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * this class holds the response of fetching relationships
 */
data class ResponseRelationship(
    @SerializedName("relationship_name") val relationshipName: String? = null,
    @SerializedName("relationship_enum") val relationshipEnum: String? = null
) : Serializable
