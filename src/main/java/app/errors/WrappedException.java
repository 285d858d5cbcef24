/*
 * Unchecked exception that carries any Throwable as its cause.
 */
package app.errors;

public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable e) {
        super(e);
    }
}
