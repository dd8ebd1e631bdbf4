/*
 * Shows the user's challenges screen: on each resume it asks the injected presenter to load data,
 * and the presenter answers through the view callbacks below, which switch between a shimmer
 * loader, a first-time start card and the challenge list. initView hands the presenter the
 * lifecycle and this view and wires the clicks; onResume then starts loading. Row clicks, the
 * start button and the first-time card all go back to the presenter. Other callbacks open the
 * history screen with the data as JSON, or show intro and no-mission popups.
 */
package sen.com.bonus.fragments.homeChallenge

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.GsonBuilder
import id.co.brasaren.base.android.alertOrBack
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.models.Slider
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.popup.BrasarenPopUpContentSlider
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.engagement.repository.model.ResponseUserChallenge
import sen.com.bonus.R
import sen.com.bonus.di.BonusActivity
import sen.com.bonus.di.BonusComponent
import javax.inject.Inject

class AHomeChallenge: BonusActivity(), VHomeChallenge {

    @Inject lateinit var presenter: PHomeChallenge

    /**
     * Uses the full-width cell layout instead of the adapter's default one.
     */
    private val adapter = AdaHomeChallenge(R.layout.cell_home_challenge_full)

    override fun injectComponent(component: BonusComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_home_challenge

    override fun initView() {
        setTitle(R.string.HOME_CHALLENGE_TITLE)
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // The click position is ignored; only the tapped challenge goes to the presenter.
        adapter.onItemClick = { item, _ -> presenter.onSeeHistory(item) }
        setupRecyclerView(this, findViewById<RecyclerView>(R.id.rvList), adapter)
        findViewById<TextView>(R.id.tvStart).onClick { presenter.startChallenge() }
    }

    /**
     * Loading is requested on every resume, so the list is rebuilt each time the screen comes back
     * to the front.
     */
    override fun onResume() {
        presenter.onReady()
        super.onResume()
    }

    /**
     * Both the first-time card and the list are hidden here, so each later callback only has to
     * reveal the one view it needs.
     */
    override fun showLoadingData() {
        ViewUtils.visible(findViewById<LinearLayout>(R.id.vContent), findViewById<ShimmerFrameLayout>(R.id.vLoader))
        ViewUtils.gone(findViewById<CardView>(R.id.vFirstTime), findViewById<RecyclerView>(R.id.rvList))
    }

    override fun successLoadData(data: ResponseUserChallenge) {
        setTitle(R.string.HOME_CHALLENGE_FIRST_TITLE)
        ViewUtils.gone(findViewById<ShimmerFrameLayout>(R.id.vLoader))
        ViewUtils.visible(findViewById<LinearLayout>(R.id.vContent), findViewById<RecyclerView>(R.id.rvList))
        // Clearing first keeps repeated loads from piling up duplicate rows.
        adapter.clear()
        // Ongoing challenges first, followed by the completed ones
        val ongoingChallenges = data.challenge.filter { !it.completed }
        // Entries of finishChallenge not marked completed are dropped, as are entries of challenge
        // already marked completed, so each list contributes only its own state.
        val completedChallenges = data.finishChallenge.filter { it.completed }
        adapter.addItems(ongoingChallenges + completedChallenges)
    }

    override fun failedLoadData(message: String) {
        ViewUtils.gone(
            findViewById<ShimmerFrameLayout>(R.id.vLoader),
            findViewById<CardView>(R.id.vFirstTime),
            findViewById<RecyclerView>(R.id.rvList)
        )
        // The retry action calls onReady again, the same path onResume uses.
        alertOrBack(message, getString(R.string.TRY_AGAIN)) { presenter.onReady() }
    }

    override fun showFirstChallenge() {
        setTitle(R.string.HOME_CHALLENGE_START)
        ViewUtils.visible(findViewById<LinearLayout>(R.id.vContent), findViewById<CardView>(R.id.vFirstTime))
        ViewUtils.gone(findViewById<ShimmerFrameLayout>(R.id.vLoader), findViewById<RecyclerView>(R.id.rvList))
        // Tapping the first-time card does the same as the start button.
        findViewById<CardView>(R.id.vFirstTime).onClick { presenter.startChallenge() }
    }

    override fun onSeeChallenge(data: ResponseUserChallenge) {
        GsonBuilder().setPrettyPrinting()

        // The receiving screen must read the JSON back from the same RESPONSE_USER_CHALLENGE key.
        val intentExtra = Bundle().apply {
            putString("RESPONSE_USER_CHALLENGE", GsonUtils.toJson(data).toString())
        }
        openActivity("challenge_history", intentExtra)
    }

    override fun onShowModal() {
        val imgReward = R.drawable.img_medals
        val imgMission = R.drawable.img_checklist_mission
        val imgTreasure = R.drawable.img_treasure

        // Slides appear in the order added: mission, reward, treasure.
        val slider = ArrayList<Slider>()
        slider.add(
            Slider().apply {
                resImage = imgMission
                title = getString(R.string.HOME_CHALLENGE_TITLE_1)
                description = getString(R.string.HOME_CHALLENGE_CONTENT_1)
            }
        )

        slider.add(
            Slider().apply {
                resImage = imgReward
                title = getString(R.string.HOME_CHALLENGE_TITLE_2)
                description = getString(R.string.HOME_CHALLENGE_CONTENT_2)
            }
        )

        slider.add(
            Slider().apply {
                resImage = imgTreasure
                title = getString(R.string.HOME_CHALLENGE_TITLE_3)
                description = getString(R.string.HOME_CHALLENGE_CONTENT_3)
            }
        )

        BrasarenPopUpContentSlider(this)
            .withSlider(slider)
            .show()
    }

    override fun onShowNoChallengeModal() {
        BrasarenPopUp(this)
            .withImage(R.drawable.img_data_not_found)
            .withTitle(getString(R.string.CHALLENGE_POPUP_NO_MISSION_TITLE))
            .withDescription(getString(R.string.CHALLENGE_POPUP_NO_MISSION_CONTENT))
            .withPositiveButton(getString(R.string.OK))
            .show()
    }

    /**
     * vFirstTime is left as it was; only the loader, content and list are hidden.
     */
    override fun hideFragment() {
        ViewUtils.gone(
            findViewById<ShimmerFrameLayout>(R.id.vLoader),
            findViewById<LinearLayout>(R.id.vContent),
            findViewById<RecyclerView>(R.id.rvList)
        )
    }

    override fun showToolbar(): Boolean = true

}
