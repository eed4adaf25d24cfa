/*
 * Two enum constants whose name() strings are exactly km and mi.
 */
package fr.peldatec.app.presentation.stores.enums;

public enum DistanceUnitEnum {
    km,
    mi
}
