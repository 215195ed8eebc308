// Stands in for Facebook's com.facebook.login.LoginManager: logInWithReadPermissions signs in the
// local account (system properties stub.facebook.email / stub.facebook.name) and reports onSuccess
// to the registered callback on the main looper.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import java.util.Collection;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        LoginResult result = new LoginResult(new AccessToken(
                System.getProperty("stub.facebook.email", "player@facebook.example"),
                System.getProperty("stub.facebook.name", "Facebook Player")));
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
    }
}
