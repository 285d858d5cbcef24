/*
 * Concrete binding for the contact layout. Each setter stores its value, sets a dirty bit and
 * requests a rebind, and a change reported by the observed contact also sets its bit.
 * executeBindings later takes and clears the bits under the lock and writes only the affected
 * values into the name text and the photo image.
 */
package app.databinding;

import a24me.veltaza.mvvm.model.ContactModel;
import a24me.veltaza.utils.AttendeeViews;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContactBindingImpl extends ContactBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Gives slot 3 of the mapped views, the avatar image, to the view found by this id.
    sViewsWithIds.put(2131427928, 3);
  }
  // views
  private final LinearLayout containerLayout;
  private final TextView nameText;
  // bit 0: contact, bit 1: name, bit 2: full rebind
  private long mDirtyFlags = -1;

  public ContactBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Maps four views: slot 0 is the root container, 1 the photo image, 2 the name text and 3 the
    // avatar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    this.containerLayout = (android.widget.LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.nameText = (android.widget.TextView) bindings[2];
    this.nameText.setTag(null);
    this.photoImage.setTag(null);
    setRootTag(root);
    // Marks a full rebind, so the first executeBindings fills both views even if no setter has
    // run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setContact(ContactModel contact) {
    // Registers the contact as observed local field 0, so its change notifications reach
    // onFieldChange with that id.
    updateRegistration(0, contact);
    this.contact = contact;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setName(String name) {
    this.name = name;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContact((a24me.veltaza.mvvm.model.ContactModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContact(a24me.veltaza.mvvm.model.ContactModel Contact, int fieldId) {
    // Only field id 0 of the contact marks it dirty; any other id returns false and schedules
    // nothing.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copies and clears the flags in one locked step, so a setter that runs during binding leaves
    // its bit pending for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String nameValue = name;
    a24me.veltaza.mvvm.model.ContactModel contactValue = contact;
    java.lang.String contactPhotoPath = null;

    // Example: after setName alone the flags are 0x2, so this 0x5 test fails and only the text is
    // set; the first pass has 0x4 and passes both masks. A null contact leaves the path null, and
    // that null is still handed to the avatar loader.
    if ((dirtyFlags & 0x5L) != 0) {
        if (contactValue != null) {
            // read Contact.photoPath
            contactPhotoPath = contactValue.photoPath;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, nameValue);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        AttendeeViews.loadAvatar(this.photoImage, contactPhotoPath);
    }
  }
}
