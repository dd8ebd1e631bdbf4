/*
 * Shows the suspended-account screen and routes user actions to the view model through a channel.
 * `initView` starts a collector that feeds each channel action into `processEvent`, then observes
 * the view model's state. A `SendEmail` state opens an email intent, and `ShowProductOptions`
 * opens a bottom sheet of products. After any non-Idle state is handled, an Idle action is sent
 * back so the screen returns to rest.
 */
package sen.com.auth.fragments.accountSecurity.status

import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.extentions.provideFactory
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.layout.adapters.product.ProductItemAdapter
import id.co.brasaren.base.layout.adapters.product.model.Product
import id.co.brasaren.base.layout.adapters.product.model.ProductModel
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.auth.R
import sen.com.auth.di.AuthComponent
import sen.com.auth.di.AuthFragment

class AccountSecurityStatusSuspendedFragment : AuthFragment() {

    /**
     * Set by `injectComponent`, and must be ready before `viewModel` is first read, because the
     * `viewModels` factory lambda reads it then.
     */
    @Inject
    lateinit var viewModelAssistedFactory: AccountSecurityStatusSuspendViewModel.FactoryImpl
    private val viewModel: AccountSecurityStatusSuspendViewModel by viewModels {
        AccountSecurityStatusSuspendViewModel::class.provideFactory(viewModelAssistedFactory)
    }

    /**
     * Created with default capacity, so `trySend` fails rather than suspends when no collector is
     * waiting to receive.
     */
    private val actionChannel = Channel<AccountSecurityStatusSuspendAction>()
    /**
     * One adapter is reused every time the bottom sheet opens, which is why `showProductOptions`
     * clears it before adding items.
     */
    private val adapter = ProductItemAdapter()

    override fun injectComponent(component: AuthComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.account_security_status_suspended_fragment

    override fun initView() {
        // A flow from `consumeAsFlow` can be collected only once; tying it to `lifecycleScope`
        // keeps that one collector alive for the fragment's lifetime.
        actionChannel.consumeAsFlow()
            .onEach(viewModel::processEvent)
            .launchIn(lifecycleScope)

        setupObserver()

        requireView().findViewById<MaterialButton>(R.id.btn_help).setOnClickListener {
            actionChannel.trySend(AccountSecurityStatusSuspendAction.OnContactCsClick)
        }
    }

    private fun setupObserver() {
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.state.onEach { state ->
                when (state) {
                    is AccountSecurityStatusSuspendState.SendEmail -> {
                        // An empty email skips the intent, but the state is still reset to Idle
                        // below.
                        if (state.email.isNotEmpty()) {
                            IntentUtils.email(this@AccountSecurityStatusSuspendedFragment, state.email)
                        }
                    }
                    AccountSecurityStatusSuspendState.ShowProductOptions -> {
                        showProductOptions()
                    }
                    else -> Unit
                }

                // Reset the state once a non-idle one has been handled
                if (state !is AccountSecurityStatusSuspendState.Idle) {
                    // Checking for Idle first keeps the Idle state itself from sending another
                    // Idle action.
                    actionChannel.trySend(AccountSecurityStatusSuspendAction.Idle)
                }

            }.collect()
        }
    }

    private fun showProductOptions() {
        BrasarenBottomSheet(requireContext())
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12)
            .withCustomPadding(0)
            .withCustomView(R.layout.bottom_sheet_email_help) { view, dialog ->
                val list = view.findViewById<RecyclerView>(R.id.rv_item)
                // The click listener is replaced on each opening, so only the latest sheet's
                // handler is active.
                adapter.setOnItemClick { productModel, _ ->
                    actionChannel.trySend(AccountSecurityStatusSuspendAction.OnProductClicked(productModel))
                }
                adapter.clear()
                adapter.addItems(getProductList())
                ViewUtils.setupRecyclerView(list, adapter)

                view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
                    dialog?.dismiss()
                }
            }.show()
    }

    /**
     * Builds one model per `Product` constant in declaration order, with the constant's name as
     * the id and string resources for the title and description.
     */
    private fun getProductList() = Product.values().map {
        ProductModel(
            id = it.name,
            name = getString(it.title),
            desc = getString(it.desc),
            icon = it.icon
        )
    }
}
