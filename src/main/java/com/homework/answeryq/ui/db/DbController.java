/*
 * Keeps two SQLite tables, one of saved compositions and one of saved idioms, behind a single
 * helper held once per application context. Each table gets the same kinds of call: an existence
 * check through the shared exists query, a delete by key, an insert-or-replace that overwrites a
 * row with the same key, and a full read into entity objects. onCreate makes both tables the first
 * time the database file is opened.
 */
package com.homework.answeryq.ui.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.homework.answeryq.entity.db.Collection;
import com.homework.answeryq.entity.db.Dictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * The local favourites: saved compositions keyed by their id (cid) and saved idioms keyed by name.
 */
public class DbController extends SQLiteOpenHelper {
    private static final String DB_NAME = "answeryq.db";
    private static final String COLLECTION = "collection";
    private static final String DICTIONARY = "dictionary";
    /**
     * Shared by every caller. getInstance replaces it only when it gets a different application
     * context.
     */
    private static DbController instance;
    private final Context context;

    private DbController(Context context) {
        // The null cursor factory means the default one is used. onUpgrade is empty, so raising
        // the version from 1 would leave the existing tables as they are.
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /**
     * One instance per application context, so a new application gets its own database.
     */
    public static synchronized DbController getInstance(Context context) {
        // Holding the application context in a static field keeps no activity alive through this
        // helper.
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new DbController(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because cid is INTEGER PRIMARY KEY it is the rowid, so each composition id is stored
        // once and replace() swaps the row with the same cid.
        db.execSQL("CREATE TABLE " + COLLECTION + " (cid INTEGER PRIMARY KEY, name TEXT, writer TEXT,"
                + " date TEXT, type_id INTEGER, word_id INTEGER, grade_id INTEGER)");
        // name is the primary key, so there is one row per idiom text.
        db.execSQL("CREATE TABLE " + DICTIONARY + " (name TEXT PRIMARY KEY, pinyin TEXT, date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isExist(int cid) {
        return exists(COLLECTION, "cid", String.valueOf(cid));
    }

    public void delete(int cid) {
        // Deleting an id that is not stored removes nothing and does not throw.
        getWritableDatabase().delete(COLLECTION, "cid = ?", new String[]{String.valueOf(cid)});
    }

    public void insertOrReapalce(Collection collection) {
        ContentValues values = new ContentValues();
        values.put("cid", collection.getCid());
        values.put("name", collection.getName());
        values.put("writer", collection.getWriter());
        values.put("date", collection.getDate());
        values.put("type_id", collection.getTypeId());
        values.put("word_id", collection.getWordId());
        values.put("grade_id", collection.getGradeId());
        // replace() deletes any row with the same cid and inserts the new one, so saving twice
        // leaves a single row with the latest values.
        getWritableDatabase().replace(COLLECTION, null, values);
    }

    public List<Collection> searAllCollection() {
        List<Collection> collections = new ArrayList<>();
        // With no selection the query reads every column of every row. try-with-resources closes
        // the cursor even if a read throws, and an empty table gives an empty list.
        try (Cursor cursor = getReadableDatabase().query(COLLECTION, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                Collection collection = new Collection();
                // Columns are looked up by name, so their order in the table does not matter.
                collection.setCid(cursor.getInt(cursor.getColumnIndex("cid")));
                collection.setName(cursor.getString(cursor.getColumnIndex("name")));
                collection.setWriter(cursor.getString(cursor.getColumnIndex("writer")));
                collection.setDate(cursor.getString(cursor.getColumnIndex("date")));
                collection.setTypeId(cursor.getInt(cursor.getColumnIndex("type_id")));
                collection.setWordId(cursor.getInt(cursor.getColumnIndex("word_id")));
                collection.setGradeId(cursor.getInt(cursor.getColumnIndex("grade_id")));
                collections.add(collection);
            }
        }
        return collections;
    }

    public boolean isExistDictionary(String name) {
        return exists(DICTIONARY, "name", name);
    }

    public void deleteDictionary(String name) {
        // The name is bound as a query argument rather than joined into the SQL text.
        getWritableDatabase().delete(DICTIONARY, "name = ?", new String[]{name});
    }

    public void insertOrReplaceDictionary(Dictionary dictionary) {
        ContentValues values = new ContentValues();
        values.put("name", dictionary.getName());
        values.put("pinyin", dictionary.getPinyin());
        values.put("date", dictionary.getDate());
        // Same overwrite rule as the composition table, keyed on name, so saving an idiom again
        // updates its pinyin and date.
        getWritableDatabase().replace(DICTIONARY, null, values);
    }

    public List<Dictionary> searAllDictionary() {
        List<Dictionary> dictionaries = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(DICTIONARY, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                Dictionary dictionary = new Dictionary();
                dictionary.setName(cursor.getString(cursor.getColumnIndex("name")));
                dictionary.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                dictionary.setDate(cursor.getString(cursor.getColumnIndex("date")));
                dictionaries.add(dictionary);
            }
        }
        return dictionaries;
    }

    private boolean exists(String table, String key, String value) {
        // Only the key column is selected, since rows are only counted. The key is each table's
        // primary key, so the count is 0 or 1. table and key are joined into the SQL text, so
        // callers pass only the fixed constants.
        try (Cursor cursor = getReadableDatabase().query(table, new String[]{key}, key + " = ?",
                new String[]{value}, null, null, null)) {
            return cursor.getCount() > 0;
        }
    }
}
