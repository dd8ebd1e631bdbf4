/*
 * Runs the account-security verification screen. It picks a navigation start destination from the
 * launching intent and forwards actions to the view model through a channel. It reacts to the view
 * model's states by closing with a result code or by opening the PIN, decline-status and
 * forgot-password screens. When the "medium" extra equals the push value, the notification
 * destination and bundle-parsed data override the "TYPE" and "DATA" extras. Device approval
 * broadcasts heard while the screen is resumed also close it, and every non-Idle state is answered
 * with an Idle action.
 */
package sen.com.auth.pages.accountSecurity.verification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import id.co.brasaren.base.android.extentions.provideFactory
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.utils.IdleUtils
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.core.auth.model.ResponseTrustedDeviceApproval
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.auth.R
import sen.com.auth.di.AuthActivity
import sen.com.auth.di.AuthComponent
import sen.com.auth.pages.accountSecurity.status.AccountSecurityStatusActivity
import sen.com.auth.pages.auth.AAuth
import sen.com.auth.pages.updatePassword.AUpdatePassword
import sen.com.auth.pages.verifyPin.AVerifyPin

class AccountSecurityVerificationActivity : AuthActivity() {
  override fun injectComponent(component: AuthComponent) {
    component.inject(this)
  }

  override fun setupPresenter() {
    // No-op
  }

  override fun contentView(): Int = R.layout.account_security_verification_activity

  @Inject
  lateinit var viewModelAssistedFactory: AccountSecurityVerificationViewModel.FactoryImpl

  private val viewModel: AccountSecurityVerificationViewModel by viewModels {
    AccountSecurityVerificationViewModel::class.provideFactory(viewModelAssistedFactory)
  }

  /**
   * The channel is unbuffered and is read only by the flow started in initView. trySend fails
   * instead of suspending when no receiver is waiting.
   */
  internal val actionChannel = Channel<AccountSecurityVerificationAction>()

  /**
   * Extras are read lazily, on first access, from the intent that launched the activity.
   */
  private val isFromPushNotification: Boolean by lazy {
    intent.getStringExtra("medium") == PUSH_NOTIFICATION
  }

  /**
   * A push launch always uses the notification destination and ignores the "TYPE" extra.
   */
  private val type: String? by lazy {
    if (isFromPushNotification) {
      NOTIFICATION_DESTINATION
    } else {
      intent.getStringExtra("TYPE")
    }
  }

  /**
   * A push launch builds the model from the extras bundle. Otherwise the Serializable "DATA" extra
   * is read, using the typed overload from API 33 onward. On older versions, a value of the wrong
   * type becomes null through the safe cast.
   */
  private val data: ResponseTrustedDeviceApproval? by lazy {
    if (isFromPushNotification) {
      ResponseTrustedDeviceApproval.getInstance(intent.extras)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getSerializableExtra("DATA", ResponseTrustedDeviceApproval::class.java)
    } else {
      @Suppress("DEPRECATION")
      intent.getSerializableExtra("DATA") as? ResponseTrustedDeviceApproval
    }
  }

  /**
   * The back icon starts hidden only in notification mode. A later ShowLeftIcon state can still
   * make it visible.
   */
  private val showLeftIcon: Boolean get() = type != NOTIFICATION_DESTINATION

  override fun toolbarColor(): Int = R.color.toolbar_color_light

  override fun showToolbar(): Boolean = true

  override fun tintColor(): Int = R.color.v3_text_primary

  override fun showLeftIcon(): Boolean = showLeftIcon

  /**
   * In form mode, back returns RESULT_CANCELED to the caller. Other modes fall back to the default
   * back handling.
   */
  override fun onBackPressed() {
    if (type == FORM_DESTINATION) {
      setResult(RESULT_CANCELED)
      finish()
    } else {
      super.onBackPressed()
    }
  }

  override fun initView() {
    super.initView()
    setupNavigation()
    setupObserver()

    actionChannel
      .consumeAsFlow()
      .onEach { viewModel.processEvent(it) }
      .launchIn(lifecycleScope)

    // Asks for PIN data for the intent's model, which may be null.
    actionChannel.trySend(AccountSecurityVerificationAction.GetPinData(data))
  }

  /**
   * The receiver is live from onResume until onStop, so approval results sent outside that window
   * are not heard.
   */
  override fun onResume() {
    LocalBroadcastManager.getInstance(this)
      .registerReceiver(mMessageReceiver, IntentFilter("AUTH_DEVICE_APPROVAL_FILTER").apply {
        addAction("AUTH_DEVICE_APPROVED")
        addAction("AUTH_DEVICE_REJECTED")
      })
    super.onResume()
  }

  override fun onStop() {
    LocalBroadcastManager.getInstance(this)
      .unregisterReceiver(mMessageReceiver)
    super.onStop()
  }

  private fun setupObserver() {
    // Collection runs whenever the lifecycle is at least CREATED.
    launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
      viewModel.state.onEach { state ->
        when (state) {
          is AccountSecurityVerificationState.OnSuccessVerification -> {
            closePage(RESULT_OK)
          }

          is AccountSecurityVerificationState.OnExceedLimit -> {
            closePage(RESULT_FIRST_USER)
          }

          is AccountSecurityVerificationState.ShowLeftIcon -> {
            setLeftIconVisibility(true)
          }

          is AccountSecurityVerificationState.OnForgotPassword -> {
            toForgotPasswordVerification(state.email)
          }

          is AccountSecurityVerificationState.OnNotificationResult -> {
            // RESULT_FIRST_USER means the login was declined and leads to the decline status
            // screen. Any other code goes through the PIN flow.
            showFullLoading()
            if (state.resultCode == RESULT_FIRST_USER) {
              toDeclineVerification()
            } else {
              validatePinFlow()
            }
            hideFullLoading()
          }

          else -> {}
        }

        // After each handled state, an Idle action is sent back to the view model.
        if (state !is AccountSecurityVerificationState.Idle) {
          actionChannel.trySend(AccountSecurityVerificationAction.Idle)
        }
      }.collect()
    }
  }

  private fun setupNavigation() {
    val navHostFragment =
      supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
    val inflater = navHostFragment.navController.navInflater
    val graph = inflater.inflate(R.xml.account_security_verification_navigation)
    // A null or unknown type falls back to the option destination.
    val startDestination = type?.let {
      when (it) {
        NOTIFICATION_DESTINATION -> R.id.notification
        OPTION_DESTINATION -> R.id.option
        FORM_DESTINATION -> R.id.form
        else -> R.id.option
      }
    } ?: R.id.option

    graph.setStartDestination(startDestination)
    navHostFragment.navController.graph = graph
  }

  /**
   * An approval closes with RESULT_OK and a rejection with RESULT_FIRST_USER, the same codes used
   * for the success and exceed-limit states.
   */
  private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(
      context: Context,
      intent: Intent?,
    ) {
      intent?.action?.let { action ->
        when (action) {
          "AUTH_DEVICE_APPROVED" -> {
            closePage(RESULT_OK)
          }
          "AUTH_DEVICE_REJECTED" -> {
            closePage(RESULT_FIRST_USER)
          }
        }
      }
    }
  }

  /**
   * With a login, the user confirms the PIN. Without one, the login activity is started in a
   * cleared new task and this screen finishes.
   */
  private fun validatePinFlow() {
    if (IdleUtils.isLogin) {
      toValidatePin()
    } else {
      val intent = Intent(this, AAuth::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
      }
      startActivity(intent)
      finish()
    }
  }

  private fun toValidatePin() {
    val intent = Intent(this, AVerifyPin::class.java).apply {
      putExtra("MODE", "AUTH")
      putExtra("ENABLE_LOGOUT", false)
    }
    pinResultLauncher.launch(intent)
  }

  /**
   * Launchers are created as property initializers so they are registered before the activity
   * starts. A PIN result of OK closes with OK. Any other result finishes this activity and every
   * activity below it in the task.
   */
  private val pinResultLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult { result ->
      if (result.resultCode == RESULT_OK) {
        closePage(result.resultCode)
      } else {
        finishAffinity()
      }
    }

  /**
   * OK or CANCELED from the decline status screen continues to the PIN flow. Any other code shows
   * loading and sends ForgotPassword; the resulting OnForgotPassword state leads into
   * toForgotPasswordVerification.
   */
  private val verificationStatus2FaResultLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult { result ->
      when (result.resultCode) {
        RESULT_OK, RESULT_CANCELED -> {
          validatePinFlow()
        }

        else -> {
          showFullLoading()
          actionChannel.trySend(AccountSecurityVerificationAction.ForgotPassword)
        }
      }
    }

  private fun toDeclineVerification() {
    val intent = Intent(this, AccountSecurityStatusActivity::class.java).apply {
      putExtra("TYPE", "decline")
    }
    verificationStatus2FaResultLauncher.launch(intent)
  }

  /**
   * This hides the loading shown by the decline launcher. An empty email skips the password update
   * and goes straight to the PIN flow.
   */
  private fun toForgotPasswordVerification(email: String) {
    hideFullLoading()
    if (email.isEmpty()) {
      return validatePinFlow()
    }
    val intent = Intent(this, AUpdatePassword::class.java).apply {
      putExtra("MODE", "FORGOT_PASSWORD_2FA")
      putExtra("EMAIL", email)
    }
    forgotPasswordResultLauncher.launch(intent)
  }

  /**
   * The result code is ignored, and the PIN flow follows in every case.
   */
  private val forgotPasswordResultLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult {
      validatePinFlow()
    }

  private fun closePage(resultCode: Int) {
    setResult(resultCode)
    finish()
  }

  /**
   * The three destination strings are compared against the "TYPE" extra. PUSH_NOTIFICATION is
   * compared against the "medium" extra.
   */
  companion object {
    const val FORM_DESTINATION = "form"
    const val OPTION_DESTINATION = "option"

    const val NOTIFICATION_DESTINATION = "notification"
    private const val PUSH_NOTIFICATION = "pn"
  }
}
