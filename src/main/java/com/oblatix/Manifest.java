/*
 * Declares one permission name as a string constant inside a nested class.
 */
package com.oblatix;

public final class Manifest {
    public static final class permission {
        public static final String LogService = "com.mcu.Godrej.main.LogService";
    }
}
