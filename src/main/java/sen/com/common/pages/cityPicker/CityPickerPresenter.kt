/*
 * Loads the configured city list and filters it for a city picker screen, reporting results
 * through the view callbacks. `loadData` runs from `onReady`. It keeps the raw cities in
 * `listCities` and builds `displayListCities`, which is the same list with section header entries
 * inserted. `onQueryUpdated` filters only `listCities`. Each new query clears the pending delayed
 * search first, so only the latest query reaches the view.
 */
package sen.com.common.pages.cityPicker

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.config.model.City
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import sen.com.common.R
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CityPickerPresenter @Inject constructor(
    private val manager: ConfigManager
) : BasePresenter<CityPickerView>() {

    companion object {
        /**
         * Milliseconds each filtered result waits before it reaches the view; a newer query within
         * this window discards it.
         */
        private const val DELAY = 300L
        private const val OTHER_ID = "-1"
        private const val POPULAR_ITEM = 5
    }

    var enableOther: Boolean = false
    var enableSuggestData: Boolean = false
    /**
     * Raw loaded cities with no section headers; every search filters this list.
     */
    private val listCities = ArrayList<City>()
    private val displayListCities = ArrayList<City>()
    /**
     * Holds only the pending delayed search, so clearing it cancels an unfinished filter without
     * touching other subscriptions.
     */
    private val delayDisposable = CompositeDisposable()

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        v.showLoadingCity()
        subscribe {
            manager.getCities().mapDefaultThreading().subscribe({
                listCities.clear()
                listCities.addAll(it.listCity ?: emptyList())

                displayListCities.clear()
                displayListCities.addAll(listCities)

                // The header is inserted at index 0, so the first five cities sit at indices 1 to
                // 5.
                displayListCities.add(0, City().apply {
                    this.name = v.currentContext?.getString(R.string.CITY_PICKER_POPULAR_CITY_TITLE)
                    this.type = "Section"
                })

                // The second header goes after the fifth city. With 10 cities the size is 11, so
                // it goes at index 6. With exactly 5 cities the size is 6, so it is appended at
                // the end. With 4 or fewer cities no second header is added.
                if (displayListCities.size >= POPULAR_ITEM + 1) displayListCities.add(POPULAR_ITEM + 1, City().apply {
                    this.name = v.currentContext?.getString(R.string.CITY_PICKER_OTHER_CITY_TITLE)
                    this.type = "Section"
                })
                v.successLoadCity(displayListCities)
            }, {
                v.failedLoadCity(it.localizedMessage ?: "")
            })
        }
    }


    fun onQueryUpdated(query: String) {
        delayDisposable.clear()
        v.showLoadingCity()
        // An empty query shows the raw list, without the headers that `loadData` adds.
        if (query.isEmpty()) {
            v.successLoadCity(listCities, query)
            return
        }
        subscribe { Single.create<List<City>> {
            val filtered = listCities.filter {
                (it.name
                    ?: "").toLowerCase(Locale.getDefault())
                    .contains(query.toLowerCase(Locale.getDefault()))
            }
            // Keeps the first city for each id; cities whose ids are all null collapse into one
            // entry.
            val newList = filtered.distinctBy { it.id }.toMutableList()
            if (enableOther) {
                newList.add(City().apply {
                    this.id = OTHER_ID
                    this.name = v.currentContext?.getString(R.string.CITY_PICKER_OTHER_TITLE)
                })
            }

            // This checks the list after the "other" entry may have been added. With `enableOther`
            // on, the list is never empty, so the typed query is always appended as a suggestion.
            if (enableSuggestData && newList.size > 0) {
                newList.add(City().apply {
                    this.id = OTHER_ID
                    this.name = query
                })
            }
            it.onSuccess(newList)
        }
            .delay(DELAY, TimeUnit.MILLISECONDS)
            .mapDefaultThreading()
            .subscribe({
                v.successLoadCity(it, query)
            }, {
                // Filtering errors are ignored
            }).also { delayDisposable.add(it) } }
    }


}
