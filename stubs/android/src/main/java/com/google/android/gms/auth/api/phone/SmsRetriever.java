package com.google.android.gms.auth.api.phone;

import android.content.Context;

/**
 * Stand-in for Play Services' SmsRetriever: the names of the SMS_RETRIEVED broadcast and its extras,
 * and the client that starts listening. The broadcast itself comes from outside (a run sends it),
 * and the app's own receiver takes it.
 */
public final class SmsRetriever {

    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    /** A {@link com.google.android.gms.common.api.Status}. */
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    /** The message text (a String), present when the status is SUCCESS. */
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient(context);
    }
}
