/*
 * Builds the executor once per provider and hands the same instance to every getExecutor call.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Gives one scheduled executor, on a daemon thread so that it never keeps the process alive. */
public class DefaultExecutorProvider implements SchedulerHolder.ExecutorProvider {
    /**
     * Wrapped as unconfigurable so callers cannot resize the pool or swap its thread factory;
     * every task runs one at a time on the single thread named scheduler.
     */
    private final ScheduledExecutorService executor = Executors.unconfigurableScheduledExecutorService(
            Executors.newScheduledThreadPool(1, runnable -> {
                Thread thread = new Thread(runnable, "scheduler");
                thread.setDaemon(true);
                return thread;
            }));

    @Override
    public ScheduledExecutorService getExecutor() {
        return executor;
    }
}
