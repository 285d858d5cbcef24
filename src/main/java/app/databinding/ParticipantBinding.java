/*
 * Declares the abstract data binding for a participant item. It holds three views from the layout
 * and five bindable variables: a participant model plus subtitle, membership flag, phone and name.
 * Each getter returns its stored field. The setters are abstract, so a concrete subclass decides
 * whether storing a value also marks it dirty and schedules a rebind.
 */
package app.databinding;

import a24me.veltaza.mvvm.model.veltazaModels.ParticipantModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ParticipantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView participantPic;

  @NonNull
  public final TextView pendingText;

  @NonNull
  public final TextView roleText;

  /**
   * The bindable fields are protected so the concrete binding can assign them in its setters and
   * read them in executeBindings.
   */
  @Bindable
  protected ParticipantModel mParticipant;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected Boolean mIsMember;

  @Bindable
  protected String mPhone;

  @Bindable
  protected String mName;

  protected ParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView participantPic, TextView pendingText, TextView roleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.participantPic = participantPic;
    this.pendingText = pendingText;
    this.roleText = roleText;
  }

  public abstract void setParticipant(@Nullable ParticipantModel participant);

  @Nullable
  public ParticipantModel getParticipant() {
    return mParticipant;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setIsMember(@Nullable Boolean isMember);

  @Nullable
  public Boolean getIsMember() {
    return mIsMember;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }
}
