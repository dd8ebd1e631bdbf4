/*
 * Loads one campaign's learning sections and reports each stage to its view. On success onReady
 * caches the sections and sets the title before the list. On error it passes the throwable on.
 * onMaterialClicked reads the cached sections.
 */
package sen.com.learn.fragments.learnMaterial

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.education.manager.EducationManager
import id.co.brasaren.core.education.repository.model.LearnSection
import javax.inject.Inject

class LearnMaterialPresenter @Inject constructor(
    private val manager: EducationManager
) : BasePresenter<LearnMaterialView>() {

    /**
     * Stays 1 unless setCampaignID is called before onReady.
     */
    internal var campaignID = 1
    internal val learnSections = ArrayList<LearnSection>()

    fun setCampaignID(campaignID: Int){
        this.campaignID = campaignID
    }

    override fun onReady() {
        v.showLoadingLearnSection()
        subscribe{
            manager.getLearnCampaign(campaignID).mapDefaultThreading()
                .subscribe({
                    learnSections.clear()
                    learnSections.addAll(it.learnSections)
                    v.setLearnTitle(it.title, it.subTitle)
                    v.successLoadLearnSection(it.learnSections)
                },{
                    v.failedLoadLearnSection(it)
                })
        }
    }

    fun onMaterialClicked(pos: Int){
        // pos indexes learnSections, so any header row must already be excluded from it. link is
        // used before videoUrl, and either may be null.
        v. toWebViewPage(learnSections[pos].link ?: learnSections[pos].videoUrl)
    }
}
