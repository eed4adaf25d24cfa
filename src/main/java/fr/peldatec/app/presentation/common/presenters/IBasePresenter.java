/*
 * The lifecycle contract for presenters, typed by the view interface each one drives.
 */
package fr.peldatec.app.presentation.common.presenters;

public interface IBasePresenter<T> {
    void setView(T view);
    void init();
    void destroy();
}
