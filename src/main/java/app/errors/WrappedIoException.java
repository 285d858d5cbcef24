/*
 * Unchecked exception that carries an IOException as its cause, so it can pass through methods
 * without throws clauses.
 */
package app.errors;

import java.io.IOException;

public class WrappedIoException extends RuntimeException {

    public WrappedIoException(IOException e) {
        super(e);
    }
}
