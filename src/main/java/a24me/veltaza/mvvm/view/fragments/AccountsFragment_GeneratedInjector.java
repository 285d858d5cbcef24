/*
 * Single-method interface used to inject members into an AccountsFragment.
 */
package a24me.veltaza.mvvm.view.fragments;

public interface AccountsFragment_GeneratedInjector {
	void inject(AccountsFragment accountsFragment);
}
