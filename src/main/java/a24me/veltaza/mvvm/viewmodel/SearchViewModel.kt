/*
 * Holds the state of a group search screen: a local search word and a public search word, each
 * kept in LiveData that is created on first request, plus the forward settings that the screen
 * assigns. prepareGroupsForForward runs processGroupsForForward on an IO thread. That function
 * reads forwardFrom, selectedGroupIds and the user id to mark each non-archived group as selected
 * or blocked, gives it a status message, and sorts the list. getSearchWord must run before
 * setSearchCriteria. postPublicWord and republishSearchPublic do nothing until getSearchPublicWord
 * has created its LiveData.
 */
package a24me.veltaza.mvvm.viewmodel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import a24me.veltaza.R
import app.veltaza.managers.EventManager
import app.veltaza.managers.GroupManager
import a24me.veltaza.mvvm.model.GroupMessage
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.isValidString
import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson

class SearchViewModel(
    private val app: Application,
    private val groupsManager: GroupManager,
    private val spInteractor: AppPreferences,
    private val eventManager: EventManager

) : AndroidViewModel(app) {


    /**
     * Assigning 3 ids sets leftSelection to 7, and assigning null sets it to 10. The JvmName keeps
     * this setter from clashing with setSelectedGroupIds below.
     */
    var selectedGroupIds: ArrayList<String>? = null
        @JvmName("selectedGroupIdsValue") set(value) {
            field = value
            // up to 10 groups can be selected in total
            leftSelection = 10 - (value?.size ?: 0)
        }


    private var searchWord: MutableLiveData<String>? = null
    private var searchPublicLD: MutableLiveData<String>? = null


    /**
     * Stays 0 until selectedGroupIds is first assigned.
     */
    var leftSelection: Int = 0

    private val logTag = SearchViewModel::class.java.name


    var lastPublicWord: String = ""
    /**
     * These JvmName setters avoid JVM signature clashes with the explicit setX functions further
     * down.
     */
    @set:JvmName("searchModeValue") var searchMode = 0

    @set:JvmName("requestActionCodeValue") var requestActionCode = 0

    @set:JvmName("forwardFromValue") var forwardFrom: String? = ""

    @set:JvmName("eveIdValue") var eveId: Long = 0


    // Drops archived groups, marks each remaining group with its forward state and sorts by last change
    private fun processGroupsForForward(
        model: SearchViewModel,
        list: List<Group>?
    ): ArrayList<Group> {
        AppLogger.log(model.logTag, "before " + list?.size)
        val listWithoutArchived =
            list?.filter { it.archived.not() }?.let { ArrayList(it) } ?: arrayListOf()
        AppLogger.log(model.logTag, "after " + listWithoutArchived.size)

        // The mapped result is discarded, so each group object is changed in place.
        listWithoutArchived.map {

            AppLogger.log(model.logTag, "id " + it.id)

            val alreadySelected = model.selectedGroupIds?.firstOrNull { selectedId -> selectedId == it.id } != null

            // Branches are tested in order and only the first match applies, so the source group
            // is blocked even if its id is also in selectedGroupIds.
            when {


                // The source group's message is stored as a plain string, while every later branch
                // except alreadySelected stores Gson JSON of a GroupMessage.
                it.id == model.forwardFrom -> {
                    it.isSelected = true
                    it.isBlocked = true
                    it.lastUpdateMessage = model.app.getString(R.string.its_the_same_cal_as_from)
                    it.lastUpdateMessageColor =
                        ContextCompat.getColor(model.app, R.color.nopermission_color)
                    it.blockedToastMessage =
                        model.app.getString(R.string.blockedToastMessage)
                }

                alreadySelected -> {
                    it.isSelected = true
                    it.lastUpdateMessage = null
                }
                // Out-of-tier groups get a message but, unlike the next branch, are not marked
                // blocked.
                it.outOfTier -> {
                    it.lastUpdateMessage =
                        Gson().toJson(GroupMessage(model.app.getString(R.string.cant_forward_events)))
                }

                it.connectionId.isValidString() -> {

                    it.isBlocked = true
                    it.lastUpdateMessage =
                        Gson().toJson(GroupMessage(model.app.getString(R.string.cant_forward_events)))
                }
                // A null groupSettings counts as not "1", so such groups are blocked unless
                // hasInvitedParticipant returns true for the user.
                it.hasInvitedParticipant(model.spInteractor.userId).not() && it.groupSettings?.allParticipantsCanAddItems != "1" -> {
                    it.isBlocked = true
                    it.lastUpdateMessage = Gson().toJson(GroupMessage(model.app.getString(R.string.you_dont_have_permissions_to_add)))
                }
                else -> {
                    it.lastUpdateMessage = Gson().toJson(
                        GroupMessage(
                            model.app.getString(R.string.tap_select)
                        )
                    )
                }
            }


        }

        // Newest lastChange comes first.
        val sortedList = listWithoutArchived.sortedByDescending { it.lastChange }

        return ArrayList(sortedList)
    }


    /**
     * Errors thrown while processing reach the subscriber's onError on the main thread.
     */
    fun prepareGroupsForForward(groups: List<Group>?): Observable<ArrayList<Group>> =
            Observable.fromCallable { processGroupsForForward(this, groups) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


    fun searchGroups(word: String): Observable<List<Group>> {
        // The word is recorded before the manager call returns.
        lastPublicWord = word
        return groupsManager.searchPublicGroups2(word)
    }

    fun republishSearchPublic() {
        // Re-posts the current value so observers receive it again; this does nothing if no value
        // has been set yet.
        searchPublicLD?.value?.let { searchPublicLD?.postValue(it) }
    }

    fun setSearchCriteria(toString: String) {
        AppLogger.log(logTag, "setSearchCriteria: search for $toString")
        // Throws if getSearchWord has not been called, since searchWord is dereferenced with !!.
        AppLogger.log(logTag, "setSearchCriteria: curr ${searchWord!!.value!!}")
        AppLogger.log(logTag, "setSearchCriteria: ${toString == searchWord!!.value}")
        searchWord?.let {
            // The word is posted only when it differs, so observers are not triggered twice for
            // the same text.
            if (toString != it.value) {
                AppLogger.log(logTag, "setSearchCriteria: posting $toString")
                it.postValue(toString)
            }
        }
    }

    fun postPublicWord(word: String) {
        searchPublicLD?.postValue(word)
    }


    fun getSearchWord(): LiveData<String> {
        if (searchWord == null) {
            searchWord = MutableLiveData()
            // The empty initial value keeps the !! on searchWord's value in setSearchCriteria from
            // throwing.
            searchWord!!.value = ""
        }
        return searchWord as LiveData<String>
    }

    fun getSearchPublicWord(): LiveData<String> {
        if (searchPublicLD == null) {
            // There is no initial value, so observers receive nothing until a word is posted.
            searchPublicLD = MutableLiveData()
        }
        return searchPublicLD as LiveData<String>
    }

    // ---- the forms the search screen uses ----

    fun setSearchMode(mode: Int) {
        searchMode = mode
    }

    fun setRequestActionCode(code: Int) {
        requestActionCode = code
    }

    fun setEveId(id: Long) {
        eveId = id
    }

    fun setSelectedGroupIds(ids: ArrayList<String>?) {
        selectedGroupIds = ids
    }

    fun setForwardFrom(from: String?) {
        forwardFrom = from
    }

    /** The word typed in the search field. */
    val query: LiveData<String>
        get() = getSearchWord()

    val searchPublicWord: LiveData<String>
        /**
         * Without this JvmName, the getter would clash with the getSearchPublicWord() function on
         * the JVM.
         */
        @JvmName("searchPublicWordValue") get() = getSearchPublicWord()
}
