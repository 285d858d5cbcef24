/*
 * Entry points that fetch Glide's request manager for a Context, a View or a FragmentActivity and
 * cast it to GlideRequests, so callers get the typed builders. The cast throws ClassCastException
 * if Glide returns a different RequestManager type.
 */
package app.di;

import android.content.Context;
import android.view.View;

public final class GlideApp {
  public static GlideRequests withContext(Context context) {
    return (GlideRequests) com.bumptech.glide.Glide.with(context);
  }

  public static GlideRequests withView(View view) {
    return (GlideRequests) com.bumptech.glide.Glide.with(view);
  }

  public static GlideRequests withFragment(androidx.fragment.app.FragmentActivity fragment) {
    return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
  }
}
