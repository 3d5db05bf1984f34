/*
 * An exception type that passes its message straight to ServiceException.
 */
package x8;

public class a_2 extends base.ServiceException {
    public a_2(String message) {
        super(message);
    }
}
