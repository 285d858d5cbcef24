package a24me.veltaza;

import a24me.veltaza.mvvm.view.activities.AddGroupActivity_GeneratedInjector;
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

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.g_2;

public abstract class GeneratedActivityComponent implements
    a24me.veltaza.customComponents.EnterPinCustomInjector, AddGroupActivity_GeneratedInjector,
    BaseActivity_GeneratedInjector, CalendarActivity_GeneratedInjector,
    EventInfoActivity_GeneratedInjector, GroupDetailActivity_GeneratedInjector,
    VeltazaBusinessTabsActivity_GeneratedInjector, NotGrantedCalendar_GeneratedInjector,
    PasswordRecoveryActivity_GeneratedInjector, PhotoDetailsActivity_GeneratedInjector,
    RichEditTextActivity_GeneratedInjector, SelectionActivity_GeneratedInjector,
    SplashActivity_GeneratedInjector, WebViewActivity_GeneratedInjector,
    WelcomeActivity_GeneratedInjector, WebappPromoActivity_GeneratedInjector, l4.a_2,
    p4.a_2.a_3, g_2.a_2,
    ViewComponentManager.a_2, s4.a_2 {
}
