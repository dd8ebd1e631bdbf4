/*
 * Binds a horizontal list of portfolio goal cards, each showing an image, title and description,
 * and forwards a tap through onItemClick. Before binding, each item is rewritten in place from its
 * typeID, so the image and text shown come from local resources rather than whatever the item
 * carried. The base adapter gets its loading-cell setup from the overrides here, and the view
 * holder caches the four child views being bound.
 */
package sen.com.fund.fragments.portfolioHome

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.fund.model.portfolio.PortfolioHome
import sen.com.fund.R

class AdaPortfolioHome : BaseAdapter<PortfolioHome, AdaPortfolioHome.VH>(R.layout.cell_portfolio_home) {

    /**
     * Fixed at two, and used together with loadingLayout for the base adapter's loading state.
     */
    override fun loadingItemCount(): Int {
        return 2
    }

    override fun loadingLayout(): Int? {
        return R.layout.cell_loader_portfolio_home
    }

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: PortfolioHome, pos: Int) {
        val context = holder.tvTitle.context

        // Must run before the three assignments below, because it overwrites the very fields they
        // read.
        inflateData(item, context)

        // The listener captures this bind's item and position.
        holder.vParent.onClick {
            onItemClick?.invoke(item, pos)
        }
        holder.ivImage.load(item.resImage)
        holder.tvTitle.text = item.typeName
        holder.tvDescription.text = item.description

    }

    /**
     * Mutates the passed object itself, so the change persists in the adapter's list; typeIDs
     * other than 4, 3 and 5 keep their existing image, title and description.
     */
    private fun inflateData(portfolioHome: PortfolioHome, context: Context) {
        when (portfolioHome.typeID) {
            // Retirement
            4 -> {
                portfolioHome.resImage = R.drawable.img_home_retirement
                portfolioHome.description =
                    context.getString(R.string.PORTFOLIO_HOME_DESCRIPTION_TYPE_RETIREMENT)
                portfolioHome.typeName =
                    context.getString(R.string.PORTFOLIO_HOME_TITLE_TYPE_RETIREMENT)
            }
            // Emergency
            3 -> {
                portfolioHome.resImage = R.drawable.img_home_emergency
                portfolioHome.description =
                    context.getString(R.string.PORTFOLIO_HOME_DESCRIPTION_TYPE_EMERGENCY)
                portfolioHome.typeName =
                    context.getString(R.string.PORTFOLIO_HOME_TITLE_TYPE_EMERGENCY)
            }
            //  Major Spending
            5 -> {
                portfolioHome.resImage = R.drawable.img_home_major_spending
                portfolioHome.description =
                    context.getString(R.string.PORTFOLIO_HOME_DESCRIPTION_TYPE_SPENDING)
                portfolioHome.typeName =
                    context.getString(R.string.PORTFOLIO_HOME_TITLE_TYPE_SPENDING)
            }
        }
    }

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val vParent: View = v.findViewById(R.id.vParent)
        val ivImage: ImageView = v.findViewById(R.id.ivImage)
        val tvTitle: TextView = v.findViewById(R.id.tvTitle)
        val tvDescription: TextView = v.findViewById(R.id.tvDescription)
    }
}
