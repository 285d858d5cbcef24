/*
 * Returns its Observable unchanged; as a flatMap mapper it flattens nested streams.
 */
package a24me.veltaza.retrofit

import io.reactivex.Observable
import io.reactivex.ObservableSource

object IdentityMapper: (Observable<*>) -> ObservableSource<*> {
    override fun invoke(x: Observable<*>): ObservableSource<*> {
        return x
    }
}
