/*
 * Checked exception for detection failures, carrying a message and optionally an underlying cause.
 */
package io.welrelix.base.aliveactionai.error;

public class DetectException extends Exception {

    public DetectException(String message) {
        super(message);
    }

    public DetectException(String message, Throwable cause) {
        super(message, cause);
    }
}
