/*
 * Abstract data-binding base for an account row. It keeps the row's child views and two bound
 * variables, while a subclass supplies the setters that store a variable and schedule a rebind.
 * The getters return whatever was last stored.
 */
package app.databinding;

import a24me.veltaza.mvvm.model.CalendarAccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarAccountItemBinding extends ViewDataBinding {
  protected CalendarAccount account;

  protected Long accountId;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  public final android.widget.ImageView selectView;

  /**
   * The arguments arrive in a different order from the field declarations, so a subclass passing
   * positional values must match this parameter list. The local field count goes to the library,
   * which uses it to size the slots for observable registrations.
   */
  protected CalendarAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView iconView, ImageView avatarView, TextView nameView,
      TextView emailView, ImageView badgeView, android.widget.ImageView selectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconView = iconView;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.emailView = emailView;
    this.badgeView = badgeView;
    this.selectView = selectView;
  }

  public abstract void setAccount(@Nullable CalendarAccount account);

  public abstract void setAccountId(@Nullable Long accountId);

  @Nullable
  public CalendarAccount getAccount() {
    return account;
  }

  @Nullable
  public Long getAccountId() {
    return accountId;
  }
}
