/*
 * A single-method callback that receives one result of type T.
 */
package app.func;

public interface ResultCallback<T> {
    void call(T t);
}
