package a24me.veltaza.mvvm.view.fragments.addGroup;

import app.veltaza.managers.FeatureAccessChecker;

import i4.a_2;

public final class GroupAddSubInfoFragment_MembersInjector implements a_2<GroupAddSubInfoFragment> {
  private b5.a_2<FeatureAccessChecker> proTierValidatorProvider;

  public static void injectProTierValidator(GroupAddSubInfoFragment instance,
      FeatureAccessChecker proTierValidator) {
    instance.proTierValidator = proTierValidator;
  }
}
