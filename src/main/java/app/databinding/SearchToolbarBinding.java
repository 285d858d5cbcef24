/*
 * Binds a search toolbar layout whose root is a LinearLayoutCompat, gathering fourteen required
 * children and the root into final fields. bind checks the children one at a time in a fixed
 * order, starting with the back icon and ending with the toolbar. The first child that cannot be
 * found stops the walk, and its resource name is thrown in a NullPointerException. On success
 * every field refers to a view from the layout and none is null. There is no inflate method, so
 * callers pass a view that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

import androidx.viewbinding.ViewBindings;

public final class SearchToolbarBinding {
  private final LinearLayoutCompat root;

  /**
   * Same object as root: bind passes the view it was given for both.
   */
  public final LinearLayoutCompat rootLayout;

  public final ImageView backIcon;

  public final ImageView clearIcon;

  /**
   * The binding only finds this switcher; which child it shows is left to callers.
   */
  public final ViewSwitcher switcher;

  public final ImageView searchIcon;

  public final EditText searchInput;

  /**
   * Segmented control from the segmentedbutton library, found and cast like the platform views.
   */
  public final SegmentedButtonGroup filterGroup;

  public final ImageView sortIcon;

  public final ImageView viewIcon;

  public final TextView titleText;

  /**
   * Typed as a plain View, so a view of any class with this id is accepted.
   */
  public final View divider;

  public final LinearLayout contentLayout;

  public final ConstraintLayout bottomLayout;

  public final ImageView moreIcon;

  public final Toolbar toolbar;

  /**
   * Takes the root twice, as root and as rootLayout; bind passes the same object for both.
   */
  private SearchToolbarBinding(LinearLayoutCompat root,
      LinearLayoutCompat rootLayout, ImageView backIcon,
      ImageView clearIcon, ViewSwitcher switcher, ImageView searchIcon,
      EditText searchInput, SegmentedButtonGroup filterGroup,
      ImageView sortIcon, ImageView viewIcon, TextView titleText,
      View divider, LinearLayout contentLayout,
      ConstraintLayout bottomLayout, ImageView moreIcon,
      Toolbar toolbar) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.switcher = switcher;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.filterGroup = filterGroup;
    this.sortIcon = sortIcon;
    this.viewIcon = viewIcon;
    this.titleText = titleText;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.moreIcon = moreIcon;
    this.toolbar = toolbar;
  }

  public LinearLayoutCompat getRoot() {
    return root;
  }

  public static SearchToolbarBinding bind(View rootView) {
    // Leaving the block reports the last id that was looked up as missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException even
      // when all children exist.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
      // Each step sets id before it searches, so a break leaves id naming the child that was not
      // found.
      id = 2131427724;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = 2131427789;
      ImageView clearIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = 2131427790;
      ViewSwitcher switcher = (ViewSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = 2131428001;
      ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = 2131428037;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131428038;
      SegmentedButtonGroup filterGroup = (SegmentedButtonGroup) ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = 2131428254;
      ImageView sortIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = 2131428508;
      ImageView viewIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      id = 2131428781;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131428804;
      // No cast here, so the divider can be any View subclass.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131429106;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131429142;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131429159;
      ImageView moreIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = 2131429240;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new SearchToolbarBinding((LinearLayoutCompat) rootView, rootLayout, backIcon,
          clearIcon, switcher, searchIcon, searchInput, filterGroup, sortIcon, viewIcon, titleText,
          divider, contentLayout, bottomLayout, moreIcon, toolbar);
    }
    // Example: if the back and clear icons exist but the switcher is missing, id still holds the
    // switcher's id, so the message names that entry and no later child is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
