/*
 * Groups the request callback type, whose single cancel method returns an object.
 */
package requests;

public interface RequestBridge {
    interface RequestCallback {
        Object cancel();
    }
}
