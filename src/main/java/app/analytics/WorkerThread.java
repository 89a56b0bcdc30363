/*
 * Queue-draining thread that shares a semaphore and a monitor with its owning TaskRunner. run()
 * first takes a semaphore permit, then polls tasks and runs each at the priority it asks for. When
 * the queue is empty it waits up to 30 s on its own lock, which wakeWaiters() can end early, and
 * exits if the queue is still empty under the owner's monitor. shutdown() gives back the permit,
 * clears whichever owner slot points at this thread and marks it quit, so only the first call has
 * any effect.
 */
package app.analytics;

import java.util.Queue;
import java.util.concurrent.BlockingQueue;

import app.common.Checks;

public final class WorkerThread extends Thread {
    public final BlockingQueue queue;
    /**
     * Read and written under the owner's monitor; once true, further shutdown() calls do nothing.
     */
    public boolean quit;
    public final Object lock;
    public final TaskRunner owner;

    public WorkerThread(TaskRunner taskRunner, String namePrefix, BlockingQueue queue) {
        this.owner = taskRunner;
        this.quit = false;
        Checks.checkNotNull(queue);
        this.lock = new Object();
        this.queue = queue;
        setName(namePrefix);
    }

    public final void wakeWaiters() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    public final void shutdown() {
        TaskRunner taskRunner = owner;
        synchronized (taskRunner.monitor) {
            if (!quit) {
                taskRunner.semaphore.release();
                taskRunner.monitor.notifyAll();
                if (this == taskRunner.worker) {
                    taskRunner.worker = null;
                } else if (this == taskRunner.networkWorker) {
                    taskRunner.networkWorker = null;
                } else {
                    DebugLogger logger = ((MeasurementApp) taskRunner.app).logger;
                    MeasurementApp.checkLogger(logger);
                    // A thread in neither slot is still marked quit after this log line.
                    logger.sink.log("Current scheduler thread is neither worker nor network");
                }
                quit = true;
            }
        }
    }

    public final void run() {
        boolean acquired = false;
        DebugLogger errors;
        // Retries until a permit is taken; interruptions are logged and do not end the thread.
        while (!acquired) {
            try {
                owner.semaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                errors = ((MeasurementApp) owner.app).logger;
                MeasurementApp.checkLogger(errors);
                errors.errors.log(e, String.valueOf(getName()).concat(" was interrupted"));
            }
        }
        try {
            // The priority the thread started with, restored for tasks that inherit it.
            int myThreadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                Queue queue = this.queue;
                Task nextTask = (Task) queue.poll();
                if (nextTask != null) {
                    // tasks that don't inherit the priority run at background priority (10)
                    android.os.Process.setThreadPriority(true != nextTask.inheritPriority ? 10 : myThreadPriority);
                    nextTask.run();
                    continue;
                }
                synchronized (lock) {
                    // Rechecked under the lock so a task queued since the poll skips the wait.
                    if (queue.peek() == null) {
                        try {
                            lock.wait( /* ms */ 30000);
                        } catch (InterruptedException e) {
                            errors = ((MeasurementApp) owner.app).logger;
                            MeasurementApp.checkLogger(errors);
                            errors.errors.log(e, String.valueOf(getName()).concat(" was interrupted"));
                        }
                    }
                }
                // The empty check and shutdown happen together under the owner's monitor; if a
                // task arrived meanwhile, the loop continues instead.
                synchronized (owner.monitor) {
                    if (this.queue.peek() == null) {
                        shutdown();
                        return;
                    }
                }
            }
        } finally {
            // Also runs after the normal return and when a task throws; the quit flag turns the
            // repeat call into a no-op.
            shutdown();
        }
    }
}
