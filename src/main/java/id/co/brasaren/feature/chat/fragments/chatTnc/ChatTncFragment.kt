/*
 * Shows the chat terms and conditions in a near full-height bottom sheet. The presenter supplies
 * the HTML, which a WebView renders, and the join button's enabled state follows the confirmation
 * checkbox. Pressing join asks the presenter to store acceptance and then dismisses the sheet.
 * Every dismissal, including the close icon, reports the open-group flag and channel URL from the
 * arguments to the optional listener. initView attaches the view before calling presenter.onReady,
 * because onReady calls straight back into showChatTermAndCondition.
 */
package id.co.brasaren.feature.chat.fragments.chatTnc

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import id.co.brasaren.base.android.fixNestedScrolling
import id.co.brasaren.base.android.getPx
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ThemeUtils
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.di.ChatComponent
import id.co.brasaren.feature.chat.di.ChatFragmentBottomSheet
import javax.inject.Inject

class ChatTncFragment : ChatFragmentBottomSheet(), ChatTncView {

  @Inject
  lateinit var presenter: ChatTncPresenter

  /**
   * Set only by newInstance and not saved in the arguments, so an instance recreated from saved
   * state has no listener.
   */
  private var onTncDismissListener: OnTncDismissListener? = null

  override fun injectComponent(component: ChatComponent) {
    component.inject(this)
  }

  override fun contentView(): Int {
    return R.layout.fragment_chat_tnc
  }

  override fun initView() {
    presenter.setLifecycle(lifecycle)
    presenter.attachView(this)

    // Tapping the description toggles the box, which fires the checked listener below and so also
    // updates the button.
    requireView().findViewById<TextView>(R.id.tvDesc)?.setOnClickListener {
      requireView().findViewById<MaterialCheckBox>(R.id.cbConfirm).toggle()
    }
    requireView().findViewById<ImageView>(R.id.ivClose)?.onClick {
      dialog?.dismiss()
    }
    requireView().findViewById<MaterialCheckBox>(R.id.cbConfirm).setOnCheckedChangeListener { buttonView, isChecked ->
      requireView().findViewById<MaterialButton>(R.id.btnJoin).isEnabled = isChecked
    }
    // The save is started but not awaited, and the sheet closes right away.
    requireView().findViewById<MaterialButton>(R.id.btnJoin)?.onClick {
      presenter.saveChatTncShownState()
      dialog?.dismiss()
    }
    presenter.onReady()
  }

  companion object {
    private const val OPEN_GROUP = "OPEN_GROUP"
    private const val CHANNEL_URL = "CHANNEL_URL"

    fun newInstance(
      openGroup: Boolean,
      channelUrl: String?,
      onTncDismissListener: OnTncDismissListener? = null,
    ): ChatTncFragment {
      val fragment = ChatTncFragment()
      val args = Bundle()
      args.putBoolean(OPEN_GROUP, openGroup)
      args.putString(CHANNEL_URL, channelUrl)
      fragment.arguments = args
      fragment.onTncDismissListener = onTncDismissListener
      return fragment
    }
  }

  /**
   * With no arguments the listener is not called, and it runs before the base dismissal.
   */
  override fun onDismiss(dialog: DialogInterface) {
    arguments?.let {
      onTncDismissListener?.onChatTncDismissed(
        it.getBoolean(OPEN_GROUP),
        it.getString(CHANNEL_URL)
      )
    }
    super.onDismiss(dialog)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return BottomSheetDialog(
      requireContext(),
      R.style.TransparentBackgroundSheetDialog
    ).apply {
      requestWindowFeature(Window.FEATURE_NO_TITLE)
      // Sizing and expansion wait for the show listener so the container and behavior exist.
      setOnShowListener {
        findViewById<LinearLayout>(R.id.root_container)
          ?.also { parent ->
            parent.updateBackgroundDrawable(R.drawable.bg_top_rounded_bottom_sheet_16)
            // The container takes the screen height less getPx(56). If getPx(56) were 168 on a
            // 2000-pixel screen, it would be 1832, and the content 1832 minus getPx(16).
            parent.layoutParams.height =
              parent.resources.displayMetrics.heightPixels - getPx(56)
            vBaseFragmentContent?.layoutParams?.apply {
              height = parent.layoutParams.height - getPx(16)
            }
            // Peek height equals full height and collapsing is skipped, so the sheet opens and
            // stays fully expanded.
            behavior.peekHeight = parent.layoutParams.height
          }
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
      }
    }
  }

  /**
   * Runs the given script after each page load, to restyle content that has already been rendered.
   */
  private inner class NightModeWebViewClient(private val nightModeJavaScript: String) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      view?.loadUrl("javascript:$nightModeJavaScript")
    }
  }

  override fun showChatTermAndCondition(tnc: String) {
    requireView().findViewById<WebView>(R.id.webView).apply {
      // Dark mode is detected by comparing the saved theme to "Dark Mode". JavaScript is enabled
      // only then, and light mode uses a plain client.
      val isDarkMode = ThemeUtils.getSavedTheme(requireContext()) == "Dark Mode"
      settings.javaScriptEnabled = isDarkMode
      webViewClient = if (isDarkMode) NightModeWebViewClient(
        "(function() {var style = document.createElement('style');style.innerHTML = 'body { background-color: #06090D; color: #FFFFFF; }';document.head.appendChild(style);})()"
      ) else WebViewClient()
      loadData(tnc, "text/html", "utf-8")
    }
    requireView().findViewById<NestedScrollView>(R.id.vContainer).apply {
      // The cast holds because onCreateDialog always builds a BottomSheetDialog.
      fixNestedScrolling(this, this@ChatTncFragment.dialog as BottomSheetDialog)
    }
  }

  /**
   * Commits allowing state loss, so showing after state is saved does not throw, though the
   * transaction may be lost.
   */
  override fun show(manager: FragmentManager, tag: String?) {
    val ft = manager.beginTransaction()
    ft.add(this, tag)
    ft.commitAllowingStateLoss()
  }

  interface OnTncDismissListener {
    fun onChatTncDismissed(openGroup: Boolean, channelUrl: String?)
  }
}
