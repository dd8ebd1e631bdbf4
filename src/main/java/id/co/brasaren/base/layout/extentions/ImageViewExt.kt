/*
 * Helpers that accept a null ImageView. One sets a click handler that puts the current drawable
 * into an image popup. The other two grey an image out and then restore it.
 */
package id.co.brasaren.base.layout.extentions

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.BrasarenPopupImage

fun ImageView?.popupOnclick() {
    this?.isEnabled
    if (this == null) {
        return
    }
    if (this.context == null) {
        return
    }
    onClick(this) {
        BrasarenPopupImage(this.context).withImages(listOf(this.drawable))
    }
}


fun ImageView?.applyGrayScale() {
    this?.let {
        val matrix = ColorMatrix().apply { setSaturation(0f) }
        colorFilter = ColorMatrixColorFilter(matrix)
        // 128 of 255 is about half opacity; removeGrayScale sets it back to the full 255.
        imageAlpha = 128
    }
}

fun ImageView?.removeGrayScale() {
    this?.let {
        colorFilter = null
        imageAlpha = (1 * 255).toInt()
    }
}
