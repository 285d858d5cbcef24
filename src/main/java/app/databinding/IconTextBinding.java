/*
 * Declares the data-binding base for a layout with an icon and a title TextView and one String
 * variable, text. The subclass's setText stores the value and schedules the title update, and
 * getText returns the stored value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    protected String text;

    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }
}
