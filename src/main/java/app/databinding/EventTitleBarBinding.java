/*
 * Binds the event title bar layout, exposing its options container and title text field as typed
 * fields. The inflate overloads create the layout and pass its root to bind, which looks up both
 * children in order and either returns a binding or throws naming the first absent one.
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

public final class EventTitleBarBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout newEventOptions;

  @NonNull
  public final android.widget.EditText titleInput;

  private EventTitleBarBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.LinearLayout newEventOptions,
      @NonNull android.widget.EditText titleInput) {
    this.rootView = rootView;
    this.newEventOptions = newEventOptions;
    this.titleInput = titleInput;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only lends layout parameters here; attachment happens below, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.event_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static EventTitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before every lookup so that, after a break, it still holds the ID that was
      // not found.
      id = R.id.newEventOptions;
      android.widget.LinearLayout newEventOptions = ViewBindings.findChildViewById(rootView, id);
      if (newEventOptions == null) {
        break missingId;
      }

      id = R.id.titleInput;
      android.widget.EditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; any other view type fails this cast.
      return new EventTitleBarBinding((android.widget.LinearLayout) rootView, newEventOptions, titleInput);
    }
    // Converts the missing ID to its resource name, so when only the title field is absent the
    // message ends with the titleInput resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
