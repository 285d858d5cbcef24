/*
 * Maps a 64-slot group detail layout onto the typed view fields of GroupDetailBinding and tracks
 * whether a rebind is pending. The constructor collects views by index through mapBindings, passes
 * them to the superclass in its parameter order, then marks everything dirty. Setters and model
 * callbacks set bits in mDirtyFlags, and executeBindings consumes them. executeBindings only
 * clears the flags and writes to no view, and setGroup only stores the group in mGroup.
 */
package app.databinding;

import a24me.veltaza.mvvm.model.veltazaModels.Group;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class GroupDetailBindingImpl extends GroupDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks a group change and 0x2 marks a full invalidation; the initial value of -1 has
   * every bit set.
   */
  private long mDirtyFlags = -1L;

  public GroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // A size of 64 means indices 0 to 63; sViewsWithIds covers 1 to 63, so slot 0 is resolved from
    // the root's binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
  }

  private GroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes views in its own parameter order, not slot order: bindings[14] comes
    // first and the root FrameLayout, bindings[0], is the twenty-first argument. Each cast must
    // match the view type at that slot, or construction fails with a ClassCastException.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[14]
        , (androidx.appcompat.widget.SwitchCompat) bindings[37]
        , (android.view.View) bindings[45]
        , (android.widget.TextView) bindings[44]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
        , (android.widget.ImageView) bindings[43]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.view.View) bindings[16]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.TextView) bindings[34]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
        , (android.widget.TextView) bindings[62]
        , (android.widget.LinearLayout) bindings[13]
        , (a24me.veltaza.customComponents.customViews.EditTextWithCounter) bindings[15]
        , (android.widget.TextView) bindings[56]
        , (android.widget.LinearLayout) bindings[57]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[30]
        , (android.widget.LinearLayout) bindings[31]
        , (a24me.veltaza.customComponents.customViews.EditTextWithCounter) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[59]
        , (android.widget.ProgressBar) bindings[48]
        , (android.widget.TextView) bindings[58]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (android.widget.TextView) bindings[19]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.ImageView) bindings[20]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.view.View) bindings[38]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (androidx.appcompat.widget.SwitchCompat) bindings[36]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.FrameLayout) bindings[63]
        , (androidx.recyclerview.widget.RecyclerView) bindings[55]
        , (android.widget.TextView) bindings[60]
        , (android.view.View) bindings[61]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
        , (android.view.View) bindings[54]
        , (android.widget.TextView) bindings[53]
        , (android.widget.ImageView) bindings[52]
        , (android.widget.TextView) bindings[9]
        , (android.widget.FrameLayout) bindings[8]
        , (android.view.View) bindings[23]
        , (androidx.appcompat.widget.SwitchCompat) bindings[22]
        , (android.view.View) bindings[27]
        , (androidx.appcompat.widget.SwitchCompat) bindings[26]
        , (android.view.View) bindings[25]
        , (androidx.appcompat.widget.SwitchCompat) bindings[24]
        , (android.view.View) bindings[50]
        , (android.widget.TextView) bindings[49]
        , (android.widget.ImageView) bindings[47]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
        , (android.view.View) bindings[28]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    // Clears the binding tag on coverFrame; no other non-root view here has its tag cleared.
    this.coverFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x2 makes hasPendingBindings return true until executeBindings runs.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts. Right after construction this returns true, and it turns false
      // only after executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered field, so every other localFieldId is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeGroup((a24me.veltaza.mvvm.model.veltazaModels.Group) object, fieldId);
    }
    return false;
  }

  private boolean onChangeGroup(a24me.veltaza.mvvm.model.veltazaModels.Group Group, int fieldId) {
    // fieldId 0 sets bit 0x1 and reports a change; other ids return false.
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
    // Uses the same lock as every other mDirtyFlags access; afterwards hasPendingBindings returns
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void setGroup(Group Group) {
    // Only stores the group: it is not registered in slot 0, no dirty bit is set and no rebind is
    // requested, so this setter does not lead to onChangeGroup.
    this.mGroup = Group;
  }

  // Resource ids of the views bound by index.
  static {
    // There are no included layouts, so mapBindings resolves only views of this layout itself.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view resource id to its slot in the bindings array; the slot numbers, not
    // the ids, decide which constructor argument a view becomes.
    sViewsWithIds.put(2131427594, 1);
    sViewsWithIds.put(2131427784, 2);
    sViewsWithIds.put(2131428189, 3);
    sViewsWithIds.put(2131429240, 4);
    sViewsWithIds.put(2131427989, 5);
    sViewsWithIds.put(2131427808, 6);
    sViewsWithIds.put(2131428200, 7);
    sViewsWithIds.put(2131428842, 8);
    sViewsWithIds.put(2131428837, 9);
    sViewsWithIds.put(2131428195, 10);
    sViewsWithIds.put(2131428194, 11);
    sViewsWithIds.put(2131428587, 12);
    sViewsWithIds.put(2131428181, 13);
    sViewsWithIds.put(2131427421, 14);
    sViewsWithIds.put(2131428182, 15);
    sViewsWithIds.put(2131427682, 16);
    sViewsWithIds.put(2131428201, 17);
    sViewsWithIds.put(2131428511, 18);
    sViewsWithIds.put(2131428510, 19);
    sViewsWithIds.put(2131428512, 20);
    sViewsWithIds.put(2131428509, 21);
    // Slots 22 to 27 alternate: 22, 24 and 26 are cast to SwitchCompat and 23, 25 and 27 to View,
    // so moving an id to another slot here changes which cast it meets.
    sViewsWithIds.put(2131429008, 22);
    sViewsWithIds.put(2131429007, 23);
    sViewsWithIds.put(2131429012, 24);
    sViewsWithIds.put(2131429011, 25);
    sViewsWithIds.put(2131429010, 26);
    sViewsWithIds.put(2131429009, 27);
    sViewsWithIds.put(2131429235, 28);
    sViewsWithIds.put(2131428526, 29);
    sViewsWithIds.put(2131428191, 30);
    sViewsWithIds.put(2131428192, 31);
    sViewsWithIds.put(2131428187, 32);
    sViewsWithIds.put(2131427785, 33);
    sViewsWithIds.put(2131427788, 34);
    sViewsWithIds.put(2131427787, 35);
    sViewsWithIds.put(2131428527, 36);
    sViewsWithIds.put(2131427512, 37);
    sViewsWithIds.put(2131428525, 38);
    sViewsWithIds.put(2131428513, 39);
    sViewsWithIds.put(2131428514, 40);
    sViewsWithIds.put(2131428515, 41);
    sViewsWithIds.put(2131427542, 42);
    sViewsWithIds.put(2131427543, 43);
    sViewsWithIds.put(2131427541, 44);
    sViewsWithIds.put(2131427540, 45);
    // Slots 46 to 50 feed the ConstraintLayout, ImageView, ProgressBar, TextView and View casts,
    // in that slot order.
    sViewsWithIds.put(2131429022, 46);
    sViewsWithIds.put(2131429021, 47);
    sViewsWithIds.put(2131428394, 48);
    sViewsWithIds.put(2131429020, 49);
    sViewsWithIds.put(2131429019, 50);
    sViewsWithIds.put(2131428828, 51);
    sViewsWithIds.put(2131428831, 52);
    sViewsWithIds.put(2131428830, 53);
    sViewsWithIds.put(2131428829, 54);
    sViewsWithIds.put(2131428706, 55);
    sViewsWithIds.put(2131428183, 56);
    sViewsWithIds.put(2131428184, 57);
    sViewsWithIds.put(2131428443, 58);
    sViewsWithIds.put(2131428323, 59);
    sViewsWithIds.put(2131428794, 60);
    sViewsWithIds.put(2131428795, 61);
    sViewsWithIds.put(2131428046, 62);
    // Slot 63 is the last one and matches the size 64 passed to mapBindings; adding a view means
    // raising that size too.
    sViewsWithIds.put(2131428686, 63);
  }
}
