/*
 * Loads the paged list of users from ChatManager for the current search keyword and removes the
 * user whose id matches userId. It then passes the results, the empty state and any errors to
 * ChatGroupRegisterView. Each search query is debounced by 800 ms before refresh runs. Selection
 * changes go straight to the view, and inviteNewMembersGroupChannel sends the chosen ids to the
 * group named by groupUrl, which should be set before onReady starts the first load.
 */
package id.co.brasaren.feature.chat.pages.chatGroupRegister

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.chat.manager.ChatManager
import id.co.brasaren.core.chat.repository.model.ChatUser
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ChatGroupRegisterPresenter @Inject constructor(
    private val manager: ChatManager
) : BasePaginationPresenter<ChatGroupRegisterView>() {
    private var keySearch = ""
    private val delayDisposable = CompositeDisposable()
    /**
     * The same delayed Completable is reused for every query, and it completes 800 ms after each
     * subscription.
     */
    private val completableDelay: Completable by lazy {
        Completable
            .complete()
            .delay(800, TimeUnit.MILLISECONDS)
    }
    override fun onReady() {
        loadPaginationData()
    }

    var userId: String? = null
    var groupUrl: String? = null
    fun onQueryUpdated(query: String) {
        keySearch = query
        // Clearing this disposes the pending delay, so only the last query in a burst causes a
        // refresh; for example, typing "a" and then "ab" 300 ms apart refreshes once, 800 ms after
        // "ab". Errors from the delay are ignored.
        delayDisposable.clear()
        subscribe {
            completableDelay.mapDefaultThreading()
                .subscribe({ refresh() }, {  })
                .also { delayDisposable.add(it) }
        }
    }

    fun onItemClicked(user: ChatUser, isSelected: Boolean){
        if(isSelected)
            v.addSelected(user)
        else
            v.removeSelected(user)
    }

    fun onBackClicked(){
        v.confirmClosePage()
    }

    override fun loadPaginationData() {
        v.showLoadingGetAllUserList()
        v.showUsers(true, keySearch, page)
        onLoadingStarted()
        subscribe {
            // Pages hold 10 users each, and an unset groupUrl is sent as an empty string.
            manager.getAllUserList(keySearch, page, 10, groupUrl.orEmpty())
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    val users = it.results.filter { user ->
                        user.userId != userId
                    }

                    v.successGetAllUserList(users)
                    // More pages are assumed only while the response carries a next link.
                    hasMore = !it.next.isNullOrEmpty()
                    onLoadingSuccess()

                    v.showUsers(users.isNotEmpty(), keySearch, page)

                    // This checks the raw results rather than the filtered list, so a page that
                    // arrives empty but has a next link makes the next page load at once.
                    if (it.results.isEmpty() && !(it?.next.isNullOrEmpty()))
                        loadMore()
                }, {
                    v.failedGetAllUserList(it)
                    onLoadingFailed()
                })
        }
    }

    fun getMaxGroupUser(): Int = manager.getGroupMaxMember()

    fun inviteNewMembersGroupChannel(users: ArrayList<ChatUser>){
        v.showLoadingAddNewMember()
        // The request body takes the form {"user_ids": [id, ...]}.
        val userIds = JsonArray()
        users.forEach {
            userIds.add(it.userId)
        }

        subscribe {
            manager.inviteNewMembersGroupChannel(groupUrl.orEmpty(),
                JsonObject().apply {
                    add("user_ids", userIds)
                })
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successAddNewMember()
                }, {
                    v.failedAddNewMember(it)
                })
        }
    }

}
