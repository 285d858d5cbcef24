/*
 * Binds a ContactModel to the contact row. The constructor fills six view slots from the inflated
 * layout. setContact and model change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears the flags and pushes the contact's name, enabled state and
 * photo path into the views.
 */
package app.databinding;

import a24me.veltaza.mvvm.model.ContactModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContactItemBindingImpl extends ContactItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new or changed contact and 0x2 marks a full invalidation; the starting value
   * of -1 has every bit set until invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public ContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed, slot 0, which holds the contact that setContact registers.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to find the root and these three views; emailText and
    // divider are found through sViewsWithIds instead.
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    this.selectRadio.setTag(null);
    this.photoImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings treats both bits the
      // same under mask 0x3.
      mDirtyFlags = 0x2L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContact((a24me.veltaza.mvvm.model.ContactModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeContact(a24me.veltaza.mvvm.model.ContactModel Contact, int fieldId) {
    // Only fieldId 0 marks the contact dirty; any other id returns false and requests no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String contactPrimaryName = null;
    boolean contactEnabled = false;
    String contactPhotoPath = null;
    a24me.veltaza.mvvm.model.ContactModel contact = mContact;

    // Mask 0x3 covers both bits, so either setContact (0x1) or invalidateAll (0x2) causes a read;
    // for example, flags of 0x2 give 0x2 & 0x3 = 2, which is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null contact the defaults remain, so the name is cleared, the radio is disabled and
      // loadAvatar gets a null path.
      if (contact != null) {
        // read contact.primaryName
        contactPrimaryName = contact.getPrimaryName();
        // read contact.photoPath
        contactPhotoPath = contact.photoPath;
        // read contact.enabled
        contactEnabled = contact.isEnabled();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, contactPrimaryName);
      this.selectRadio.setEnabled(contactEnabled);
      a24me.veltaza.utils.AttendeeViews.loadAvatar(this.photoImage, contactPhotoPath);
    }
  }

  @Override
  public void setContact(ContactModel Contact) {
    // Registering in slot 0 before storing the contact lets the model's change callbacks reach
    // onFieldChange as localFieldId 0.
    updateRegistration(0, Contact);
    this.mContact = Contact;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  // Resource ids of the views bound by index.
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only emailText (slot 4) and divider (slot 5) are found by resource id; the other slots come
    // from tags.
    sViewsWithIds.put(2131428722, 4);
    sViewsWithIds.put(2131427957, 5);
  }

}
