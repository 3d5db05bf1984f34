/*
 * A checked exception that carries only a message.
 */
package base;

public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
