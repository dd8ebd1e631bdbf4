/*
 * Shows a full-screen dialog that pages through images in a carousel, with a close button and an
 * optional download button. The with* methods only store settings and return the same instance, so
 * they are chained before show(), which reads them once to build and display the dialog. As the
 * carousel binds each page, its image view is recorded by index so that the download button can
 * take the bitmap of the page on screen, save it, and then run the caller's callback.
 */
package id.co.brasaren.base.layout.popup

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.toBitmap
import com.synnapps.carouselview.CarouselView
import id.co.brasaren.base.android.extentions.loadLong
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.utils.PopupUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView

class BrasarenPopupImage(private val context: Context) {

  /**
   * Null is accepted and treated as empty: the page count becomes zero and any bound page loads
   * null.
   */
  private var images: List<Any>? = null
  private var defaultPosition: Int = 0
  private var download: Boolean = false
  private var filename: String? = null
  private var onDownload: (() -> Unit)? = null

  fun withImages(images: List<Any>?): BrasarenPopupImage {
    this.images = images
    return this
  }

  fun withDefaultPosition(defaultPosition: Int): BrasarenPopupImage {
    this.defaultPosition = defaultPosition
    return this
  }

  /**
   * Only this method sets download to true, so once it is called the button stays enabled for this
   * instance.
   */
  fun withDownload(filename: String?, onDownload: (() -> Unit)?): BrasarenPopupImage {
    this.download = true
    this.filename = filename
    this.onDownload = onDownload
    return this
  }

  fun show(): AlertDialog {
    val builder = AlertDialog.Builder(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    val v = LayoutInflater.from(context).inflate(R.layout.popup_brasaren_images, null)
    val rvImage = v.findViewById<CarouselView>(R.id.carouselView)
    val ivClose = v.findViewById<ImageView>(R.id.ivBack)
    val ivDownload = v.findImageView(R.id.ivDownload)

    val alertDialog = builder.setView(v).create()
    ivClose.onClick {
      if (alertDialog.isShowing) alertDialog.dismiss()
    }

    rvImage.pageCount = images.orEmpty().size
    // Page zero is the carousel's start, so only a later default needs an explicit jump.
    if (defaultPosition > 0) {
      rvImage.currentItem = defaultPosition
    }
    // Filled only by the image listener, so an index has an entry only after the carousel has
    // bound that page, and a rebind replaces the earlier view.
    val boundImageViews = mutableMapOf<Int, ImageView>()
    rvImage.setImageListener { index, imageView ->
      boundImageViews[index] = imageView
      imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
      imageView.loadLong(images?.getOrNull(index))
    }

    ViewUtils.visibleOrGone(download, ivDownload)
    if (download && ivDownload != null) {
      ivDownload.onClick {
        // Nothing is saved until the shown page's image has been bound.
        val currentView = boundImageViews[rvImage.currentItem] ?: return@onClick

        // The bitmap is taken from whatever drawable the bound view holds at click time. A null
        // filename is passed as an empty string, and the callback runs only after the save call
        // returns.
        PopupUtils.saveToGallery(it.context, currentView.drawable.toBitmap(), filename.orEmpty())
        this.onDownload?.invoke()
      }
    }

    alertDialog.show()

    return alertDialog
  }
}
