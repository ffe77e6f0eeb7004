package com.videogo.restful.model;

import com.videogo.exception.VideoGoNetSDKException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A cloud reply: {"resultCode": 0, ...} on success, another code on failure.
 */
public abstract class BaseResponse {

    public abstract Object paser(String response) throws VideoGoNetSDKException, JSONException;

    /**
     * True when the reply's resultCode is 0.
     */
    public boolean paserCode(String response) throws VideoGoNetSDKException, JSONException {
        return new JSONObject(response).getInt("resultCode") == 0;
    }
}
