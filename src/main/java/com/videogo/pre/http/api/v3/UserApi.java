package com.videogo.pre.http.api.v3;

import com.videogo.pre.http.bean.BaseRespV3;

import io.reactivex.Observable;
import retrofit2.http.POST;

/**
 * The cloud's user calls (v3).
 */
public interface UserApi {

    /** Fails with 20000001 or 20000002 when the account may not be deleted now. */
    @POST("api/v3/user/delete/check")
    Observable<BaseRespV3> checkUserCanDelete();
}
