/*
 * Binds the views of an image row whose root is a LinearLayoutCompat: two chevron icons, a
 * selected icon and three tab images. inflate creates the row without attaching it, attaches it on
 * request and delegates to bind. bind collects each view by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The root is exposed twice, through
 * getRoot and as linearLayoutCompat.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

public final class ImageRowBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Returns the same object that bind also stores as linearLayoutCompat.
   */
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public final AppCompatImageView chevronIcon;

  @NonNull
  public final AppCompatImageView chevronIconEnd;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final AppCompatImageView selectedIcon;

  public final android.widget.ImageView firstTab;

  public final android.widget.ImageView secondTab;

  public final android.widget.ImageView thirdTab;

  private ImageRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView chevronIcon, @NonNull AppCompatImageView chevronIconEnd,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull AppCompatImageView selectedIcon, android.widget.ImageView firstTab, android.widget.ImageView secondTab, android.widget.ImageView thirdTab) {
    this.rootView = rootView;
    this.chevronIcon = chevronIcon;
    this.chevronIconEnd = chevronIconEnd;
    this.linearLayoutCompat = linearLayoutCompat;
    this.selectedIcon = selectedIcon;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.thirdTab = thirdTab;
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attachment happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(2131624370, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Every search records its id first, so a break leaves the failing id behind for the message
    // after the block.
    missingId: {
      id = R.id.chevron_icon;
      AppCompatImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.chevron_icon_end;
      AppCompatImageView chevronIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (chevronIconEnd == null) {
        break missingId;
      }

      // This view is the root itself, taken by cast because the child search looks below the root.
      // A root of another type throws ClassCastException here, before selectedIcon and the tabs
      // are searched.
      LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) rootView;

      id = R.id.selectedIcon;
      AppCompatImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      // From here a missing view throws at once with the same message text rather than breaking
      // out.
      android.widget.ImageView firstTab = ViewBindings.findChildViewById(rootView, R.id.firstTab);
      if (firstTab == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.firstTab)));
      }
      android.widget.ImageView secondTab = ViewBindings.findChildViewById(rootView, R.id.secondTab);
      if (secondTab == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.secondTab)));
      }
      android.widget.ImageView thirdTab = ViewBindings.findChildViewById(rootView, R.id.thirdTab);
      if (thirdTab == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.thirdTab)));
      }
      return new ImageRowBinding((LinearLayoutCompat) rootView, chevronIcon, chevronIconEnd,
          linearLayoutCompat2, selectedIcon, firstTab, secondTab, thirdTab);
    }
    // Only a break reaches this point, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
