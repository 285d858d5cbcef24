package a24me.veltaza.mvvm.view.fragments.addGroup

import a24me.veltaza.customComponents.customViews.EditTextWithCounter
import a24me.veltaza.mvvm.model.CalendarColor
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.EditorScreenBinding
import app.databinding.RadioOptionBinding

// The names the add-group fragments use for views and members declared under other names.

/** The group name field and the group picture of the editor screen. */
internal val EditorScreenBinding.groupNameLayout: EditTextWithCounter
    get() = inputField

internal val EditorScreenBinding.addGroupPic: ImageView
    get() = leadingIcon

/** The "share by link" option row. */
internal val RadioOptionBinding.secondOption: ConstraintLayout
    get() = secondRadioOption

internal fun EditTextWithCounter.setEditTextCounterListener(listener: EditTextWithCounter.EditTextCounterListener) {
    editTextCounterListener = listener
}

/** Opens the editor with the keyboard. */
internal fun EditTextWithCounter.showKeyboard() = showEditor()

/** Tells the counter listener the current length. */
internal fun EditTextWithCounter.refreshCounter() {
    editTextCounterListener?.onLengthChanged(text.length)
}

internal fun EditTextWithCounter.setText(value: String) {
    text = value
}

internal fun CalendarColor.getColor(): Int = color
