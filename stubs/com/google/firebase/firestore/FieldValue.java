// Part of the in-memory Firebase stand-in: a field write that adds inc to the field.
package com.google.firebase.firestore;

public final class FieldValue {
    final Number inc;

    private FieldValue(Number inc) {
        this.inc = inc;
    }

    public static FieldValue increment(long l) {
        return new FieldValue(l);
    }

    public static FieldValue increment(double d) {
        return new FieldValue(d);
    }
}
