/*
 * Unchecked exception type that carries only a message and no cause.
 */
package app.exception;

public final class AppRuntimeException extends RuntimeException {

    public AppRuntimeException(String message) {
        super(message);
    }

}
