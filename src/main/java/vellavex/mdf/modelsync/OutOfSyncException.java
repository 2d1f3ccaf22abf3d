/*
 * Unchecked exception carrying a message and optionally a cause, so callers need not declare it.
 */
package vellavex.mdf.modelsync;

public class OutOfSyncException extends RuntimeException {

    private static final long serialVersionUID = -1299714880701397254L;

    public OutOfSyncException(String msg, Throwable th) {
        super(msg, th);
    }

    public OutOfSyncException(String msg) {
        super(msg);
    }

}
