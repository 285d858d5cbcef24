/*
 * Builds SelectionViewModel instances for Dagger: get() pulls the Application, ContactsManager and
 * VeltazaDatabase from their providers and forwards them to newInstance(), which calls the
 * constructor directly.
 */
package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.ContactsManager;

import a24me.veltaza.room.VeltazaDatabase;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SelectionViewModel_Factory implements Factory<SelectionViewModel> {
  private Provider<Application> applicationProvider;

  private Provider<ContactsManager> contactsManagerProvider;

  private Provider<VeltazaDatabase> veltazaDatabaseProvider;

  public SelectionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<VeltazaDatabase> veltazaDatabaseProvider) {
    this.applicationProvider = applicationProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.veltazaDatabaseProvider = veltazaDatabaseProvider;
  }

  @Override
  public SelectionViewModel get() {
    // Each call resolves all three providers again, so whether view models share a manager or
    // database depends on how those providers are scoped.
    return newInstance(applicationProvider.get(), contactsManagerProvider.get(), veltazaDatabaseProvider.get());
  }

  public static SelectionViewModel newInstance(Application application,
      ContactsManager contactsManager, VeltazaDatabase veltazaDatabase) {
    return new SelectionViewModel(application, contactsManager, veltazaDatabase);
  }
}
