// Stand-in for the Firebase Storage SDK's storage instance: objects kept in memory by path (no
// server); its tasks run on the executor it was built with.
package com.google.firebase.storage;

import java.util.concurrent.Executor;

import tasks.ManagedTask;

public final class FirebaseStorage {
    public final Executor executor;
    public final java.util.Map<String, byte[]> objects = new java.util.concurrent.ConcurrentHashMap<>();

    public FirebaseStorage(Executor executor) {
        this.executor = executor;
    }

    /** Stores data at path as a task whose result is the number of bytes stored. */
    public ManagedTask putBytes(String path, byte[] data) {
        return new ManagedTask(executor, () -> {
            // The array is kept without a copy, so later writes to it change the stored object.
            objects.put(path, data);
            return data.length;
        });
    }
}
