/*
 * Keeps the server's record of this device's FCM registration token current. When FCM refreshes
 * the token, onTokenRefresh saves it under "registration_id" in SharedPrefs. Only when an
 * "access_token" is stored does it pass the token to webCallRegisterDevice, which posts it to
 * registerDevice with the device id and OS and records a successful result in SharedPrefs.
 */
package com.norrirex.fcm;

import android.text.TextUtils;
import android.util.Log;

import com.norrirex.utils.SharedPrefs;
import com.norrirex.utils.Utils;
import com.norrirex.webservice.ApiClient;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.gson.JsonElement;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * This class extends the FirebaseInstanceIdService.
 * It receives a device's registration ID whenever it is refreshed by FCM.
 * */
public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    public MyFirebaseInstanceIDService() {
    }

    @Override
    public void onTokenRefresh() {

        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        SharedPrefs.Companion.setValue(this, "registration_id", refreshedToken);
        Log.d(TAG, "Refreshed token: " + refreshedToken);

        // With no stored access token the server call is skipped, and the locally saved token is
        // the only record of the refresh.
        if (!TextUtils.isEmpty((String) SharedPrefs.Companion.getValue(this, "access_token", ""))) {
            webCallRegisterDevice(refreshedToken);
        }
    }

    /**
     * Builds the form map that registerDevice takes and sends it with Retrofit's enqueue, so
     * onTokenRefresh returns before any response arrives.
     */
    private void webCallRegisterDevice(String refreshedToken) {
        HashMap<String, String> params = new HashMap<>();
        params.put("os", "Android");
        params.put("deviceId", Utils.getDeviceToken(MyFirebaseInstanceIDService.this));
        params.put("registrationId", refreshedToken);

        ApiClient.Companion.create(MyFirebaseInstanceIDService.this).registerDevice(params).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // The flag is set only when the body parses as a JSON object whose success field
                // is true; a failed call or a false result leaves it unchanged.
                if (response.body() != null
                        && ((JsonElement) response.body()).getAsJsonObject().get("success").getAsBoolean()) {
                    SharedPrefs.Companion.setValue(MyFirebaseInstanceIDService.this, "registratered", true);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }
        });
    }

}
