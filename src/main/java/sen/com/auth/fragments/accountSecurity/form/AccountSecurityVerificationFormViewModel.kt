/*
 * Loads trusted-device questions and submits answers for validation through AuthManager, turning
 * each emitted Resource into a screen state. Actions come in through processEvent, and both the
 * load path and the validate path write to one MutableStateFlow that is exposed read-only as
 * state. Because both paths share that flow, whichever emission arrives last decides what the
 * screen sees. Validation errors from HTTP responses are parsed so that one specific error code
 * gets its own state, separate from the generic error.
 */
package sen.com.auth.fragments.accountSecurity.form

import com.google.gson.reflect.TypeToken
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.extentions.Factory
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.auth.manager.AuthManager
import id.co.brasaren.core.auth.model.RequestTrustedDeviceQuestions
import id.co.brasaren.core.auth.model.ResponseTrustedDeviceQuestions
import id.co.brasaren.core.auth.model.ResponseValid
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import retrofit2.HttpException

/**
 * Built through assisted injection, so instances come from FactoryImpl rather than direct
 * construction.
 */
class AccountSecurityVerificationFormViewModel @AssistedInject constructor(
  private val authManager: AuthManager
) : AbstractViewModel<AccountSecurityVerificationFormAction>() {

  @AssistedFactory
  interface FactoryImpl : Factory<AccountSecurityVerificationFormViewModel>

  /**
   * Starts as Idle. It is the only writable state, shared by loading, validation and the Idle
   * reset.
   */
  private val mutableState =
    MutableStateFlow<AccountSecurityVerificationFormState>(AccountSecurityVerificationFormState.Idle)

  val state: StateFlow<AccountSecurityVerificationFormState> = mutableState.asStateFlow()

  override fun processEvent(action: AccountSecurityVerificationFormAction) {
    when (action) {
      is AccountSecurityVerificationFormAction.ValidateForms -> validateForms(action.data)
      AccountSecurityVerificationFormAction.LoadForms -> loadForms()
      // Resets the state directly, with no call to AuthManager.
      AccountSecurityVerificationFormAction.Idle -> mutableState.value =
        AccountSecurityVerificationFormState.Idle
    }
  }

  private fun loadForms() {
    observe {
      // stateIn with SharingStarted.Eagerly starts collecting at once in the scope that observe
      // provides. mapLatest therefore runs the handler for every emission, even though the
      // resulting StateFlow is never read.
      authManager.getTrustedDeviceQuestion()
        .mapLatest { handleLoadFormsResource(it) }
        .stateIn(
          this,
          SharingStarted.Eagerly,
          null
        )
    }
  }

  internal fun handleLoadFormsResource(resource: Resource<List<ResponseTrustedDeviceQuestions>>) {
    when (resource.status) {
      Status.SUCCESS -> {
        // A success with null data becomes an empty list, so the screen gets a success with no
        // questions rather than a null payload.
        val data = resource.data ?: emptyList()
        mutableState.value = AccountSecurityVerificationFormState.LoadFormsResourceState(
          Resource.success(data)
        )
      }

      Status.ERROR -> mutableState.value =
        AccountSecurityVerificationFormState.LoadFormsResourceState(
          Resource.error(error = resource.error)
        )

      Status.LOADING -> mutableState.value =
        AccountSecurityVerificationFormState.LoadFormsResourceState(Resource.loading())

      else -> Unit
    }
  }

  private fun validateForms(data: List<RequestTrustedDeviceQuestions>) {
    observe {
      authManager.validateTrustedDeviceQuestion(data)
        .mapLatest { handleValidateFormsResource(it) }
        .stateIn(
          this,
          SharingStarted.Eagerly,
          null
        )
    }
  }

  /**
   * A success counts as valid only when result.isValid is exactly true. A null body, a null result
   * or isValid false all yield OnInvalidForms. For example, a null message is passed on as an
   * empty string.
   */
  internal fun handleValidateFormsResource(resource: Resource<BaseResponse<ResponseValid>>) {
    when (resource.status) {
      Status.SUCCESS -> {
        if (resource.data?.result?.isValid == true) {
          mutableState.value = AccountSecurityVerificationFormState.ValidateFormResourceState(
            Resource.success(true)
          )
        } else {
          mutableState.value = AccountSecurityVerificationFormState.OnInvalidForms(
            resource.data?.result?.message ?: ""
          )
        }
      }

      Status.ERROR -> {
        // Only HTTP failures have their error body inspected. Any other throwable goes straight to
        // the generic error state below.
        if (resource.error is HttpException) {
          val httpException = resource.error as HttpException
          val errorBody = httpException.response()?.errorBody()?.string()
          // An unparsable error body is treated as no result
          val result: BaseResponse<Any>? = try {
            GsonUtils.gson.fromJson<BaseResponse<Any>>(
              errorBody,
              object : TypeToken<BaseResponse<Any>>() {}.type
            )
          } catch (e: Exception) {
            null
          }
          // An exact errCode match sets OnExceedLimit and returns early, so the generic error
          // state is never written. A null result or any other code falls through.
          if (result?.errCode == "EC20000001") {
            mutableState.value =
              AccountSecurityVerificationFormState.OnExceedLimit
            return
          }
        }

        // The generic error keeps the original throwable so the screen can still inspect it.
        mutableState.value = AccountSecurityVerificationFormState.ValidateFormResourceState(
          Resource.error(error = resource.error)
        )
      }

      // Emitted while the validation request is in flight.
      Status.LOADING -> mutableState.value =
        AccountSecurityVerificationFormState.ValidateFormResourceState(Resource.loading())

      else -> Unit
    }
  }
}
