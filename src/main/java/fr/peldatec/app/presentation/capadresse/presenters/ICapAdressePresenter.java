/*
 * Contract for the address-entry presenter, bound to an ICapAdresseView through IBasePresenter.
 * Every suggest and check method receives its input text plus an ICapAdresseView callback. The two
 * setAddressOptions variants take only a city and a postal code, and suggestCity and
 * suggestPostalCode also take a reset flag.
 */
package fr.peldatec.app.presentation.capadresse.presenters;

import fr.peldatec.app.presentation.capadresse.ICapAdresseView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface ICapAdressePresenter extends IBasePresenter<ICapAdresseView> {

  void suggestPhoneNumber(String n, ICapAdresseView callback);

  void suggestMailAddress(String number, String street, String postalCode, String city,
                          ICapAdresseView callback);

  void suggestVoie(String n, ICapAdresseView callback);

  void suggestStreet(String n, ICapAdresseView callback);

  void suggestCity(String n, ICapAdresseView callback, boolean reset);

  void suggestPostalCode(String n, ICapAdresseView callback, boolean reset);

  void suggestL3(String n, ICapAdresseView callback);

  void setAddressOptions(String city, String codePostal);

  void setAddressOptionsInt(String city, String codePostal);

  void checkMail(String n, ICapAdresseView callback);

  void checkMailProposition(String n, String uid, ICapAdresseView callback);


}
