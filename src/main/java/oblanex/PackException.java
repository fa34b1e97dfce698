/*
 * Unchecked exception for pack failures that carries an integer error code. The two constructors
 * that take no code set it to -1, so -1 means no code was given. The others store the caller's
 * code alongside the message and the optional cause.
 */
package oblanex;

public final class PackException extends RuntimeException {
    public final int errorCode;

    public PackException(String message) {
        super(message);
        this.errorCode = -1;
    }

    public PackException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public PackException(String message, Exception cause) {
        super(message, cause);
        this.errorCode = -1;
    }

    public PackException(String message, Exception cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
