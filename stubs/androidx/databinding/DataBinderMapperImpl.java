// Stand-in for the AndroidX data binding runtime (androidx.databinding, not served by Maven), written from the project's callers.
package androidx.databinding;

/**
 * The app-wide mapper that {@link DataBindingUtil} uses. The build would generate it naming the
 * app module's mapper; here that mapper, a24me.veltaza.DataBinderMapperImpl, is loaded by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("a24me.veltaza.DataBinderMapperImpl");
    }
}
