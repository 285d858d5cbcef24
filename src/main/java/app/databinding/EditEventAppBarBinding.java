/*
 * Binds the edit-event app bar: a LinearLayout root with a color selection button, a title
 * EditText, a segmented priority selector, a priority label and a toolbar. bind looks up all five
 * children in a fixed order and builds the holder with final references only when every one
 * exists; the inflate overloads just produce a root view and pass it to bind, so all validation
 * happens there.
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

public final class EditEventAppBarBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView actionbarColorSelectionBtn;

  @NonNull
  public final android.widget.EditText eventTitleEt;

  @NonNull
  public final com.addisonelliott.segmentedbutton.SegmentedButtonGroup prioritySelection;

  @NonNull
  public final android.widget.TextView priorityTv;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  private EditEventAppBarBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.ImageView actionbarColorSelectionBtn,
      @NonNull android.widget.EditText eventTitleEt,
      @NonNull com.addisonelliott.segmentedbutton.SegmentedButtonGroup prioritySelection,
      @NonNull android.widget.TextView priorityTv,
      @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.actionbarColorSelectionBtn = actionbarColorSelectionBtn;
    this.eventTitleEt = eventTitleEt;
    this.prioritySelection = prioritySelection;
    this.priorityTv = priorityTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditEventAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditEventAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params but attachToParent is false, so the root is added
    // only once, below, and only when asked.
    View root = inflater.inflate(R.layout.edit_event_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static EditEventAppBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters for errors: lookups run actionbarColorSelectionBtn, eventTitleEt,
    // prioritySelection, priorityTv, toolbar, and the first missing one is named in the exception;
    // for example, a layout lacking both priorityTv and toolbar reports priorityTv.
    missingId: {
      id = R.id.actionbarColorSelectionBtn;
      android.widget.ImageView actionbarColorSelectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionbarColorSelectionBtn == null) {
        break missingId;
      }

      id = R.id.eventTitleEt;
      android.widget.EditText eventTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (eventTitleEt == null) {
        break missingId;
      }

      id = R.id.prioritySelection;
      // The found view's type is inferred from the declared variable, so a view with this ID that
      // is not a SegmentedButtonGroup fails with ClassCastException rather than the missing-view
      // error.
      com.addisonelliott.segmentedbutton.SegmentedButtonGroup prioritySelection = ViewBindings.findChildViewById(rootView, id);
      if (prioritySelection == null) {
        break missingId;
      }

      id = R.id.priorityTv;
      android.widget.TextView priorityTv = ViewBindings.findChildViewById(rootView, id);
      if (priorityTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new EditEventAppBarBinding((android.widget.LinearLayout) rootView, actionbarColorSelectionBtn, eventTitleEt, prioritySelection, priorityTv, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
