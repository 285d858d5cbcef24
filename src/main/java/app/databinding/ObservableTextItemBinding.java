/*
 * Keeps four text labels in step with four observable string fields through the data binding
 * framework. Each field is registered under its own local field id, 0 to 3, and owns one dirty
 * bit, 0x1 to 0x8, while invalidateAll owns 0x10. Setters and observer callbacks only OR in bits
 * and request a rebind. executeBindings later takes and clears the bits under the lock and pushes
 * the current value of each dirty field into its label, leaving the others untouched. The
 * field-to-label order is not sequential: fourth goes to label1, second to label2, third to label3
 * and first to label4.
 */
package app.databinding;

import a24me.veltaza.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class ObservableTextItemBinding extends ObservableTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The container has no binding expression, so it gets slot 5 in the mapped array, which the
    // constructor casts to LinearLayout.
    sViewsWithIds.put(R.id.container, 5);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Bitmask of pending work. It starts as all ones and is reset to 0x10 by the constructor's
   * invalidateAll, and every access holds this instance's lock.
   */
  private long dirtyFlags = -1;

  public ObservableTextItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ObservableTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (LinearLayout) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );

    this.label1.setTag(null);

    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.label2.setTag(null);
    this.label3.setTag(null);
    this.label4.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x10L;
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
    // Local field ids follow the updateRegistration calls in the setters, not the value names: 0
    // is second, 1 is third, 2 is first and 3 is fourth.
    switch (localFieldId) {
      case 0 :
        return onChangeSecondValue((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeThirdValue((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeFirstValue((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeFourthValue((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSecondValue(ObservableField<String> SecondValue, int fieldId) {
    // Only field id 0 marks the value dirty; other ids return false and request no rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeThirdValue(ObservableField<String> ThirdValue, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFirstValue(ObservableField<String> FirstValue, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFourthValue(ObservableField<String> FourthValue, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setSecondValue(ObservableField<String> secondValue) {
    // Re-registers slot 0 to the new field, so later changes to that field reach
    // onChangeSecondValue and rebind label2.
    updateRegistration(0, secondValue);
    this.secondValue = secondValue;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setFourthValue(ObservableField<String> fourthValue) {
    updateRegistration(3, fourthValue);
    this.fourthValue = fourthValue;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setThirdValue(ObservableField<String> thirdValue) {
    updateRegistration(1, thirdValue);
    this.thirdValue = thirdValue;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void setFirstValue(ObservableField<String> firstValue) {
    updateRegistration(2, firstValue);
    this.firstValue = firstValue;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The swap and reset happen under the lock, so bits set during this pass schedule another pass
    // instead of being erased.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableField<String> secondValue = this.secondValue;
    ObservableField<String> thirdValue = this.thirdValue;
    ObservableField<String> firstValue = this.firstValue;
    ObservableField<String> fourthValue = this.fourthValue;
    // Each mask joins the field's own bit with the invalidateAll bit 0x10. For example, after
    // setFirstValue dirtyFlags is 0x4, so only firstValueDirty (0x14 & 0x4) is nonzero and only
    // label4 is rewritten.
    long secondValueDirty = 0x11L & dirtyFlags;
    String fourthValueGet = null;
    // When the ObservableField itself is null, the value stays null and that null is passed to
    // setText for the label.
    String secondValueGet = secondValueDirty != 0L && secondValue != null ? secondValue.get() : null;
    long thirdValueDirty = 0x12L & dirtyFlags;
    String thirdValueGet = thirdValueDirty != 0L && thirdValue != null ? thirdValue.get() : null;
    long firstValueDirty = 0x14L & dirtyFlags;
    String firstValueGet = firstValueDirty != 0L && firstValue != null ? firstValue.get() : null;
    long fourthValueDirty = dirtyFlags & 0x18L;
    if (fourthValueDirty != 0L && fourthValue != null) {
      fourthValueGet = fourthValue.get();
    }
    // Labels are written only when their value's mask is dirty, so an unchanged value keeps
    // whatever text its label already shows.
    if (fourthValueDirty != 0L) {
      TextViewBindingAdapter.setText(this.label1, fourthValueGet);
    }
    if (secondValueDirty != 0L) {
      TextViewBindingAdapter.setText(this.label2, secondValueGet);
    }
    if (thirdValueDirty != 0L) {
      TextViewBindingAdapter.setText(this.label3, thirdValueGet);
    }
    if (firstValueDirty != 0L) {
      TextViewBindingAdapter.setText(this.label4, firstValueGet);
    }
  }
}
