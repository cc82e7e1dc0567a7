/*
 * Checked I/O exception type that carries only a message.
 */
package app.exception;

import java.io.IOException;

public final class AppIoException extends IOException {

    public AppIoException(String message) {
        super(message);
    }

}
