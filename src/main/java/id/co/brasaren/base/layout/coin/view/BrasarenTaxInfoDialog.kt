/*
 * Shows a fee and tax breakdown inside a BrasarenDialog. The setters only store preformatted
 * strings, a layout theme and a text gravity, and these take effect when the overrides getLayout
 * and onViewCreated run. getLayout picks the layout from the theme alone, because both display
 * modes give the same result. onViewCreated then binds the amounts, the gravity and the
 * percentage-bearing titles to whichever views that layout contains.
 */
package id.co.brasaren.base.layout.coin.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import id.co.brasaren.base.layout.bases.BrasarenDialog
import id.co.brasaren.base.layout.coin.R

class BrasarenTaxInfoDialog(
    context: Context
) : BrasarenDialog(context) {
    private var fee = ""
    private var tax = ""
    private var feePercentage = ""
    private var taxPercentage = ""
    /**
     * The same gravity is applied to both the title and the description, despite the name.
     */
    var textDescriptionGravity = Gravity.START
    var theme: Theme = Theme.DEFAULT

    override fun onViewCreated(view: View) {
        val tvTitle: TextView? = view.findViewById(R.id.tvTitle)
        val tvDescription: TextView? = view.findViewById(R.id.tvDescription)
        val tvFee: TextView? = view.findViewById(R.id.tvFee)
        val tvTax: TextView? = view.findViewById(R.id.tvPpn)
        val tvFeeTitle: TextView? = view.findViewById(R.id.tvFeeTitle)
        val tvTaxTitle: TextView? = view.findViewById(R.id.tvPpnTitle)

        tvTitle?.gravity = textDescriptionGravity
        tvDescription?.gravity = textDescriptionGravity

        tvFee?.text = fee
        tvTax?.text = tax
        // The percentage strings are passed as format arguments to the title resources, so they
        // appear exactly as the caller supplied them.
        tvFeeTitle?.text = context.getString(
            R.string.COIN_BUY_CONFIRM_POPUP_FEE_TITLE_FEE,
            feePercentage
        )
        tvTaxTitle?.text = context.getString(
            R.string.COIN_BUY_CONFIRM_POPUP_FEE_TITLE_TAX,
            taxPercentage
        )
    }

    override fun getLayout(): Int {
        // Mode does not change the outcome; POPUP and BOTTOMSHEET both resolve through the theme.
        return when (mode) {
            Mode.POPUP -> getThemeLayout()
            Mode.BOTTOMSHEET -> getThemeLayout()
        }
    }

    @LayoutRes
    private fun getThemeLayout(): Int {
        return when (theme) {
            Theme.DEFAULT -> R.layout.popup_coin_tax_info
            // The NEGATIVE layout is bound with the same ids; any that it lacks are simply skipped
            // by the null-safe calls.
            Theme.NEGATIVE -> R.layout.popup_brasaren_negative
        }
    }

    fun withTheme(theme: Theme): BrasarenTaxInfoDialog {
        this.theme = theme
        return this
    }

    fun withDescriptionGravity(gravity: Int): BrasarenTaxInfoDialog {
        textDescriptionGravity = gravity
        return this
    }

    /**
     * All four values are already-formatted strings; until this is called, each one stays empty.
     */
    fun withData(
        fee: String,
        tax: String,
        feePercentage: String,
        taxPercentage: String
    ): BrasarenTaxInfoDialog {
        this.fee = fee
        this.tax = tax
        this.feePercentage = feePercentage
        this.taxPercentage = taxPercentage
        return this
    }

    enum class Theme {
        DEFAULT, NEGATIVE
    }
}
