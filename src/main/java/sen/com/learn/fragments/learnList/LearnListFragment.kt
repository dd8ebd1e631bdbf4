/*
 * Hosts the learn list screen. It fills four containers with child fragments, opens the glossary,
 * and sends advisor taps through LearnListPresenter, which calls back toAdvisorPage to open the
 * link. Pull-to-refresh reloads all four child fragments.
 */
package sen.com.learn.fragments.learnList

import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import kotlinx.android.synthetic.main.fragment_learn_list.*
import sen.com.learn.R
import sen.com.learn.di.EducationComponent
import sen.com.learn.di.LearnFragment
import sen.com.learn.fragments.expertUpdate.ExpertUpdateFragment
import sen.com.learn.fragments.fundRecommendation.FFundRecommendation
import sen.com.learn.fragments.learnMaterial.FLearnMaterial
import javax.inject.Inject

@Deprecated("no use")
class LearnListFragment : LearnFragment(), LearnListView {
    @Inject
    lateinit var presenter: LearnListPresenter

    override fun contentView() = R.layout.fragment_learn_list

    override fun injectComponent(component: EducationComponent) {
        component.inject(this)
    }

    override fun initView() {
        // The view is attached before onReady and before any click handler, so the presenter's
        // getV calls reach this fragment.
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        vGlossary.onClick { openActivity("glossary") }

        srl.setOnRefreshListener {
            // The spinner is cleared at once, and reloading the children does not wait on any
            // result.
            srl.isRefreshing = false
            initFragment()
        }

        initFragment()

        cvAdvice.onClick { presenter.onAdvisorClicked() }
        presenter.onReady()
    }

    /**
     * Runs on first setup and on every refresh, loading a new instance into each container.
     * FLearnMaterial gets the arguments 1, true and 2, false as given.
     */
    private fun initFragment() {
        loadFragment(
            FLearnMaterial.newInstance(
                1,
                true
            ), R.id.flLearnMaterial
        )
        loadFragment(
            ExpertUpdateFragment(),
            R.id.flExpertUpdate
        )
        loadFragment(
            FLearnMaterial.newInstance(
                2,
                false
            ), R.id.flLearnStory
        )
        loadFragment(
            FFundRecommendation(),
            R.id.flFundRecommendation
        )
    }

    override fun toAdvisorPage(link: String) {
        IntentUtils.web(this, link)
    }
}
