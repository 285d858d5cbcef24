package a24me.veltaza.mvvm.view.fragments.dialogs

import androidx.databinding.ObservableField

/** The time zone id held by the event detail's selected time zone field. */
internal val ObservableField<String>.timeZoneId: String?
    get() = get()
