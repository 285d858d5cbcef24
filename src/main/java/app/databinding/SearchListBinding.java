/*
 * Binds the search_list layout, a ConstraintLayout screen with a top bar, search field, two
 * RecyclerViews, an empty-state text, a done control and a swipe-to-refresh container. It
 * implements ViewBinding, so getRoot can be used wherever that interface is expected. inflate
 * creates the view from R.layout.search_list and passes it to bind, which finds every child by id
 * and throws a NullPointerException naming the first one missing.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; every other field is found beneath it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView selectedPersonsRecycler;

  @NonNull
  public final android.widget.EditText searchEditText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView allPersonsRecycler;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.TextView doneButton;

  /**
   * Found by id like the others; this class only stores it and sets no refresh listener.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView selectedCounterText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topBar;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.ImageView backButton;

  private SearchListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView selectedPersonsRecycler,
      @NonNull android.widget.EditText searchEditText,
      @NonNull androidx.recyclerview.widget.RecyclerView allPersonsRecycler,
      @NonNull android.widget.TextView emptyText,
      @NonNull android.widget.TextView doneButton,
      @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      @NonNull android.widget.TextView selectedCounterText,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout topBar,
      @NonNull android.widget.TextView titleText,
      @NonNull android.widget.LinearLayout contentLayout,
      @NonNull android.widget.ImageView backButton) {
    this.rootView = rootView;
    this.selectedPersonsRecycler = selectedPersonsRecycler;
    this.searchEditText = searchEditText;
    this.allPersonsRecycler = allPersonsRecycler;
    this.emptyText = emptyText;
    this.doneButton = doneButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.selectedCounterText = selectedCounterText;
    this.topBar = topBar;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false only lets it shape the layout params; the view is
    // added by addView below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup stores its id first and breaks out of this block on a null result; control then
    // skips the return and reaches the code below, which names the stored id.
    missingId: {

      id = R.id.selectedPersonsRecycler;
      androidx.recyclerview.widget.RecyclerView selectedPersonsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectedPersonsRecycler == null) {
        break missingId;
      }


      id = R.id.searchEditText;
      android.widget.EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }


      id = R.id.allPersonsRecycler;
      androidx.recyclerview.widget.RecyclerView allPersonsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allPersonsRecycler == null) {
        break missingId;
      }


      id = R.id.emptyText;
      android.widget.TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }


      id = R.id.doneButton;
      android.widget.TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }


      id = R.id.swipeRefreshLayout;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }


      id = R.id.selectedCounterText;
      android.widget.TextView selectedCounterText = ViewBindings.findChildViewById(rootView, id);
      if (selectedCounterText == null) {
        break missingId;
      }


      id = R.id.topBar;
      androidx.constraintlayout.widget.ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }


      id = R.id.titleText;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }


      id = R.id.contentLayout;
      android.widget.LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }


      // The last view checked; a binding is only built once it and every earlier view are found.
      id = R.id.backButton;
      android.widget.ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }


      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SearchListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, selectedPersonsRecycler, searchEditText, allPersonsRecycler, emptyText, doneButton, swipeRefreshLayout, selectedCounterText, topBar, titleText, contentLayout, backButton);
    }
    // Only a break reaches this line; if doneButton is absent, for example, the four lookups
    // before it succeed, id holds R.id.doneButton, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
