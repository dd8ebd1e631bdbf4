/*
 * Shows technical indicators for one asset, given by an asset id and a quote currency passed as
 * fragment arguments. initView hands the lifecycle, the view and both values to the view model,
 * then sets up two lists, a disclaimer with a tappable span and an info popup. It calls vm.onReady
 * last. Results come back through the view callbacks: onSuccessGetData fills the overall summary,
 * oscillator and moving average sections, onFailedGetData shows an error, and showLoadingFull
 * toggles the page loader and both list loaders together.
 */
package sen.com.coin.fragments.coinTechnicalAnalysis

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.coin.model.CoinIndicatorSummary
import id.co.brasaren.core.coin.model.CoinMovingAverage
import id.co.brasaren.core.coin.model.CoinOscillator
import id.co.brasaren.core.coin.model.CoinTechnicalIndicator

import sen.com.coin.R
import sen.com.coin.di.CoinComponent
import sen.com.coin.di.CoinFragment

class FCoinTechnicalAnalysis : CoinFragment(), VCoinTechnicalAnalysis {
    companion object {
        /**
         * These keys are written in newInstance and read back in initView, so both sides must use
         * the same constants.
         */
        private const val KEY_ASSET_ID = "KEY_ASSET_ID"
        private const val KEY_QUOTE_CURRENCY = "KEY_QUOTE_CURRENCY"

        /**
         * Either argument may be null; a null quote currency is replaced by "IDR" when initView
         * reads the arguments.
         */
        fun newInstance(
            assetId: String?,
            quoteCurrency: String?
        ): FCoinTechnicalAnalysis {
            val args = Bundle()
            args.putString(KEY_ASSET_ID, assetId)
            args.putString(KEY_QUOTE_CURRENCY, quoteCurrency)
            val fragment = FCoinTechnicalAnalysis()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to this fragment by viewModels(); injectComponent injects its dependencies into this
     * same instance.
     */
    private val vm: VMCoinTechnicalAnalysis by viewModels()

    /**
     * Two separate adapters of the same type, one per list, so clearing or loading one never
     * touches the other.
     */
    private val adapterOscillator by lazy { AdaCoinTechnicalAnalysis() }
    private val adapterMovingAverage by lazy { AdaCoinTechnicalAnalysis() }

    override fun injectComponent(component: CoinComponent) {
        // The component injects into the view model, not into the fragment itself.
        component.inject(vm)
    }

    override fun contentView(): Int {
        return R.layout.f_coin_technical_analysis
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The lifecycle, the attached view and both ids are set before vm.onReady at the end of
        // initView, so that call starts with everything in place.
        vm.setLifecycle(this)
        vm.attachView(this)
        vm.assetId = arguments?.getString(KEY_ASSET_ID)
        // A missing bundle or a missing quote currency both fall back to "IDR".
        vm.quoteCurrency = arguments?.getString(KEY_QUOTE_CURRENCY) ?: "IDR"


        // Both lists are configured with identical flags; only the target RecyclerView and its
        // adapter differ.
        ViewUtils.setupRecyclerView(
            requireView().findViewById<RecyclerView>(R.id.rvOscillator),
            adapterOscillator,
            false,
            false
        )

        ViewUtils.setupRecyclerView(
            requireView().findViewById<RecyclerView>(R.id.rvMovingAverage),
            adapterMovingAverage,
            false,
            false
        )

        // Needs requireView, so it only works once the fragment's view exists, as it does inside
        // initView.
        setDisclaimer()

        // The safe call means no listener is set if the layout has no ivInfo view.
        requireView().findViewById<ImageView>(R.id.ivInfo)?.onClick {
            BrasarenPopUp(
                requireContext(), R.layout.popup_brasaren_coin_info
            )
                .withTitle(getString(R.string.COIN_TECHNICAL_INDICATOR_EXPLANATION_TITLE))
                .withDescription(getString(R.string.COIN_TECHNICAL_INDICATOR_EXPLANATION_DESC))
                .withDescriptionGravity(Gravity.START)
                .withPositiveButton(getString(R.string.COIN_TECHNICAL_INDICATOR_EXPLANATION_BUTTON))
                .withCloseButton()
                .isCancelable(true)
                .show()
        }

        vm.onReady()
    }

    /**
     * Builds the note text with two styled ranges: the disclaimer phrase is tinted, and the
     * read-more phrase becomes a link that opens the disclaimer popup. Each range comes from the
     * first occurrence of its phrase inside the note string, so the note resource must contain
     * both phrases.
     */
    private fun setDisclaimer() {
        val text = getString(R.string.COIN_TECHNICAL_INDICATOR_NOTE)
        val disclaimer = getString(R.string.COIN_TECHNICAL_INDICATOR_NOTE_DISCLAIMER)
        val readMore = getString(R.string.COIN_TECHNICAL_INDICATOR_NOTE_READ_MORE)
        val spannableText = SpannableStringBuilder(text)
        spannableText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.neutral_900)),
            text.indexOf(disclaimer),
            text.indexOf(disclaimer) + disclaimer.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Tapping the read-more range opens a cancelable popup with the disclaimer title,
        // description and button texts.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                BrasarenPopUp(
                    requireContext(), R.layout.popup_brasaren_coin_info
                )
                    .withTitle(getString(R.string.COIN_TECHNICAL_INDICATOR_DISCLAIMER_TITLE))
                    .withDescription(getString(R.string.COIN_TECHNICAL_INDICATOR_DISCLAIMER_DESC))
                    .withDescriptionGravity(Gravity.START)
                    .withPositiveButton(getString(R.string.COIN_TECHNICAL_INDICATOR_DISCLAIMER_BUTTON))
                    .withCloseButton()
                    .isCancelable(true)
                    .show()

            }

            // The default link styling runs first, then the color is replaced and the underline
            // removed, so the link shows as plain colored text.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.brasarenPrimaryDark)
                ds.isUnderlineText = false
            }
        }

        spannableText.setSpan(
            clickableSpan,
            text.indexOf(readMore),
            text.indexOf(readMore) + readMore.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // The same view is looked up twice; both the text and the movement method must be set on
        // it.
        requireView().findViewById<TextView>(R.id.tvDisclaimer).text = spannableText
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so
        // read-more would not respond.
        requireView().findViewById<TextView>(R.id.tvDisclaimer).movementMethod =
            LinkMovementMethod.getInstance()
    }

    /**
     * Each section is updated only when the response holds it; a null section keeps whatever it
     * showed before, and its list loader is not hidden here.
     */
    override fun onSuccessGetData(data: CoinTechnicalIndicator) {
        hideFullLoading()
        data.oscillator?.let { onSuccessGetDataOscillator(it) }
        data.movingAverage?.let { onSuccessGetDataMovingAverage(it) }
        data.indicatorSummary?.let { onSuccessGetDataIndicatorSummary(it) }
    }

    @SuppressLint("SetTextI18n")
    private fun onSuccessGetDataIndicatorSummary(data: CoinIndicatorSummary) {
        requireView().findViewById<TextView>(R.id.tvOverallPercentage)?.text =
            "${data.overall}%"
        requireView().findViewById<TextView>(R.id.tvOverall)?.text =
            when (data.overallAction) {
                "SELL" ->{
                    requireView().findViewById<TextView>(R.id.tvOverall)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_fc6363))
                    requireView().findViewById<TextView>(R.id.tvOverallPercentage)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_fc6363))
                    requireView().findViewById<LinearLayout>(R.id.llOverall)?.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.red_FFC5C5)
                    getString(R.string.SELL)
                }

                "BUY" ->{
                    requireView().findViewById<TextView>(R.id.tvOverall)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_500))
                    requireView().findViewById<TextView>(R.id.tvOverallPercentage)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_500))
                    requireView().findViewById<LinearLayout>(R.id.llOverall)?.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.green_4D72CA95)
                    getString(R.string.BUY)
                }
                else ->{
                    requireView().findViewById<TextView>(R.id.tvOverall)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.brasarenPrimaryDark))
                    requireView().findViewById<TextView>(R.id.tvOverallPercentage)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.brasarenPrimaryDark))
                    requireView().findViewById<LinearLayout>(R.id.llOverall)?.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.brasarenPrimaryLight)
                    getString(R.string.NEUTRAL)
                }
            }
        // Counts are shown in parentheses, for example buy 5 becomes "(5)".
        requireView().findViewById<TextView>(R.id.tvBuyCount)?.text =
            "(${data.buy})"
        requireView().findViewById<TextView>(R.id.tvNeutralCount)?.text =
            "(${data.neutral})"
        requireView().findViewById<TextView>(R.id.tvSellCount)?.text =
            "(${data.sell})"
    }

    @SuppressLint("SetTextI18n")
    private fun onSuccessGetDataOscillator(data: CoinOscillator) {
        adapterOscillator.hideLoader()
        adapterOscillator.clear()
        adapterOscillator.addItems(data.component)
        // Unlike the summary section, these lookups have no safe call, so the layout must contain
        // the oscillator count views.
        requireView().findViewById<TextView>(R.id.tvOscillatorBuyCount).text =
            "(${data.summary.buy})"
        requireView().findViewById<TextView>(R.id.tvOscillatorSellCount).text =
            "(${data.summary.sell})"
        requireView().findViewById<TextView>(R.id.tvOscillatorNeutralCount).text =
            "(${data.summary.neutral})"
    }

    /**
     * Works the same way as the oscillator section, using the moving average list and its three
     * count views.
     */
    private fun onSuccessGetDataMovingAverage(data: CoinMovingAverage) {
        adapterMovingAverage.hideLoader()
        adapterMovingAverage.clear()
        adapterMovingAverage.addItems(data.component)
        requireView().findViewById<TextView>(R.id.tvMovingAverageBuyCount).text =
            "(${data.summary.buy})"
        requireView().findViewById<TextView>(R.id.tvMovingAverageSellCount).text =
            "(${data.summary.sell})"
        requireView().findViewById<TextView>(R.id.tvMovingAverageNeutralCount).text =
            "(${data.summary.neutral})"
    }

    /**
     * The full-page loader is hidden before the error is shown, using the throwable's localized
     * message and the retry label.
     */
    override fun onFailedGetData(throwable: Throwable) {
        hideFullLoading()
        showError(throwable.localizedMessage, getString(R.string.TRY_AGAIN)) {

        }
    }

    /**
     * Keeps the page loader and both list loaders in step. The loaders of sections missing from a
     * response are only hidden when this is called with false.
     */
    override fun showLoadingFull(show: Boolean) {
        if (show) {
            showFullLoading()
            adapterOscillator.showLoader()
            adapterMovingAverage.showLoader()
        } else {
            hideFullLoading()
            adapterOscillator.hideLoader()
            adapterMovingAverage.hideLoader()
        }
    }
}
