/*
 * Lets data-layer code trigger forceLogin without depending on the application class.
 */
package fr.peldatec.app.data.common.dependencyinjection;

public interface IBaseApplication {
    void forceLogin();
}
