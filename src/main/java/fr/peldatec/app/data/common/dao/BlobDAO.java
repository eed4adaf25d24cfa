package fr.peldatec.app.data.common.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import fr.peldatec.app.data.common.database.ITSQLiteOpenHelper;
import fr.peldatec.app.data.common.entities.BaseEntity;
import fr.peldatec.app.presentation.utils.json.JsonUtils;

import java.io.IOException;
import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Data Access Object for blob persistence
 */

@Singleton
public class BlobDAO {

    /**
     * Rows hold a key, a serialized JSON string and the cache metadata used to decide whether the
     * string is still fresh.
     */
    public static final String TABLE_NAME = "blob";

    public static final String COLUMN_NAME_ENTRY_ID = "entryId";
    public static final String COLUMN_NAME_KEY = "key";
    public static final String COLUMN_NAME_BLOB = "blob";
    public static final String COLUMN_NAME_CREATION_DATE = "creationDate";
    public static final String COLUMN_NAME_TIME_TO_LIVE = "timeToLive";

    private ITSQLiteOpenHelper mDbHelper;

    @Inject
    public BlobDAO(final ITSQLiteOpenHelper db) {
        mDbHelper = db;
    }

    /**
     * Write the blob into DB
     *
     * @param blob blob to write. If the field blob is empty, it will serialize the object into a Json representation before writing the blob into DB.
     */
    public void writeBlob(final BaseEntity blob) {

        if (blob == null) {
            Timber.e("Error, BaseEntity is null or empty. Can't write the blob.");
            return;
        }

        // isEmpty is true when any of key, blob, creation date or TTL is unset, so an entity with
        // a stored string but no TTL is still serialized again.
        if (blob.isEmpty()) {
            try {
                // we check if a cache creation date and a TTL have been defined
                if (blob.getCacheCreationDate() == -1L || blob.getTimeToLive() == -1L) {
                    Timber.e("WARNING : No cache creation date and TTL found! A 30-minutes DEFAULT strategy will be set for this blob!");
                    blob.setCacheCreationDate(Calendar.getInstance().getTimeInMillis());
                    blob.setTimeToLive(BaseEntity.MINUTE * 30);
                }
                // if the blob is empty, we serialize it into the blob field.
                blob.setBlob(JsonUtils.serializeJson(blob));
            } catch (IOException e) {
                // On failure the error is only logged and the row is still written with whatever
                // blob value the entity holds.
                Timber.e(e, "Error serializing BaseEntity");
            }
        }

        // Gets the data repository in write mode
        final SQLiteDatabase db = mDbHelper.getWritableDatabase();

        // First of all, delete blob if exists for this key
        deleteBlob(blob.getKey());

        Timber.d("Write blob into DB, key: " + blob.getKey());

        // Create a new map of values
        ContentValues values = new ContentValues();
        // entryId is left out so SQLite assigns it as the rowid.
        values.put(COLUMN_NAME_KEY, blob.getKey());
        values.put(COLUMN_NAME_BLOB, blob.getBlob());
        values.put(COLUMN_NAME_CREATION_DATE, blob.getCacheCreationDate());
        values.put(COLUMN_NAME_TIME_TO_LIVE, blob.getTimeToLive());

        // Insert the new row, returning the primary key value of the new row
        db.insert(TABLE_NAME, null, values);
    }

    /**
     * Read the blob from the DB
     *
     * @param key ID of blob to read.
     * @return blob as a BaseEntity instance.
     */
    @Nullable
    public BaseEntity readBlob(final String key) {
        Timber.d("Read blob from DB, key: " + key);

        // Gets the data repository in read mode
        final SQLiteDatabase db = mDbHelper.getReadableDatabase();

        // Define a projection that specifies which columns from the database
        // you will actually use after this query.
        String[] projection = {
                COLUMN_NAME_KEY,
                COLUMN_NAME_BLOB,
                COLUMN_NAME_CREATION_DATE,
                COLUMN_NAME_TIME_TO_LIVE
        };

        // Filter results WHERE "key" = 'key'
        String selection = COLUMN_NAME_KEY + "=?";

        String[] selectionArgs = {key};

        Cursor c = db.query(
                TABLE_NAME,  // The table to query
                projection,               // The array of columns to return (pass null to get all)
                selection,                // The columns for the WHERE clause
                selectionArgs,            // The values for the WHERE clause
                null,                     // don't group the rows
                null,                     // don't filter by row groups
                null                 // The sort order
        );

        BaseEntity entity = null;

        // Only the first matching row is read; writeBlob's delete-then-insert keeps it the only
        // one.
        if (c.moveToFirst()) { // move to first entry
            String blob = c.getString(c.getColumnIndexOrThrow(COLUMN_NAME_BLOB));
            long creationDate = c.getLong(c.getColumnIndexOrThrow(COLUMN_NAME_CREATION_DATE));
            long timeToLive = c.getLong(c.getColumnIndexOrThrow(COLUMN_NAME_TIME_TO_LIVE));
            // The result is a plain BaseEntity whose blob holds the JSON; the key comes from the
            // argument, not the column.
            entity = new BaseEntity(key, blob, creationDate, timeToLive);
        } else {
            Timber.d("Blob not found for key: " + key);
        }

        // Column values were already copied into locals, so the entity stays usable after the
        // cursor is closed.
        c.close();

        return entity;
    }

    /**
     * Delete blob by ID from DB
     *
     * @param key ID of blob to delete
     */
    public void deleteBlob(final String key) {
        Timber.d("Delete blob from DB, key: " + key);
        // Gets the data repository in write mode
        final SQLiteDatabase db = mDbHelper.getWritableDatabase();
        // Define 'where' part of query.
        String selection = COLUMN_NAME_KEY + "=?";
        // Specify arguments in placeholder order.
        String[] selectionArgs = {key};
        // Issue SQL statement.
        db.delete(TABLE_NAME, selection, selectionArgs);
    }

    /**
     * Delete from DB every blob whose key starts with the given prefix
     *
     * @param prefix start of the keys of the blobs to delete
     */
    public void deleteBlobsStartingWith(final String prefix) {
        Timber.d("Delete blobs from DB, key prefix: " + prefix);
        final SQLiteDatabase db = mDbHelper.getWritableDatabase();
        String selection = "substr(" + COLUMN_NAME_KEY + ", 1, length(?)) = ?";
        String[] selectionArgs = {prefix, prefix};
        db.delete(TABLE_NAME, selection, selectionArgs);
    }
}
