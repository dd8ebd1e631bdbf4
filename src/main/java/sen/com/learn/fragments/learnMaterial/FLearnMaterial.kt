/*
 * Shows the learning sections of one campaign, using the arguments that newInstance stores.
 * initView connects the injected presenter and the adapter, picks the list orientation and then
 * asks the presenter to load. The presenter answers through the LearnMaterialView callbacks, which
 * update the adapter's loader, title and items. A tapped item opens a web view page.
 */
package sen.com.learn.fragments.learnMaterial

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.utils.Bundler
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.education.repository.model.LearnSection
import javax.inject.Inject
import sen.com.learn.R
import sen.com.learn.di.EducationComponent
import sen.com.learn.di.LearnFragment

class FLearnMaterial : LearnFragment(), LearnMaterialView{

    companion object {
        const val HORIZONTAL = "HORIZONTAL"
        const val VERTICAL = "VERTICAL"
        /**
         * initView and setLearnTitle read these arguments back under the same keys, so the keys
         * must match in both places. mode defaults to HORIZONTAL.
         */
        fun newInstance(campaignID: Int, showSide : Boolean, mode: String = HORIZONTAL): FLearnMaterial {
            val fragment = FLearnMaterial()
            val bundle = Bundle()
            bundle.putInt("ID", campaignID)
            bundle.putBoolean("SHOW_SIDE", showSide)
            bundle.putString("ORIENTATION", mode)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenter: LearnMaterialPresenter

    private var adapter = LearnMaterialAdapter()

    override fun contentView(): Int {
        return R.layout.fragment_learn_material
    }

    override fun injectComponent(component: EducationComponent) {
        component.inject(this)
    }

    override fun initView() {
        // The fallback to 1 applies only when arguments is null.
        val campaignID = arguments?.getInt("ID") ?: 1
        presenter.apply {
            attachView(this@FLearnMaterial)
            setLifecycle(this@FLearnMaterial.lifecycle)
        }
        adapter.onItemClick = { _, pos -> presenter.onMaterialClicked(pos) }
        presenter.setCampaignID(campaignID)
        // Only the exact HORIZONTAL string gives a horizontal list. VERTICAL, any other value or a
        // missing value uses the vertical setup.
        if(arguments?.getString("ORIENTATION") == HORIZONTAL){
            ViewUtils.setupHorizontalRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvList), adapter)
        } else {
            ViewUtils.setupRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvList), adapter)
        }
        // Runs last so the campaign ID, click handler and adapter are in place before loading
        // starts.
        presenter.onReady()
    }

    override fun setLearnTitle(title: String, subTitle: String) {
        // With SHOW_SIDE, the title and subtitle go into the adapter's header row. Otherwise only
        // the title is shown, in the fragment's own tvTitle.
        if(arguments?.getBoolean("SHOW_SIDE") == true){
            adapter.showTitle(title, subTitle)
        } else {
            ViewUtils.visible(requireView().findViewById<TextView>(R.id.tvTitle))
            requireView().findViewById<TextView>(R.id.tvTitle).text = title
        }
    }

    override fun showLoadingLearnSection() {
        adapter.showLoader()
    }

    override fun successLoadLearnSection(list: ArrayList<LearnSection>) {
        adapter.hideLoader()
        adapter.addItems(list)
        adapter.notifyDataSetChanged()
    }

    override fun failedLoadLearnSection(error: Throwable) {
        // On failure only the loader is removed. The list keeps what it held, and no error is
        // shown.
        adapter.hideLoader()
    }

    override fun toWebViewPage(link: String?) {
        // link may be null and is put into the URL extra unchanged.
        startActivity("web_view", Bundler().putString("URL", link).create())
    }

}
