/*
 * Shows a full-screen image carousel with a page counter and a horizontal strip of thumbnails
 * backed by one adapter. The chained with* methods store the settings, and show() reads them once.
 * The carousel and the strip mirror each other: a page change in the carousel selects the matching
 * strip item and rewrites the counter, and tapping a strip item moves the carousel to that page.
 */
package id.co.brasaren.base.layout.popup

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.synnapps.carouselview.CarouselView
import id.co.brasaren.base.android.extentions.loadLong
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.adapters.community.CommunityPostImagesAdapter
import id.co.brasaren.base.style.utils.ViewUtils

class BrasarenPopupImageV2(private val context: Context) {
  private var images: List<Any> = listOf()
  private var defaultPosition: Int = 0

  /**
   * Created once per instance and reused by every show() call, which is why show() clears it
   * before adding items.
   */
  private val adapter by lazy {
    CommunityPostImagesAdapter()
  }

  fun withImages(images: List<Any>): BrasarenPopupImageV2 {
    this.images = images
    return this
  }

  fun withDefaultPosition(defaultPosition: Int): BrasarenPopupImageV2 {
    this.defaultPosition = defaultPosition
    return this
  }

  fun show(): AlertDialog {
    val builder = AlertDialog.Builder(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    val dialogView = LayoutInflater.from(context).inflate(R.layout.popup_brasaren_images_v2, null)
    val carouselView = dialogView.findViewById<CarouselView>(R.id.carouselView)
    // These views are looked up as nullable, so a layout that lacks the counter or the close view
    // turns those steps into no-ops.
    val tvIndicator = dialogView.findViewById<TextView?>(R.id.tvIndicator)
    val ivClose = dialogView.findViewById<ImageView?>(R.id.ivClose)
    val rvIndicator = dialogView.findViewById<RecyclerView>(R.id.rvIndicator)

    val alertDialog = builder.setView(dialogView).create()
    // The counter is one-based, so defaultPosition 2 with five images reads 3/5.
    tvIndicator?.text = buildString {
      append(defaultPosition + 1)
      append("/")
      append(images.size)
    }
    ivClose?.onClick {
      if (alertDialog.isShowing) alertDialog.dismiss()
    }
    carouselView.pageCount = images.size
    carouselView.setImageListener { index, imageView ->
      imageView.scaleType = ImageView.ScaleType.FIT_CENTER
      imageView.loadLong(images.getOrNull(index))
    }
    carouselView.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
      ) {}

      // Keeps the strip highlight and the counter on the same page as the carousel.
      override fun onPageSelected(position: Int) {
        this@BrasarenPopupImageV2.adapter.select(position)
        tvIndicator?.text = buildString {
          append(position + 1)
          append("/")
          append(images.size)
        }
      }

      override fun onPageScrollStateChanged(state: Int) {}
    })

    ViewUtils.setupHorizontalRecyclerView(rvIndicator, adapter, 6)
    // Clearing first stops a repeated show() on this instance from appending the images a second
    // time.
    adapter.clear()
    adapter.addItems(images)
    adapter.setOnItemClick { _, position ->
      carouselView.currentItem = position
    }
    // Page zero is left to the starting state of the carousel and the adapter. Any later default
    // moves both the carousel and the strip highlight.
    if (defaultPosition > 0) {
      carouselView.currentItem = defaultPosition
      adapter.select(defaultPosition)
    }
    alertDialog.show()

    return alertDialog
  }
}
