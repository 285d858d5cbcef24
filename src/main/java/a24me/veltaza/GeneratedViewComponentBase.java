package a24me.veltaza;

public abstract class GeneratedViewComponentBase implements l4.b_2,
    dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2, s4.a_2 {

}
