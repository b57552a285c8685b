/*
 * Declares the push-message permission name as a string constant in a nested permission class.
 */
package com.welbenex.bath2;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.welbenex.bath2.permission.C2D_MESSAGE";
    }
}
