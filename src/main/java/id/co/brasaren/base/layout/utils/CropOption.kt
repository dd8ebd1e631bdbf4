/*
 * Crop settings per image use; size and ratio default to a 500×500 square, ID_CARD uses 86:53
 * capped at 860×530, and DEFAULT and DEPOSIT_PROOF leave enable false.
 */
package id.co.brasaren.base.layout.utils

enum class CropOption(
    val enable: Boolean = false,
    val freeStyle: Boolean = false,
    val circleDimmedLayer: Boolean = false,
    var maxResultWidth: Int = 500,
    var maxResultHeight: Int = 500,
    var aspectRatioX: Float = 1f,
    var aspectRatioY: Float = 1f
) {
    DEFAULT,
    PROFILE(enable = true, circleDimmedLayer = true),
    ID_CARD(
        enable = true,
        circleDimmedLayer = false,
        maxResultWidth = 860,
        maxResultHeight = 530,
        aspectRatioX = 86f,
        aspectRatioY = 53f
    ),
    DEPOSIT_PROOF
}
