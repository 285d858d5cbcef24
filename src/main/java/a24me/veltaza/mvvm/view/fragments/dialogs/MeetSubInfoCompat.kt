package a24me.veltaza.mvvm.view.fragments.dialogs

import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SimpleSelectAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionListBinding

// MeetSubInfoFragment's names for the views of SectionListBinding: the emails list (emptyText, list, listContainer)
// and the locations list (footerTitle, secondList, footer), with the confirm (footerNote) and cancel (header) texts.

internal val SectionListBinding.list: RecyclerView
    get() = recyclerView

internal val SectionListBinding.secondList: RecyclerView
    get() = recyclerFavorites

internal val SectionListBinding.footer: LinearLayout
    get() = emptyContainer

internal val SectionListBinding.footerTitle: TextView
    get() = searchFailed

internal val SectionListBinding.footerNote: TextView
    get() = searchFailedInfo

internal val SectionListBinding.header: TextView
    get() = title

internal fun SimpleSelectAdapter.getSelectedItem(): String = selectedItem

internal fun SimpleSelectAdapter.getSelectedItems(): ArrayList<String> = selectedItemsList
