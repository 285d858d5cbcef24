package app.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * Request manager that hands out {@link GlideRequestBuilder}s and applies
 * {@link GlideRequestOptions}.
 */
public class GlideRequests extends com.bumptech.glide.l_2 {
  public GlideRequests(com.bumptech.glide.c_2 glide, K2.l_2 lifecycle,
      K2.q_2 requestTracker, Context context) {
    super(glide, lifecycle, requestTracker, context);
  }

  @Override
  protected void A(N2.i_2 requestOptions) {
    if (requestOptions instanceof GlideRequestOptions) {
      super.A(requestOptions);
    } else {
      super.A(new GlideRequestOptions().a(requestOptions));
    }
  }

  @Override
  public <ResourceType> GlideRequestBuilder<ResourceType> b(Class<ResourceType> resourceClass) {
    return new GlideRequestBuilder<>(a, this, resourceClass, b);
  }

  @Override
  public GlideRequestBuilder<Bitmap> d() {
    return (GlideRequestBuilder<Bitmap>) super.d();
  }

  @Override
  public GlideRequestBuilder<Drawable> k() {
    return (GlideRequestBuilder<Drawable>) super.k();
  }

  @Override
  public GlideRequestBuilder<I2.c_2> l() {
    return (GlideRequestBuilder<I2.c_2>) super.l();
  }

  public GlideRequestBuilder<Drawable> loadBitmap(Bitmap bitmap) {
    return (GlideRequestBuilder<Drawable>) super.q(bitmap);
  }

  public GlideRequestBuilder<Drawable> loadFile(File file) {
    return (GlideRequestBuilder<Drawable>) super.r(file);
  }

  @Override
  public GlideRequestBuilder<Drawable> s(Integer resourceId) {
    return (GlideRequestBuilder<Drawable>) super.s(resourceId);
  }

  @Override
  public GlideRequestBuilder<Drawable> t(Object model) {
    return (GlideRequestBuilder<Drawable>) super.t(model);
  }

  @Override
  public GlideRequestBuilder<Drawable> u(String string) {
    return (GlideRequestBuilder<Drawable>) super.u(string);
  }

  public GlideRequestBuilder<Drawable> loadBytes(byte[] model) {
    return (GlideRequestBuilder<Drawable>) super.v(model);
  }
}
