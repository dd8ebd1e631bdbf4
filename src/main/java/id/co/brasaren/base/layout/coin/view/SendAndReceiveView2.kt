/*
 * A custom LinearLayout that inflates a Send and a Receive button and routes their taps to
 * caller-supplied callbacks. In plain mode a tap passes the stored asset id straight to the
 * callback. In list mode (the XML flag or setIsShowListOnClick) a tap opens a bottom sheet with
 * the stored asset data and forwards the id of the picked item. The click handlers read the mode,
 * data and asset id only when tapped, so the setters may be called before or after the listeners
 * are registered.
 */
package id.co.brasaren.base.layout.coin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.R
import id.co.brasaren.base.layout.coin.model.NetUserAsset
import id.co.brasaren.base.style.utils.ViewUtils

class SendAndReceiveView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val defaultLayout = R.layout.send_and_receive_view2

    lateinit var view: View

    private var actionSend: ((assetId: String) -> Unit)? = null

    private var actionReceive: ((assetId: String) -> Unit)? = null

    /**
     * Starts false, is replaced by the XML attribute in initialize, and can later be changed by
     * setIsShowListOnClick.
     */
    private var isShowListOnClick: Boolean = false

    private var assetId: String? = null

    private var dataSend: NetUserAsset? = null

    private var dataReceive: NetUserAsset? = null

    init {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        // Because this view is passed as the root, the layout's children are attached directly
        // under it, and that is why findViewById on this view finds the buttons.
        view = LayoutInflater.from(context).inflate(defaultLayout, this)
        context.theme.obtainStyledAttributes(attrs, R.styleable.SendAndReceive2, 0, 0).apply {
            // Falls back to false when the layout XML does not set the attribute.
            isShowListOnClick =
                getBoolean(R.styleable.SendAndReceive2_snr2IsShowListOnClick, false)
        }
    }

    /**
     * The balance and buy callbacks are used only by the bottom sheet in list mode, and leaving
     * them null makes those sheet buttons do nothing.
     */
    fun setOnClickSendListener(
        actionSend: ((assetId: String) -> Unit),
        actionBalance: (() -> Unit)? = null,
        actionBuy: (() -> Unit)? = null
    ) {
        this.actionSend = actionSend

        findViewById<LinearLayoutCompat>(R.id.vBtnSend).onClick {
            if (isShowListOnClick) {
                // In list mode with no send data set, the tap does nothing.
                dataSend?.let {
                    BrasarenCoinListBottomSheet(context)
                        .withTitle(R.string.POPUP_COIN_LIST_ASSET_WITHDRAW)
                        .withListAssetDescription(R.string.POPUP_COIN_LIST_ASSET_CRYPTO_ASSET_WITHDRAW_DESC)
                        .withData(it)
                        .withBalanceClicked {
                            actionBalance?.invoke()
                        }
                        .withAssetClicked { item, _ ->
                            item.assetId?.let(actionSend)
                        }
                        .withBuyButtonClicked {
                            actionBuy?.invoke()
                        }
                        .isCancelable(true)
                        .show()
                }
            } else {
                // In plain mode with no asset id set, the tap does nothing.
                assetId?.let {
                    actionSend.invoke(it)
                }
            }
        }
    }

    /**
     * Mirrors setOnClickSendListener, but uses the receive data and the receive sheet texts.
     */
    fun setOnClickReceiveListener(
        actionReceive: ((assetId: String) -> Unit),
        actionBalance: (() -> Unit)? = null,
        actionBuy: (() -> Unit)? = null
    ) {
        this.actionReceive = actionReceive

        findViewById<LinearLayoutCompat>(R.id.vBtnReceive).onClick {
            if (isShowListOnClick) {
                dataReceive?.let {
                    BrasarenCoinListBottomSheet(context)
                        .withTitle(R.string.POPUP_COIN_LIST_ASSET_TITLE)
                        .withListAssetDescription(R.string.POPUP_COIN_LIST_ASSET_CRYPTO_ASSET_DESC)
                        .withData(it)
                        .withBalanceClicked {
                            actionBalance?.invoke()
                        }
                        .withAssetClicked { item, _ ->
                            item.assetId?.let(actionReceive)
                        }
                        .withBuyButtonClicked {
                            actionBuy?.invoke()
                        }
                        .isCancelable(true)
                        .show()
                }
            } else {
                assetId?.let {
                    actionReceive.invoke(it)
                }
            }
        }
    }

    /**
     * Read on each tap, so a change applies from the next tap without registering the listeners
     * again.
     */
    fun setIsShowListOnClick(isShowListOnClick: Boolean) {
        this.isShowListOnClick = isShowListOnClick
    }

    fun setDataSend(data: NetUserAsset) {
        this.dataSend = data
    }

    fun setDataReceive(data: NetUserAsset) {
        this.dataReceive = data
    }

    fun setAssetId(assetId: String) {
        this.assetId = assetId
    }

    fun hideButtonSend() {
        ViewUtils.gone(findViewById<LinearLayoutCompat>(R.id.vBtnSend))
    }

    /**
     * The receive text comes first and the send text second, which is the reverse of the button
     * order in the method name.
     */
    fun changeBtnContentDesc(btnReceive: String, btnSend: String) {
        // The safe calls skip a button whose id is not found in the inflated layout.
        findViewById<LinearLayoutCompat>(R.id.vBtnReceive)?.contentDescription = btnReceive
        findViewById<LinearLayoutCompat>(R.id.vBtnSend)?.contentDescription = btnSend
    }
}
