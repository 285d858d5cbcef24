/*
 * Subclass of Glide's RequestOptions whose setters return GlideRequestOptions, so options built
 * here can be chained and handed to a GlideRequests without losing their type. Each method defers
 * to the superclass and downcasts its result, relying on the superclass returning this object or a
 * clone of it. GlideRequests wraps any plain RequestOptions it receives into one of these.
 */
package app.di;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class GlideRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
  /**
   * centerCrop requires a transformation for the resource type, unlike optionalCenterCrop, which
   * skips types it cannot transform.
   */
  @Override
  public GlideRequestOptions centerCrop() {
    return (GlideRequestOptions) super.centerCrop();
  }

  /**
   * Copies the options, so one base instance can be specialised for several requests without the
   * changes leaking between them.
   */
  @Override
  public GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }

  @Override
  public GlideRequestOptions decode(Class<?> decodeType) {
    return (GlideRequestOptions) super.decode(decodeType);
  }

  @Override
  public GlideRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  public GlideRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
    return (GlideRequestOptions) super.downsample(strategy);
  }

  @Override
  public GlideRequestOptions error(int resourceId) {
    return (GlideRequestOptions) super.error(resourceId);
  }

  @Override
  public GlideRequestOptions error(Drawable drawable) {
    return (GlideRequestOptions) super.error(drawable);
  }

  /**
   * Chooses the bitmap decode format. For example, DecodeFormat.PREFER_RGB_565 asks for 2 bytes
   * per pixel instead of 4, taking a 1000 by 1000 bitmap from about 4,000,000 bytes to about
   * 2,000,000.
   */
  @Override
  public GlideRequestOptions format(com.bumptech.glide.load.DecodeFormat format) {
    return (GlideRequestOptions) super.format(format);
  }

  @Override
  public GlideRequestOptions optionalCenterCrop() {
    return (GlideRequestOptions) super.optionalCenterCrop();
  }

  @Override
  public GlideRequestOptions optionalCenterInside() {
    return (GlideRequestOptions) super.optionalCenterInside();
  }

  @Override
  public GlideRequestOptions optionalCircleCrop() {
    return (GlideRequestOptions) super.optionalCircleCrop();
  }

  @Override
  public GlideRequestOptions optionalFitCenter() {
    return (GlideRequestOptions) super.optionalFitCenter();
  }

  @Override
  public GlideRequestOptions override(int overrideWidth, int overrideHeight) {
    return (GlideRequestOptions) super.override(overrideWidth, overrideHeight);
  }

  @Override
  public GlideRequestOptions placeholder(int placeholderResId) {
    return (GlideRequestOptions) super.placeholder(placeholderResId);
  }

  @Override
  public GlideRequestOptions placeholder(Drawable placeholderDrawable) {
    return (GlideRequestOptions) super.placeholder(placeholderDrawable);
  }

  @Override
  public GlideRequestOptions priority(com.bumptech.glide.Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  @Override
  public <Y> GlideRequestOptions set(com.bumptech.glide.load.Option<Y> option, Y value) {
    return (GlideRequestOptions) super.set(option, value);
  }

  @Override
  public GlideRequestOptions signature(com.bumptech.glide.load.Key key) {
    return (GlideRequestOptions) super.signature(key);
  }

  /**
   * The multiplier must lie between 0 and 1; 0.25 loads an 800 by 600 target at 200 by 150.
   */
  @Override
  public GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
    return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public GlideRequestOptions skipMemoryCache(boolean skipMemoryCache) {
    return (GlideRequestOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  public GlideRequestOptions transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.transform(transformation);
  }

  @Override
  public GlideRequestOptions useAnimationPool(boolean flag) {
    return (GlideRequestOptions) super.useAnimationPool(flag);
  }

  /**
   * Merges only the settings made on other into this object. Settings that other leaves unset keep
   * their current values here.
   */
  @Override
  public GlideRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> other) {
    return (GlideRequestOptions) super.apply(other);
  }

  /**
   * After autoClone, each later setter works on a copy and returns it, leaving this object as it
   * was. This suits a shared default options object.
   */
  @Override
  public GlideRequestOptions autoClone() {
    return (GlideRequestOptions) super.autoClone();
  }
}
