/*
 * Opens the app's SQLite file and, the first time it is created, builds the one blob table whose
 * column names come from BlobDAO constants, keeping the schema and the queries in step.
 */
package fr.peldatec.app.data.common.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import fr.peldatec.app.data.common.dao.BlobDAO;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Opens the app database and creates the blob table
 */

@Singleton
public class ITSQLiteOpenHelper extends SQLiteOpenHelper {

    // If you change the database schema, you must increment the database version.
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "ItTemplate.db";

    /**
     * SQLite assigns entryId on insert; key carries no UNIQUE constraint, so one row per key holds
     * only because BlobDAO deletes that key before each insert.
     */
    private static final String SQL_CREATE_BLOB_ENTRIES =
            "CREATE TABLE " + BlobDAO.TABLE_NAME + " (" +
                    BlobDAO.COLUMN_NAME_ENTRY_ID + " INTEGER PRIMARY KEY," +
                    BlobDAO.COLUMN_NAME_KEY + " TEXT," +
                    BlobDAO.COLUMN_NAME_BLOB + " BLOB," +
                    BlobDAO.COLUMN_NAME_CREATION_DATE + " INTEGER," +
                    BlobDAO.COLUMN_NAME_TIME_TO_LIVE + " INTEGER" +
                    " )";

    @Inject
    public ITSQLiteOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_BLOB_ENTRIES);
    }

    /**
     * With no migration here, raising DATABASE_VERSION leaves existing tables unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Nothing to do now
    }
}
