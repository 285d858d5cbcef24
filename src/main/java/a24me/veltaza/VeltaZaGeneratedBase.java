package a24me.veltaza;

import l4.g_2;

public abstract class VeltaZaGeneratedBase implements g_2,
s4.a_2 {
}
