/*
 * Drives the home challenge panel on screen: a shimmer loader, a horizontal challenge list, a
 * first-time card and two popups, each switched by a callback from PHomeChallenge. initView hands
 * the presenter the lifecycle and this view before any tap or resume can reach it. onResume then
 * asks the presenter to load on every return to the fragment. Each state callback shows and hides
 * a fixed set of vContent, vLoader, vFirstTime and rvList. Taps on a list item, tvStart or the
 * first-time card go back to the presenter, which answers through the VHomeChallenge methods
 * below.
 */
package sen.com.bonus.fragments.homeChallenge

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.GsonBuilder

import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.models.Slider
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.popup.BrasarenPopUpContentSlider
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.engagement.repository.model.ResponseUserChallenge

import javax.inject.Inject

import sen.com.bonus.R
import sen.com.bonus.di.BonusComponent
import sen.com.bonus.di.BonusFragment

class FHomeChallenge: BonusFragment(), VHomeChallenge {

    /**
     * Set by injectComponent; initView reads it, so injection has to happen before initView runs.
     */
    @Inject lateinit var presenter: PHomeChallenge
    /**
     * One adapter lives for the whole fragment, so successLoadData clears it before refilling to
     * avoid stacking a second copy of the list.
     */
    private val adapter = AdaHomeChallenge()

    override fun injectComponent(component: BonusComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.f_home_challenge

    override fun initView() {
        // The lifecycle and the view must be attached first, since the click handlers below and
        // onResume call straight into the presenter.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // Only the tapped challenge is passed on; the position argument is dropped.
        adapter.setOnItemClick { item, _ -> presenter.onSeeHistory(item) }
        ViewUtils.setupHorizontalRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvList), adapter)

        requireView().findViewById<TextView>(R.id.tvStart).onClick {
            presenter.startChallenge()
        }
    }

    /**
     * onReady runs on every resume, before super.onResume, so returning to this screen triggers a
     * fresh load whenever the feature is enabled.
     */
    override fun onResume() {
        presenter.onReady()
        super.onResume()
    }

    /**
     * Loading state: the container and shimmer appear while the first-time card and the list are
     * hidden.
     */
    override fun showLoadingData() {
        ViewUtils.visible(
                requireView().findViewById<LinearLayout>(R.id.vContent),
                requireView().findViewById<ShimmerFrameLayout>(R.id.vLoader)
        )
        ViewUtils.gone(
                requireView().findViewById<CardView>(R.id.vFirstTime),
                requireView().findViewById<RecyclerView>(R.id.rvList)
        )
    }

    /**
     * Shown when at least one challenge exists: the title switches to the list heading, the loader
     * goes away and the list appears.
     */
    override fun successLoadData(data: ResponseUserChallenge) {
        requireView().findViewById<TextView>(R.id.vTitleChallenges).text = resources.getString(R.string.HOME_CHALLENGE_FIRST_TITLE)

        ViewUtils.gone(requireView().findViewById<ShimmerFrameLayout>(R.id.vLoader))
        ViewUtils.visible(
                requireView().findViewById<LinearLayout>(R.id.vContent),
                requireView().findViewById<RecyclerView>(R.id.rvList)
        )

        adapter.clear()
        // Unfinished items from challenge come first, then finished items from finishChallenge.
        // Other items are dropped, e.g. challenge [A done, B open] and finishChallenge [C done, D
        // open] give [B, C].
        val notCompleted = data.challenge.filter { !it.completed }
        val completed = data.finishChallenge.filter { it.completed }
        adapter.addItems(notCompleted + completed)
    }

    /**
     * On failure all four views are hidden, so the panel leaves no trace on screen.
     */
    override fun failedLoadData(message: String) {
        ViewUtils.gone(
                requireView().findViewById<LinearLayout>(R.id.vContent),
                requireView().findViewById<ShimmerFrameLayout>(R.id.vLoader),
                requireView().findViewById<CardView>(R.id.vFirstTime),
                requireView().findViewById<RecyclerView>(R.id.rvList)
        )
    }

    /**
     * First-time state: the title changes to the start text, and the card replaces both the list
     * and the loader.
     */
    override fun showFirstChallenge() {
        requireView().findViewById<TextView>(R.id.vTitleChallenges).text = resources.getString(R.string.HOME_CHALLENGE_START)

        ViewUtils.visible(
                requireView().findViewById<LinearLayout>(R.id.vContent),
                requireView().findViewById<CardView>(R.id.vFirstTime)
        )

        ViewUtils.gone(
                requireView().findViewById<ShimmerFrameLayout>(R.id.vLoader),
                requireView().findViewById<RecyclerView>(R.id.rvList)
        )

        // The listener is set again each time this state is shown; tapping the card and tapping
        // tvStart both start a challenge.
        requireView().findViewById<CardView>(R.id.vFirstTime).onClick {
            presenter.startChallenge()
        }
    }

    /**
     * The whole response goes to the "challenge_history" screen as JSON under
     * RESPONSE_USER_CHALLENGE, so that screen has to parse the same model.
     */
    override fun onSeeChallenge(data: ResponseUserChallenge) {
        GsonBuilder().setPrettyPrinting()
        openActivity(
                "challenge_history", Bundle().apply {
            putString("RESPONSE_USER_CHALLENGE", GsonUtils.toJson(data).toString())
        }
        )
    }

    /**
     * A three-slide intro popup, each slide built from a fixed drawable, title and description.
     */
    override fun onShowModal() {
        BrasarenPopUpContentSlider(requireContext()).withSlider(listOf(
                Slider().apply {
                    resImage = R.drawable.img_checklist_mission
                    title = getString(R.string.HOME_CHALLENGE_TITLE_1)
                    description = getString(R.string.HOME_CHALLENGE_CONTENT_1)
                },
                Slider().apply {
                    resImage = R.drawable.img_medals
                    title = getString(R.string.HOME_CHALLENGE_TITLE_2)
                    description = getString(R.string.HOME_CHALLENGE_CONTENT_2)
                },
                Slider().apply {
                    resImage = R.drawable.img_treasure
                    title = getString(R.string.HOME_CHALLENGE_TITLE_3)
                    description = getString(R.string.HOME_CHALLENGE_CONTENT_3)
                },
        )).show()
    }

    /**
     * Single-button popup used when starting a challenge returns no missions at all.
     */
    override fun onShowNoChallengeModal() {
        BrasarenPopUp(requireContext())
                .withImage(R.drawable.img_data_not_found)
                .withTitle(getString(R.string.CHALLENGE_POPUP_NO_MISSION_TITLE))
                .withDescription(getString(R.string.CHALLENGE_POPUP_NO_MISSION_CONTENT))
                .withPositiveButton(getString(R.string.OK)).show()
    }

    /**
     * Hides the loader, container and list; the first-time card keeps whatever visibility it had.
     */
    override fun hideFragment() {
        ViewUtils.gone(
                requireView().findViewById<ShimmerFrameLayout>(R.id.vLoader),
                requireView().findViewById<LinearLayout>(R.id.vContent),
                requireView().findViewById<RecyclerView>(R.id.rvList)
        )
    }
}
