package a24me.veltaza.mvvm.view.fragments.search

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListLoadingBinding

/** The list of found events in the search tab's layout. */
val ListLoadingBinding.eventsRecycler: RecyclerView
    get() = recyclerView
