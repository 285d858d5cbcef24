/*
 * Abstract data-binding class for a contact row. It holds the divider, name, email, radio and
 * photo views as final fields and leaves setContact to a subclass, which stores the contact in
 * mContact for getContact.
 */
package app.databinding;

import androidx.annotation.Nullable;

import a24me.veltaza.mvvm.model.ContactModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ContactItemBinding extends ViewDataBinding {
  public final View divider;

  public final TextView emailText;

  public final MaterialRadioButton selectRadio;

  public final ImageView photoImage;

  public final TextView nameText;

  protected ContactModel mContact;

  /**
   * Views are assigned by position, so the second view argument becomes nameText and the third
   * becomes emailText; swapping arguments at a call site binds the wrong views without any error.
   */
  protected ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dotDivider, TextView eventNameTitle, TextView eventTitle,
      MaterialRadioButton requiredCheckbox, ImageView arrowArrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = dotDivider;
    this.nameText = eventNameTitle;
    this.emailText = eventTitle;
    this.selectRadio = requiredCheckbox;
    this.photoImage = arrowArrowImage;
  }

  public abstract void setContact(ContactModel contact);

  @Nullable
  public ContactModel getContact() {
    return mContact;
  }
}
