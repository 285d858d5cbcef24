/*
 * Binds one attendee to a list row's name and email text views through the data binding framework.
 * The constructor maps five views from the inflated layout, hands the four non-root ones to the
 * base class, then invalidates everything so the first pass binds. setAttendee and observed
 * changes on the attendee set bit 0x1 in dirtyFlags, and invalidateAll sets 0x2. requestRebind
 * later drives executeBindings, which takes and clears the flags under the lock and rebinds both
 * text views when either bit is set.
 */
package app.databinding;

import a24me.veltaza.R;
import a24me.veltaza.mvvm.model.EventAttendee;
import a24me.veltaza.utils.AttendeeViews;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AttendeeItemBinding extends AttendeeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views that have ids but no binding expressions get fixed slots in the mapped array, 3 and 4
    // here, which the constructor reads back as the two image views.
    sViewsWithIds.put(R.id.iconImage, 3);
    sViewsWithIds.put(R.id.imageCircle, 4);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x2. Every
   * read and write holds this instance's lock, since executeBindings swaps it out while setters OR
   * bits in.
   */
  private long dirtyFlags = -1;

  public AttendeeItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AttendeeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        );

    // Clears the tags that mapBindings used to locate these views.
    this.emailText.setTag(null);
    this.nameText.setTag(null);

    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAttendee((EventAttendee) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAttendee(EventAttendee Attendee, int fieldId) {
    // Only field id 0 marks the attendee dirty; any other id returns false and requests no rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setAttendee(EventAttendee attendee) {
    // Registers the attendee under local field id 0, so its change callbacks reach onFieldChange
    // case 0.
    updateRegistration(0, attendee);
    this.mAttendee = attendee;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copy, then zero, under the lock, so a change that lands during binding sets a fresh bit
      // and triggers another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    EventAttendee attendee = this.mAttendee;
    // Mask 0x3 covers both the attendee bit and the invalidateAll bit. For example, after the
    // constructor dirtyFlags is 0x2, so both views are bound even before any attendee is set.
    if ((dirtyFlags & 0x3L) != 0) {
      AttendeeViews.bindAttendeeDisplay(this.emailText, attendee);
      AttendeeViews.bindAttendeeName(this.nameText, attendee);
    }
  }
}
