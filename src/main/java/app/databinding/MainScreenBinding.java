/*
 * Binds the main screen layout rooted in a LinearLayout, gathering its app bar, toolbars, view
 * switcher, list and an included navigation layout into one object. bind is the class's only
 * factory. It looks each view up by id in a fixed order, binds the included layout through
 * ListScreenBinding.bind, and throws a NullPointerException naming the first missing view. Three
 * public fields are second names for objects already held by other fields, so code using either
 * name works on the same view.
 */
package app.databinding;

import a24me.veltaza.R;
import a24me.veltaza.customComponents.overlappingRecyclerView.OverlappingRecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class MainScreenBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final ConstraintLayout appbarLayout;

  @NonNull
  public final AppBarLayout appbarWrapper;

  @NonNull
  public final ImageView btnGo;

  @NonNull
  public final ListScreenBinding includeNav;

  /**
   * Same binding object as includeNav; the constructor fills both from one argument, so either
   * name reaches the included layout.
   */
  public final ListScreenBinding contentSelectGroup;

  @NonNull
  public final Toolbar listToolbar;

  @NonNull
  public final OverlappingRecyclerView mainList;

  /**
   * Same view as mainList, assigned from the same argument.
   */
  public final OverlappingRecyclerView overlapView;

  /**
   * The root view itself: bind passes rootView cast to LinearLayout for this field, so it equals
   * what getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewSwitcher toolbarViewSwitcher;

  /**
   * Same view as toolbarViewSwitcher.
   */
  public final ViewSwitcher toolbarFlipper;

  public final androidx.constraintlayout.widget.ConstraintLayout allCalendarItem;

  public final androidx.appcompat.widget.Toolbar editToolbar;

  private MainScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout appbarLayout, @NonNull AppBarLayout appbarWrapper,
      @NonNull ImageView btnGo, @NonNull ListScreenBinding includeNav,
      @NonNull Toolbar listToolbar, @NonNull OverlappingRecyclerView mainList,
      @NonNull LinearLayout root, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull ViewSwitcher toolbarViewSwitcher, androidx.constraintlayout.widget.ConstraintLayout allCalendarItem, androidx.appcompat.widget.Toolbar editToolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.appbarWrapper = appbarWrapper;
    this.btnGo = btnGo;
    this.includeNav = includeNav;
    this.contentSelectGroup = includeNav;
    this.listToolbar = listToolbar;
    this.mainList = mainList;
    this.overlapView = mainList;
    this.root = root;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarViewSwitcher = toolbarViewSwitcher;
    this.toolbarFlipper = toolbarViewSwitcher;
    this.allCalendarItem = allCalendarItem;
    this.editToolbar = editToolbar;
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      ConstraintLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.appbar_wrapper;
      AppBarLayout appbarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (appbarWrapper == null) {
        break missingId;
      }

      id = R.id.btnGo;
      ImageView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.include_nav;
      View includeNav = ViewBindings.findChildViewById(rootView, id);
      if (includeNav == null) {
        break missingId;
      }
      // The included view gets its own binding, made right after include_nav is found and before
      // the remaining lookups.
      ListScreenBinding binding_includeNav = ListScreenBinding.bind(includeNav);

      id = R.id.list_toolbar;
      Toolbar listToolbar = ViewBindings.findChildViewById(rootView, id);
      if (listToolbar == null) {
        break missingId;
      }

      id = R.id.main_list;
      OverlappingRecyclerView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      // No lookup here: the root is the view passed in, and the cast fails if it is not a
      // LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarViewSwitcher;
      ViewSwitcher toolbarViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewSwitcher == null) {
        break missingId;
      }

      // These two lookups throw at once, naming their own id, instead of breaking out to the
      // shared message below.
      androidx.constraintlayout.widget.ConstraintLayout allCalendarItem = ViewBindings.findChildViewById(rootView, R.id.allCalendarItem);
      if (allCalendarItem == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.allCalendarItem)));
      }
      androidx.appcompat.widget.Toolbar editToolbar = ViewBindings.findChildViewById(rootView, R.id.editToolbar);
      if (editToolbar == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.editToolbar)));
      }
      return new MainScreenBinding((LinearLayout) rootView, appbarLayout, appbarWrapper, btnGo,
          binding_includeNav, listToolbar, mainList, root, toolbar, toolbarTitle,
          toolbarViewSwitcher, allCalendarItem, editToolbar);
    }
    // Reached only through a break: if list_toolbar is absent, for example, id holds
    // R.id.list_toolbar here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
