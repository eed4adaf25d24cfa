/*
 * Callbacks a CapAdresse screen implements: toggle a loading indicator, receive the combined
 * lookup response, or show an error message.
 */
package fr.peldatec.app.presentation.capadresse;

import fr.peldatec.app.domain.capadresse.common.models.AllCapAdresseResponse;

/**
 * Interface for CapAdresse views
 */
public interface ICapAdresseView
{
    void showLoading(boolean isLoading);
    void getResults(AllCapAdresseResponse results);
    void showMessageError(String message);
}
