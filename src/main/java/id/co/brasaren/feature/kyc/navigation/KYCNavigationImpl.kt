/*
 * Opens KYC module flows from whatever UI holder it was built with. Each public open method builds
 * a KYCBundle with a flow code and, where needed, a page source, success route or data, plus a
 * flag saying whether the flow is allowed. launchKYCModule serializes the bundle, picks a launcher
 * by the holder's type, and that launcher sets the holder's onResult callback and starts the
 * kyc_landing route through the holder's resultLauncher. Failures are logged, and a blocked or
 * failed launch shows a toast.
 */
package id.co.brasaren.feature.kyc.navigation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.co.brasaren.base.android.base.BaseFragmentBottomSheet
import id.co.brasaren.base.android.utils.toast
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.navigation.KYCNavigationMapper
import id.co.brasaren.base.navigation.NavigationMapper
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.base.navigation.base.BrasarenNavigationFragment
import id.co.brasaren.base.navigation.base.BrasarenNavigationFragmentBottomSheet
import id.co.brasaren.core.kyc.model.KYCBundle
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.feature.kyc.R
import java.io.Serializable
import timber.log.Timber

/**
 * context is typed Any. Only AppCompatActivity, BottomSheetDialogFragment and Fragment are
 * handled, and any other value makes every open call do nothing.
 */
class KYCNavigationImpl(
    private val context: Any,
    private val navigationMapper: NavigationMapper,
) : KYCNavigationMapper {
    override fun openKYCCentralizedSubmitPage(pageSource: String?, onResult: ((Int) -> Unit)?) {
        launchKYCModule(
            true,
            KYCBundle(
                "7",
                pageSource
            ),
            onResult
        )
    }

    override fun openKYCSubmitPage(pageSource: String?, onResult: ((Int) -> Unit)?) {
        launchKYCModule(
            true,
            KYCBundle(
                "1",
                pageSource
            ),
            onResult
        )
    }

    override fun openKYCReSubmitPage(onResult: ((Int) -> Unit)?) {
        launchKYCModule(
            true,
            KYCBundle("2"),
            onResult
        )
    }

    /**
     * This flow is allowed only when isKYCCoin is off. With coin KYC on, the user gets the
     * invalid-navigation toast instead.
     */
    override fun openMTSubmitPage(onSuccessRoute: String?, onResult: ((Int) -> Unit)?) {
        launchKYCModule(
            !KYCConfig.config.isKYCCoin,
            KYCBundle(
                "4",
                onSuccessRoute = onSuccessRoute
            ),
            onResult
        )
    }

    override fun openUpdateBankAccountPage(data: Serializable?, onResult: ((Int) -> Unit)?) {
        // Named arguments are used here, so the bundle carries data and no page source.
        launchKYCModule(
            true,
            KYCBundle(
                kycFlow = "3",
                data = data
            ),
            onResult
        )
    }

    override fun openKYCCoinCrossSellSubmitPage(
        pageSource: String?,
        onResult: ((Int) -> Unit)?
    ) {
        launchKYCModule(
            true,
            KYCBundle(
                "6",
                pageSource
            ),
            onResult
        )
    }

    override fun openKYCCoinOnBoardPage(pageSource: String?, onResult: ((Int) -> Unit)?) {
        // This is the opposite gate to openMTSubmitPage: the flow is allowed only when isKYCCoin
        // is on.
        launchKYCModule(
            KYCConfig.config.isKYCCoin,
            KYCBundle(
                "5",
                pageSource
            ),
            onResult
        )
    }

    private fun launchKYCModule(
        isValidNavigation: Boolean,
        data: KYCBundle,
        onResult: ((Int) -> Unit)?,
    ) {
        try {
            val bundle = Bundle()
            // The whole KYCBundle travels serialized under the single key DATA.
            bundle.putSerializable("DATA", data)

            // The branch order matters. BottomSheetDialogFragment is a Fragment subclass, so it
            // has to be matched before the Fragment branch, or it would be cast to
            // BrasarenNavigationFragment.
            when (context) {
                is AppCompatActivity -> {
                    when (isValidNavigation) {
                        // The cast throws if the activity is not an BrasarenNavigationActivity. The
                        // catch below only logs it, with no toast.
                        true -> launchFromActivity(context as BrasarenNavigationActivity, bundle, onResult)
                        else -> showInvalidNavigation(context)
                    }
                }
                is BottomSheetDialogFragment -> {
                    when (isValidNavigation) {
                        // A bottom sheet that is not an BrasarenNavigationFragmentBottomSheet fails
                        // this cast and is only logged.
                        true -> launchFromBottomSheet(
                            context as BrasarenNavigationFragmentBottomSheet,
                            bundle,
                            onResult
                        )
                        else -> showInvalidNavigation(context.requireContext())
                    }
                }
                is Fragment -> {
                    when (isValidNavigation) {
                        // A fragment that is not a BrasarenNavigationFragment fails this cast and
                        // is only logged.
                        true -> launchFromFragment(context as BrasarenNavigationFragment, bundle, onResult)
                        else -> showInvalidNavigation(context.requireContext())
                    }
                }
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    private fun launchFromActivity(
        context: BrasarenNavigationActivity,
        bundle: Bundle,
        onResult: ((Int) -> Unit)?,
    ) {
        try {
            // The default callback opens the main route and finishes the task's activities when
            // the result is RESULT_OK. A caller-supplied onResult replaces it below, so the caller
            // then gets every result code and the default does not run.
            context.onResult = {
                if (it == Activity.RESULT_OK) {
                    navigationMapper.launchInternalRoute(context, "main")
                    context.finishAffinity()
                }
            }

            onResult?.let {
                context.onResult = it
            }

            // The launch goes through the holder's own resultLauncher. The callback set above is
            // the one in place when the launch starts.
            navigationMapper.launchInternalRouteWithLauncher(
                context,
                context.resultLauncher,
                "kyc_landing",
                bundle
            )
        } catch (e: Exception) {
            logException(e)

            // Unlike a failure in launchKYCModule, a failure here also tells the user with a
            // toast.
            showInvalidNavigation(context)
        }
    }

    private fun launchFromFragment(
        context: BrasarenNavigationFragment,
        bundle: Bundle,
        onResult: ((Int) -> Unit)?,
    ) {
        try {
            context.onResult = {
                if (it == Activity.RESULT_OK) {
                    navigationMapper.launchInternalRoute(context.requireContext(), "main")
                    // If the fragment has no activity, finishAffinity is skipped but main is still
                    // launched.
                    context.activity?.finishAffinity()
                }
            }

            onResult?.let {
                context.onResult = it
            }

            navigationMapper.launchInternalRouteWithLauncher(
                context.requireContext(),
                context.resultLauncher,
                "kyc_landing",
                bundle
            )
        } catch (e: Exception) {
            logException(e)

            showInvalidNavigation(context.requireContext())
        }
    }

    private fun launchFromBottomSheet(
        context: BaseFragmentBottomSheet,
        bundle: Bundle,
        onResult: ((Int) -> Unit)?,
    ) {
        try {
            context.onResult = {
                if (it == Activity.RESULT_OK) {
                    navigationMapper.launchInternalRoute(context.requireContext(), "main")
                    // The same default as in launchFromFragment: finishing is skipped when the
                    // sheet has no activity.
                    context.activity?.finishAffinity()
                }
            }

            onResult?.let {
                context.onResult = it
            }

            navigationMapper.launchInternalRouteWithLauncher(
                context.requireContext(),
                context.resultLauncher,
                "kyc_landing",
                bundle
            )
        } catch (e: Exception) {
            logException(e)

            showInvalidNavigation(context.requireContext())
        }
    }

    // Logs through Timber, tagged when the log wrapper has a tag set
    private fun logException(e: Exception) {
        // The message comes from cleanPercentageToEscapeFormatter with null input, so the logged
        // exception carries the detail.
        val message = cleanPercentageToEscapeFormatter(null)
        if (LogWrapper.hasSetTag()) {
            Timber.tag(with(LogWrapper) { LogWrapper.TAG }).e(e, message)
        } else {
            Timber.e(e, message)
        }
    }

    private fun showInvalidNavigation(context: Context?) {
        // A null context shows nothing.
        context?.let {
            it.toast(it.getString(R.string.KYC_MODULE_NAVIGATION_EXCEPTION))
        }
    }
}
