/*
 * Shows a list of account-security questions, collects the answers, submits them for checking and
 * reports the outcome to a view model shared with the host activity. User actions go into a
 * rendezvous channel, which is drained into the fragment-scoped view model's processEvent. The
 * resulting states come back through setupObserver and are dispatched to handlers, after which
 * Idle is sent back. The activity view model supplies the profile shown above the form and
 * receives the success and limit-exceeded outcomes. A city field opens a picker activity whose
 * result is written back into the adapter row by its position.
 */
package sen.com.auth.fragments.accountSecurity.form

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.alertOrBack
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.extentions.provideFactory
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.layout.customView.InformationBox
import id.co.brasaren.base.layout.customView.InformationBoxType
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.auth.model.ResponseTrustedDeviceQuestions
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.auth.R
import sen.com.auth.di.AuthComponent
import sen.com.auth.di.AuthFragment
import sen.com.auth.pages.accountSecurity.verification.AccountSecurityVerificationState
import sen.com.auth.pages.accountSecurity.verification.AccountSecurityVerificationViewModel
import sen.com.auth.state.PinProfileData

class AccountSecurityVerificationFormFragment : AuthFragment() {
    @Inject
    lateinit var viewModelAssistedFactory: AccountSecurityVerificationFormViewModel.FactoryImpl
    /**
     * The delegate builds the view model on first read through the injected factory, so
     * injectComponent must have filled viewModelAssistedFactory before viewModel is touched.
     */
    private val viewModel: AccountSecurityVerificationFormViewModel by viewModels {
        AccountSecurityVerificationFormViewModel::class.provideFactory(viewModelAssistedFactory)
    }

    /**
     * Scoped to the host activity, so this instance is shared with the activity and any sibling
     * fragments that ask for it.
     */
    internal val activityViewModel: AccountSecurityVerificationViewModel by activityViewModels()
    override fun contentView(): Int = R.layout.account_security_verification_form_fragment
    override fun injectComponent(component: AuthComponent) {
        with(component) {
            inject(this@AccountSecurityVerificationFormFragment)
        }
    }

    /**
     * With RENDEZVOUS capacity nothing is buffered. trySend delivers only when the consumer
     * started in initView is suspended waiting for an element; otherwise it returns a failed
     * result without suspending.
     */
    internal val actionChannel =
        Channel<AccountSecurityVerificationFormAction>(capacity = Channel.RENDEZVOUS)


    override fun initView() {
        // This consumer is started before any trySend in this method, so that LoadForms at the end
        // has a receiver.
        actionChannel.consumeAsFlow()
            .onEach {
                viewModel.processEvent(it)
            }.launchIn(lifecycleScope)

        setupObserver()
        ViewUtils.setupRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_form), adapter, false)
        requireView().findViewById<MaterialButton>(R.id.btn_submit).onClick {
            // Nothing is sent while the adapter's own validation fails, so the view model only
            // ever receives complete answer sets.
            if (adapter.validate()) {
                actionChannel.trySend(
                    AccountSecurityVerificationFormAction.ValidateForms(
                        adapter.getValue()
                    )
                )
            }
        }

        // Loads the questions once the view, adapter and observers are ready; the retry in
        // showErrorLoadForms sends the same action again.
        actionChannel.trySend(AccountSecurityVerificationFormAction.LoadForms)
    }


    /**
     * Lazy, so the adapter is first created in initView when the RecyclerView is set up, after the
     * view exists for the callbacks' requireView calls.
     */
    private val adapter: AccountSecurityVerificationFormAdapter by lazy {
        AccountSecurityVerificationFormAdapter(onDataChanged = { isAllSelected ->
            requireView().findViewById<MaterialButton>(R.id.btn_submit)
                ?.setEnabled(isAllSelected)
        }, onCityFieldClick = { position ->
            pickCity(position)
        })
    }

    private fun setupObserver() {

        // State collection runs while the fragment is at least CREATED, so form results are
        // handled even while the fragment is not resumed.
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.state.onEach { state ->
                when (state) {
                    is AccountSecurityVerificationFormState.LoadFormsResourceState -> handleLoadFormsResource(
                        state.resource
                    )

                    is AccountSecurityVerificationFormState.ValidateFormResourceState -> handleValidateFormsResource(
                        state.resource
                    )
                    is AccountSecurityVerificationFormState.OnExceedLimit -> {
                        // Clears the loading overlay before the activity view model takes over the
                        // limit case.
                        hideFullLoading()
                        activityViewModel.onExceedLimit()
                    }
                    is AccountSecurityVerificationFormState.OnInvalidForms -> showInvalidForm(state.message)

                    else -> {}

                }

                // Every handled state is followed by Idle so the view model can return to rest.
                // Idle itself sends nothing, which is what keeps this from looping on its own
                // output.
                if (state !is AccountSecurityVerificationFormState.Idle) {
                    actionChannel.trySend(AccountSecurityVerificationFormAction.Idle)
                }
            }.collect()
        }
        // Profile updates are collected only while RESUMED and restart each time the fragment
        // resumes.
        launchAndRepeatOnLifecycle(Lifecycle.State.RESUMED) {
            activityViewModel.pinState.onEach { state ->
                when (state) {
                    is AccountSecurityVerificationState.PinState -> {
                        when (state.state) {
                            is PinProfileData.Loading -> {
                                loadingPinProfile(true)
                            }
                            is PinProfileData.Success -> {
                                showEmailProfile(state.state.email,
                                    state.state.imgProfile)
                            }
                            is PinProfileData.Failed -> {
                                // Failed hides both the spinner and the email but still shows the
                                // image view, whatever image it currently holds.
                                loadingPinProfile(false,false)
                            }
                        }
                    }
                    else -> {}
                }
            }.collect()
        }
    }

    /**
     * Worked cases: Loading calls (true, true), which shows only the progress bar. Success calls
     * (false, true), which shows the image and the email. Failed calls (false, false), which shows
     * only the image.
     */
    private fun loadingPinProfile(isLoading: Boolean, isSuccess: Boolean = true) {
        ViewUtils.visibleOrGone(isLoading, requireView().findViewById<ProgressBar>(R.id.progress_profile))
        ViewUtils.visibleOrGone(!isLoading, requireView().findViewById<ImageView>(R.id.img_profile))
        ViewUtils.visibleOrGone(!isLoading && isSuccess, requireView().findViewById<TextView>(R.id.tv_email))
    }

    private fun showEmailProfile(email: String, imgProfile: String) {
        loadingPinProfile(false)
        requireView().findViewById<TextView>(R.id.tv_email).text = email
        // An empty URL leaves the image view with whatever drawable it already has rather than
        // loading the placeholder.
        if (imgProfile.isNotEmpty()) {
            requireView().findViewById<ImageView>(R.id.img_profile)
                .loadCircle(imgProfile,R.drawable.ic_avatar_auth,R.drawable.ic_avatar_auth)
        }
    }

    private fun handleLoadFormsResource(resource: Resource<List<ResponseTrustedDeviceQuestions>>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideFullLoading()
                // Null data skips the whole block, so the list stays as it was and only the
                // loading overlay is removed.
                resource.data?.let {
                    adapter.addItems(it)
                    // Inserts are reported from index 0 with the new list's size, which matches
                    // the first load into an empty adapter.
                    adapter.notifyItemRangeInserted(0, it.size)
                    // With zero questions the submit button is hidden entirely rather than just
                    // disabled.
                    ViewUtils.visibleOrGone(it.isNotEmpty(), requireView().findViewById<MaterialButton>(R.id.btn_submit))
                }

            }
            Status.ERROR -> {
                hideFullLoading()
                showErrorLoadForms()
            }
            Status.LOADING -> showFullLoading()
        }
    }

    private fun handleValidateFormsResource(resource: Resource<Boolean>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideFullLoading()
                // On success the fragment only notifies the activity view model; what happens next
                // is decided there.
                activityViewModel.onSuccessVerification()
            }
            Status.ERROR -> {
                hideFullLoading()
                // A null message becomes an empty string, so the snackbar is still shown, with no
                // text.
                showErrorValidateForms(resource.message.orEmpty())
            }
            Status.LOADING -> showFullLoading()
        }
    }

    /**
     * Bundle keys are read by the city picker. POSITION is the adapter row, and it is expected to
     * come back in the result so the chosen name lands on the right row.
     */
    internal fun pickCity(position: Int) {
        val bundle = Bundle().apply {
            putInt("POSITION", position)
            putBoolean("IS_EDIT", true)
            putBoolean("ENABLE_OTHER", false)
            putBoolean("ENABLE_TYPING", true)
            putInt(
                "TITLE_TOOLBAR",
                R.string.KYC_DUCK_IDENTITY_TITLE_BIRTH_OF_PLACE
            )
            putInt(
                "BUTTON_EMPTY",
                R.string.KYC_DUCK_IDENTITY_ERROR_DATE_OF_BIRTH_EMPTY_BUTTON
            )
            putInt(
                "MESSAGE_EMPTY",
                R.string.KYC_DUCK_IDENTITY_ERROR_DATE_OF_BIRTH_INVALID_1
            )
        }
        openActivityWithLauncher(pickCityResultLauncher, "city_picker", bundle)
    }


    /**
     * Only RESULT_OK results are applied. A missing intent or extras gives position -1 and an
     * empty name, which are passed to updateData unchanged.
     */
    private val pickCityResultLauncher =
        registerForActivityResult(this) { result ->
            if (result.resultCode == RESULT_OK) {
                adapter.updateData(
                    result.data?.getIntExtra(
                        "POSITION",
                        -1
                    ) ?: -1,
                    result.data?.getStringExtra("NAME")
                        .orEmpty()
                )
            }
        }

    private fun showErrorValidateForms(message: String) {
        // The snackbar is shown only if the layout contains snackbarContainer; otherwise the error
        // is silently not displayed.
        requireView().findViewById<CoordinatorLayout>(R.id.snackbarContainer)?.apply {
            Alert(this)
                .withMessage(message)
                .withType(AlertSnackbarType.ERROR)
                .show()
        }

    }

    private fun showErrorLoadForms() {
        (activity as? AppCompatActivity)?.let {
            it.alertOrBack(
                "Ada yang salah, cobalah beberapa saat lagi.",
                getString(R.string.TRY_AGAIN)
            ) {
                actionChannel.trySend(AccountSecurityVerificationFormAction.LoadForms)
            }
        }

    }

    /**
     * Shows the warning box, flags wrong fields in the adapter and disables submit. The button
     * stays disabled until the adapter's onDataChanged callback enables it again after an edit.
     */
    internal fun showInvalidForm(message: String) {
        hideFullLoading()
        requireView().findViewById<InformationBox>(R.id.ib_error).apply {
            setType(InformationBoxType.WARNING)
            withDescription(message)
        }
        ViewUtils.visible(requireView().findViewById<InformationBox>(R.id.ib_error))
        adapter.setWrongDataFields()
        requireView().findViewById<MaterialButton>(R.id.btn_submit)
            ?.setEnabled(false)
    }
}
