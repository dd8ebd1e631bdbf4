/*
 * Hosts a KYC submission flow as a swipe-locked ViewPager2 of forms, chosen by the submit type
 * read from the launching intent. User actions go into actionChannel, which is collected as a flow
 * that passes each action in turn to viewModel.processEvent. The view model's state is observed
 * and turned into closing the module or moving the pager. After each state other than Idle, the
 * activity sends Idle back to the view model.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC

import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import id.co.brasaren.base.android.extentions.provideFactory
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.core.kyc.model.KYCSubmitTypeModel
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCActivity
import id.co.brasaren.feature.kyc.di.KYCComponent
import id.co.brasaren.feature.kyc.utils.KYCFormUtils
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class KYCSubmitActivity : KYCActivity() {

    @Inject
    lateinit var viewModelAssistedFactory: KYCSubmitViewModel.FactoryImpl

    private val viewModel by viewModels<KYCSubmitViewModel> {
        KYCSubmitViewModel::class.provideFactory(viewModelAssistedFactory)
    }

    /**
     * Channel() has no buffer, so trySend fails instead of suspending when no collector is
     * waiting, and the action is dropped.
     */
    internal val actionChannel = Channel<KYCSubmitAction>()

    private val adapter: KYCSubmitAdapter by lazy {
        KYCSubmitAdapter(KYCFormUtils.getKYCSubmitForms(kycSubmitTypeModel.name))
    }

    /**
     * If the extra is missing or has another type, a default-constructed model is used, and its
     * name then selects the forms and title.
     */
    private val kycSubmitTypeModel: KYCSubmitTypeModel by lazy {
        // The typed lookup only exists from API 33 on
        val model = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("KYC_SUBMIT_TYPE", KYCSubmitTypeModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("KYC_SUBMIT_TYPE") as? KYCSubmitTypeModel
        }
        model ?: KYCSubmitTypeModel()
    }

    lateinit var takeVideoLauncher: ActivityResultLauncher<Intent>
    /**
     * Starts as a no-op, so a video result that arrives before anything assigns a handler is
     * ignored.
     */
    var takeVideoLauncherResult: ((result: ActivityResult) -> Unit) = {}

    override fun contentView(): Int = R.layout.kyc_submit_activity
    override fun toolbarColor(): Int = R.color.v3_background_primary
    override fun tintColor(): Int = R.color.v3_text_primary
    override fun showToolbar(): Boolean = true
    override fun injectComponent(component: KYCComponent) {
        component.inject(this)
    }

    /**
     * Does not call super; whether to leave is decided by the view model through OnBack.
     */
    override fun onBackPressed() {
        actionChannel.trySend(KYCSubmitAction.OnBack)
    }

    override fun initView() {
        // The collector is launched before FirstLoad is sent, because a send on this unbuffered
        // channel is lost if nothing is receiving.
        actionChannel.consumeAsFlow()
            .onEach {
                viewModel.processEvent(it)
            }
            .launchIn(lifecycleScope)

        actionChannel.trySend(KYCSubmitAction.FirstLoad(kycSubmitTypeModel))

        registerLaunchers()
        setupObserver()

        setTitle(KYCFormUtils.getKYCSubmitFormsPageTitle(this, kycSubmitTypeModel.name))

        findViewById<ViewPager2>(R.id.vpKYCCrossSell)?.let {
            it.adapter = adapter
            // Swiping is disabled, so the page changes only through moveForm.
            it.isUserInputEnabled = false
            it.setCurrentItem(0, false)
        }
    }

    private fun registerLaunchers() {

        // The launcher forwards to the mutable callback, so its handler can be swapped after
        // registration.
        takeVideoLauncher = registerForActivityResult {
            takeVideoLauncherResult.invoke(it)
        }
    }

    private fun setupObserver() = launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.state
            .onEach { state ->
                when (state) {
                    is KYCSubmitState.CloseModule -> {
                        closeModule(state.resultCode)
                    }

                    is KYCSubmitState.MoveForm -> {
                        moveForm(state.index)
                    }

                    else -> {}
                }
                // Sending Idle after every other state resets the view model's state.
                if (state !is KYCSubmitState.Idle) {
                    actionChannel.trySend(KYCSubmitAction.Idle)
                }
            }.collect()
    }

    internal fun moveForm(index: Int) {
        findViewById<ViewPager2>(R.id.vpKYCCrossSell)?.setCurrentItem(index)

        // The full-screen loading indicator is hidden after the page change is requested.
        hideFullLoading()
    }

}
