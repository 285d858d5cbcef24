/*
 * Pager adapter for two pages, taking each page's fragment from items and its title from titles at
 * the same index.
 */
package a24me.veltaza.mvvm.view.adapters.viewPagerAdapters

import a24me.veltaza.mvvm.view.fragments.ListDataFragment

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SectionsPagerAdapter(
    fm: FragmentManager,
    private val titles: Array<String>,
    val items: List<ListDataFragment>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)  {

    /**
     * The count is fixed at 2, so items and titles each need at least two entries.
     */
    override fun getCount() = 2

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getItem(position: Int) = items[position]
}
