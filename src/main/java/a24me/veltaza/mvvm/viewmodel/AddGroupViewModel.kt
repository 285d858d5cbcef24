/*
 * Holds the form state for creating a group: name, color, photo path, privacy mode and share mode.
 * Name and color are plain strings, while privacy mode, share mode and photo path live in LiveData
 * that screens can observe. The photo LiveData is created lazily by getGroupPicLD, so setGroupPic
 * has an effect only after that call. The Kotlin properties near the end forward to the older
 * getter and setter methods.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.utils.AppPreferences

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class AddGroupViewModel(private val app: Application, private val spInteractor: AppPreferences) :
    AndroidViewModel(app) {


    private var _groupPicLD: MutableLiveData<String>? = null
    /**
     * Starts at "1", and its setter is private, so screens change the mode by setting the value of
     * the LiveData returned from getSelectedPrivacyMode.
     */
    @get:JvmName("selectedPrivacyModeValue") var selectedPrivacyMode = MutableLiveData("1")
        private set
    /**
     * The JvmName annotations rename the property accessors so they don't clash with the explicit
     * getGroupName and setGroupName methods on the JVM.
     */
    @get:JvmName("groupNameValue") @set:JvmName("groupNameValue") var groupName = ""
    @get:JvmName("groupColorValue") @set:JvmName("groupColorValue") var groupColor = ""
    /**
     * Starts at LINK until a screen posts another mode.
     */
    @get:JvmName("shareByTypeValue") var shareByType = MutableLiveData<SHARE_BY_MODE>(SHARE_BY_MODE.LINK)
        private set

    fun getShareByType(): MutableLiveData<SHARE_BY_MODE> {
        return shareByType
    }

    fun setColor(col: Int) {
        color = col
    }

    fun getGroupName(): String {
        return groupName
    }

    fun getGroupColor(): String {
        return groupColor
    }

    fun setGroupColor(col: String) {
        groupColor = col
    }

    fun setGroupName(name: String) {
        groupName = name
    }

    fun getSharedPrefString(): String? {
        return spInteractor.getUserId()
    }

    private var color = 0

    fun getSelectedPrivacyMode(): MutableLiveData<String> {
        return selectedPrivacyMode
    }

    fun setGroupPic(text: String) {
        // postValue delivers on the main thread later, so reading groupPic right after setting it
        // can still return the old path.
        _groupPicLD?.postValue(text)
    }

    fun getGroupPicLD(): LiveData<String> {
        // Created holding "", so the first value observers receive is an empty path.
        if (_groupPicLD == null)
            _groupPicLD = MutableLiveData<String>("")

        return _groupPicLD!!
    }

    fun getSelectedPrivacyModeLive(): LiveData<String> {
        return selectedPrivacyMode
    }


    // ---- the forms the add-group screens use ----

    /** The path of the chosen group photo ("" for none). */
    var groupPic: String
        get() = _groupPicLD?.value ?: ""
        @JvmName("groupPicValue") set(value) = setGroupPic(value)

    fun updateGroupName(name: String) = setGroupName(name)

    val groupPicLD: LiveData<String>
        @JvmName("groupPicLDValue") get() = getGroupPicLD()

    val sharedPrefString: String?
        @JvmName("sharedPrefStringValue") get() = getSharedPrefString()

    val selectedPrivacyModeLive: LiveData<String>
        @JvmName("selectedPrivacyModeLiveValue") get() = getSelectedPrivacyModeLive()

    enum class SHARE_BY_MODE {
        LINK,
        CONTACTS,
        NONE
    }
}
