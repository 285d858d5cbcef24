/*
 * Declares the one method a component uses to inject a SearchTabFragment.
 */
package a24me.veltaza.mvvm.view.fragments.abstractFragments;

public interface SearchTabFragment_GeneratedInjector {
  void injectSearchTabFragment(SearchTabFragment searchTabFragment);
}
