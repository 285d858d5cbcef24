package a24me.veltaza.mvvm.view.fragments;

import a24me.veltaza.utils.AppPreferences;

import i4.a_2;

public final class CalendarItemsFragment_MembersInjector implements a_2<CalendarItemsFragment> {
	private b5.a_2<AppPreferences> spInteractorProvider;

	public static void injectSpInteractor(CalendarItemsFragment instance,
			AppPreferences spInteractor) {
		instance.spInteractor = spInteractor;
	}
}
