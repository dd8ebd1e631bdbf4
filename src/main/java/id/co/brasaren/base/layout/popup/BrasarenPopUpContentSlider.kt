/*
 * Builds and shows a dialog that pages through a list of Slider items in a carousel, with optional
 * positive and negative buttons and a close icon. The configuration methods only store values in
 * private fields and return the same instance so calls can be chained. show() must be called last,
 * because it reads those fields while it inflates the layout, creates the AlertDialog and wires
 * the carousel, arrow buttons and action buttons. The created dialog is kept in a field so the
 * click handlers set up later can dismiss it.
 */
package id.co.brasaren.base.layout.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.synnapps.carouselview.CarouselView
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.loadLong
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.models.Slider
import id.co.brasaren.base.style.utils.ViewUtils

class BrasarenPopUpContentSlider(private val context: Context) {

    private var showSlider = false
    private var sliderList: List<Slider> = emptyList()
    private var showCustomView = false
    private var customView: View? = null

    private var showPositiveButton = false
    private var showNegativeButton = false

    private var onPositive: (() -> Unit)? = null
    private var onNegative: (() -> Unit)? = null

    private var title: String = ""
    private var buttonPositive: String = ""
    private var buttonNegative: String = ""

    private var cancelable: Boolean = true
    private var textDescriptionSize: Float = -1f

    /**
     * The list is not read until show() runs, so its size at that moment decides the page count
     * and whether the arrow buttons appear.
     */
    fun withSlider(sliders: List<Slider>): BrasarenPopUpContentSlider {
        this.showSlider = true
        this.sliderList = sliders
        return this
    }

    fun setTextDescriptionSize(size: Int): BrasarenPopUpContentSlider {
        this.textDescriptionSize = size.toFloat()
        return this
    }

    fun withCustomView(view: View): BrasarenPopUpContentSlider {
        this.showCustomView = true
        this.customView = view
        return this
    }

    /**
     * The overloads without a callback pass an empty lambda, so the button still appears and
     * dismisses the dialog but does nothing else.
     */
    fun withPositiveButton(text: String): BrasarenPopUpContentSlider =
        withPositiveButton(text) {}

    fun withPositiveButton(@StringRes stringRes: Int): BrasarenPopUpContentSlider =
        withPositiveButton(stringRes) {}

    /**
     * The string resource is resolved here with the stored context, when the builder method is
     * called, not when the dialog is shown.
     */
    fun withPositiveButton(@StringRes stringRes: Int, onClick: () -> Unit): BrasarenPopUpContentSlider =
        withPositiveButton(context.getString(stringRes), onClick)

    fun withPositiveButton(text: String, onClick: () -> Unit): BrasarenPopUpContentSlider {
        showPositiveButton = true
        buttonPositive = text
        this.onPositive = onClick
        return this
    }

    fun withNegativeButton(text: String): BrasarenPopUpContentSlider =
        withNegativeButton(text) {}

    fun withNegativeButton(@StringRes stringRes: Int): BrasarenPopUpContentSlider =
        withNegativeButton(stringRes) {}

    fun withNegativeButton(@StringRes stringRes: Int, onClick: () -> Unit): BrasarenPopUpContentSlider =
        withNegativeButton(context.getString(stringRes), onClick)

    fun withNegativeButton(text: String, onClick: () -> Unit): BrasarenPopUpContentSlider {
        showNegativeButton = true
        buttonNegative = text
        this.onNegative = onClick
        return this
    }

    fun isCancelable(cancelable: Boolean): BrasarenPopUpContentSlider {
        this.cancelable = cancelable
        return this
    }

    private var dialog: AlertDialog? = null

    /**
     * Each carousel page is inflated when the carousel asks for it, and filled from the Slider at
     * that position.
     */
    private fun setupCarousel(carouselView: CarouselView, inflater: LayoutInflater) {
        carouselView.setAnimateOnBoundary(false)
        carouselView.setViewListener { position ->
            val view: View = inflater.inflate(R.layout.popup_slider_fragment, null)

            val slider: Slider = sliderList[position]
            val tvSliderTitle: TextView = view.findViewById(R.id.tvSliderTitle)
            val tvSliderDescription: TextView = view.findViewById(R.id.tvSliderDescription)
            val ivSliderImage: ImageView = view.findViewById(R.id.ivSliderImage)
            tvSliderTitle.text = slider.title
            // The image view is always made visible, and the description is hidden when it is null
            // or empty.
            ViewUtils.visibleOrGone(true, ivSliderImage)
            tvSliderDescription.text = slider.description
            ViewUtils.visibleOrGone(slider.description.isNullOrEmpty().not(), tvSliderDescription)
            // A null or empty image string falls back to the drawable in resImage; otherwise the
            // string is loaded with loadLong.
            if (slider.image.isNullOrEmpty()) ivSliderImage.load(slider.resImage)
            else ivSliderImage.loadLong(slider.image)

            view
        }
        // Setting the page count to the list size keeps every position passed to the view listener
        // a valid index into sliderList.
        carouselView.pageCount = sliderList.size
        ViewUtils.visible(carouselView)
    }

    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context).apply {
            setCancelable(this@BrasarenPopUpContentSlider.cancelable)
        }
        val inflater = LayoutInflater.from(context)
        val rootView = inflater.inflate(R.layout.popup_brasaren_slider_content, null)
        // The dialog is created before any view is wired, because the close, arrow and action
        // handlers all dismiss it through this field.
        dialog = builder.setView(rootView).create().also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A transparent window background lets the inflated layout's own background and shape
            // show instead of the default dialog frame.
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val btnPositive: Button? = rootView.findViewById(R.id.btnPositive)
        val btnNegative: Button? = rootView.findViewById(R.id.btnNegative)
        val btnPrev: ImageButton = rootView.findViewById(R.id.btnPrev)
        val btnNext: ImageButton = rootView.findViewById(R.id.btnNext)
        val ivClose: ImageView? = rootView.findViewById(R.id.ivClose)
        val buttonLayout: LinearLayout = rootView.findViewById(R.id.buttonLayout)
        val carouselView: CarouselView = rootView.findViewById(R.id.carouselView)

        setupCarousel(carouselView, inflater)
        setupCarouselButton(btnNext, btnPrev, carouselView)

        ivClose?.onClick {
            dialog?.dismiss()
        }
        setupButton(btnPositive, btnNegative)
        ViewUtils.visibleOrGone(
            true,
            buttonLayout
        )
        dialog?.show()
        // The field was assigned above in this call, so the non-null assertion holds here.
        return dialog!!
    }

    private fun setupCarouselButton(
        btnNext: ImageButton?,
        btnPrev: ImageButton?,
        carouselView: CarouselView,
    ) {
        val totalSlides = sliderList.size
        // With zero or one slide, both arrows are hidden and paging is left to the carousel alone.
        if (totalSlides > 1) {
            btnPrev?.onClick {
                // The index is clamped at 0. The previous arrow hides on the first slide, and the
                // next icon goes back to img_next because the user is no longer on the last slide.
                carouselView.currentItem = maxOf(carouselView.currentItem.minus(1), 0)
                ViewUtils.visibleOrGone(
                    carouselView.currentItem != 0, btnPrev)
                btnNext?.setImageResource(R.drawable.img_next)
            }
            btnNext?.onClick {
                ViewUtils.visible(btnPrev)
                // On the last slide the next button finishes the popup
                if (carouselView.currentItem == totalSlides - 1) {
                    dialog!!.dismiss()
                } else {
                    // For example, with 3 slides, pressing next on index 1 moves to index 2, which
                    // equals totalSlides - 1, so the icon becomes img_finish. Pressing next again
                    // on index 2 then dismisses the dialog.
                    carouselView.currentItem = minOf(carouselView.currentItem.plus(1), totalSlides - 1)
                    btnNext.setImageResource(
                        if (carouselView.currentItem == totalSlides - 1) R.drawable.img_finish else R.drawable.img_next
                    )
                }
            }
        } else {
            ViewUtils.gone(btnNext, btnPrev)
        }
    }

    private fun setupButton(btnPositive: Button?, btnNegative: Button?) {
        btnPositive?.text = buttonPositive
        // Each action button dismisses the dialog before it runs its callback, so the callback
        // runs with the dialog already closed.
        btnPositive?.setOnClickListener {
            dialog?.dismiss()
            onPositive?.invoke()
        }
        ViewUtils.visibleOrGone(showPositiveButton, btnPositive)
        btnNegative?.text = buttonNegative
        btnNegative?.setOnClickListener {
            dialog?.dismiss()
            onNegative?.invoke()
        }
        ViewUtils.visibleOrGone(showNegativeButton, btnNegative)
        // When neither button was configured, the negative button is reused as an OK button that
        // only dismisses, so the dialog always has at least one action.
        if (showPositiveButton.not() && showNegativeButton.not()) {
            btnNegative?.text = context.getString(R.string.OK)
            btnNegative?.setOnClickListener {
                dialog?.dismiss()
            }
            ViewUtils.visible(btnNegative)
        }
    }
}
