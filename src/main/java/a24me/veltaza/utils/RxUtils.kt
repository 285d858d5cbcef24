package a24me.veltaza.utils

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object RxUtils {
    /** Splits [values] into chunks of [chunkSize], processes the chunks in parallel and returns the results as they come. */
    @JvmStatic
    fun <T, R> processInChunks(values: List<T>, chunkSize: Int = 100, process: (List<T>) -> Observable<R>): Iterable<R> =
        Observable.fromIterable(values.chunked(chunkSize))
            .flatMap { chunk -> process(chunk).subscribeOn(Schedulers.computation()) }
            .blockingIterable()
}
