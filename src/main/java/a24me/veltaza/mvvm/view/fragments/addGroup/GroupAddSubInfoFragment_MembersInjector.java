/*
 * Sets the proTierValidator field of a GroupAddSubInfoFragment to a FeatureAccessChecker. create
 * wraps the given Provider in a new injector, and injectMembers asks that Provider for a value on
 * every call before passing it to the static injectProTierValidator.
 */
package a24me.veltaza.mvvm.view.fragments.addGroup;

import app.veltaza.managers.FeatureAccessChecker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupAddSubInfoFragment_MembersInjector implements MembersInjector<GroupAddSubInfoFragment> {
  private final Provider<FeatureAccessChecker> proTierValidatorProvider;

  public GroupAddSubInfoFragment_MembersInjector(Provider<FeatureAccessChecker> proTierValidatorProvider) {
    this.proTierValidatorProvider = proTierValidatorProvider;
  }

  public static MembersInjector<GroupAddSubInfoFragment> create(Provider<FeatureAccessChecker> proTierValidatorProvider) {
    return new GroupAddSubInfoFragment_MembersInjector(proTierValidatorProvider);
  }

  @Override
  public void injectMembers(GroupAddSubInfoFragment instance) {
    injectProTierValidator(instance, proTierValidatorProvider.get());
  }

  public static void injectProTierValidator(GroupAddSubInfoFragment instance,
      FeatureAccessChecker proTierValidator) {
    // The field can't be private, because this class assigns it directly.
    instance.proTierValidator = proTierValidator;
  }
}
