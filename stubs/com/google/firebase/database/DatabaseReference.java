/*
 * Stand-in for firebase-database's DatabaseReference (com.google.firebase:firebase-database), not
 * served here: a path into FirebaseDatabase's in-memory values.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class DatabaseReference
{
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path)
    {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String path)
    {
        return new DatabaseReference(database, this.path + "/" + path);
    }

    /**
     * A child under a new unique key.
     */
    public DatabaseReference push()
    {
        return child(UUID.randomUUID().toString());
    }

    public String getKey()
    {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Stores the value at this path; the task completes once it is stored.
     */
    public Task<Void> setValue(Object value)
    {
        database.values.put(path, value);
        return Tasks.forResult(null);
    }
}
