// Part of the in-memory Firebase stand-in (the in-memory database never cancels a read).
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
