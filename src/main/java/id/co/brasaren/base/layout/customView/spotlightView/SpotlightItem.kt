package id.co.brasaren.base.layout.customView.spotlightView

import android.view.View
import androidx.annotation.StringRes

class SpotlightItem(var view: View? = null) {
    var id: Int? = null
    var title: String? = ""
        set(value) {
            field = value
        }
    var desc: String? = ""
        set(value) {
            field = value
        }

    var showStep: Boolean = true

    var buttonClose: String? = null

    var buttonNext: String? = "Lanjut"
    var buttonSkip: String? = "Skip"
    var buttonComplete: String? = "Baik"

    var isShowSkipButton: Boolean? = null

    var buttonActionOnClickListener : (() -> Unit)? = null
    var buttonSkipOnClickListener : (() -> Unit)? = null

    var preActionListener : (() -> Unit)? = null

    // Only resolves the resource into the title; the backing value is never stored.
    @StringRes
    var titleRes: Int? = null
        set(value) {
            // Assign view first; with no view or context attached, the title becomes null rather
            // than the resource text.
            value?.toInt()?.let {
                title = view?.context?.getString(it)
            }
        }

    // Only resolves the resource into the description; the backing value is never stored.
    @StringRes
    var descRes: Int? = null
        set(value) {
            // Same ordering rule as titleRes: view must already be set.
            value?.toInt()?.let {
                desc = view?.context?.getString(it)
            }
        }

}
