package fr.peldatec.app.presentation.capadresse;

import fr.peldatec.app.presentation.common.models.FormDetails;

/**
 * Interface for views that provide form details
 */
public interface IFormView
{
    /**
     * Implementers must use this exact spelling, geFormDetails, to override it.
     */
    FormDetails geFormDetails();
}
