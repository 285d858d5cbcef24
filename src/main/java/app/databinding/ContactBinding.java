/*
 * Abstract data-binding base for a contact row. It keeps the two image views found in the layout
 * and the bound name and contact, and leaves the setters to the concrete binding.
 */
package app.databinding;

import androidx.annotation.Nullable;

import a24me.veltaza.mvvm.model.ContactModel;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ContactBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final ImageView photoImage;

  protected String name;

  protected ContactModel contact;

  /**
   * Passes the count of observed local fields up to ViewDataBinding and stores the image views,
   * which the subclass takes from its mapped view array.
   */
  protected ContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.photoImage = photoImage;
  }

  public abstract void setName(String name);

  public abstract void setContact(ContactModel contact);

  @Nullable
  public String getName() {
    return name;
  }

  @Nullable
  public ContactModel getContact() {
    return contact;
  }
}
