/*
 * Holds two app-specific permission name strings for receiving push messages.
 */
package com.rennotra;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.samplegazette.android.permission.C2D_MESSAGE";
        public static final String RECEIVE_ADM_MESSAGE = "com.samplegazette.android.permission.RECEIVE_ADM_MESSAGE";
    }
}
