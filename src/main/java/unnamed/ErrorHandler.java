/*
 * Extends BaseListener with one callback that receives a reported Throwable.
 */
package unnamed;

public interface ErrorHandler extends BaseListener {
    void onError(Throwable th);
}
