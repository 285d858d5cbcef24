/*
 * Wires the views of the activity_calendar layout into MainDrawerBinding and keeps the nested
 * title badge binding in step with this one. A static block builds two tables once per class: the
 * include table, and a map from keys to slots in the bindings array. The public constructor has
 * mapBindings fill a 47-slot array from the inflated tree. The private constructor then casts
 * those slots into the parent's fields and marks everything dirty. Rebinding only clears the dirty
 * flags and runs the title badge's own bindings, since this class evaluates no expressions of its
 * own layout.
 */
package app.databinding;

import a24me.veltaza.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainDrawerBindingImpl extends MainDrawerBinding {
  /**
   * Describes layout includes by slot index; the table is sized for 28 slots, indices 0 through
   * 27, and the one include recorded below sits under slot 1.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    // The view in slot 1, which is passed on as bottomBar, holds one include tagged
    // title_with_badge; its binding goes to slot 2 and is inflated from R.layout.title_with_badge.
    sIncludes.setIncludes(1, 
      new String[] {"title_with_badge"},
      new int[] {2},
      new int[] {R.layout.title_with_badge});
    // mapBindings uses this map to place each view found with a listed key; slots 28 to 46 are
    // keyed by R.id constants and 3 to 27 by integer keys, and the highest slot, 46, is why
    // mapBindings is asked for 47 entries.
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addEventBtn, 28);
        sViewsWithIds.put(R.id.dimOverlay, 29);
        sViewsWithIds.put(R.id.subtitle, 30);
        sViewsWithIds.put(R.id.backToTodayButton, 31);
        sViewsWithIds.put(R.id.groupPhoto, 32);
        sViewsWithIds.put(R.id.calendarContainer, 33);
        sViewsWithIds.put(R.id.weekHeader, 34);
        sViewsWithIds.put(R.id.bottomTabs, 35);
        sViewsWithIds.put(R.id.organizerBadge, 36);
        sViewsWithIds.put(R.id.groupTitleHolder, 37);
        sViewsWithIds.put(R.id.pendingBar, 38);
        sViewsWithIds.put(R.id.pendingCount, 39);
        sViewsWithIds.put(R.id.pendingCountHolder, 40);
        sViewsWithIds.put(R.id.unseenPrevious, 41);
        sViewsWithIds.put(R.id.unseenNext, 42);
        sViewsWithIds.put(R.id.upgradeBanner, 43);
        sViewsWithIds.put(R.id.printBanner, 44);
        sViewsWithIds.put(R.id.unseenPosition, 45);
        sViewsWithIds.put(R.id.screenshotTitleHolder, 46);
    sViewsWithIds.put(2131427714, 3);
    sViewsWithIds.put(2131427709, 4);
    sViewsWithIds.put(2131429240, 5);
    sViewsWithIds.put(2131429242, 6);
    sViewsWithIds.put(2131428604, 7);
    sViewsWithIds.put(2131428212, 8);
    sViewsWithIds.put(2131428961, 9);
    sViewsWithIds.put(2131428206, 10);
    sViewsWithIds.put(2131428197, 11);
    sViewsWithIds.put(2131427750, 12);
    sViewsWithIds.put(2131428841, 13);
    sViewsWithIds.put(2131429123, 14);
    sViewsWithIds.put(2131429312, 15);
    sViewsWithIds.put(2131428716, 16);
    sViewsWithIds.put(2131428715, 17);
    sViewsWithIds.put(2131428630, 18);
    sViewsWithIds.put(2131428776, 19);
    sViewsWithIds.put(2131428034, 20);
    sViewsWithIds.put(2131428629, 21);
    sViewsWithIds.put(2131429241, 22);
    sViewsWithIds.put(R.id.viewPager, 23);
    sViewsWithIds.put(2131428155, 24);
    sViewsWithIds.put(2131427532, 25);
    sViewsWithIds.put(2131427628, 26);
    sViewsWithIds.put(2131428612, 27);
  }
  // bit 0: titleBadge changed, bit 1: full rebind
  private long mDirtyFlags = -1;
  /**
   * mapBindings walks root and returns an array of 47 slots; a slot stays null if no view matched
   * it, and that null is cast and stored like any other value.
   */
  public MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
  }
  private MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[25]
        , (android.widget.FrameLayout) bindings[26]
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (a24me.veltaza.customComponents.customViews.NonSwipeableViewPager) bindings[23]
        , (android.widget.ImageView) bindings[12]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.TextView) bindings[20]
        , (android.widget.FrameLayout) bindings[24]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (com.google.android.material.navigation.NavigationView) bindings[27]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[13]
        , (android.widget.FrameLayout) bindings[9]
        , (TitleWithBadgeBinding) bindings[2]
        , (a24me.veltaza.customComponents.customViews.ViewTabsLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (android.widget.FrameLayout) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28], (android.view.View) bindings[29], (android.widget.TextView) bindings[30], (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[31], (android.widget.ImageView) bindings[32], (com.google.android.material.navigation.NavigationView) bindings[27], (android.widget.FrameLayout) bindings[33], (android.view.View) bindings[34], (a24me.veltaza.customComponents.customViews.ViewTabsLayout) bindings[35], (android.widget.ImageView) bindings[36], (android.widget.LinearLayout) bindings[37], (androidx.constraintlayout.widget.ConstraintLayout) bindings[38], (android.widget.TextView) bindings[39], (android.widget.FrameLayout) bindings[40], (android.widget.ImageView) bindings[41], (android.widget.ImageView) bindings[42], (androidx.constraintlayout.widget.ConstraintLayout) bindings[43], (androidx.constraintlayout.widget.ConstraintLayout) bindings[44], (android.widget.TextView) bindings[45], (android.widget.LinearLayout) bindings[46]);
    // mapBindings has already placed these views, so their tags are cleared and are no longer read
    // as binding markers.
    this.drawerLayout.setTag(null);
    // Makes this binding the container of the title badge binding, so the child's rebind requests
    // go through this one.
    setContainedBinding(this.titleBadge);
    this.bottomBar.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return it.
    setRootTag(root);
    // Forces the first bind by setting the full-rebind flag and scheduling execution.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR drops any pending bit 0, which does no harm because bit 1 asks
        // for a full rebind and the child is invalidated next.
        mDirtyFlags = 0x2L;
    }
    // The child keeps its own dirty flags, so it must be invalidated separately for a full
    // refresh.
    titleBadge.invalidateAll();
    // Schedules executeBindings instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags under the lock first, then asks the child outside the lock; either one
    // being dirty means a bind is pending, so flags of 0 with a dirty child still return true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleBadge.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the title badge binding; any other id is ignored and reported as no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBadge((TitleWithBadgeBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBadge(TitleWithBadgeBinding TitleBadge, int fieldId) {
    // Only field id 0 sets bit 0, and returning true tells the base class a rebind is needed;
    // other ids return false and leave the flags alone.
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
    synchronized(this) {
        // Flags are cleared before the child runs, so a change that arrives while it binds sets a
        // new bit and is not lost.
        mDirtyFlags = 0;
    }
    // Runs the child's pending bindings; this layout has no expressions of its own, so the flag
    // bits are never inspected here.
    ViewDataBinding.executeBindingsOn(titleBadge);
  }
}
