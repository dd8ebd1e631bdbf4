/*
 * Shows the terms step of the coin cross-sell KYC submission: a terms page in a WebView, a consent
 * checkbox that gates the action button, and user actions forwarded to the view model. Actions go
 * through a channel read as a flow into viewModel.processEvent, and states come back through
 * viewModel.state into setupObserver. Tapping the action button sends CheckVideoSelfie. A
 * ShouldTakeVideo state opens the centralized KYC flow, and a RESULT_OK from it sends SubmitForm.
 * Resource states show loading, an error snackbar, or open the success screen, and every non-Idle
 * state is answered with an Idle action.
 */
package id.co.brasaren.feature.kyc.pages.submitCoinCrossSell

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.dynamicSpan
import id.co.brasaren.base.android.extentions.provideFactory
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.navigation.utils.startActivity
import id.co.brasaren.base.android.utils.Bundler
import id.co.brasaren.base.android.utils.DynamicSpanConfig
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.navigation.extensions.navigateToCentralizedSubmitKYC
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.config.utils.TncUrlUtil
import id.co.brasaren.core.kyc.utils.KYCWebViewLink
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCActivity
import id.co.brasaren.feature.kyc.di.KYCComponent
import id.co.brasaren.feature.kyc.pages.successCoinCrossSell.KYCCoinCrossSellSuccessActivity
import id.co.brasaren.feature.kyc.utils.KYCFormUtils
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class KYCCoinCrossSellSubmitActivity : KYCActivity() {

    @Inject
    lateinit var viewModelAssistedFactory: KYCCoinCrossSellSubmitViewModel.FactoryImpl

    private val viewModel: KYCCoinCrossSellSubmitViewModel by viewModels {
        KYCCoinCrossSellSubmitViewModel::class.provideFactory(viewModelAssistedFactory)
    }

    /**
     * This is a rendezvous channel with no buffer, so trySend only delivers while the collector is
     * waiting to receive; otherwise the action is dropped, not queued.
     */
    private val actionChannel: Channel<KYCCoinCrossSellSubmitAction> = Channel()

    override fun injectComponent(component: KYCComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.kyc_coin_cross_sell_submit_activity

    override fun initView() {
        setupWebView()
        setupCheckBox()
        // Collection has to start before the trySend calls below and before any button tap,
        // because the channel keeps nothing for a late collector.
        actionChannel
            .consumeAsFlow()
            .onEach(viewModel::processEvent)
            .launchIn(lifecycleScope)

        setupObserver()
        findViewById<ImageView>(R.id.btnClose)?.onClick {
            closeModule(0)
        }
        findViewById<MaterialButton>(R.id.btnAction)?.onClick {
            actionChannel.trySend(KYCCoinCrossSellSubmitAction.CheckVideoSelfie)
        }
        actionChannel.trySend(KYCCoinCrossSellSubmitAction.SendOnStartEvent)
    }

    private fun setupObserver() {
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.state
                .onEach { state ->
                    when (state) {
                        KYCCoinCrossSellSubmitState.ShouldTakeVideo -> {
                            // The callback gets the result code of the centralized KYC flow, and
                            // only RESULT_OK moves on to form submission.
                            navigateToCentralizedSubmitKYC { result ->
                                if (result == Activity.RESULT_OK) {
                                    actionChannel.trySend(KYCCoinCrossSellSubmitAction.SubmitForm)
                                } else {
                                    // Any other result ends the attempt here, so the loading
                                    // overlay is removed and the user stays on this screen.
                                    hideFullLoading()
                                }
                            }
                        }

                        is KYCCoinCrossSellSubmitState.ResourceState -> onHandleResource(state.resource)
                        else -> Unit
                    }
                    // Every handled state except Idle is followed by an Idle action, so the view
                    // model can move back to Idle after each state has been handled.
                    if (state !is KYCCoinCrossSellSubmitState.Idle) {
                        actionChannel.trySend(KYCCoinCrossSellSubmitAction.Idle)
                    }
                }
                .collect()
        }
    }

    private fun onHandleResource(resource: Resource<Boolean>) {
        when (resource.status) {
            Status.LOADING -> showFullLoading()
            Status.ERROR -> showError()
            Status.SUCCESS -> {
                // Only an explicit true counts as success; false or null data goes to the same
                // error path as Status.ERROR.
                if (resource.data == true) {
                    startActivity(
                        KYCCoinCrossSellSuccessActivity::class.java,
                        extra = Bundle().apply {
                            // The success screen receives false under the "DATA" key.
                            putBoolean("DATA", false)
                        }
                    )
                } else {
                    showError()
                }
            }

            else -> Unit
        }
    }

    private fun showError() {
        hideFullLoading()
        // The error snackbar needs the coordinator container, so the loading overlay is still
        // hidden even when that container is missing.
        findViewById<CoordinatorLayout>(R.id.snackbarContainer)?.let { container ->
            Alert(container).withMessage(getString(R.string.KYC_COIN_CROSS_SELL_ERROR))
                .withType(AlertSnackbarType.ERROR).show()
        }
    }

    private fun setupWebView() {
        // A layout without the WebView skips all terms-page setup.
        if (findViewById<WebView>(R.id.webView) == null) {
            return
        }

        val tncUrl = KYCWebViewLink.getKYCCoinCrossSellLink()

        findViewById<WebView>(R.id.webView)?.webViewClient = KYCFormUtils.getWebViewClientConfig(
            tncUrl,
            findViewById<ProgressBar>(R.id.progressBar)
        )
        // JavaScript is turned on before loadUrl, so it is already in effect for the first load.
        findViewById<WebView>(R.id.webView)?.settings?.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView)?.loadUrl(tncUrl)
    }

    private fun setupCheckBox() {
        findViewById<CheckBox>(R.id.cbAgree)?.run {
            // The checkbox is forced enabled, and its listener keeps btnAction enabled only while
            // the box is checked.
            isEnabled = true
            // Without LinkMovementMethod, the clickable span inside the checkbox label would not
            // receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = getHyperlinkText()
            setOnCheckedChangeListener { _, isChecked ->
                ViewUtils.enableIf(
                    isChecked,
                    this@KYCCoinCrossSellSubmitActivity.findViewById<MaterialButton>(R.id.btnAction)
                )
            }
        }
    }

    private fun getHyperlinkText(): SpannableStringBuilder {
        val str = getString(R.string.KYC_COIN_CROSS_SELL_TNC_CLICKABLE)
        // The disclaimer text gets the regular style, and the KYC_COIN_CROSS_SELL_TNC_CLICKABLE
        // text inside it gets the bold interactive style and opens the terms page on click.
        return getString(R.string.KYC_COIN_CROSS_SELL_TNC_DISCLAIMER).dynamicSpan(
            this,
            R.style.KYC_V3_Metadata_Regular_Text_Primary,
            DynamicSpanConfig(
                text = str,
                style = R.style.KYC_V3_Metadata_Bold_Interactive_Enabled,
                onClick = { openTncPage() }
            )
        )
    }

    private fun openTncPage() {
        // Opens the "web_view" screen with the coin terms URL under the "URL" key, apart from the
        // page already loaded in the embedded WebView.
        openActivity("web_view", Bundler().putString("URL", TncUrlUtil.getCoinTncUrl()).create())
    }

    /**
     * System back does nothing, so btnClose is the only exit this screen offers.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    override fun showToolbar(): Boolean = false
}
