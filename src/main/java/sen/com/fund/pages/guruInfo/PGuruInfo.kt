/*
 * Presenter that loads one guru's details through GuruManager and turns each field into view
 * calls. guruID must be set before onReady; if it is null, onReady reports a fatal error and loads
 * nothing. A load shows the loading state, fills every section on success, and passes the error
 * message on failure.
 */
package sen.com.fund.pages.guruInfo

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.GuruManager
import javax.inject.Inject

class PGuruInfo @Inject constructor(private val manager: GuruManager) : BasePresenter<VGuruInfo>() {

    var guruID: Int? = null

    override fun onReady() {
        if (guruID == null) {
            v.fatalError("Invalid Guru ID")
            return
        }
        loadData()
    }

    fun enableStartButton(enable: Boolean) {
        v.showStartButton(enable)
    }

    private fun loadData() {
        v.showLoadingInfo()
        subscribe {
            // The fallback is not reached from onReady, which returns early when the ID is null.
            return@subscribe manager.getGuruDetails(guruID ?: Int.MIN_VALUE)
                .mapDefaultThreading()
                .subscribe({ details ->
                    v.showVideo(details.methodVideo)
                    // Name and description give the collapsible section, a name alone gives the
                    // plain name, and no name skips both calls.
                    if (!details.methodName.isNullOrEmpty()) {
                        if (!details.methodDesc.isNullOrEmpty()) {
                            v.showMethodDetails(details.methodName, details.methodDesc)
                        } else {
                            v.showMethodName(details.methodName)
                        }
                    }

                    v.showMethodInfo(details.methodInfo)

                    // "Open|Fill|Save" becomes a three-item list; text without "|" is shown as one
                    // block, and null becomes "". Empty pieces are kept: "a||b" gives three items.
                    with (details.methodHowTo ?: "") {
                        if (contains("|")) {
                            v.showMethodListHowTo(split("|"))
                        } else {
                            v.showMethodHowTo(this)
                        }
                    }

                    // Nulls become empty strings because showGuru takes non-null values.
                    v.showGuru(
                        details.guruName ?: "",
                        details.guruImage ?: "",
                        details.guruInfo ?: "")
                    // Reported only after all sections are filled, so the button is enabled last.
                    v.successLoadInfo()
                },{
                    // A null error message is sent as "".
                    v.failedLoadInfo(it.localizedMessage ?: "")
                })
        }
    }

    fun onStartClicked() {
        // Uses ID 1 if guruID is null.
        v.toGuruCalculatorPage(guruID ?: 1)
    }

}
