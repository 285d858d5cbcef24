/*
 * Binds the repeat_options layout, a LinearLayout root with three FrameLayout option buttons. The
 * inflate overloads create the view and pass it to bind. bind resolves the buttons in order
 * (first, second, third) and returns a holder exposing them as public fields. If a button is not
 * found, it throws a NullPointerException naming the first one missing.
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

public final class RepeatOptionsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout firstOptionButton;

  @NonNull
  public final android.widget.FrameLayout secondOptionButton;

  @NonNull
  public final android.widget.FrameLayout thirdOptionButton;

  private RepeatOptionsBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.FrameLayout firstOptionButton,
      @NonNull android.widget.FrameLayout secondOptionButton,
      @NonNull android.widget.FrameLayout thirdOptionButton) {
    this.rootView = rootView;
    this.firstOptionButton = firstOptionButton;
    this.secondOptionButton = secondOptionButton;
    this.thirdOptionButton = thirdOptionButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so attachToParent must stay false here, or addView would be called on
    // null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.repeat_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static RepeatOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing button breaks out with id still set to its resource. If secondOptionButton is
    // absent, the message is built from R.id.secondOptionButton and the third lookup never runs.
    missingId: {
      id = R.id.firstOptionButton;
      android.widget.FrameLayout firstOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionButton == null) {
        break missingId;
      }

      id = R.id.secondOptionButton;
      android.widget.FrameLayout secondOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionButton == null) {
        break missingId;
      }

      id = R.id.thirdOptionButton;
      android.widget.FrameLayout thirdOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdOptionButton == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root type; any other root throws
      // ClassCastException.
      return new RepeatOptionsBinding((android.widget.LinearLayout) rootView, firstOptionButton, secondOptionButton, thirdOptionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
