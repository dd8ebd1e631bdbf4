/*
 * Shows the user's challenges in two lists, in progress and finished, plus a list of guide text,
 * all driven by the injected presenter through the view callbacks. initView hands the presenter
 * the lifecycle and this view, sets up the lists and their callbacks, and passes it the response
 * string from the intent. Only then does it call onReady. Pull-to-refresh empties both challenge
 * lists and hides their headers before asking for new data. Tapping a badge opens a popup chosen
 * by challenge type and highest tier, and some of these popups have a button that opens another
 * route.
 */
package sen.com.bonus.pages.challenge

import id.co.brasaren.base.android.adapters.BulletStringAdapter
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.engagement.repository.model.Challenge
import id.co.brasaren.core.engagement.repository.model.ResponseUserChallenge
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_challenge.*
import sen.com.bonus.R
import sen.com.bonus.di.BonusActivity
import sen.com.bonus.di.BonusComponent

class AChallenge : BonusActivity(), VChallenge {

    @Inject
    lateinit var presenter: PChallenge

    private val adapterGuide = BulletStringAdapter()
    private val adapter = AdaChallengeCard()
    private val adapterFinish = AdaChallengeCard()

    override fun injectComponent(component: BonusComponent) {
        component.inject(this)
    }

    override fun toolbarColor(): Int {
        return R.color.splash_gradient_end
    }

    override fun showToolbar(): Boolean = true

    override fun floatingToolbar() = true

    override fun showRightIcon() = false

    override fun resRightIcon(): Int = R.drawable.ic_challenge_question

    override fun contentView(): Int = R.layout.a_challenge

    override fun initView() {
        // The presenter gets the lifecycle and this view before anything that could call back into
        // the activity.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        vSectionRules.toggledView = vSectionGuide

        onRightIconClicked {
            presenter.tapMissionFaq()
        }

        setTitle(R.string.CHALLENGE_HISTORY_HEADER)

        ViewUtils.setupRecyclerView(rvList, adapter)
        ViewUtils.setupRecyclerView(rvListFinish, adapterFinish)
        ViewUtils.setupRecyclerView(rvGuides, adapterGuide)

        // The spinner is stopped at once because showLoading shows the adapter's own loader
        // instead. Both lists are cleared because onShowData only appends. The headers are hidden
        // here and shown again only for non-empty lists.
        srl.setOnRefreshListener {
            srl.isRefreshing = false
            adapter.clear()
            adapterFinish.clear()
            gone(tOnProgress, tFinish)
            presenter.loadData()
        }

        // A missing extra is passed to the presenter as an empty string rather than null.
        val strUserChallenge = intent.getStringExtra("RESPONSE_USER_CHALLENGE") ?: ""
        presenter.setDataResponse(strUserChallenge)

        adapter.apply {
            // Only the in-progress list routes to a mission on item click. Both lists open the
            // badge modal.
            setOnItemClick { item, _ ->
                presenter.tapMission(item)
            }
            onShowModal = {
                presenter.onShowModal(it)
            }
        }
        adapterFinish.apply {
            onShowModal = {
                presenter.onShowModal(it)
            }
        }

        // This is called last, so any data or guide the presenter pushes back finds the adapters
        // and callbacks already set up.
        presenter.onReady()
    }

    override fun showLoading() {
        adapter.showLoader()
    }

    override fun showCompleteChallenge() {

    }

    override fun showIncompleteChallenge() {

    }

    override fun onShowData(data: ResponseUserChallenge) {
        adapter.hideLoader()

        // The header depends on the unfiltered list, but only items that are not completed are
        // added. If every item is completed, the header shows above an empty list.
        if (data.challenge.isNotEmpty()) {
            visible(tOnProgress)
            adapter.addItems(data.challenge.filter { !it.completed })
        }
        if (data.finishChallenge.isNotEmpty()) {
            visible(tFinish)
            // Only items flagged completed are added to the finished list.
            adapterFinish.addItems(data.finishChallenge.filter { it.completed })
        }
    }

    /**
     * The items are copied into a new mutable list, and the adapter's contents are replaced rather
     * than appended to.
     */
    override fun onShowGuide(items: List<CharSequence>) {
        val newItems: MutableList<CharSequence> = mutableListOf()
        items.forEach { item ->
            newItems.add(item)
        }
        adapterGuide.isBullet = false
        adapterGuide.clear()
        adapterGuide.addItems(newItems)
    }

    override fun goToMission(route: String) {
        openActivity(route)
    }

    override fun onShowModal(item: Challenge) {

        val imgReachBronze = R.drawable.img_reach_bronze
        val imgReachSilver = R.drawable.img_reach_silver
        val imgReachGold = R.drawable.img_reach_gold
        // Any type not matched here, including an unknown one, gets the no-withdrawal mission
        // text.
        val mission = when (item.type) {
            "Deposit_Count" -> getString(R.string.CHALLENGE_POPUP_MISSION_DEPOSIT)
            "Referred_Friend" -> getString(R.string.CHALLENGE_POPUP_MISSION_REFERRAL)
            "Investment_Count", "Investment_Amount" -> getString(R.string.CHALLENGE_POPUP_MISSION_INVESTMENT)
            else -> getString(R.string.CHALLENGE_POPUP_MISSION_NO_WITHDRAWAL)
        }
        // The highest flag wins. For example, gold and silver both true gives "Gold". With no flag
        // set the rank falls back to "Bronze", but the check below then shows no popup.
        val rank = when {
            item.gold -> "Gold"
            item.silver -> "Silver"
            else -> "Bronze"
        }

        // The popup is shown only when at least one tier flag is set.
        if (item.gold || item.silver || item.bronze) {

            val initiatePopup = BrasarenPopUp(this)
                .withImage(
                    when {
                        item.gold -> imgReachGold
                        item.silver -> imgReachSilver
                        else -> imgReachBronze
                    }
                )
                .withTitle(
                    getString(
                        R.string.CHALLENGE_POPUP_MISSION_LEVEL_TITLE,
                        mission,
                        rank
                    )
                )
                .withDescription(R.string.CHALLENGE_POPUP_MISSION_LEVEL_CONTENT)

            // Non-gold Referred_Friend, Deposit_Count and Investment_Amount challenges get a
            // continue button. Investment_Count and every gold badge get a popup without one. For
            // example, Deposit_Count with silver shows the silver image, a title with the deposit
            // text and "Silver", and a button that opens theme_fund_list_v2.
            if (item.type == "Referred_Friend" && !item.gold) {
                initiatePopup
                    .withPositiveButton(R.string.CHALLENGE_POPUP_CONTINUE) {
                        openActivity("referral")
                    }.show()
            } else if (item.type == "Deposit_Count" && !item.gold) {
                initiatePopUpToThemeFundList(initiatePopup)
            } else if (item.type == "Investment_Amount" && !item.gold) {
                initiatePopUpToThemeFundList(initiatePopup)
            } else {
                initiatePopup.show()
            }
        }
    }

    private fun initiatePopUpToThemeFundList(initiatePopup: BrasarenPopUp) {
        initiatePopup
            .withPositiveButton(R.string.CHALLENGE_POPUP_CONTINUE) {
                openActivity("theme_fund_list_v2")
            }.show()
    }

    /**
     * Uses the same description text as the tier popup, with a plain OK button.
     */
    override fun onShowFinishModal() {
        val imgFinishChallenge = R.drawable.img_finish_challenge

        BrasarenPopUp(this)
            .withImage(imgFinishChallenge)
            .withTitle(getString(R.string.CHALLENGE_POPUP_ALL_MISSION_COMPLETE_TITLE))
            .withDescription(R.string.CHALLENGE_POPUP_MISSION_LEVEL_CONTENT)
            .withPositiveButton("OK")
            .show()
    }

}
