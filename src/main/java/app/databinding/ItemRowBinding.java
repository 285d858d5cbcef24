package app.databinding;

import a24me.veltaza.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import views.ViewFinder;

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

  private ItemRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearRow, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull ImageView imageFirst) {
    this.rootView = rootView;
    this.linearRow = linearRow;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.imageFirst = imageFirst;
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
      LinearLayoutCompat linearRow = (LinearLayoutCompat) rootView;

      id = R.id.text_first;
      TextView textFirst = ViewFinder.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewFinder.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewFinder.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = 2131429364;
      ImageView imageFirst = ViewFinder.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      return new ItemRowBinding((LinearLayoutCompat) rootView, linearRow, textFirst, textSecond,
          textThird, imageFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
