/*
 * Sets up RxJava schedulers once, when the class initializes. Each one that goes through
 * RxJavaPlugins can be replaced by an installed init hook. Every supplier reads a holder class,
 * and the holder's static field builds the scheduler the first time that holder is touched. Only
 * the IO scheduler is exposed publicly; the others are package-private fields.
 */
package app.schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

// Default scheduler instances, each built through its supplier and holder class.
public final class Schedulers {

    static final Scheduler computation;

    static final Scheduler io;

    static final Scheduler trampoline;

    static final Scheduler single;

    static final Scheduler newThread;

    static {
        // With no init hook installed, each init call invokes its supplier at once and throws if
        // the supplier yields null, so the holders are built during this block.
        computation = RxJavaPlugins.initComputationScheduler(new ComputationSupplier());
        // The field named trampoline is filled through initSingleScheduler, and the holder behind
        // its supplier builds a SingleScheduler.
        trampoline = RxJavaPlugins.initSingleScheduler(new TrampolineSupplier());
        io = RxJavaPlugins.initIoScheduler(new IoSupplier());
        // The field named single takes TrampolineScheduler's shared instance directly, so no init
        // hook applies to it.
        single = TrampolineScheduler.instance();
        newThread = RxJavaPlugins.initNewThreadScheduler(new NewThreadSupplier());
    }


    // Returns the IO scheduler as passed through Y4.a_2.k.
    public static Scheduler io() {
        return RxJavaPlugins.onIoScheduler(io);
    }

    static final class TrampolineSupplier implements Supplier<Scheduler> {
        @Override
        public Scheduler get() {
            return TrampolineHolder.scheduler;
        }
    }

    static final class ComputationSupplier implements Supplier<Scheduler> {
        @Override
        public Scheduler get() {
            return ComputationHolder.scheduler;
        }
    }

    static final class NewThreadSupplier implements Supplier<Scheduler> {
        @Override
        public Scheduler get() {
            return NewThreadHolder.scheduler;
        }
    }

    static final class IoSupplier implements Supplier<Scheduler> {
        @Override
        public Scheduler get() {
            return IoHolder.scheduler;
        }
    }

    static final class NewThreadHolder {
        static final Scheduler scheduler = new io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler();
    }

    static final class IoHolder {
        static final Scheduler scheduler = new io.reactivex.rxjava3.internal.schedulers.IoScheduler();
    }

    static final class TrampolineHolder {
        static final Scheduler scheduler = new io.reactivex.rxjava3.internal.schedulers.SingleScheduler();
    }

    static final class ComputationHolder {
        static final Scheduler scheduler = new ComputationScheduler();
    }

}
