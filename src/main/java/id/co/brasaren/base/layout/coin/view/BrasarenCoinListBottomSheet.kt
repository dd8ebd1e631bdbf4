/*
 * Builds and shows a Material bottom sheet that lists a user's coin assets, with a balance line
 * and optional title, description and list headers. The chained setters only record values in
 * fields. show() then inflates the layout, finds each child view by id (any of them may be null),
 * applies the recorded values, sets the content view and shows the dialog. Setters called after
 * show() do not change a sheet that is already showing. When there is no asset data, or the list
 * is empty, an empty state replaces the list, and its action button runs the buy callback and
 * closes the sheet.
 */
package id.co.brasaren.base.layout.coin.view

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
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.R
import id.co.brasaren.base.layout.coin.adapters.AdaCoinUserAsset
import id.co.brasaren.base.layout.coin.model.Asset
import id.co.brasaren.base.layout.coin.model.NetUserAsset
import id.co.brasaren.base.layout.customView.EmptyState
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundDrawable

class BrasarenCoinListBottomSheet(
    private val context: Context
) {
    /**
     * Zero is the "no custom theme" marker: show() then uses the single-argument BottomSheetDialog
     * constructor.
     */
    private var mTheme: Int = 0
    private var background: Int? = null
    private var title: String = ""
    private var description: String = ""
    private var showTitle = false
    private var showDescription = false
    private var cancelable = true
    /**
     * The value -1 means "keep the layout's text size"; show() applies the size only when it is
     * positive.
     */
    private var textDescriptionSize = -1f
    private var onCancel: (() -> Unit)? = null
    private var showList = false
    private var data: NetUserAsset? = null
    private var colorMode: String = ColorMode.BLUE
    private var showDivider = true
    private var onBalanceClicked: (() -> Unit)? = null
    private var onBuyButtonClicked: (() -> Unit)? = null
    private var onItemClick: ((Asset, Int) -> Unit)? = null
    private var listAssetTitle = ""
    private var listAssetDescription = ""

    fun withCustomTheme(@StyleRes theme: Int): BrasarenCoinListBottomSheet {
        mTheme = theme
        return this
    }

    fun withCustomBackground(@DrawableRes bg: Int): BrasarenCoinListBottomSheet {
        background = bg
        return this
    }

    /**
     * Both null and "" hide the title view; null is stored as "".
     */
    fun withTitle(title: String?): BrasarenCoinListBottomSheet {
        showTitle = !title.isNullOrEmpty()
        this.title = title ?: ""
        return this
    }

    fun withTitle(@StringRes res: Int): BrasarenCoinListBottomSheet {
        val title = context.getString(res)
        return withTitle(title)
    }

    /**
     * Unlike withTitle, this always makes the description visible, even for an empty string.
     */
    fun withDescription(description: String): BrasarenCoinListBottomSheet {
        showDescription = true
        this.description = description
        return this
    }

    fun withDescription(@StringRes res: Int): BrasarenCoinListBottomSheet {
        val description = context.getString(res)
        return withDescription(description)
    }

    /**
     * The value is read as sp in show(); zero or a negative value leaves the layout's size
     * unchanged.
     */
    fun setTextDescriptionSize(size: Int): BrasarenCoinListBottomSheet {
        textDescriptionSize = size.toFloat()
        return this
    }

    object ColorMode {
        const val BLUE = "BLUE"
        const val RED = "RED"
    }

    fun setColorMode(colorMode: String): BrasarenCoinListBottomSheet {
        this.colorMode = colorMode
        return this
    }

    /**
     * A null onItemClick keeps any handler set earlier by withAssetClicked instead of clearing it.
     * A non-null one replaces it, so the handler set last wins.
     */
    fun withData(
        data: NetUserAsset,
        onItemClick: ((Asset, Int) -> Unit)? = null
    ): BrasarenCoinListBottomSheet {
        showList = true
        this.data = data
        this.onItemClick = onItemClick ?: this.onItemClick
        return this
    }

    /**
     * The same flag controls whether back or outside taps cancel the dialog and whether the close
     * icon is shown.
     */
    fun isCancelable(cancelable: Boolean): BrasarenCoinListBottomSheet {
        this.cancelable = cancelable
        return this
    }

    fun withDivider(showDivider: Boolean): BrasarenCoinListBottomSheet {
        this.showDivider = showDivider
        return this
    }

    fun withBalanceClicked(onClick: () -> Unit): BrasarenCoinListBottomSheet {
        onBalanceClicked = onClick
        return this
    }

    fun withBuyButtonClicked(onClick: () -> Unit): BrasarenCoinListBottomSheet {
        onBuyButtonClicked = onClick
        return this
    }

    fun withAssetClicked(onClick: (Asset, Int) -> Unit): BrasarenCoinListBottomSheet {
        onItemClick = onClick
        return this
    }

    /**
     * The string is resolved right away; show() only makes the header visible when the text is
     * non-empty, otherwise the view keeps its layout visibility.
     */
    fun withListAssetDescription(@StringRes res: Int): BrasarenCoinListBottomSheet {
        listAssetDescription = context.getString(res)
        return this
    }

    fun withListAssetTitle(@StringRes res: Int): BrasarenCoinListBottomSheet {
        listAssetTitle = context.getString(res)
        return this
    }

    /**
     * Each call inflates a fresh view and creates a new dialog, so calling it twice gives two
     * independent sheets.
     */
    fun show(): BottomSheetDialog {
        val builder = AlertDialog.Builder(context)
            .setCancelable(cancelable)

        var inflater = LayoutInflater.from(context)
        val viewInflated = inflater.inflate(R.layout.popup_brasaren_coin_list_asset, null)

        val dialog = when (mTheme) {
            0 -> BottomSheetDialog(context)
            else -> BottomSheetDialog(context, mTheme)
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves the inflated layout's own background as the only
        // visible one.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val contentView: CardView? = viewInflated.findViewById(R.id.vParent)
        val closeButton: ImageView? = viewInflated.findViewById(R.id.ivClose)
        val tvTitle: TextView? = viewInflated.findViewById(R.id.tvTitle)
        val tvDescription: TextView? = viewInflated.findViewById(R.id.tvDescription)
        val rvList: RecyclerView? = viewInflated.findViewById(R.id.rvList)
        val tvBalance: TextView? = viewInflated.findViewById(R.id.tvBalance)
        val emptyState: EmptyState? = viewInflated.findViewById(R.id.llEmpty)
        val tvAssetHeaderDescription: TextView? =
            viewInflated.findViewById(R.id.tvCoinListDesc)
        val tvAssetHeaderTitle: TextView? = viewInflated.findViewById(R.id.tvCoinListHeader)

        contentView?.cardElevation = 0f
        contentView?.useCompatPadding = false

        fun updateBackground(@DrawableRes bg: Int) {
            viewInflated.updateBackgroundDrawable(bg)
        }

        tvTitle?.text = title
        ViewUtils.visibleOrGone(showTitle, tvTitle)

        // For example, setTextDescriptionSize(14) sets the text to 14sp here; the default -1 skips
        // the call.
        fun updateDescriptionSize() {
            tvDescription?.text = description
            if (textDescriptionSize > 0 && tvDescription != null) {
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, textDescriptionSize)
            }
        }

        fun updateAssetList() {
            if (listAssetDescription.isNotEmpty()) {
                ViewUtils.visible(tvAssetHeaderDescription)
                tvAssetHeaderDescription?.text = listAssetDescription
            }
            if (listAssetTitle.isNotEmpty()) {
                ViewUtils.visible(tvAssetHeaderTitle)
                tvAssetHeaderTitle?.text = listAssetTitle
            }

            // The list appears only when withData was called and the assets are non-empty.
            // withData with an empty list still falls through to the empty state.
            if (data?.assets.isNullOrEmpty().not() && showList) {
                rvList?.let { rv ->
                    ViewCompat.setNestedScrollingEnabled(rv, true)
                    val adapter = AdaCoinUserAsset().apply {
                        addItems(data?.assets ?: listOf())
                        // The field is read when the tap happens, not when the adapter is built,
                        // so the current sheet handler receives the asset and its position.
                        onItemClick = { item, position ->
                            this@BrasarenCoinListBottomSheet.onItemClick?.invoke(item, position)
                        }
                    }
                    ViewUtils.setupRecyclerView(rv, adapter, showDivider)
                }
            } else {
                ViewUtils.visible(emptyState)
                ViewUtils.gone(rvList)
                // The buy callback runs first, then dismiss() closes the sheet without going
                // through the cancel listener.
                emptyState?.onActionButtonClicked {
                    onBuyButtonClicked?.invoke()
                    dialog.dismiss()
                }
            }
        }
        updateDescriptionSize()
        updateAssetList()
        // Visibility is applied after updateDescriptionSize has filled in the text.
        ViewUtils.visibleOrGone(showDescription, tvDescription)

        ViewUtils.visibleOrGone(cancelable, closeButton)
        // cancel() here, unlike dismiss() in the empty-state action, passes through the cancel
        // listener set below.
        closeButton?.onClick { dialog.cancel() }

        // With no withData call, data is null, and that null balance is what toRupiah receives.
        tvBalance?.text = data?.balance.toRupiah()
        tvBalance?.onClick {
            onBalanceClicked?.invoke()
        }

        dialog.setOnCancelListener {
            onCancel?.invoke()
        }
        dialog.setCancelable(cancelable)
        // The custom drawable goes on the inflated root view, not on the dialog window.
        background?.let(::updateBackground)

        // The content is attached only after every view is configured, and then the sheet is
        // shown.
        dialog.setContentView(viewInflated)
        dialog.show()
        return dialog
    }
}
