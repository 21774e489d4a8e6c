/*
 * Creates threads that all share the one fixed name and the daemon flag given at construction;
 * daemon threads do not keep the JVM alive.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public DaemonThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread th = new Thread(r, name);
        th.setDaemon(daemon);
        return th;
    }
}
