/*
 * Stand-in for room-rxjava2's RxRoom (room-rxjava2 is served only in versions that do not match
 * room-runtime 2.3.0): the one member the app's generated DAO calls.
 */
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

public final class RxRoom {
    private RxRoom() {
    }

    /**
     * Emits the query's result when subscribed, and again each time one of the tables changes,
     * until cancelled. The query runs on the database's query executor.
     */
    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction, String[] tableNames,
                                                 Callable<T> callable) {
        return Flowable.<T>create(emitter -> {
            Runnable emit = () -> {
                if (emitter.isCancelled()) return;
                try {
                    T value = inTransaction ? database.runInTransaction(callable) : callable.call();
                    if (value != null) emitter.onNext(value);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            };
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emit.run();
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emit.run();
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.from(database.getQueryExecutor()));
    }
}
