package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.LoginRequest;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.FatApiService;

import kotlin.coroutines.Continuation;

public final class LoginReprository extends BaseRepository {


    public final Object login(
            String tenantId,
            String account,
            String password,
            String did,
            String lang,
            Continuation<? super BaseResponse<AccountBean>> Completion) {
        // tenantId is passed alongside LoginRequest, not inside it. LoginRequest takes phoneCountry,
        // phoneNumber, password and credentialType; the caller passes the country code as did and
        // the credential type as lang.
        LoginRequest options = new LoginRequest(did,account,password,lang);
        return FatApiService.INSTANCE.login(tenantId,options,Completion);
    }



}
