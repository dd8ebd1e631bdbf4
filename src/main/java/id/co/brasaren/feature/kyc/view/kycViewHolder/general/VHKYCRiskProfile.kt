/*
 * Binds the risk-profile step of the KYC list. Four pop-up choice fields read and write their
 * answers on the data object inherited from the base holder. The action button advances the step
 * only after validation passes. Style, experience and period are stored one-based while their
 * menus work with zero-based option ids, whereas the objective keeps its enum id and gets a
 * default. Each field that is missing from the layout is skipped.
 */
package id.co.brasaren.feature.kyc.view.kycViewHolder.general

import android.view.View
import android.widget.Button
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.Page
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.utils.KeyInvestmentObjective
import id.co.brasaren.feature.kyc.utils.setupChoices
import id.co.brasaren.feature.kyc.utils.validateChoice
import id.co.brasaren.feature.kyc.view.kycViewHolder.BaseKYCViewHolder

class VHKYCRiskProfile(v: View) : BaseKYCViewHolder(v) {

    override val page: Page
        get() = Page.RISK_PROFILE

    private val btnAction = v.findViewById<Button>(R.id.btnAction)

    private val etInvestStyle: MajestyEditText? =
        v.findViewById<MajestyEditText>(R.id.etInvestStyle)
    private val etExperience: MajestyEditText? =
        v.findViewById<MajestyEditText>(R.id.etExperience)
    private val etInvestPeriod: MajestyEditText? =
        v.findViewById<MajestyEditText>(R.id.etInvestPeriod)
    private val etObjective: MajestyEditText? =
        v.findViewById<MajestyEditText>(R.id.etObjective)

    /**
     * Runs on every bind, so the listeners are set again each time. The setText after each
     * setupChoices puts the saved title back when the row is reused.
     */
    override fun bind(mode: ModeKYC, pos: Int) {
        btnAction?.onClick {
            clearFocus()
            if (validate(mode)) {
                // The tracker gets this page with the value 0 and no extra payload. It is sent
                // only when validation passes, before the action callback moves the step on.
                onSendEventTracker?.invoke(page, 0, null)
                onActionClick?.invoke(pos, page)
            }
        }

        etInvestStyle?.let {
            // The saved answer is one-based and the menu id zero-based: a stored investStyle of 3
            // is passed as 2, and picking option 2 stores 3 again. A null answer is passed on as
            // null.
            setupChoices(
                it,
                R.array.KYC_OPTIONS_INVEST_STYLE,
                data?.investStyle?.minus(1),
            ) { opt ->
                data?.investStyle = opt.id + 1
                data?.selectedInvestStyle = opt.title
            }
            it.setText(data?.selectedInvestStyle)
        }

        etExperience?.let {
            setupChoices(
                it,
                R.array.KYC_OPTIONS_EXPERIENCE,
                data?.experience?.minus(1),
            ) { opt ->
                data?.experience = opt.id + 1
                data?.selectedExperience = opt.title
            }
            it.setText(data?.selectedExperience)
        }

        etInvestPeriod?.let {
            setupChoices(
                it,
                R.array.KYC_OPTIONS_INVEST_PERIOD,
                data?.investPeriod?.minus(1),
            ) { opt ->
                data?.investPeriod = opt.id + 1
                data?.selectedInvestPeriod = opt.title
            }
            it.setText(data?.selectedInvestPeriod)
        }

        etObjective?.let {
            setupChoices(
                it,
                KeyInvestmentObjective.values().map { opt -> PopUpMenu(opt.id, getString(opt.title)) },
                data?.objective,
            ) { opt ->
                data?.objective = opt.id
                data?.selectedObjective = opt.title
            }
            // If nothing has been chosen yet, the objective falls back to INVESTMENT and its
            // title, so it carries a value before the text is shown.
            data?.objective = data?.objective ?: KeyInvestmentObjective.INVESTMENT.id
            data?.selectedObjective = data?.selectedObjective ?: getString(KeyInvestmentObjective.INVESTMENT.title)
            it.setText(data?.selectedObjective)
        }
    }

    override fun validate(mode: ModeKYC): Boolean {
        // Uses the non-short-circuit and, so all three fields are checked and each can show its
        // own error even when an earlier one fails. The objective is not part of this check; bind
        // gives it a default.
        return validateChoice(
            etInvestStyle,
            data?.investStyle,
            R.string.KYC_DUCK_EXP_ERROR_STYLE_EMPTY
        ) and validateChoice(
            etExperience,
            data?.experience,
            R.string.KYC_DUCK_EXP_ERROR_EXPERIENCE_EMPTY
        ) and validateChoice(
            etInvestPeriod,
            data?.investPeriod,
            R.string.KYC_DUCK_EXP_ERROR_INVEST_PERIOD_EMPTY
        )
    }
}
