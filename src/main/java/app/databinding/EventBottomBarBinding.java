/*
 * Wraps a LinearLayout-rooted layout that exposes no child views, so binding performs no ID
 * lookups and only checks and casts the root.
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

public final class EventBottomBarBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private EventBottomBarBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static EventBottomBarBinding bind(@NonNull View rootView) {
    // With no lookups to fail, null is caught explicitly and reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here. Once found, this is the only way the
    // bottomBar include in EventContentBinding can fail.
    return new EventBottomBarBinding((android.widget.LinearLayout) rootView);
  }
}
