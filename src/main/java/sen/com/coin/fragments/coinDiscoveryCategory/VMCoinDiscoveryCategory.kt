/*
 * Category screen view model; all behaviour comes from BaseViewModel.
 */
package sen.com.coin.fragments.coinDiscoveryCategory

import id.co.brasaren.base.android.base.BaseViewModel

class VMCoinDiscoveryCategory : BaseViewModel<VCoinDiscoveryCategory>()
