/*
 * Builds and shows a bottom-sheet dialog that lists a user's coin assets under a formatted
 * balance, with an optional title, description and list headers. The `with…`/`set…` methods only
 * store settings in fields and return the same instance, so calls can be chained. `show()` reads
 * those fields once, inflates a fresh layout, sets visibility, text and click handlers, and then
 * opens the dialog. Settings therefore have to be made before `show()`. Each `show()` call creates
 * a new dialog and returns it.
 */
package sen.com.coin.utils

import android.app.AlertDialog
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
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.core.coin.model.Asset
import id.co.brasaren.core.coin.model.NetUserAsset

import sen.com.coin.R
import sen.com.coin.fragments.adapters.AdaCoinUserAsset

class BrasarenCoinListBottomSheet(private val context: Context) {

    /**
     * String values for `setColorMode`; the setter stores whatever string it is given, including
     * ones not listed here.
     */
    object ColorMode {
        const val BLUE = "BLUE"
        const val RED = "RED"
    }

    private var title: String = ""
    private var description: String = ""
    private var showTitle: Boolean = false
    private var showDescription: Boolean = false
    private var showList: Boolean = false
    private var cancelable: Boolean = true
    /**
     * Zero means "no custom theme", so `show()` falls back to the single-argument
     * `BottomSheetDialog` constructor.
     */
    private var mTheme: Int = 0
    private var background: Int? = null
    /**
     * Negative marks the size as unset. `show()` applies it, in sp, only when it is above zero, so
     * `setTextDescriptionSize(0)` also keeps the layout's own size.
     */
    private var textDescriptionSize = -1f
    private var colorMode = ColorMode.BLUE
    private var data: NetUserAsset? = null
    private var onItemClick: ((Asset, Int) -> Unit)? = null
    private var onBalanceClicked: (() -> Unit)? = null
    private var showDivider = true
    private var onBuyButtonClicked: (() -> Unit)? = null
    private var listAssetTitle: String = ""
    private var listAssetDescription: String = ""

    private var onCancel: (() -> Unit)? = null

    fun withCustomTheme(theme: Int) = this.apply {
        mTheme = theme
    }

    fun withCustomBackground(bg: Int) = this.apply {
        background = bg
    }

    /**
     * A null or empty title hides the title view. For example, `withTitle(null)` stores "" and
     * sets `showTitle` to false.
     */
    fun withTitle(title: String?) = this.apply {
        this.showTitle = !title.isNullOrEmpty()
        this.title = title.orEmpty()
    }

    fun withTitle(@StringRes res: Int) = this.apply {
        withTitle(context.getString(res))
    }

    /**
     * This always makes the description visible, even when the string is empty.
     */
    fun withDescription(description: String) = this.apply {
        this.showDescription = true
        this.description = description
    }

    fun withDescription(@StringRes res: Int) = withDescription(context.getString(res))

    fun setTextDescriptionSize(size: Int) = this.apply {
        this.textDescriptionSize = size.toFloat()
    }

    fun setColorMode(colorMode: String) = this.apply {
        this.colorMode = colorMode
    }

    /**
     * A null callback keeps whatever `withAssetClicked` set earlier. When both calls pass a
     * callback, the later one wins.
     */
    fun withData(data: NetUserAsset, onItemClick: ((Asset, Int) -> Unit)? = null) = this.apply {
        this.showList = true
        this.data = data
        this.onItemClick = onItemClick ?: this.onItemClick
    }

    fun isCancelable(cancelable: Boolean) = this.apply {
        this.cancelable = cancelable
    }

    fun withDivider(showDivider: Boolean) = this.apply {
        this.showDivider = showDivider
    }

    fun withBalanceClicked(onClick: () -> Unit) = this.apply {
        this.onBalanceClicked = onClick
    }

    fun withBuyButtonClicked(onClick: () -> Unit) = this.apply {
        this.onBuyButtonClicked = onClick
    }

    fun withAssetClicked(onClick: (Asset, Int) -> Unit) = this.apply {
        this.onItemClick = onClick
    }

    /**
     * The string is resolved right away. If it comes out empty, `show()` leaves the view as the
     * layout defines it.
     */
    fun withListAssetDescription(@StringRes res: Int) = this.apply {
        this.listAssetDescription = context.getString(res)
    }

    fun withListAssetTitle(@StringRes res: Int) = this.apply {
        this.listAssetTitle = context.getString(res)
    }

    fun show(): BottomSheetDialog {
        AlertDialog.Builder(context).setCancelable(cancelable)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.popup_brasaren_coin_list_asset, null)

        // A theme of 0 selects the default constructor.
        val dialog = if (mTheme != 0) {
            BottomSheetDialog(context, mTheme)
        } else {
            BottomSheetDialog(context)
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets only the inflated card's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val vParent = dialogView.findViewById<CardView>(R.id.vParent)
        val ivClose = dialogView.findViewById<ImageView>(R.id.ivClose)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvDescription = dialogView.findViewById<TextView>(R.id.tvDescription)
        val rvList = dialogView.findViewById<RecyclerView>(R.id.rvList)
        val tvBalance = dialogView.findViewById<TextView>(R.id.tvBalance)
        val llEmpty = dialogView.findViewById<View>(R.id.llEmpty)
        val tvCoinListDesc = dialogView.findViewById<TextView>(R.id.tvCoinListDesc)
        val tvCoinListHeader = dialogView.findViewById<TextView>(R.id.tvCoinListHeader)

        // Removes the card's shadow and its compat padding so the card sits flat inside the sheet.
        vParent.cardElevation = 0f
        vParent.useCompatPadding = false

        tvTitle.text = this.title
        ViewUtils.visibleOrGone(showTitle, tvTitle)

        tvDescription.text = this.description

        if (this.textDescriptionSize > 0) {
            tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textDescriptionSize)
        }

        if (this.listAssetDescription.isNotEmpty()) {
            ViewUtils.visible(tvCoinListDesc)
            tvCoinListDesc.text = this.listAssetDescription
        }

        if (this.listAssetTitle.isNotEmpty()){
            ViewUtils.visible(tvCoinListHeader)
            tvCoinListHeader.text = this.listAssetTitle
        }

        // The balance text is set whether or not `withData` was called.
        tvBalance.text = data?.balance.toRupiah()
        tvBalance.onClick {
            onBalanceClicked?.invoke()
        }

        // `showList` becomes true only through `withData`. Without data, or with an empty asset
        // list, the empty placeholder replaces the list.
        if (this.showList) {
            if (!data?.assets.isNullOrEmpty()) {
                ViewCompat.setNestedScrollingEnabled(rvList, true)
                val adapter = AdaCoinUserAsset()
                adapter.addItems(data?.assets ?: emptyList())
                // The lambda reads `onItemClick` when an item is tapped, not when `show()` runs.
                adapter.setOnItemClick { item, position ->
                    onItemClick?.invoke(item, position)
                }
                ViewUtils.setupRecyclerView(rvList, adapter, showDivider)
            } else {
                ViewUtils.visible(llEmpty)
                ViewUtils.gone(rvList)
            }
        } else {
            ViewUtils.visible(llEmpty)
            ViewUtils.gone(rvList)
        }

        // Description visibility is applied only after the list has been set up.
        ViewUtils.visibleOrGone(showDescription, tvDescription)

        // The close icon is shown only when the sheet is cancelable. Tapping it cancels the
        // dialog, which fires the cancel listener below.
        ViewUtils.visibleOrGone(cancelable, ivClose)
        ivClose.onClick {
            dialog.cancel()
        }

        dialog.setOnCancelListener {
            onCancel?.invoke()
        }
        // When this is false, back presses and touches outside the sheet do not dismiss it.
        dialog.setCancelable(cancelable)

        // The background resource goes on the inflated root view, not on the dialog window.
        background?.let {
            dialogView.updateBackgroundDrawable(it)
        }

        dialog.setContentView(dialogView)
        dialog.show()

        return dialog
    }
}
