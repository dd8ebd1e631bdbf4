/*
 * Adapter that binds each community or social media entry to a row showing its name, account name
 * and logo. The row layout is passed to the base adapter constructor, createView wraps each row
 * view in VH, and VH fills the views on bind.
 */
package id.co.brasaren.coin.feature.community.pages.communityAndSocmed

import android.view.View

import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.layout.utils.ImageUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.coin.feature.community.R
import id.co.brasaren.core.coin.model.communityAndSocmed.CoinCommunityAndSocmedData

class CoinCommunitySocmedAdapter :
    BaseAdapter3<CoinCommunityAndSocmedData, BaseViewHolder<CoinCommunityAndSocmedData>>(
        R.layout.coin_community_and_socmed_adapter
    ) {

    override fun createView(
        view: View,
        viewType: Int
    ): BaseViewHolder<CoinCommunityAndSocmedData> {
        return VH(view)
    }

    class VH(val v: View) : BaseViewHolder<CoinCommunityAndSocmedData>(v) {
        override fun bind(item: CoinCommunityAndSocmedData) {
            super.bind(item)

            with(v) {
                // The safe calls skip any view that is missing from the row instead of failing the
                // bind.
                findTextView(R.id.tvTitle)?.text = item.name
                findTextView(R.id.tvAccount)?.text = item.accountName

                val logoImageView = v.findImageView(R.id.ivLogo)
                // The image is looked up from config by the item's imageAsset name, with the small
                // error placeholder passed as the default resource.
                logoImageView?.load(
                    ImageUtils.getImageFromConfig(
                        context = v.context,
                        sourceName = item.imageAsset,
                        defaultImageRes = R.drawable.ic_placeholder_logo_error_small
                    )
                )
            }
        }
    }
}
