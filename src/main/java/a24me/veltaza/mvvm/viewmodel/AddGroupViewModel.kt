package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.utils.AppPreferences

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class AddGroupViewModel(private val app: Application, private val spInteractor: AppPreferences) :
    AndroidViewModel(app) {


    private var groupPicLD: MutableLiveData<String>? = null
    private var selectedPrivacyMode = MutableLiveData("1")
    private var groupName = ""
    private var groupColor = ""
    private var shareByType = MutableLiveData<SHARE_BY_MODE>(SHARE_BY_MODE.LINK)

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
        groupPicLD?.postValue(text)
    }

    fun getGroupPicLD(): LiveData<String> {
        if (groupPicLD == null)
            groupPicLD = MutableLiveData<String>("")

        return groupPicLD!!
    }

    fun getSelectedPrivacyModeLive(): LiveData<String> {
        return selectedPrivacyMode
    }


    enum class SHARE_BY_MODE {
        LINK,
        CONTACTS,
        NONE
    }
}
