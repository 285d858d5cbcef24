/*
 * Toolbar extension that chooses the navigation icon by edit mode and installs the given click
 * listener.
 */
@file:JvmName("SelectGroupActivityKt")

package a24me.veltaza.mvvm.view.activities

import android.view.View

import androidx.appcompat.widget.Toolbar

fun Toolbar.setNavigationState(isEditMode: Boolean, navigationClickListener: View.OnClickListener, editIcon: Int, regularIcon: Int) {
    // editIcon applies when isEditMode is true and regularIcon otherwise.
    setNavigationIcon(if (isEditMode) editIcon else regularIcon)
    setNavigationOnClickListener(navigationClickListener)
}
