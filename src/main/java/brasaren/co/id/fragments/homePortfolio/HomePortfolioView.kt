/*
 * View contract for the portfolio screen that declares nothing beyond BaseView.
 */
package brasaren.co.id.fragments.homePortfolio

import id.co.brasaren.base.android.base.BaseView

interface HomePortfolioView: BaseView
