// Stands in for Facebook's com.facebook.GraphRequest, for the /me request only: answers on the main
// looper with the fields asked for (id, name, email, picture with an empty url) of the token's account.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken token;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = new JSONObject();
            try {
                me.put("id", token.getUserId());
                for (String field : parameters.getString("fields", "name").split(",")) {
                    // Nested field syntax is cut to its top-level name, so a picture.type(large)
                    // request still gets the fixed empty url, and unknown fields are dropped.
                    field = field.split("\\.")[0];
                    if (field.equals("name")) me.put("name", token.name);
                    if (field.equals("email")) me.put("email", token.email);
                    if (field.equals("picture"))
                        me.put("picture", new JSONObject().put("data", new JSONObject().put("url", "")));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            callback.onCompleted(me, new GraphResponse());
        });
    }
}
