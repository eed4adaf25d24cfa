/*
 * Picks one contact phone number for a customer, preferring home, then mobile, then business, and
 * returns null when StringUtils.isNotEmpty rejects all three.
 */
package fr.peldatec.app.data.demandware.helper;

import fr.peldatec.app.data.demandware.entities.DWCustomerEntity;
import fr.peldatec.app.presentation.utils.string.StringUtils;

public class CustomerHelper {

    /**
     * Example: an empty home number with mobile and business both set returns the mobile number.
     */
    public static String getPhone(DWCustomerEntity pDWCustomerEntity) {
        if (StringUtils.isNotEmpty(pDWCustomerEntity.getPhoneHome()))
            return pDWCustomerEntity.getPhoneHome();

        if (StringUtils.isNotEmpty(pDWCustomerEntity.getPhoneMobile()))
            return pDWCustomerEntity.getPhoneMobile();

        if (StringUtils.isNotEmpty(pDWCustomerEntity.getPhoneBusiness()))
            return pDWCustomerEntity.getPhoneBusiness();

        return null;
    }
}
