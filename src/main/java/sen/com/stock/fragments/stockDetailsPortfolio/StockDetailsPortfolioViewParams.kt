/*
 * Parcelable holding one position's figures, passed through fragment arguments to the portfolio
 * details screen.
 */
package sen.com.stock.fragments.stockDetailsPortfolio

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class StockDetailsPortfolioViewParams(
    var avg: Double,
    var lot: Int,
    var marketValue: Double,
    var stock: String,
    var stockValue: Double,
    var unrealized: Double
) : Parcelable
