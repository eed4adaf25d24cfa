/*
 * Keeps one HashMap of tracking attributes that subclasses fill through setProperty. getData
 * returns that live map itself, not a copy, so later additions show up in a map already handed
 * out.
 */
package fr.peldatec.app.presentation.utils.tracking.resolvers.base;

import java.util.HashMap;
import java.util.Map;

public class DataResolver {
    private Map<String, Object> data;

    public DataResolver() {
        data = new HashMap<String, Object>();
    }

    public Map<String, Object> getData() {
        return data;
    }

    protected String getProperty(String key) {
        // A present value is read through toString, so a stored Integer 5 reads as "5"; a missing
        // key reads as "".
        return data.containsKey(key) ? data.get(key).toString() : "";
    }

    protected void setProperty(String key, Object value) {
        data.put(key, value);
    }

    protected void removeProperty(String key) {
        if(data.containsKey(key)) {
            data.remove(key);
        }
    }
}
