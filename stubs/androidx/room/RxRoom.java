// Stand-in for androidx.room.RxRoom of androidx.room:room-rxjava2 (not served by the registry): the members the
// generated DAO implementations call. Flowable/Observable re-run the query whenever one of the observed tables changes
// (registered as an InvalidationTracker observer), like the real class.
package androidx.room;

import androidx.annotation.NonNull;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class RxRoom {
  /** Data dispatched by the Flowable/Observable created by {@link #createFlowable(RoomDatabase, String...)}. */
  public static final Object NOTHING = new Object();

  /** A Flowable that emits {@link #NOTHING} at once and each time one of the tables is invalidated. */
  public static Flowable<Object> createFlowable(final RoomDatabase database, final String... tableNames) {
    return Flowable.create(emitter -> {
      final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
        @Override
        public void onInvalidated(@NonNull Set<String> tables) {
          if (!emitter.isCancelled()) {
            emitter.onNext(NOTHING);
          }
        }
      };
      if (!emitter.isCancelled()) {
        database.getInvalidationTracker().addObserver(observer);
        emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
      }
      if (!emitter.isCancelled()) {
        emitter.onNext(NOTHING);
      }
    }, BackpressureStrategy.LATEST);
  }

  /** Runs {@code callable} on the query executor at once and after each invalidation of the tables. */
  public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
      final String[] tableNames, final Callable<T> callable) {
    Scheduler scheduler = Schedulers.from(getExecutor(database, inTransaction));
    final Maybe<T> maybe = Maybe.fromCallable(callable);
    return createFlowable(database, tableNames)
        .subscribeOn(scheduler)
        .unsubscribeOn(scheduler)
        .observeOn(scheduler)
        .flatMapMaybe(o -> maybe);
  }

  /** An Observable that emits {@link #NOTHING} at once and each time one of the tables is invalidated. */
  public static Observable<Object> createObservable(final RoomDatabase database, final String... tableNames) {
    return Observable.create(emitter -> {
      final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
        @Override
        public void onInvalidated(@NonNull Set<String> tables) {
          emitter.onNext(NOTHING);
        }
      };
      database.getInvalidationTracker().addObserver(observer);
      emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
      emitter.onNext(NOTHING);
    });
  }

  /** Runs {@code callable} on the query executor at once and after each invalidation of the tables. */
  public static <T> Observable<T> createObservable(final RoomDatabase database, final boolean inTransaction,
      final String[] tableNames, final Callable<T> callable) {
    Scheduler scheduler = Schedulers.from(getExecutor(database, inTransaction));
    final Maybe<T> maybe = Maybe.fromCallable(callable);
    return createObservable(database, tableNames)
        .subscribeOn(scheduler)
        .unsubscribeOn(scheduler)
        .observeOn(scheduler)
        .flatMapMaybe(o -> maybe);
  }

  /** A Single of the callable's result; a null result is an error (EmptyResultSetException from the DAO). */
  public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
    return Single.create(emitter -> {
      try {
        T result = callable.call();
        if (result == null) {
          throw new EmptyResultSetException("Query returned empty result set.");
        }
        emitter.onSuccess(result);
      } catch (EmptyResultSetException e) {
        emitter.tryOnError(e);
      }
    });
  }

  private static Executor getExecutor(RoomDatabase database, boolean inTransaction) {
    return inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
  }

  private RxRoom() {
  }
}
