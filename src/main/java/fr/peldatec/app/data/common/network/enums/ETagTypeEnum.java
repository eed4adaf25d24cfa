/*
 * Lists five tag kinds, from NONE to PAYMENT_INSTRUMENT, with no behaviour.
 */
package fr.peldatec.app.data.common.network.enums;

public enum ETagTypeEnum {
    NONE,
    BASKET,
    CUSTOMER,
    CUSTOMER_ADDRESS,
    PAYMENT_INSTRUMENT;
}
