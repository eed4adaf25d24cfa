/*
 * Marker view contract for the inspiration container screen; it adds nothing to IBaseView.
 */
package fr.peldatec.app.presentation.inspiration.views;

import fr.peldatec.app.presentation.common.views.IBaseView;

public interface IInspirationContainerView extends IBaseView {

}
