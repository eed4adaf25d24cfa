/*
 * Log entry holding a key, a Type, an optional description and its creation time; there are no
 * setters, so each value is set once at construction.
 */
package com.dalvalix.android.itdebug.utils.logger;

import java.util.Date;

/**
 * One ITBasicLogger entry: a key, its type, an optional description and the time it was logged.
 */
public class ITBasicData {

    private String mKey;
    private Type mType;
    private String mDescription;
    private Date mCreatedAt;

    public ITBasicData(String key, Type type) {
        // Passes a null description, so getDescription returns null for entries built through this
        // constructor.
        this(key, type, null);
    }

    public ITBasicData(String key, Type type, String description) {
        mKey = key;
        mType = type;
        mDescription = description;
        // Stamped with the current time when the entry is built, not when it is read later.
        mCreatedAt = new Date();
    }

    public String getKey() {
        return mKey;
    }

    public Type getType() {
        return mType;
    }

    public String getDescription() {
        return mDescription;
    }

    public Date getCreatedAt() {
        return mCreatedAt;
    }

    public enum Type {
        /**
         * Each constant carries its own name as its string value.
         */
        START("START"), END("END"), DESCRIPTION("DESCRIPTION");

        private final String mValue;

        Type(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }
}
