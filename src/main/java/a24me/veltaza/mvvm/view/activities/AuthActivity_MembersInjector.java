package a24me.veltaza.mvvm.view.activities;

import api.ApiRepository;

import injector.Injector;

import a24me.veltaza.managers.AnalyticsManager;
import a24me.veltaza.managers.ColorManager;
import a24me.veltaza.managers.IapBillingManager;
import a24me.veltaza.managers.LocationRemindersManager;
import a24me.veltaza.managers.ProTierValidator;
import a24me.veltaza.managers.TooltipManager;
import a24me.veltaza.managers.WatchManager;
import a24me.veltaza.utils.SPInteractor;

import bus.CustomBus;

public final class AuthActivity_MembersInjector implements Injector<AuthActivity> {
    private provider.InstanceProvider<SPInteractor> spInteractorProvider;

    private provider.InstanceProvider<CustomBus> customBusProvider;

    private provider.InstanceProvider<ApiRepository> restServiceProvider;

    private provider.InstanceProvider<ColorManager> colorManagerProvider;

    private provider.InstanceProvider<AnalyticsManager> analyticsManagerProvider;

    private provider.InstanceProvider<WatchManager> watchManagerProvider;

    private provider.InstanceProvider<TooltipManager> tooltipManagerProvider;

    private provider.InstanceProvider<LocationRemindersManager> locationRemindersManagerProvider;

    private provider.InstanceProvider<IapBillingManager> iapBillingManagerProvider;

    private provider.InstanceProvider<ProTierValidator> proTierValidatorProvider;

    public static void injectRestService(AuthActivity instance, ApiRepository restService) {
        instance.restService = restService;
    }
}
