/*
 * Holds an image resource id with a nullable title and body text.
 */
package id.co.brasaren.base.layout.coin.model

data class EducationBottomSheetModel(
    val imageId: Int,
    val title: String?,
    val body: String?
)
