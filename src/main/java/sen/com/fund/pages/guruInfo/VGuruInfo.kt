/*
 * Callbacks the presenter uses to drive the guru info screen: loading states, content sections,
 * the start button and navigation to the calculator.
 */
package sen.com.fund.pages.guruInfo

import id.co.brasaren.base.android.base.BaseView

interface VGuruInfo : BaseView {

    fun showGuru(guruName: String, guruImage: String, guruInfo: String)
    fun showMethodName(methodName: String?)
    /**
     * Shows a collapsible section titled with the name, with the description as its body.
     */
    fun showMethodDetails(methodName: String?, methodDesc: String?)
    fun showMethodInfo(methodInfo: String?)
    fun showVideo(videoID: String?)
    fun showMethodListHowTo(methodHowTo: List<String>)
    fun showMethodHowTo(methodHowTo: String)
    fun showLoadingInfo()
    fun successLoadInfo()
    fun failedLoadInfo(message: String)
    fun showStartButton(show: Boolean)
    fun toGuruCalculatorPage(guruID: Int)

}
