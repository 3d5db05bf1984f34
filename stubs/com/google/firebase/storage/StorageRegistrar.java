// Stand-in for the Firebase Storage SDK's component registrar: it builds the storage instance from
// what the component container holds.
package com.google.firebase.storage;

public final class StorageRegistrar {
    public static Object a(StorageRegistrar registrar, components.Container container) {
        return new FirebaseStorage((java.util.concurrent.Executor) container.get(java.util.concurrent.Executor.class));
    }
}
