/*
 * Abstract activity-retained Hilt component that exposes the activity component builder and the
 * retained lifecycle entry point.
 */
package a24me.veltaza;

public abstract class GeneratedViewComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent,
    dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
