package fr.peldatec.app.data.common.entities;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;

/**
 * Base entity which will be Stored in DB.
 */

public class BaseEntity {

    /**
     * All durations are in milliseconds so they can be compared directly with Calendar time.
     */
    public static final long SECOND = 1000; // 1 second in milliseconds
    public static final long MINUTE = 1000 * 60; // 60 seconds in milliseconds
    public static final long HOUR = MINUTE * 60; // 60 minutes in milliseconds
    public static final long DAY = HOUR * 24; // 24 hours in milliseconds
    public static final long WEEK = DAY * 7; // 7 days in milliseconds
    /**
     * MONTH is a fixed 30 days: 30 × 86,400,000 = 2,592,000,000 ms, beyond int range, which is why
     * these are long.
     */
    public static final long MONTH = DAY * 30; // 30 days in milliseconds
    /**
     * With this TTL, elapsed time can never exceed it, so isOutdated stays false.
     */
    public static final long PERMANENT = Long.MAX_VALUE; // Max value

    // Key to unique identify entity (has to be overriden/setted depending on needs)
    private String key;

    // Blob to store : the serialized object
    private String blob;

    // creation date of the cache entry (-1 means not set)
    private long cacheCreationDate = -1L;
    // caching TTL (-1 means not set => should be overriden to be efficient for each entity to cache)
    private long timeToLive = -1L;

    public BaseEntity() {

    }

    /**
     * Used when rebuilding an entry from the database; values are stored as given without
     * validation.
     */
    public BaseEntity(final String key, final String blob, final long creationDate, final long timeToLive) {
        this.key = key;
        this.blob = blob;
        this.cacheCreationDate = creationDate;
        this.timeToLive = timeToLive;
    }

    /**
     * Check if the blob is outdated => current timestamp is superior to the cache creation date + timeToLive
     */
    @JsonIgnore
    public boolean isOutdated() {

        // compared as elapsed time so that a PERMANENT TTL does not overflow
        return (Calendar.getInstance().getTimeInMillis() - this.cacheCreationDate > this.timeToLive);
    }

    /**
     * Specify if the properties of the entity are NOT set
     */
    @JsonIgnore
    public boolean isEmpty() {
        return (TextUtils.isEmpty(this.key)
                || TextUtils.isEmpty(this.blob)
                || this.cacheCreationDate == -1L
                || this.timeToLive == -1L);
    }

    @JsonIgnore
    public long getCacheCreationDate() {
        return cacheCreationDate;
    }

    public void setCacheCreationDate(long creationDate) {
        this.cacheCreationDate = creationDate;
    }

    @JsonIgnore
    public long getTimeToLive() {
        return this.timeToLive;
    }

    public void setTimeToLive(long timeToLive) {
        this.timeToLive = timeToLive;
    }

    @JsonIgnore
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @JsonIgnore
    public String getBlob() {
        return blob;
    }

    public void setBlob(String blob) {
        this.blob = blob;
    }
}
