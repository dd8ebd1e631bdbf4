/*
 * Injectable presenter that adds nothing to BasePresenter; the fragment attaches itself to it as
 * the view.
 */
package brasaren.co.id.fragments.homePortfolio

import id.co.brasaren.base.android.base.BasePresenter

import javax.inject.Inject

class HomePortfolioPresenter @Inject constructor(): BasePresenter<HomePortfolioView>()
