/*
 * Declares the activity-level Hilt component as one abstract type with no members of its own; all
 * of its methods come from the interfaces it extends. It combines the _GeneratedInjector
 * interfaces for the listed activities and for the custom pin entry component with Hilt's activity
 * entry points. Through these, an activity can reach its injection methods, its default view model
 * factories and the builders for its child components.
 */
package a24me.veltaza;

import a24me.veltaza.mvvm.view.activities.AddGroupActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.AuthActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.BaseActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.CalendarActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.EventInfoActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.GroupDetailActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.VeltazaBusinessTabsActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.NotGrantedCalendar_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.PasswordRecoveryActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.PhotoDetailsActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.RichEditTextActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.SelectionActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.SplashActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.WebViewActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.WelcomeActivity_GeneratedInjector;
import a24me.veltaza.mvvm.view.activities.webapp_promo.WebappPromoActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The interface list is the component's whole contract. ActivityComponent places it in Hilt's
 * activity scope. DefaultViewModelFactories.ActivityEntryPoint supplies view model factories. The
 * two builder entry points create the fragment and view child components, and GeneratedComponent
 * marks the type for Hilt.
 */
public abstract class GeneratedActivityComponent implements
    a24me.veltaza.customComponents.EnterPinCustomInjector, AddGroupActivity_GeneratedInjector, AuthActivity_GeneratedInjector,
    BaseActivity_GeneratedInjector, CalendarActivity_GeneratedInjector,
    EventInfoActivity_GeneratedInjector, GroupDetailActivity_GeneratedInjector,
    VeltazaBusinessTabsActivity_GeneratedInjector, NotGrantedCalendar_GeneratedInjector,
    PasswordRecoveryActivity_GeneratedInjector, PhotoDetailsActivity_GeneratedInjector,
    RichEditTextActivity_GeneratedInjector, SelectionActivity_GeneratedInjector,
    SplashActivity_GeneratedInjector, WebViewActivity_GeneratedInjector,
    WelcomeActivity_GeneratedInjector, WebappPromoActivity_GeneratedInjector, ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
