/*
 * Extends Glide's RequestManager so that every builder it hands out is a GlideRequestBuilder and
 * every option set stored through it is a GlideRequestOptions. as() constructs the builder
 * directly. asBitmap, asDrawable, asGif and the load methods call the superclass and downcast,
 * relying on the superclass building through as().
 */
package app.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * Request manager that hands out {@link GlideRequestBuilder}s and applies
 * {@link GlideRequestOptions}.
 */
public class GlideRequests extends com.bumptech.glide.RequestManager {
  public GlideRequests(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle,
      com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  protected void setRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
    // Options already of the subclass are stored unchanged. A plain RequestOptions, for example
    // one carrying only centerCrop, is copied into a new GlideRequestOptions via apply, so options
    // stored here always have the subclass type.
    if (requestOptions instanceof GlideRequestOptions) {
      super.setRequestOptions(requestOptions);
    } else {
      super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
    }
  }

  /**
   * Overrides the builder creation point itself, so builders from this manager are
   * GlideRequestBuilders rather than the base type.
   */
  @Override
  public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
    return new GlideRequestBuilder<>(glide, this, resourceClass, context);
  }

  @Override
  public GlideRequestBuilder<Bitmap> asBitmap() {
    return (GlideRequestBuilder<Bitmap>) super.asBitmap();
  }

  @Override
  public GlideRequestBuilder<Drawable> asDrawable() {
    return (GlideRequestBuilder<Drawable>) super.asDrawable();
  }

  @Override
  public GlideRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> asGif() {
    return (GlideRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable>) super.asGif();
  }

  /**
   * These use separate names rather than overloads of load. Each still calls the superclass load,
   * so the request produces a Drawable.
   */
  public GlideRequestBuilder<Drawable> loadBitmap(Bitmap bitmap) {
    return (GlideRequestBuilder<Drawable>) super.load(bitmap);
  }

  public GlideRequestBuilder<Drawable> loadFile(File file) {
    return (GlideRequestBuilder<Drawable>) super.load(file);
  }

  @Override
  public GlideRequestBuilder<Drawable> load(Integer resourceId) {
    return (GlideRequestBuilder<Drawable>) super.load(resourceId);
  }

  @Override
  public GlideRequestBuilder<Drawable> load(Object model) {
    return (GlideRequestBuilder<Drawable>) super.load(model);
  }

  @Override
  public GlideRequestBuilder<Drawable> load(String string) {
    return (GlideRequestBuilder<Drawable>) super.load(string);
  }

  public GlideRequestBuilder<Drawable> loadBytes(byte[] model) {
    return (GlideRequestBuilder<Drawable>) super.load(model);
  }

  // the names callers use for load(Integer) and load(String)
  public GlideRequestBuilder<Drawable> loadResource(Integer resourceId) {
    // Calls this class's load(Integer) override, so the result is already typed as
    // GlideRequestBuilder without another cast.
    return load(resourceId);
  }

  public GlideRequestBuilder<Drawable> loadUrl(String string) {
    return load(string);
  }
}
