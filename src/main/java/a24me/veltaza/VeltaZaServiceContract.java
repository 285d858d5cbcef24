package a24me.veltaza;

import e.e_2;

public abstract class VeltaZaServiceContract implements e_2,
l4.e_2,
s4.a_2 {
}
