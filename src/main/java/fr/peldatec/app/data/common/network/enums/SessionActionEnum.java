/*
 * Session states: VALID skips re-auth, RECONNECT and REFRESH choose auth type.
 */
package fr.peldatec.app.data.common.network.enums;

public enum SessionActionEnum {
    VALID,
    REFRESH,
    RECONNECT
}
