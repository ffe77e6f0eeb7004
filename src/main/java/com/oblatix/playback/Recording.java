package com.oblatix.playback;

import java.util.ArrayList;
import java.util.List;

/**
 * One recorded clip of a camera (on the device's storage or in the cloud), as the cloud lists it.
 */
public class Recording {

    public String id;
    public long startTime;
    public long endTime;
    public boolean collected;

    /** A day's clips of a camera, and whether its cloud service has run out. */
    public static class Day {
        public final List<Recording> records = new ArrayList<Recording>();
        public boolean cloudExpired;
    }
}
