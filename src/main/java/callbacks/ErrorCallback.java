/*
 * Callback for reporting an error message together with the Throwable behind it.
 */
package callbacks;

public interface ErrorCallback {

    void reportError(String issue, Throwable cause);
}
