/*
 * View binding for a frame-layout screen. It inflates the layout or wraps an existing root, then
 * looks up five required children in order, binding four of them through their own binding
 * classes, and returns a holder of final fields. The first child that cannot be found ends the
 * lookup, and its resource name goes into a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import a24me.veltaza.R;

public final class ContainerBinding {
  private final FrameLayout root;

  public final ToolbarBinding toolbarBinding;

  /**
   * Holds the root view itself, not a child.
   */
  public final FrameLayout container;

  public final EventContentBinding content;

  public final EditEventLayoutBinding editEventLayout;

  public final AttendeeCardBinding attendeeCard;

  public final android.view.View sharedView;

  private ContainerBinding(FrameLayout root, ToolbarBinding toolbarBinding,
      FrameLayout container, EventContentBinding content, EditEventLayoutBinding editEventLayout,
      AttendeeCardBinding attendeeCard, android.view.View sharedView) {
    this.root = root;
    this.toolbarBinding = toolbarBinding;
    this.container = container;
    this.content = content;
    this.editEventLayout = editEventLayout;
    this.attendeeCard = attendeeCard;
    this.sharedView = sharedView;
  }

  public FrameLayout getRoot() {
    return root;
  }

  public static ContainerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflateWithGroup(inflater, null, false);
  }

  public static ContainerBinding inflateWithGroup(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view only when asked, so bind receives the inflated
    // root either way; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(2131623972, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContainerBinding bind(View rootView) {
    int id;
    // id holds the id being searched at each break, so the error names the first missing child.
    missingId: {
      id = 2131427980;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbar);

      // The root is cast without a lookup, so a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      EventContentBinding binding_content = EventContentBinding.bind(content);

      id = R.id.editEventLayout;
      View editEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (editEventLayout == null) {
        break missingId;
      }
      EditEventLayoutBinding binding_editEventLayout = EditEventLayoutBinding.bind(editEventLayout);

      id = R.id.attendeeCard;
      View attendeeCard = ViewBindings.findChildViewById(rootView, id);
      if (attendeeCard == null) {
        break missingId;
      }
      AttendeeCardBinding binding_attendeeCard = AttendeeCardBinding.bind(attendeeCard);

      id = R.id.sharedView;
      android.view.View sharedView = ViewBindings.findChildViewById(rootView, id);
      if (sharedView == null) {
        break missingId;
      }

      return new ContainerBinding((FrameLayout) rootView, binding_toolbarBinding, container,
          binding_content, binding_editEventLayout, binding_attendeeCard, sharedView);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
