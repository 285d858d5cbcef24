package a24me.veltaza.mvvm.view.fragments.search

import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.GroupsAdapter

/** Redraws the groups (the search word changed). */
internal fun GroupsAdapter.refreshItems() = notifyDataSetChanged()
