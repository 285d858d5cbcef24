package a24me.veltaza;

import l4.f_2;

import p4.c_2;

public abstract class VeltaZaMarkerBase implements f_2,
c_2.c_3,
s4.a_2 {
}
