package a24me.veltaza.mvvm.model

import a24me.veltaza.BR

import android.os.Parcelable

import androidx.databinding.BaseObservable

abstract class SearchableDataModel : BaseObservable(), Parcelable {
    private var enabled: Boolean = false
    private var selected: Boolean = false
    val isChecked: Boolean
        get() = selected

    abstract fun getPrimaryText(): String?

    abstract fun getSecondaryText(): String?

    abstract fun getTertiaryText(): String?

    abstract fun getHintText(): String?

    fun isSelected(): Boolean {
        return selected
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        notifyPropertyChanged(BR.enabled)
    }

    fun setSelected(selected: Boolean) {
        this.selected = selected
        notifyPropertyChanged(BR.selected)
    }
}
