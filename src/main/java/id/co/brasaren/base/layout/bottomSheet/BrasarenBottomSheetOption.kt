package id.co.brasaren.base.layout.bottomSheet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.dp

/**
 * Bottom sheet dialog consists of title, desription button positive/negative
 * Return bottom sheet dialog instance
 */
class BrasarenBottomSheetOption(
	private val context: Context,
	private val layoutRes: Int  = R.layout.bottom_sheet_brasaren_option
) {

	private var showTitle = false
	private var showDescription = false
	private var showPositiveButton = false
	private var showNegativeButton = false
	private var showList = false
	private var showSelectedData = false

	private var title = ""
	private var description = ""
	private var buttonPositive = ""
	private var buttonNegative = ""
	private var cancelable = true

	private var onPositive: ((Int) -> Unit)? = null
	private var onNegative: (() -> Unit)? = null
	private var onItemClick: ((item: String, pos: Int) -> Unit)? = null
	private var listData: ArrayList<BottomSheetOptionItem>? = null
	/**
	 * -1 means nothing is selected, so the positive callback receives -1 when no row was tapped or
	 * preselected.
	 */
	private var selectedPosition: Int = -1

	// For Custom View
	private var customPadding: Int? = null
	private var customPaddings: Array<Int?> = arrayOfNulls(4)
	private var showCustomPadding = false
	private var showCustomPaddings = false

	// for description text size
	private var textDescriptionSize: Float = -1.0f

	/**
	 * Set the title of the bottomsheetdialog
	 */
	fun withTitle(title: String): BrasarenBottomSheetOption {
		showTitle = true
		this.title = title
		return this
	}

	/**
	 * Set the title of the bottomsheetdialog
	 */
	fun withTitle(@StringRes stringRes: Int): BrasarenBottomSheetOption {
		showTitle = true
		this.title = context.getString(stringRes)
		return this
	}

	/**
	 * Set the description of the bottomsheetdialog if given
	 * description will be visible
	 */
	fun withDescription(description: String): BrasarenBottomSheetOption {
		showDescription = true
		this.description = description
		return this
	}

	/**
	 * Set the description of the bottomsheetdialog if given
	 * description will be visible
	 */
	fun withDescription(@StringRes stringRes: Int): BrasarenBottomSheetOption {
		showDescription = true
		this.description = context.getString(stringRes)
		return this
	}

	/**
	 * Set the description size of the bottomsheetdialog using sp unit
	 */

	fun setTextDescriptionSize(size: Int): BrasarenBottomSheetOption {
		// Stored as sp; show() ignores zero or negative values and keeps the layout's own text
		// size.
		textDescriptionSize = size.toFloat()
		return this
	}

	/**
	 * Give the text of positive button and onClick listener
	 */
	@JvmOverloads
	fun withPositiveButton(text: String, onClick: ((selectedPosition: Int) -> Unit) = {}): BrasarenBottomSheetOption {
		showPositiveButton = true
		this.buttonPositive = text
		this.onPositive = onClick
		return this
	}

	/**
	 * Give the text of positive button and onClick listener
	 */
	@JvmOverloads
	fun withPositiveButton(@StringRes stringRes: Int, onClick: ((selectedPosition: Int) -> Unit) = {}): BrasarenBottomSheetOption {
		return withPositiveButton(context.getString(stringRes), onClick)
	}

	/**
	 * Give the text of negative button and onClick listener
	 */
	@JvmOverloads
	fun withNegativeButton(text: String, onClick: () -> Unit ={}): BrasarenBottomSheetOption {
		showNegativeButton = true
		this.buttonNegative = text
		this.onNegative = onClick
		return this
	}

	/**
	 * Give the text of negative button and onClick listener
	 */
	@JvmOverloads
	fun withNegativeButton(@StringRes stringRes: Int, onClick: () -> Unit ={}): BrasarenBottomSheetOption {
		return withNegativeButton(context.getString(stringRes), onClick)
	}

	/**
	 * Set if bottomsheetdialog is cancelable or not
	 */
	fun isCancelable(cancelable: Boolean): BrasarenBottomSheetOption {
		this.cancelable = cancelable
		return this
	}

	/**
	 * Set the data of bottomsheetdialog recyclerview with click listener
	 */
	fun withData(listData: ArrayList<BottomSheetOptionItem>, onItemClick: ((item: String, pos: Int) -> Unit)?) : BrasarenBottomSheetOption {
		showList = true
		this.listData = listData
		this.onItemClick = onItemClick
		return this
	}

	/**
	 * Set the data of bottomsheetdialog recyclerview
	 */
	fun withData(listData: ArrayList<BottomSheetOptionItem>) : BrasarenBottomSheetOption {
		showList = true
		this.listData = listData
		return this
	}

	/**
	 * Set the selected position of bottomsheetdialog recyclerview
	 */
	fun withSelectedData(pos: Int): BrasarenBottomSheetOption {
		showSelectedData = true
		selectedPosition = pos
		return this
	}

	private val adapter = AdaBottomSheetOption()

	/**
	 * Create and show the bottom sheet dialog
	 *
	 */
	fun show(): BottomSheetDialog {
		// initiate the bottom sheet dialog
		val dialog = BottomSheetDialog(context)
		val dialogView = LayoutInflater.from(context).inflate(layoutRes, null)

	  // A single custom padding takes precedence over per-side paddings. Values are in dp, the
	  // sides go left, top, right, bottom, and a null side becomes 0.
	  if (showCustomPadding) {
			customPadding?.let {
				dialogView.setPadding(
					it.dp,
					it.dp,
					it.dp,
					it.dp
				)
			}
		} else if (showCustomPaddings) {
			dialogView.setPadding(
				customPaddings[0].orZero().dp,
				customPaddings[1].orZero().dp,
				customPaddings[2].orZero().dp,
				customPaddings[3].orZero().dp
			)
		}

		// Window features must be requested before setContentView, otherwise the framework throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		// A transparent window means only the inflated layout's own background is drawn.
		dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		dialog.setContentView(dialogView)
		dialog.setCancelable(cancelable)
		dialog.setCanceledOnTouchOutside(cancelable)

		// initialization of views
		val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
		val ivClose = dialogView.findViewById<ImageView>(R.id.ivClose)
		val tvDescription = dialogView.findViewById<TextView>(R.id.tvDescription)
		val vSeparator = dialogView.findViewById<View>(R.id.vSeparator)
		val vLayoutButtons = dialogView.findViewById<View>(R.id.vButtons)
		val btnPositive = dialogView.findViewById<MaterialButton>(R.id.btnPositive)
		val btnNegative = dialogView.findViewById<MaterialButton>(R.id.btnNegative)
		val rvLayout = dialogView.findViewById<RecyclerView>(R.id.rvList)

		// Add the data to adapter and setup the recyclerview
		adapter.addItems(listData ?: listOf())
		ViewUtils.setupRecyclerView(rvLayout, adapter, false, false)

		// A tap records the position and forwards the row to the caller's listener, if any.
		// The positive button passes that position on later.
		adapter.onItemClick = { item, i ->
			selectedPosition = i
			onItemClick?.invoke(item.name, i)
		}

		// Without withSelectedData, no row starts highlighted and selectedPosition stays -1 until
		// a tap.
		if (showSelectedData) {
			adapter.selected = selectedPosition
			adapter.notifyDataSetChanged()
		}
	  // Setup the text to views and visible/gone listener
		tvTitle.text = title
		ViewUtils.visibleOrGone(showTitle, tvTitle)
		tvDescription.text = description

		// Set the description text size by its size
		if (textDescriptionSize > 0.0f) {
			tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, textDescriptionSize)
		}

		ViewUtils.visibleOrGone(showDescription, tvDescription)
		// The separator only appears when both buttons are visible.
		ViewUtils.visibleOrGone(showNegativeButton && showPositiveButton, vSeparator)
		btnPositive.apply {
			text = buttonPositive
			setOnClickListener {
				// The dialog is dismissed first, then the callback gets the selection current at
				// the moment of the tap.
				dialog.dismiss()
				onPositive?.invoke(selectedPosition)
			}
		}.apply {
			ViewUtils.visibleOrGone(showPositiveButton, this)
		}
		btnNegative.apply {
			text = buttonNegative
			setOnClickListener {
				dialog.dismiss()
				onNegative?.invoke()
			}
		}.apply {
			ViewUtils.visibleOrGone(showNegativeButton, this)
		}
		// The close icon is shown only when the sheet is cancelable. cancel() invokes neither
		// button callback.
		ViewUtils.visibleOrGone(cancelable, ivClose)
		ivClose.onClick { dialog.cancel() }
		// With no buttons configured, the negative button is reused as an OK that only dismisses,
		// so the sheet can always be closed. The separator stays gone because both flags are
		// false.
		if (!showPositiveButton && !showNegativeButton) {
			btnNegative.apply {
				text = context.getString(R.string.OK)
				setOnClickListener {
					dialog.dismiss()
				}
			}.apply {
				ViewUtils.visible(this)
			}
		}

		dialog.show()
		return dialog
	}
}
