/*
 * Domain wrapper for a customer order result: it extends the data entity, adds a list of Order
 * models, and can be built by copying the readable properties of an existing entity through
 * reflection. The copy pairs each public get/is method of the source with a public set method of
 * this class that takes the same type, and the Order list lives in its own field reached through
 * getmData and setmData.
 */
package fr.peldatec.app.domain.orders.models;

import fr.peldatec.app.data.demandware.entities.DWCustomerOrderResultEntity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class CustomerOrderResult extends DWCustomerOrderResultEntity {

    private List<Order> mData;

    public CustomerOrderResult() {

    }

    /**
     * For each public method of the source's runtime class whose name starts with get, it looks up
     * a setter on this class whose name swaps the prefix and whose parameter type equals the
     * getter's return type, then passes it the getter's value. A getter with no such setter
     * (getClass, for one), or any call that throws, is skipped silently, so a property copies only
     * when names and types line up exactly.
     */
    public CustomerOrderResult(DWCustomerOrderResultEntity pDwCustomerOrderResultEntity) {

        for (Method method : pDwCustomerOrderResultEntity.getClass().getMethods()) {
            if (method.getName().startsWith("get")) {
                try {
                    this.getClass().getMethod(method.getName().replace("get", "set"), method.getReturnType())
                            .invoke(this, method.invoke(pDwCustomerOrderResultEntity, (Object[]) null));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException lE) {

                }
            } else if (method.getName().startsWith("is")) {
                // The is prefix becomes set, so isX is matched with setX only when the setter
                // takes exactly isX's return type, such as primitive boolean.
                try {
                    this.getClass().getMethod(method.getName().replace("is", "set"), method.getReturnType())
                            .invoke(this, method.invoke(pDwCustomerOrderResultEntity, (Object[]) null));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException lE) {

                }
            }
        }
    }

    public List<Order> getmData() {
        return mData;
    }

    public void setmData(List<Order> pData) {
        mData = pData;
    }
}
