/*
 * Base for parcelable, observable list items that expose four display texts and carry enabled and
 * selected flags. Each setter stores its flag, then notifies data binding with the matching BR id
 * so bound views refresh.
 */
package a24me.veltaza.mvvm.model

import a24me.veltaza.BR

import android.os.Parcelable

import androidx.databinding.BaseObservable

abstract class SearchableDataModel : BaseObservable(), Parcelable {
    private var enabled: Boolean = false
    private var selected: Boolean = false
    val isChecked: Boolean
        get() = selected

    abstract val primaryText: String?

    abstract val secondaryText: String?

    abstract val tertiaryText: String?

    abstract val hintText: String?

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

    // Property forms of isSelected()/isEnabled(), as callers read them.
    val isSelected: Boolean
        /**
         * Renamed so the property getter does not clash with isSelected() on the JVM.
         */
        @JvmName("isSelectedValue") get() = selected

    val isEnabled: Boolean
        @JvmName("isEnabledValue") get() = enabled
}
