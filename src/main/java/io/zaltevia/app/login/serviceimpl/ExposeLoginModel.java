/*
 * Provides a token string read from the app-wide SharePreferencesUtil instance under the key
 * TOKEN_STR; its api field is filled after construction by ExposeLoginModel_MembersInjector.
 */
package io.zaltevia.app.login.serviceimpl;

import android.content.Context;

import io.zaltevia.app.login.http.LoginApi;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Inject;

public class ExposeLoginModel {

    @Inject
    public LoginApi api;

    @Inject
    public ExposeLoginModel() {}

    public String getToken(Context context) {
        String token = "TOKEN";
        return SharePreferencesUtil.getInstance().getString("TOKEN_STR", token);
    }

}
