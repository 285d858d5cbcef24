/*
 * Holds typed references to the container, title, list and footer views of the dialog_list_message
 * layout, plus two nullable String variables. inflate always builds the layout with no parent and
 * unattached. The root therefore gets no layout params from a container, and the caller must place
 * it in a view or dialog itself.
 */
package app.databinding;

import a24me.veltaza.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitledListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView footer;
    /**
     * Both strings start null; subclass setters store them and the getters below return them
     * unchanged.
     */
    protected String primaryText;
    protected String secondaryText;

    protected TitledListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, TextView title, RecyclerView list, TextView footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
        this.list = list;
        this.footer = footer;
    }

    @NonNull
    public static TitledListBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies DataBindingUtil's default component, which may be null.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitledListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The explicit type argument fixes the generic result to TitledListBinding, and the null
        // parent with false attach leaves the view detached.
        return ViewDataBinding.<TitledListBinding>inflateInternal(inflater, R.layout.dialog_list_message, null, false, component);
    }

    public abstract void setPrimaryText(@Nullable String primaryText);

    public abstract void setSecondaryText(@Nullable String secondaryText);

  @Nullable
  public String getPrimaryText() {
    return primaryText;
  }

  @Nullable
  public String getSecondaryText() {
    return secondaryText;
  }
}
