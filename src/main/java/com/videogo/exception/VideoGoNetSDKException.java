package com.videogo.exception;

/**
 * A failed cloud call, with the server's result code, or NETWORK_ERROR when the server could not
 * be reached or its reply not read.
 */
public class VideoGoNetSDKException extends Exception {

    public static final int NETWORK_ERROR = 99991;

    private final int errorCode;

    public VideoGoNetSDKException(String message, int errorCode) {
        super(message + " (" + errorCode + ")");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
