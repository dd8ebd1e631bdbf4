/*
 * Bundles the optional settings a stock trading info screen is built from: a stock code plus
 * separate configs for tracking, running trade paging and order book behaviour. Only
 * TrackerConfigs is Parcelable; the outer class and the other two configs are not.
 */
package id.co.brasaren.base.layout.fragments.stockTradingInfo

import android.os.Parcel
import android.os.Parcelable

data class StockTradingInfoArgs(
    val stockCode: String?,
    val trackerConfigs: TrackerConfigs? = null,
    val runningTradeConfig: RunningTradeConfig? = null,
    val orderBookConfig: OrderBookConfig? = null
) {

    data class TrackerConfigs(
        val tradingAccount: String?,
        val pageSourceName: String?
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(tradingAccount)
                writeString(pageSourceName)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TrackerConfigs> {
            override fun createFromParcel(parcel: Parcel): TrackerConfigs {
                // Reads both strings in the same order writeToParcel wrote them; reordering either
                // side would swap tradingAccount and pageSourceName.
                return TrackerConfigs(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<TrackerConfigs?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class RunningTradeConfig(
        val pageSize: Int = 0
    )

    data class OrderBookConfig(
        val onValueUpdateListener: StockTradingInfoListener.OnValueUpdatedListener? = null,
        val enableClick: Boolean = true,
        val onTopBidAndAskListener: StockTradingInfoListener.OnTopBidAndAskListener? = null,
        val isObservingTradingTime: Boolean = false
    )
}
