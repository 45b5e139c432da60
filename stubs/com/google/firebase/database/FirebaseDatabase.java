/*
 * Stand-in for firebase-database's FirebaseDatabase (com.google.firebase:firebase-database), not
 * served here: the database server can't be had, so values are kept in memory in this process.
 */
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase
{
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /**
     * Every stored value by its path, so a run can read back what was saved.
     */
    public final Map<String, Object> values = new LinkedHashMap<>();

    public static FirebaseDatabase getInstance()
    {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path)
    {
        return new DatabaseReference(this, path);
    }
}
