/*
 * Lets a tracker receive the object, list and context it reports on.
 */
package fr.peldatec.app.presentation.utils.tracking.resolvers.base;

import android.content.Context;

import java.util.List;

public interface IBaseTracking<T> {
    void setObject(T obj);
    void setObjectList(List<T> objList);
    void setContext(Context c);

}
