/*
 * Base for search tab fragments, which keeps the last search text; it stays empty until set.
 */
package a24me.veltaza.mvvm.view.fragments.abstractFragments

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
abstract class SearchTabFragment: Hilt_SearchTabFragment() {

    var lastSearch: String = ""
}
