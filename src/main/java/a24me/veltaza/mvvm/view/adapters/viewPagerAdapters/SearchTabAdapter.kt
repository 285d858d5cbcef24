/*
 * Builds a fixed list of search tab fragments once, in the constructor, from the search mode's
 * ordinal, and serves them to a pager by position. BOTH yields three pages: an events tab, then
 * group tabs created with "1" and "3". GROUPS yields only the "1" group tab, and EVENTS yields
 * only the events tab.
 */
package a24me.veltaza.mvvm.view.adapters.viewPagerAdapters

import a24me.veltaza.mvvm.view.activities.SearchVeltazaActivity
import a24me.veltaza.mvvm.view.fragments.search.EventsTab
import a24me.veltaza.mvvm.view.fragments.search.GroupsTab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SearchTabAdapter(fm: FragmentManager, searchMode: Int):FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments: MutableList<Fragment> = ArrayList()
    init {
        // An ordinal that matches none of these branches leaves the list empty, so getCount
        // returns 0 and the pager shows no pages.
        when (searchMode) {
            SearchVeltazaActivity.Companion.MODE.BOTH.ordinal -> {
                fragments.add(EventsTab())
                fragments.add(GroupsTab.newInstance("1"))
                fragments.add(GroupsTab.newInstance("3"))
            }
            SearchVeltazaActivity.Companion.MODE.GROUPS.ordinal -> {
                fragments.add(GroupsTab.newInstance("1"))
            }
            SearchVeltazaActivity.Companion.MODE.EVENTS.ordinal -> {
                fragments.add(EventsTab())
            }
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        // Returns the instance made in init, so repeated calls for one position give the same
        // fragment object.
        return fragments[position]
    }
}
