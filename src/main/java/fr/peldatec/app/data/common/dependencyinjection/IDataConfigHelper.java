/*
 * Gives the data layer its web-service client id, host, URLs and current language.
 */
package fr.peldatec.app.data.common.dependencyinjection;

public interface IDataConfigHelper {

    String getDemandwareClientId();

    String getDemandwareWSHost();

    String getDemandwareSpecificUrl();

    String getDemandwareWSFullUrl();

    String getCurrentLanguage();
}
