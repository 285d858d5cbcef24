package app.schedulers;

import io.reactivex.rxjava3.internal.schedulers.j_2;
import io.reactivex.rxjava3.internal.schedulers.k_2;

// Default scheduler instances, each built through its supplier and holder class.
public final class Schedulers {

    static final R4.a_2 computation;

    static final R4.a_2 io;

    static final R4.a_2 trampoline;

    static final R4.a_2 single;

    static final R4.a_2 newThread;

    static {
        computation = Y4.a_2.g(new ComputationSupplier());
        trampoline = Y4.a_2.d(new TrampolineSupplier());
        io = Y4.a_2.e(new IoSupplier());
        single = k_2.d();
        newThread = Y4.a_2.f(new NewThreadSupplier());
    }


    // Returns the IO scheduler as passed through Y4.a_2.k.
    public static R4.a_2 io() {
        return Y4.a_2.k(io);
    }

    static final class TrampolineSupplier implements U4.f_2<R4.a_2> {
        @Override
        public R4.a_2 get() {
            return TrampolineHolder.scheduler;
        }
    }

    static final class ComputationSupplier implements U4.f_2<R4.a_2> {
        @Override
        public R4.a_2 get() {
            return ComputationHolder.scheduler;
        }
    }

    static final class NewThreadSupplier implements U4.f_2<R4.a_2> {
        @Override
        public R4.a_2 get() {
            return NewThreadHolder.scheduler;
        }
    }

    static final class IoSupplier implements U4.f_2<R4.a_2> {
        @Override
        public R4.a_2 get() {
            return IoHolder.scheduler;
        }
    }

    static final class NewThreadHolder {
        static final R4.a_2 scheduler = new io.reactivex.rxjava3.internal.schedulers.d_2();
    }

    static final class IoHolder {
        static final R4.a_2 scheduler = new io.reactivex.rxjava3.internal.schedulers.c_2();
    }

    static final class TrampolineHolder {
        static final R4.a_2 scheduler = new io.reactivex.rxjava3.internal.schedulers.b_2();
    }

    static final class ComputationHolder {
        static final R4.a_2 scheduler = new j_2();
    }

}
