package rx.core;

/** The background schedulers: each task runs on a thread of its own. */
public final class Schedulers {
    public static final Scheduler COMPUTATION = new Scheduler() {
        @Override
        public Worker createWorker() {
            return new NewThreadWorker("RxComputation");
        }
    };
    public static final Scheduler IO = new Scheduler() {
        @Override
        public Worker createWorker() {
            return new NewThreadWorker("RxIo");
        }
    };

    private Schedulers() {
    }
}
