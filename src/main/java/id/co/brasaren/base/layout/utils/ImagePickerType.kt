/*
 * Image picker presets, each binding a crop option, a source limit (camera only or gallery only)
 * and a dialog style; unset fields default to the DEFAULT crop option, either source and a popup.
 */
package id.co.brasaren.base.layout.utils

enum class ImagePickerType(
    val cropOption: CropOption = CropOption.DEFAULT,
    val cameraOnly: Boolean = false,
    val galleryOnly: Boolean = false,
    val dialogType: DialogType = DialogType.POPUP
) {
    DEFAULT(CropOption.DEFAULT),
    ID_CARD(CropOption.ID_CARD, cameraOnly = true),
    PROFILE(CropOption.PROFILE),
    DEPOSIT_PROOF(CropOption.DEPOSIT_PROOF),
    CHAT_IMAGE_ATTACH(CropOption.DEFAULT, galleryOnly = true),
    CHAT_GROUP_PROFILE(CropOption.PROFILE, dialogType = DialogType.BOTTOM_SHEET),
    COMMUNITY_POST_IMAGE(CropOption.DEFAULT, dialogType = DialogType.BOTTOM_SHEET)
}
