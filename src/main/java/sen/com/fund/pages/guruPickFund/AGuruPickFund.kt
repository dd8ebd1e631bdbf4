/*
 * Lets the user choose one fund from a list. The screen reads GURU_ID (default 1) and SELECTED_POS
 * (default 0) from the launching intent and gives both to the presenter, whose onReady loads the
 * funds and replies with successLoadData or failedLoadData. Row taps reach the presenter as
 * positions, and the pick button asks it to confirm. A confirmed choice goes back to the caller as
 * SELECTED_POS with RESULT_OK, and then the screen closes. The pick button is disabled while data
 * loads and after a load failure.
 */
package sen.com.fund.pages.guruPickFund

import android.app.Activity
import android.content.Intent
import id.co.brasaren.base.android.alertOrFinish
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.fund.model.ThemeFund
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_guru_pick_fund.*
import sen.com.fund.R
import sen.com.fund.di.FundActivity
import sen.com.fund.di.FundComponent

class AGuruPickFund: FundActivity(), VGuruPickFund {

    @Inject lateinit var presenter: PGuruPickFund

    private val adapter = AdaGuruPickFund()

    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_guru_pick_fund

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun toolbarElevation(): Int? = 4

    override fun tintColor(): Int = R.color.text

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        setTitle(R.string.GURU_PICK_FUND_TITLE)

        // These setters run before onReady, so the first load already uses the values from the
        // intent.
        presenter.setGuruID(intent.getIntExtra("GURU_ID", 1))
        presenter.setSelectedPos(intent.getIntExtra("SELECTED_POS", 0))

        setupRecyclerView(rvList, adapter)
        // The adapter moves its own highlight. This handler only reports the tapped position to
        // the presenter.
        adapter.onItemClick = { _, position ->
            presenter.onFundSelected(position)
        }

        btnPick.onClick {
            presenter.onSelectConfirmed()
        }

        presenter.onReady()
    }

    override fun showLoadingData() {
        disable(btnPick)
        showFullLoading()
    }

    override fun successLoadData(funds: ArrayList<ThemeFund>, selectedPos: Int) {
        // The selection is set before the items are added, so the rows bound from this list draw
        // the initial highlight.
        adapter.selectedPos = selectedPos
        adapter.addItems(funds)

        enable(btnPick)
        hideFullLoading()
    }

    override fun failedLoadData(message: String) {
        disable(btnPick)
        hideFullLoading()
        // The retry action calls onReady again, which reloads the list from scratch.
        alertOrFinish(message, R.string.TRY_AGAIN) {
            presenter.onReady()
        }
    }

    override fun showInvalidSelected() {
        // The screen stays open, and the message is shown in place of a result.
        onMessage(R.string.GURU_PICK_FUND_ERROR_INVALID_SELECTION)
    }

    override fun confirmedSelection(selectedPos: Int) {
        // The caller receives the chosen position under the same SELECTED_POS key it used to pass
        // the starting value.
        setResult(Activity.RESULT_OK, Intent().putExtra("SELECTED_POS", selectedPos))
        finish()
    }

    override fun showToolbar() = true
}
