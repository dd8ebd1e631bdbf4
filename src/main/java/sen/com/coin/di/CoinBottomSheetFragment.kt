/*
 * Base bottom sheet for coin screens that injects only the singleton CoinComponent. It builds its
 * dialog with a transparent sheet style and rounds the top background once the sheet is shown.
 * Navigation goes through the inherited navigation object, either as a plain launch or through an
 * ActivityResultLauncher.
 */
package sen.com.coin.di

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.core.bases.BrasarenFragmentBottomSheet
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import sen.com.coin.R

abstract class CoinBottomSheetFragment : BrasarenFragmentBottomSheet() {

    override fun initInjector() {
        // Fails fast with a plain Exception when the application cannot supply CoinComponent.
        // Unlike CoinActivity, no subcomponent is injected here.
        if (requireActivity().application !is CoinComponentProvider) {
            throw Exception("Make application implement CoinComponentProvider")
        }
        injectComponent((requireActivity().application as CoinComponentProvider).provideCoinComponent())
    }

    abstract fun injectComponent(component: CoinComponent)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(), R.style.TransparentBackgroundSheetDialog
        )
        // Removes the title area so the window holds only the sheet content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The lookup runs when the dialog is shown, after its content is in place. If
        // root_container is absent, the let block is skipped and the style's background stays.
        dialog.setOnShowListener {
            dialog.findViewById<LinearLayout>(R.id.root_container)?.let {
                it.updateBackgroundDrawable(R.drawable.bg_surface_primary_top_rounded_12_v3)
            }
        }

        return dialog
    }

    override fun openActivity(
        direction: String,
        params: Bundle?,
        startOptions: StartOptions?
    ) {
        // requireContext throws IllegalStateException if the fragment is not attached when this is
        // called.
        navigation.launchInternalRoute(requireContext(), direction, params, startOptions)
    }

    /**
     * Use to activity result case
     * Usage: openActivityWithLauncher(launcher, DIRECTION)
     * @param launcher -> ActivityResultLauncher<Intent>
     * Initiate like this: launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
     *                       DO SOMETHING
     *                     }
     * @param direction -> Activity ID must be registered in navigation mapper
     * @param params -> Params
     * @param startOptions -> StartOptions when launching activity
     */
    fun openActivityWithLauncher(
        launcher: ActivityResultLauncher<Intent>,
        direction: String,
        params: Bundle? = null,
        startOptions: StartOptions = StartOptions(),
    ) {
        // The result arrives in the callback registered with launcher, not in this method.
        navigation.launchInternalRouteWithLauncher(
            requireContext(),
            launcher,
            direction,
            params,
            startOptions
        )
    }
}
