/*
 * Parses a JSON response into a list of ConfigInfo objects, keeping only entries whose clientType
 * is 333: paser checks the response code, then passes the configInfo array to optConfigInfoList.
 */
package com.videogo.restful.model.other;

import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.restful.ReflectionUtils;
import com.videogo.restful.bean.resp.ConfigInfo;
import com.videogo.restful.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetConfigListResp extends BaseResponse {

    public static final String CONFIGINFO = "configInfo";

    @Override
    public Object paser(String response) throws VideoGoNetSDKException, JSONException {
        if (paserCode(response)) {
            JSONObject jsonObject = new JSONObject(response);
            // getJSONArray throws JSONException if the key is absent, so the null check in
            // optConfigInfoList never sees a missing array from here.
            return optConfigInfoList(jsonObject.getJSONArray(CONFIGINFO));
        }
        // Null only when paserCode returns false.
        return null;
    }

    public static List<ConfigInfo> optConfigInfoList(JSONArray jsonArray) throws JSONException {
        // Null or empty input yields an empty list, never null.
        List<ConfigInfo> configInfoList = new ArrayList<ConfigInfo>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                ConfigInfo configInfo = new ConfigInfo();
                // Each element is copied into a fresh ConfigInfo by reflection before filtering.
                ReflectionUtils.fill(jsonArray.getJSONObject(i), configInfo);
                if (configInfo.getClientType() == 333) {  //仅取出clientType＝=333的配置信息
                    configInfoList.add(configInfo);
                }
            }
        }
        return configInfoList;
    }

}
