/*
 * View contract for the calculator fragment, adding nothing beyond BaseView.
 */
package sen.com.fund.fragments.themeFundDetailsCalculator

import id.co.brasaren.base.android.base.BaseView

interface VThemeFundDetailsCalculator : BaseView
