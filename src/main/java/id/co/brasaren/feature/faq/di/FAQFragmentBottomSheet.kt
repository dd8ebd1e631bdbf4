/*
 * Base bottom sheet for FAQ screens. It injects FAQComponent the same way as the FAQ fragment and
 * builds a title-less BottomSheetDialog on a transparent-background style. The visible rounded top
 * therefore comes from a drawable applied to the layout's root_container once the dialog shows.
 */
package id.co.brasaren.feature.faq.di

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.navigation.base.BrasarenNavigationFragmentBottomSheet
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.feature.faq.R

abstract class FAQFragmentBottomSheet : BrasarenNavigationFragmentBottomSheet() {

    override fun initInjector() {
        if (requireActivity().application !is FAQComponentProvider) {
            throw Exception(
                "Make application implement ${FAQComponentProvider::class.java.simpleName}"
            )
        }

        injectComponent(
            (requireActivity().application as FAQComponentProvider).provideFAQComponent()
        )
    }

    abstract fun injectComponent(component: FAQComponent)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.TransparentBackgroundSheetDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The lookup waits until the dialog is shown, when the fragment's view is inside it.
            setOnShowListener {
                // findViewById is nullable, so a layout without root_container is left unstyled.
                findViewById<LinearLayout>(R.id.root_container)?.let {
                    it.updateBackgroundDrawable(
                        R.drawable.bg_top_rounded_bottom_sheet_12
                    )
                }
            }
        }
    }
}
