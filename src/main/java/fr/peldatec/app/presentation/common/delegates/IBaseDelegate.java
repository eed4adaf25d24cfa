/*
 * Delegates take a target through setDelegate and expose init and destroy hooks.
 */
package fr.peldatec.app.presentation.common.delegates;

public interface IBaseDelegate<T> {
    void setDelegate(T delegate);

    void init();
    void destroy();
}
