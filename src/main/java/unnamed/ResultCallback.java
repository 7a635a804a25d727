/*
 * Receives one outcome: a Throwable on failure or a value on success.
 */
package unnamed;

public interface ResultCallback {
    void onFailure(Throwable error);

    void onSuccess(Object obj);
}
