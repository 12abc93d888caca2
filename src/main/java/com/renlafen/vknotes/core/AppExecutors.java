/*
 * Singleton holder for the executor that NotesRepository and EditorViewModel use to run blocking
 * Retrofit calls off the main thread.
 */
package com.renlafen.vknotes.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppExecutors {
    /**
     * Three fixed threads, so at most three calls run at once and any further tasks wait in the
     * queue.
     */
    private final Executor networkIO = Executors.newFixedThreadPool(3);

    @Inject
    public AppExecutors() {
    }

    public Executor networkIO() {
        return networkIO;
    }
}
