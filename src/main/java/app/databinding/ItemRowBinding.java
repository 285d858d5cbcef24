/*
 * Wraps an item row whose root is a LinearLayoutCompat. There is no inflate method, so callers
 * pass an already inflated row into bind. bind casts the root, looks up the text, image, weather,
 * background and date views by id, and throws a NullPointerException naming the first view it
 * cannot find. The returned binding keeps the root both as its private rootView and as the public
 * linearRow.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

public final class ItemRowBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat linearRow;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final ImageView imageFirst;

  public final android.widget.ImageView weatherIcon;

  /**
   * Typed as plain View, so callers need a cast for any widget-specific call.
   */
  public final android.view.View todayBackground;

  public final android.widget.TextView dayOfWeek;

  public final android.widget.TextView month;

  public final android.widget.TextView dayOfMonth;

  private ItemRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearRow, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull ImageView imageFirst, android.widget.ImageView weatherIcon, android.view.View todayBackground, android.widget.TextView dayOfWeek, android.widget.TextView month, android.widget.TextView dayOfMonth) {
    this.rootView = rootView;
    this.linearRow = linearRow;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.imageFirst = imageFirst;
    this.weatherIcon = weatherIcon;
    this.todayBackground = todayBackground;
    this.dayOfWeek = dayOfWeek;
    this.month = month;
    this.dayOfMonth = dayOfMonth;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The first step is a cast, not a lookup: a root that is not a LinearLayoutCompat throws
      // ClassCastException before any child is searched.
      LinearLayoutCompat linearRow = (LinearLayoutCompat) rootView;

      // id is set before each search so that a break leaves the failing id for the error message.
      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // This view is found by a numeric id literal rather than an R constant; the search and its
      // failure path are otherwise the same as the others.
      id = 2131429364;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      // The weather, background and date views throw directly. Their message has the same form as
      // the shared one, so callers see one error format.
      android.widget.ImageView weatherIcon = ViewBindings.findChildViewById(rootView, R.id.weatherIcon);
      if (weatherIcon == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.weatherIcon)));
      }
      android.view.View todayBackground = ViewBindings.findChildViewById(rootView, R.id.todayBackground);
      if (todayBackground == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.todayBackground)));
      }
      android.widget.TextView dayOfWeek = ViewBindings.findChildViewById(rootView, R.id.dayOfWeek);
      if (dayOfWeek == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.dayOfWeek)));
      }
      android.widget.TextView month = ViewBindings.findChildViewById(rootView, R.id.month);
      if (month == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.month)));
      }
      android.widget.TextView dayOfMonth = ViewBindings.findChildViewById(rootView, R.id.dayOfMonth);
      if (dayOfMonth == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.dayOfMonth)));
      }
      // rootView is cast again here and is the same object as linearRow.
      return new ItemRowBinding((LinearLayoutCompat) rootView, linearRow, textFirst, textSecond,
          textThird, imageFirst, weatherIcon, todayBackground, dayOfWeek, month, dayOfMonth);
    }
    // Reached only by a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
