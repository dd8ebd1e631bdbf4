/*
 * A compound LinearLayout that inflates a Send and a Receive button and reads two styled booleans,
 * list mode and grey background, at construction. A click on either button either opens a
 * BrasarenCoinListBottomSheet filled with that side's NetUserAsset and passes the chosen item's
 * asset id to the callback, or passes the single id from setAssetId. The click handlers read the
 * list flag, the data and the id only when a click happens, so these can be set before or after
 * the listeners are registered.
 */
package id.co.brasaren.base.layout.coin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.R
import id.co.brasaren.base.layout.coin.model.NetUserAsset
import id.co.brasaren.base.style.utils.ViewUtils

class SendAndReceiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent, so the layout's children become children of this
     * LinearLayout and the findViewById calls below can find them.
     */
    private val defaultLayout = R.layout.send_and_receive_view

    /**
     * Data shown in the bottom sheet for each side; while it is null, a click in list mode does
     * nothing.
     */
    private var dataSend: NetUserAsset? = null
    private var dataReceive: NetUserAsset? = null
    lateinit var view: View
    private var actionSend: ((String) -> Unit)? = null
    private var actionReceive: ((String) -> Unit)? = null
    private var isShowListOnClick: Boolean = false
    private var isBackgroundGrey: Boolean = false
    /**
     * Used only when list mode is off; while it is null, a click does nothing.
     */
    private var assetId: String? = null

    init {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        view = LayoutInflater.from(context).inflate(defaultLayout, this)
        // Attributes missing from attrs fall back to false.
        context.theme.obtainStyledAttributes(attrs, R.styleable.SendAndReceive, 0, 0)
            .apply {
                isShowListOnClick =
                    getBoolean(R.styleable.SendAndReceive_snrIsShowListOnClick, false)
                isBackgroundGrey =
                    getBoolean(R.styleable.SendAndReceive_snrIsBackgroundGrey, false)
            }
        // Both values go through the public setters so that the grey styling is applied at
        // construction, the same way a later call would apply it.
        setIsShowListOnClick(isShowListOnClick)
        setIsBackgroundGrey(isBackgroundGrey)
    }

    fun setOnClickSendListener(
        actionSend: (String) -> Unit,
        actionBalance: (() -> Unit)? = null,
        actionBuy: (() -> Unit)? = null
    ) {
        this.actionSend = actionSend
        // The lambda passed in is captured directly, so calling this again installs a new click
        // handler that uses the newer callbacks.
        findViewById<LinearLayoutCompat>(R.id.vBtnSend).onClick {
            // Either let the user pick an asset from a list, or act on the current asset directly
            if (isShowListOnClick) {
                dataSend?.let {
                    BrasarenCoinListBottomSheet(context)
                        .withTitle(R.string.POPUP_COIN_LIST_ASSET_WITHDRAW)
                        .withListAssetDescription(R.string.POPUP_COIN_LIST_ASSET_CRYPTO_ASSET_WITHDRAW_DESC)
                        .withData(it)
                        .withBalanceClicked { actionBalance?.invoke() }
                        .withAssetClicked { item, _ ->
                            item.assetId?.let { id ->
                                actionSend.invoke(id)
                            }
                        }
                        .withBuyButtonClicked { actionBuy?.invoke() }
                        .isCancelable(true)
                        .show()
                }
            } else {
                // In direct mode, the same callback receives the id from setAssetId and no sheet
                // is shown.
                assetId?.let { actionSend.invoke(it) }
            }
        }
    }

    fun setOnClickReceiveListener(
        actionReceive: (String) -> Unit,
        actionBalance: (() -> Unit)? = null,
        actionBuy: (() -> Unit)? = null
    ) {
        this.actionReceive = actionReceive
        // Works the same way as the send handler, but it shows dataReceive with the receive title
        // and description strings and calls actionReceive.
        findViewById<LinearLayoutCompat>(R.id.vBtnReceive).onClick {
            // Either let the user pick an asset from a list, or act on the current asset directly
            if (isShowListOnClick) {
                dataReceive?.let {
                    BrasarenCoinListBottomSheet(context)
                        .withTitle(R.string.POPUP_COIN_LIST_ASSET_TITLE)
                        .withListAssetDescription(R.string.POPUP_COIN_LIST_ASSET_CRYPTO_ASSET_DESC)
                        .withData(it)
                        .withBalanceClicked { actionBalance?.invoke() }
                        .withAssetClicked { item, _ ->
                            item.assetId?.let { id ->
                                actionReceive.invoke(id)
                            }
                        }
                        .withBuyButtonClicked { actionBuy?.invoke() }
                        .isCancelable(true)
                        .show()
                }
            } else {
                assetId?.let { actionReceive.invoke(it) }
            }
        }
    }

    fun setIsShowListOnClick(isShowListOnClick: Boolean) {
        this.isShowListOnClick = isShowListOnClick
    }

    fun setIsBackgroundGrey(isBackgroundGrey: Boolean) {
        this.isBackgroundGrey = isBackgroundGrey
        // The surface colour is applied to the container and white rounded backgrounds to both
        // buttons only when the flag is true.
        if (isBackgroundGrey) {
            findViewById<LinearLayoutCompat>(R.id.llSendAndReceive).setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.v3_surface_secondary
                )
            )
            findViewById<LinearLayoutCompat>(R.id.vBtnSend).background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_white_rounded_4
            )
            findViewById<LinearLayoutCompat>(R.id.vBtnReceive).background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_white_rounded_4
            )
        }
    }

    fun setDataSend(data: NetUserAsset) {
        dataSend = data
    }

    fun setDataReceive(data: NetUserAsset) {
        dataReceive = data
    }

    /**
     * This is the id given to both callbacks in direct mode; for example, setAssetId("x") followed
     * by a Send click calls actionSend("x").
     */
    fun setAssetId(assetId: String) {
        this.assetId = assetId
    }

    fun hideButtonSend() {
        // Hides only the Send button; the Receive button and its listener remain.
        ViewUtils.gone(findViewById<LinearLayoutCompat>(R.id.vBtnSend))
    }

    fun changeBtnContentDesc(btnReceive: String, btnSend: String) {
        // The nullable lookups skip a button the layout does not contain instead of throwing.
        findViewById<LinearLayoutCompat?>(R.id.vBtnReceive)?.contentDescription = btnReceive
        findViewById<LinearLayoutCompat?>(R.id.vBtnSend)?.contentDescription = btnSend
    }
}
