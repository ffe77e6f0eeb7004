/*
 * Report record serialized under its annotated names, holding a fixed client type and the client
 * version copied from LocalInfo when constructed.
 */
package com.videogo.report;

import com.videogo.restful.annotation.Serializable;
import com.videogo.util.LocalInfo;

public class NetCheckPingInfo extends ReportInfo
{
    @Serializable(name = "clientType")
    public int clientType = 333;
    @Serializable(name = "clnver")
    public String clientVersion;
    
    public NetCheckPingInfo()
    {
        LocalInfo localInfo = LocalInfo.getInstance();
        this.clientVersion = localInfo.clientVersion;
    }
}
