package a24me.veltaza.retrofit

import F4.k_2
import F4.n_2

object IdentityMapper: (k_2<*>) -> n_2<*> {
    override fun invoke(x: k_2<*>): n_2<*> {
        return x
    }
}
