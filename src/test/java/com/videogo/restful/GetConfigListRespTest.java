/*
 * Checks GetConfigListResp parsing: a zero result code yields only the configInfo entries whose
 * clientType is 333, a failure code yields null, and a zero code without the list throws
 * JSONException.
 */
package com.videogo.restful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.videogo.restful.bean.resp.ConfigInfo;
import com.videogo.restful.model.other.GetConfigListResp;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GetConfigListRespTest {

    @Test
    @SuppressWarnings("unchecked")
    public void keepsOnlyConfigsOfClientType333() throws Exception {
        List<ConfigInfo> list = (List<ConfigInfo>) new GetConfigListResp().paser(
                "{\"resultCode\":0,\"configInfo\":[{\"clientType\":333},{\"clientType\":13},{\"clientType\":333}]}");
        // Of the three entries, the one with clientType 13 is dropped, so two remain, and the
        // second is again 333.
        assertEquals(2, list.size());
        assertEquals(333, list.get(1).getClientType());
    }

    @Test
    public void failureCodeGivesNull() throws Exception {
        assertNull(new GetConfigListResp().paser("{\"resultCode\":99997,\"configInfo\":[]}"));
    }

    @Test(expected = JSONException.class)
    public void absentListThrows() throws Exception {
        new GetConfigListResp().paser("{\"resultCode\":0}");
    }
}
