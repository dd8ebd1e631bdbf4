/*
 * Abstract base for search result pages. initView observes the shared query LiveData with the view
 * lifecycle and forwards each value to onQueryUpdated.
 */
package sen.com.learn.fragments.learnSearch.basePage

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import sen.com.learn.di.InjectionLearnFragment

abstract class LearnSearchBasePageFragment : InjectionLearnFragment() {

    abstract fun onQueryUpdated(query: String)
    var queryLiveData: MutableLiveData<String>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initView() {
        // If queryLiveData is still null here, this page never receives query updates.
        queryLiveData?.observe(viewLifecycleOwner, ::onQueryUpdated)
    }

    override fun lazyLoad(): Boolean = true
}
