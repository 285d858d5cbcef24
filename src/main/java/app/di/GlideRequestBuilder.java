package app.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * Request builder whose chained option calls keep this type.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.k_2<TranscodeType> implements Cloneable {
  GlideRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.l_2 requestManager,
      Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> t0(N2.h_2<TranscodeType> listener) {
    return (GlideRequestBuilder<TranscodeType>) super.t0(listener);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(N2.a_2<?> o) {
    return (GlideRequestBuilder<TranscodeType>) super.a(o);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> f(Class<?> decodeType) {
    return (GlideRequestBuilder<TranscodeType>) super.f(decodeType);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> g(x2.j_2 strategy) {
    return (GlideRequestBuilder<TranscodeType>) super.g(strategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> h(E2.q_2 priority) {
    return (GlideRequestBuilder<TranscodeType>) super.h(priority);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> i(int resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.i(resourceId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> j(Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.j(drawable);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> G0(N2.h_2<TranscodeType> requestListener) {
    return (GlideRequestBuilder<TranscodeType>) super.G0(requestListener);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> H0(Bitmap bitmap) {
    return (GlideRequestBuilder<TranscodeType>) super.H0(bitmap);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> I0(File file) {
    return (GlideRequestBuilder<TranscodeType>) super.I0(file);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> J0(Integer resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.J0(resourceId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> K0(Object model) {
    return (GlideRequestBuilder<TranscodeType>) super.K0(model);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> L0(String string) {
    return (GlideRequestBuilder<TranscodeType>) super.L0(string);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> M0(byte[] model) {
    return (GlideRequestBuilder<TranscodeType>) super.M0(model);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> W() {
    return (GlideRequestBuilder<TranscodeType>) super.W();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> X() {
    return (GlideRequestBuilder<TranscodeType>) super.X();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> Y() {
    return (GlideRequestBuilder<TranscodeType>) super.Y();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> Z() {
    return (GlideRequestBuilder<TranscodeType>) super.Z();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> c0(int overrideWidth, int overrideHeight) {
    return (GlideRequestBuilder<TranscodeType>) super.c0(overrideWidth, overrideHeight);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> d0(int placeholderResId) {
    return (GlideRequestBuilder<TranscodeType>) super.d0(placeholderResId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> e0(Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.e0(drawable);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> f0(com.bumptech.glide.h_2 priority) {
    return (GlideRequestBuilder<TranscodeType>) super.f0(priority);
  }

  @Override
  public <Y> GlideRequestBuilder<TranscodeType> j0(v2.h_2<Y> option, Y value) {
    return (GlideRequestBuilder<TranscodeType>) super.j0(option, value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> k0(v2.f_2 key) {
    return (GlideRequestBuilder<TranscodeType>) super.k0(key);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> l0(float sizeMultiplier) {
    return (GlideRequestBuilder<TranscodeType>) super.l0(sizeMultiplier);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> m0(boolean skipMemoryCache) {
    return (GlideRequestBuilder<TranscodeType>) super.m0(skipMemoryCache);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> p0(v2.m_2<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.p0(transformation);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> r0(
      v2.m_2<Bitmap>... transformations) {
    return (GlideRequestBuilder<TranscodeType>) super.r0(transformations);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> R0(
      com.bumptech.glide.m_2<?, ? super TranscodeType> transitionOptions) {
    return (GlideRequestBuilder<TranscodeType>) super.R0(transitionOptions);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> s0(boolean isTransformationRequired) {
    return (GlideRequestBuilder<TranscodeType>) super.s0(isTransformationRequired);
  }
}
