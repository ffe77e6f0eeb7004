/*
 * Stand-in for a camera's video stream (the device and its player): for one camera (device serial,
 * channel) it plays live or the recordings from a time, pauses, resumes, stops, mutes, changes
 * speed, captures (writes a PNG picture of the frame), records (writes a clip file holding its
 * duration), downloads a span of recordings (a clip file), steers PTZ within limits, corrects a
 * fisheye picture (pictures taken uncorrected are round, i.e. square; corrected ones wide) and gives a
 * panorama picture. Its state is read back by the screen that shows it. The play position runs on
 * the wall clock times the speed.
 */
package device;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class CameraStream {

    public static final int STOPPED = 0;
    public static final int PLAYING = 1;
    public static final int PAUSED = 2;

    /** PTZ positions run from -PTZ_LIMIT to PTZ_LIMIT on both axes. */
    public static final int PTZ_LIMIT = 10;

    private final String deviceSerial;
    private final int channelNo;
    private final File dir;

    private int state = STOPPED;
    private boolean live;
    private boolean mute;
    private float speed = 1f;
    /** The stream time (ms) at {@link #since}; the position runs from there while playing. */
    private long base;
    private long since;
    private File recordFile;
    private long recordStart;
    private int pan;
    private int tilt;
    private int fecMode;
    private int fecPlace;

    /** A stream of the camera; pictures and clips go into dir. */
    public CameraStream(String deviceSerial, int channelNo, File dir) {
        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
        this.dir = dir;
    }

    public synchronized void playLive() {
        live = true;
        start(System.currentTimeMillis());
    }

    /** Plays the recordings from the given time (ms since the epoch). */
    public synchronized void playBack(long fromTime) {
        live = false;
        start(fromTime);
    }

    private void start(long time) {
        base = time;
        since = System.currentTimeMillis();
        if (live) {
            speed = 1f;
        }
        state = PLAYING;
    }

    public synchronized void pause() {
        if (state == PLAYING) {
            base = getPosition();
            state = PAUSED;
        }
    }

    public synchronized void resume() {
        if (state == PAUSED) {
            since = System.currentTimeMillis();
            state = PLAYING;
        }
    }

    public synchronized void stop() {
        if (recordFile != null) {
            stopRecord();
        }
        state = STOPPED;
    }

    public synchronized int getState() {
        return state;
    }

    public synchronized boolean isLive() {
        return live;
    }

    public synchronized void setMute(boolean mute) {
        this.mute = mute;
    }

    public synchronized boolean isMute() {
        return mute;
    }

    /** Live streams play at 1x only; a speed must be above 0. */
    public synchronized void setSpeed(float speed) {
        if (speed <= 0 || (live && speed != 1f)) {
            throw new IllegalArgumentException("speed " + speed);
        }
        base = getPosition();
        since = System.currentTimeMillis();
        this.speed = speed;
    }

    public synchronized float getSpeed() {
        return speed;
    }

    /** The stream time (ms since the epoch) now shown. */
    public synchronized long getPosition() {
        if (state != PLAYING) {
            return base;
        }
        return base + (long) ((System.currentTimeMillis() - since) * speed);
    }

    /** Writes the frame now shown as a PNG file; null when nothing plays. */
    public synchronized File capture() throws IOException {
        if (state == STOPPED) {
            return null;
        }
        long position = getPosition();
        File file = new File(dir, name(position) + ".png");
        writePng(file, fecMode == 0 ? 36 : 64, 36, frameColour(position));
        return file;
    }

    /** Sets the fisheye correction: the mode (0: none) and where the camera is mounted. */
    public synchronized void setFec(int mode, int place) {
        fecMode = mode;
        fecPlace = place;
    }

    public synchronized int getFecMode() {
        return fecMode;
    }

    public synchronized int getFecPlace() {
        return fecPlace;
    }

    /** Starts writing a clip; false when nothing plays or a clip is already being written. */
    public synchronized boolean startRecord() throws IOException {
        if (state == STOPPED || recordFile != null) {
            return false;
        }
        recordFile = new File(dir, name(getPosition()) + ".mp4");
        dir.mkdirs();
        new FileOutputStream(recordFile).close();
        recordStart = System.currentTimeMillis();
        return true;
    }

    public synchronized boolean isRecording() {
        return recordFile != null;
    }

    /** How long (ms) the clip being written has run, 0 when none is. */
    public synchronized long getRecordDuration() {
        return recordFile == null ? 0 : System.currentTimeMillis() - recordStart;
    }

    /** Ends the clip: its file holds the camera, start and duration. Null when none was written. */
    public synchronized File stopRecord() {
        File file = recordFile;
        if (file == null) {
            return null;
        }
        long duration = getRecordDuration();
        recordFile = null;
        try {
            FileOutputStream out = new FileOutputStream(file);
            out.write(("camera=" + deviceSerial + "/" + channelNo + "\nduration=" + duration + "\n").getBytes("UTF-8"));
            out.close();
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    /** Writes the recordings between the two times (ms) as a clip file holding the span. */
    public synchronized File download(long from, long to) throws IOException {
        File file = new File(dir, "download_" + name(from) + ".mp4");
        dir.mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(("camera=" + deviceSerial + "/" + channelNo + "\nstart=" + from + "\nduration=" + (to - from) + "\n").getBytes("UTF-8"));
        out.close();
        return file;
    }

    /** Moves the PTZ position by the given steps; a move past the limit fails and moves nothing. */
    public synchronized boolean move(int panSteps, int tiltSteps) {
        if (Math.abs(pan + panSteps) > PTZ_LIMIT || Math.abs(tilt + tiltSteps) > PTZ_LIMIT) {
            return false;
        }
        pan += panSteps;
        tilt += tiltSteps;
        return true;
    }

    public synchronized int getPan() {
        return pan;
    }

    public synchronized int getTilt() {
        return tilt;
    }

    /** Writes the camera's panorama (the view over its whole PTZ range) as a wide PNG file. */
    public synchronized File panorama() throws IOException {
        File file = new File(dir, deviceSerial + "_" + channelNo + "_panorama.png");
        writePng(file, 2 * (2 * PTZ_LIMIT + 1) * 4, (2 * PTZ_LIMIT + 1) * 2, frameColour(0));
        return file;
    }

    private String name(long position) {
        return deviceSerial + "_" + channelNo + "_" + position;
    }

    /** A colour that differs by camera, PTZ position and stream time. */
    private int frameColour(long position) {
        return (deviceSerial.hashCode() * 31 + channelNo * 7919 + pan * 977 + tilt * 131 + (int) (position / 1000)) & 0xFFFFFF;
    }

    private static void writePng(File file, int width, int height, int rgb) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        DeflaterOutputStream deflate = new DeflaterOutputStream(pixels);
        for (int y = 0; y < height; y++) {
            deflate.write(0);
            for (int x = 0; x < width; x++) {
                deflate.write(rgb >> 16);
                deflate.write(rgb >> 8);
                deflate.write(rgb);
            }
        }
        deflate.close();
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(width);
        h.writeInt(height);
        h.write(new byte[]{8, 2, 0, 0, 0});
        file.getParentFile().mkdirs();
        DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        out.close();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes("US-ASCII");
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
