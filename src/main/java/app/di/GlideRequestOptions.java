package app.di;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class GlideRequestOptions extends N2.i_2 implements Cloneable {
  @Override
  public GlideRequestOptions c() {
    return (GlideRequestOptions) super.c();
  }

  @Override
  public GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }

  @Override
  public GlideRequestOptions f(Class<?> decodeType) {
    return (GlideRequestOptions) super.f(decodeType);
  }

  @Override
  public GlideRequestOptions g(x2.j_2 strategy) {
    return (GlideRequestOptions) super.g(strategy);
  }

  @Override
  public GlideRequestOptions h(E2.q_2 priority) {
    return (GlideRequestOptions) super.h(priority);
  }

  @Override
  public GlideRequestOptions i(int resourceId) {
    return (GlideRequestOptions) super.i(resourceId);
  }

  @Override
  public GlideRequestOptions j(Drawable drawable) {
    return (GlideRequestOptions) super.j(drawable);
  }

  @Override
  public GlideRequestOptions l(v2.b_2 format) {
    return (GlideRequestOptions) super.l(format);
  }

  @Override
  public GlideRequestOptions W() {
    return (GlideRequestOptions) super.W();
  }

  @Override
  public GlideRequestOptions X() {
    return (GlideRequestOptions) super.X();
  }

  @Override
  public GlideRequestOptions Y() {
    return (GlideRequestOptions) super.Y();
  }

  @Override
  public GlideRequestOptions Z() {
    return (GlideRequestOptions) super.Z();
  }

  @Override
  public GlideRequestOptions c0(int overrideWidth, int overrideHeight) {
    return (GlideRequestOptions) super.c0(overrideWidth, overrideHeight);
  }

  @Override
  public GlideRequestOptions d0(int placeholderResId) {
    return (GlideRequestOptions) super.d0(placeholderResId);
  }

  @Override
  public GlideRequestOptions e0(Drawable placeholderDrawable) {
    return (GlideRequestOptions) super.e0(placeholderDrawable);
  }

  @Override
  public GlideRequestOptions f0(com.bumptech.glide.h_2 priority) {
    return (GlideRequestOptions) super.f0(priority);
  }

  @Override
  public <Y> GlideRequestOptions j0(v2.h_2<Y> option, Y value) {
    return (GlideRequestOptions) super.j0(option, value);
  }

  @Override
  public GlideRequestOptions k0(v2.f_2 key) {
    return (GlideRequestOptions) super.k0(key);
  }

  @Override
  public GlideRequestOptions l0(float sizeMultiplier) {
    return (GlideRequestOptions) super.l0(sizeMultiplier);
  }

  @Override
  public GlideRequestOptions m0(boolean skipMemoryCache) {
    return (GlideRequestOptions) super.m0(skipMemoryCache);
  }

  @Override
  public GlideRequestOptions p0(v2.m_2<Bitmap> transformation) {
    return (GlideRequestOptions) super.p0(transformation);
  }

  @Override
  public GlideRequestOptions s0(boolean isTransformationRequired) {
    return (GlideRequestOptions) super.s0(isTransformationRequired);
  }

  @Override
  public GlideRequestOptions a(N2.a_2<?> other) {
    return (GlideRequestOptions) super.a(other);
  }

  @Override
  public GlideRequestOptions b() {
    return (GlideRequestOptions) super.b();
  }
}
