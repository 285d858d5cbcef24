/*
 * Declares an empty final class that has no fields, methods or constructors.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters;

public final class RecyclerAdapterPlaceholder {
}
