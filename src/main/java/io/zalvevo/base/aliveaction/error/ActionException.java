/*
 * A checked exception that carries a message and, optionally, the underlying cause.
 */
package io.zalvevo.base.aliveaction.error;

public class ActionException extends Exception {

    public ActionException(String message) {
        super(message);
    }

    public ActionException(String message, Throwable cause) {
        super(message, cause);
    }
}
