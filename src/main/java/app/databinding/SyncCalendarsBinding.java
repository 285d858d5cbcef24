/*
 * Wraps a layout whose root is a LinearLayout with one required child, the calendarList
 * RecyclerView. Both inflate methods build the view tree and pass it to bind, and bind can also
 * wrap a tree that already exists; ToolbarBinding uses it that way for its syncCalendars view.
 * Binding fails if the child is absent or the root is another type.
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

public final class SyncCalendarsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView calendarList;

  private SyncCalendarsBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView calendarList) {
    this.rootView = rootView;
    this.calendarList = calendarList;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncCalendarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncCalendarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself, because parent only supplies layout parameters
    // here. With attachToParent true the root is added on the next lines, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.sync_calendars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static SyncCalendarsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.calendarList;
      androidx.recyclerview.widget.RecyclerView calendarList = ViewBindings.findChildViewById(rootView, id);
      if (calendarList == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the tree is not a LinearLayout, even
      // though calendarList was found.
      return new SyncCalendarsBinding((android.widget.LinearLayout) rootView, calendarList);
    }
    // id still holds the lookup that failed, so the message ends in id/calendarList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
