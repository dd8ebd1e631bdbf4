/*
 * Carries discovery settings, which are a list of allowed quote currency filters and a list of
 * tabs. Gson maps it from JSON, and Android passes it between components as a Parcelable.
 */
package id.co.brasaren.core.coin.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Discovery(
    @SerializedName("allowed_quote_currency_filters")
    val allowedQuoteCurrencyFilters: List<String>? = emptyList(),

    @SerializedName("tabs")
    val discoveryTabs: List<DiscoveryTabs>? = emptyList()
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to one side must be
     * made to the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        // A leading 0 marks a null tab list, otherwise the size and the tabs follow
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { DiscoveryTabs.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(allowedQuoteCurrencyFilters)
        val tabs = discoveryTabs
        if (tabs == null) {
            parcel.writeInt(0)
        } else {
            // The 1 flag comes before the size, so the reader can tell an empty list (1, 0) from a
            // null one (0).
            parcel.writeInt(1)
            parcel.writeInt(tabs.size)
            for (tab in tabs) {
                tab.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when rebuilding a Discovery from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Discovery> {
        override fun createFromParcel(parcel: Parcel): Discovery {
            return Discovery(parcel)
        }

        override fun newArray(size: Int): Array<Discovery?> {
            return arrayOfNulls(size)
        }
    }
}
