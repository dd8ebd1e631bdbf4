/*
 * Base bottom sheet that injects through a new FundSubComponent, built from the application's
 * FundSubComponentProvider factory, and shows itself in a transparent, untitled BottomSheetDialog.
 */
package sen.com.fund.di

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.core.bases.BrasarenFragmentBottomSheet
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import sen.com.fund.R

abstract class FundFragmentBottomSheet : BrasarenFragmentBottomSheet() {

    override fun initInjector() {
        val application = requireActivity().application
        if (application !is FundSubComponentProvider)
            throw Exception("Make application implement FundSubComponentProvider")

        // create() runs on every injection, so @PerFeature bindings are shared only within a
        // single sheet instance.
        injectComponent(application.provideFundSubComponent().create())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(
        requireContext(), R.style.TransparentBackgroundSheetDialog
    ).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The fragment's view is placed into the dialog after onCreateDialog returns, so the
        // background lookup waits until show; if root_container is absent, the call is skipped.
        setOnShowListener {
            findViewById<LinearLayout>(R.id.root_container)?.updateBackgroundDrawable(R.drawable.bg_surface_primary_top_rounded_12_v3)
        }
    }

    abstract fun injectComponent(component: FundSubComponent)
}
