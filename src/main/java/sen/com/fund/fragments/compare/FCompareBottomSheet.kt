/*
 * Shows the compare screen as a bottom sheet dialog and connects it to its presenter. onCreateView
 * first injects the presenter through the fund component and only then inflates the layout, so
 * presenter is already set when onViewCreated hands it this fragment.
 */
package sen.com.fund.fragments.compare

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.co.brasaren.base.storage.di.ContextModule
import javax.inject.Inject
import sen.com.fund.R
import sen.com.fund.di.DaggerFundComponent
import sen.com.fund.di.FundModule

class FCompareBottomSheet :
    BottomSheetDialogFragment(),
    VCompareBottomSheet {

    @Inject
    lateinit var presenter: PCompareBottomSheet

    companion object {
        /**
         * Takes no arguments; the fragment is created without any Bundle.
         */
        fun newInstance(): FCompareBottomSheet {
            return FCompareBottomSheet()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =

        DaggerFundComponent.builder()
            .contextModule(ContextModule(requireContext()))
            .fundModule(FundModule())
            .build().inject(this)
            .run {
                // Passing false leaves attaching the view to the dialog fragment rather than
                // adding it to the container here.
                inflater.inflate(R.layout.f_compare_bottom_sheet, container, false)
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Transparent dialog window background
        dialog?.window?.let {
            // The window is only available once the dialog exists, so this is done in
            // onViewCreated rather than earlier.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        super.onViewCreated(view, savedInstanceState)
        // Relies on the injection done in onCreateView; calling it before onCreateView would fail
        // on the uninitialized lateinit.
        presenter.attachView(this)
    }
}
