package app.di;

import android.content.Context;
import android.view.View;

public final class GlideApp {
  public static GlideRequests withContext(Context context) {
    return (GlideRequests) com.bumptech.glide.c_2.t(context);
  }

  public static GlideRequests withView(View view) {
    return (GlideRequests) com.bumptech.glide.c_2.u(view);
  }

  public static GlideRequests withFragment(androidx.fragment.app.q_2 fragment) {
    return (GlideRequests) com.bumptech.glide.c_2.v(fragment);
  }
}
