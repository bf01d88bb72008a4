/*
 * Turns incoming FCM messages into system notifications. onMessageReceived sends a message with a
 * data payload to handleNotification and a notification-only message to sendNotification.
 * handleNotification maps the data's "type" field to the screen a tap should open and builds a
 * back stack for it with TaskStackBuilder. It can also download a big picture and a thumbnail
 * through getBitmapfromUrl, then posts on channelId. sendNotification always opens ActNotification
 * on its own channel. Both paths share the static notificationId counter, used as notification id
 * and request code and bumped after each post, so notifications don't replace one another.
 */
package com.norrirex.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.norrirex.R;
import com.norrirex.activity.ActBlogDetail;
import com.norrirex.activity.ActCropCalendar;
import com.norrirex.activity.ActCropPest;
import com.norrirex.activity.ActCropStage;
import com.norrirex.activity.ActCropStageDetail;
import com.norrirex.activity.ActDealer;
import com.norrirex.activity.ActFarmerService;
import com.norrirex.activity.ActHome;
import com.norrirex.activity.ActKnowledgeCenter;
import com.norrirex.activity.ActLatestThings;
import com.norrirex.activity.ActMarket;
import com.norrirex.activity.ActNewCampaigns;
import com.norrirex.activity.ActNewDetails;
import com.norrirex.activity.ActNewEvent;
import com.norrirex.activity.ActNewLaunches;
import com.norrirex.activity.ActNewProduct;
import com.norrirex.activity.ActNotification;
import com.norrirex.activity.ActProduct;
import com.norrirex.activity.ActProductDetail;
import com.norrirex.activity.ActProfile;
import com.norrirex.activity.ActQrCode;
import com.norrirex.activity.ActWeather;
import com.norrirex.activity.ActYoutubeVideo;
import com.norrirex.models.ModelMedia;
import com.norrirex.utils.Utils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    public MyFirebaseMessagingService() {
    }

    /**
     * Shared by every instance of the service and by both posting paths. It is read as the request
     * code before notify and advanced by notify's post-increment, so the first post uses 1 and the
     * next uses 2. Being static, it starts again at 1 whenever the process restarts.
     */
    private static int notificationId = 1;
    /**
     * Channel for data-payload notifications; on API 26+ it is created on first use with high
     * importance.
     */
    String channelId = "default_notification_channel_id"; // The id of the channel.
    String channelDescription = "Default Channel";


    // Method is called whenever a new remote message is received from FCM
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            // A data payload takes precedence even when a notification payload is also present.
            // Title and description then come from the data map, not from the notification
            // payload.
            handleNotification(remoteMessage);
        }

        // Otherwise check if message contains a notification payload.
        else if (remoteMessage.getNotification() != null) {
            // The tap target is always ActNotification here. FCM displays notification-only
            // messages itself while the app is in the background, so this branch runs for them
            // only when the app is in the foreground.
            sendNotification(remoteMessage.getNotification().getTitle(),
                    remoteMessage.getNotification().getBody(),
                    "");
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

    }

    /**
     * Description: Sends notification to notification bar
     *
     * @param remoteMessage
     */
    private void handleNotification(RemoteMessage remoteMessage) {
        // The data map is wrapped in a JSONObject only so that the image field can be read with
        // getString, which throws when the key is absent.
        JSONObject notificationObject = new JSONObject(remoteMessage.getData());
        String msgTitle = remoteMessage.getData().get("title");
        String msgDescription = remoteMessage.getData().get("description");
        // A missing type becomes the empty string, which matches no branch below, so the equals
        // calls never run on null.
        String msgType = remoteMessage.getData().get("type") != null ? remoteMessage.getData().get("type") : "";
        String referenceId = remoteMessage.getData().get("referenceId");
        // Stays null unless the data carries an image; null skips the big-picture style and both
        // downloads.
        ModelMedia imgNotification = null;
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        try {
            // The image value is itself JSON holding a media object, whose media and thumbnail
            // paths are used further down. When the key is missing, the JSONException is caught
            // and the notification is still posted without a picture.
            String image = notificationObject.getString("image");
            Gson g = new Gson();
            imgNotification = g.fromJson(image, ModelMedia.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Default target for any type not matched below, including the empty type; it gets no
        // parent stack.
        Intent resultIntent = new Intent(this, ActNotification.class);

        // Each branch picks the screen and extras for one type value. addParentStack adds the
        // parent activities declared for that screen in the manifest, so Back from it moves up
        // through the app.
        if (msgType.equals("profile")) {
            resultIntent = new Intent(this, ActProfile.class);
            stackBuilder.addParentStack(ActProfile.class);
        } else if (msgType.equals("dashboard")) {
            resultIntent = new Intent(this, ActHome.class);
        } else if (msgType.equals("myCrops")) {
            resultIntent = new Intent(this, ActProfile.class);
            // Same screen and stack as the profile type, differing only by the myCrops extra set
            // to true.
            resultIntent.putExtra("myCrops",true);
            stackBuilder.addParentStack(ActProfile.class);
        } else if (msgType.equals("notification")) {
            resultIntent = new Intent(this, ActNotification.class);
            stackBuilder.addParentStack(ActNotification.class);
        } else if (msgType.equals("weather")) {
            resultIntent = new Intent(this, ActWeather.class);
            stackBuilder.addParentStack(ActWeather.class);
        } else if (msgType.equals("productsList")) {
            resultIntent = new Intent(this, ActProduct.class);
            stackBuilder.addParentStack(ActProduct.class);
        } else if (msgType.equals("productDetails")) {
            resultIntent = new Intent(this, ActProductDetail.class);
            resultIntent.putExtra("extra_id", remoteMessage.getData().get("productId"));
            stackBuilder.addParentStack(ActProductDetail.class);
        } else if (msgType.equals("cropCalenderList")) {
            resultIntent = new Intent(this, ActCropCalendar.class);
            stackBuilder.addParentStack(ActCropCalendar.class);
        } else if (msgType.equals("cropCalenderDetails")) {
            resultIntent = new Intent(this, ActCropStage.class);
            resultIntent.putExtra("extra_crop_id", remoteMessage.getData().get("cropId"));
            stackBuilder.addParentStack(ActCropStage.class);
        } else if (msgType.equals("cropStageDetails")) {
            resultIntent = new Intent(this, ActCropStageDetail.class);
            resultIntent.putExtra("extra_id", remoteMessage.getData().get("cropStageId"));
            stackBuilder.addParentStack(ActCropStageDetail.class);
        } else if (msgType.equals("cropRecommendationDetails")) {
            // cropStageId is passed as extra_crop, and cropRecommendationId as extra_model.
            resultIntent = new Intent(this, ActCropPest.class);
            resultIntent.putExtra("extra_crop",remoteMessage.getData().get("cropStageId"));
            resultIntent.putExtra("extra_model",remoteMessage.getData().get("cropRecommendationId"));
            // No addParentStack here. The stack is built by hand: the crop stage screen, then the
            // stage detail, then ActCropPest, which is added on top after the chain. Back
            // therefore walks pest, stage detail, stage list. Both lower intents carry cropId.
            Intent crop = new Intent(this, ActCropStage.class);
            crop.putExtra("extra_crop_id", remoteMessage.getData().get("cropId"));
            Intent stg = new Intent(this, ActCropStageDetail.class);
            stg.putExtra("extra_id",remoteMessage.getData().get("cropStageId"));
            stg.putExtra("extra_crop_id", remoteMessage.getData().get("cropId"));

            stackBuilder.addNextIntent(crop);
            stackBuilder.addNextIntent(stg);
        } else if (msgType.equals("farmerServicesQuery")) {
            resultIntent = new Intent(this, ActFarmerService.class);
            // The query extra is false here and true for farmerServicesSolution; that boolean is
            // the only difference between the two branches.
            resultIntent.putExtra("query",false);
            stackBuilder.addParentStack(ActFarmerService.class);
        } else if (msgType.equals("farmerServicesSolution")) {
            resultIntent = new Intent(this, ActFarmerService.class);
            resultIntent.putExtra("query",true);
            stackBuilder.addParentStack(ActFarmerService.class);
        } else if (msgType.equals("marketPlacesState")) {
            resultIntent = new Intent(this, ActMarket.class);
            // marketState is true here and false for marketPlacesNearBy; the two branches are
            // otherwise identical.
            resultIntent.putExtra("marketState", true);
            stackBuilder.addParentStack(ActMarket.class);
        } else if (msgType.equals("marketPlacesNearBy")) {
            resultIntent = new Intent(this, ActMarket.class);
            resultIntent.putExtra("marketState", false);
            stackBuilder.addParentStack(ActMarket.class);
        } else if (msgType.equals("qrCodeReader")) {
            resultIntent = new Intent(this, ActQrCode.class);
            stackBuilder.addParentStack(ActQrCode.class);
        } else if (msgType.equals("dealerLocatorNearBy")) {
            resultIntent = new Intent(this, ActDealer.class);
            stackBuilder.addParentStack(ActDealer.class);
        } else if (msgType.equals("knowledgeCenterList")) {
            resultIntent = new Intent(this, ActKnowledgeCenter.class);
            resultIntent.putExtra("kcType", remoteMessage.getData().get("kcType"));
            stackBuilder.addParentStack(ActKnowledgeCenter.class);
        } else if (msgType.equals("knowledgeCenterDetails")) {
            // kcType is compared ignoring case. Any value other than blog or pop, null included,
            // leaves resultIntent at the ActNotification default with no parent stack.
            if ("blog".equalsIgnoreCase(remoteMessage.getData().get("kcType"))) {
                resultIntent = new Intent(this, ActBlogDetail.class);
                resultIntent.putExtra("extra_id", remoteMessage.getData().get("knowledgeCenterId"));
                stackBuilder.addParentStack(ActBlogDetail.class);
            } else if ("pop".equalsIgnoreCase(remoteMessage.getData().get("kcType"))) {
                resultIntent = new Intent(this, ActYoutubeVideo.class);
                resultIntent.putExtra("extra_id", remoteMessage.getData().get("knowledgeCenterId"));
                stackBuilder.addParentStack(ActYoutubeVideo.class);
            }
        } else if (msgType.equals("whatsNew")) {
            resultIntent = new Intent(this, ActLatestThings.class);
            stackBuilder.addParentStack(ActLatestThings.class);
        } else if (msgType.equals("whatsNewList")) {
            // A missing launchType becomes empty so equalsIgnoreCase never runs on null. An
            // unmatched value falls back to the ActNotification default.
            String launchType = remoteMessage.getData().get("launchType") != null ? remoteMessage.getData().get("launchType") : "";
            if (launchType.equalsIgnoreCase("product")) {
                resultIntent = new Intent(this, ActNewProduct.class);
                stackBuilder.addParentStack(ActNewProduct.class);
            } else if (launchType.equalsIgnoreCase("launch")) {
                resultIntent = new Intent(this, ActNewLaunches.class);
                stackBuilder.addParentStack(ActNewLaunches.class);
            } else if (launchType.equalsIgnoreCase("event")) {
                resultIntent = new Intent(this, ActNewEvent.class);
                stackBuilder.addParentStack(ActNewEvent.class);
            } else if (launchType.equalsIgnoreCase("campaign")) {
                resultIntent = new Intent(this, ActNewCampaigns.class);
                stackBuilder.addParentStack(ActNewCampaigns.class);
            }
        } else if (msgType.equals("whatsNewDetails")) {
            resultIntent = new Intent(this, ActNewDetails.class);
            resultIntent.putExtra("extra_id", remoteMessage.getData().get("newLaunchId"));
            // The notification title is passed on as the detail screen's title extra.
            resultIntent.putExtra("extra_title", msgTitle);
            stackBuilder.addParentStack(ActNewDetails.class);
        }


        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT);


        // Added after any parent stack, so the chosen screen sits on top and is the first one
        // shown on tap.
        stackBuilder.addNextIntent(resultIntent);

        // Extras don't count toward PendingIntent identity, so the request code is this
        // notification's id: a newer notification for the same screen keeps its own extras.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        notificationId,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // setAutoCancel removes the notification once it is tapped. On API 26+ the channel's
        // settings, not setSound, decide sound and importance.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(msgTitle)
                .setContentText(msgDescription)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(resultPendingIntent);


        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= 26) {
            // The channel is created only when absent. Once it exists, the importance, light and
            // vibration set here no longer apply, because an app can't change those after
            // creation.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                // Create the channel for the notification
                NotificationChannel mChannel = new NotificationChannel(channelId, channelDescription, NotificationManager.IMPORTANCE_HIGH);
                mChannel.setLightColor(Color.GREEN);
                mChannel.enableVibration(true);
                notificationManager.createNotificationChannel(mChannel);
            }
        }

        // Both downloads run synchronously on the thread delivering the message, before notify. A
        // failed download passes a null bitmap for that slot, and the two paths are joined to a
        // fixed asset base through Utils.serverUrl.
        if (imgNotification != null) {
            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(getBitmapfromUrl(Utils.serverUrl("https://media-host.example:10000/assets/" + imgNotification.getMediaURL())))
                    .bigLargeIcon(getBitmapfromUrl(Utils.serverUrl("https://media-host.example:10000/assets/" + imgNotification.getThumbURL()))));
        }
        // Post-increment: this notification takes the current id, the same value used above as the
        // request code, and then the counter advances.
        notificationManager.notify(notificationId++, notificationBuilder.build());


    }

    /*
     * Description: Downloads remote multimedia from http
     *
     * @param url
     * @return {@link Bitmap}
     */
    public Bitmap getBitmapfromUrl(String url) {
        // Opens a connection to the URL, decodes the response stream into a Bitmap and returns it.
        // Any exception, such as a malformed URL or a network error, is caught and logged, and
        // null is returned.
        URL imageUrl = null;
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        try {
            imageUrl = new URL(url);
            conn = (HttpURLConnection) imageUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            try {
                // decodeStream returns null when the bytes are not a decodable image.
                bitmap = BitmapFactory.decodeStream(is);
            } finally {
                // The inner finally closes the stream even if decoding throws; the outer finally
                // then disconnects.
                is.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // conn is still null when URL parsing or openConnection failed, so there is nothing to
            // disconnect.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageTitle FCM message title received.
     */
    private void sendNotification(String messageTitle, String messageBody, String type) {
        // With CLEAR_TOP, if ActNotification is already in the task, the activities above it are
        // cleared and it comes forward instead of a second copy being stacked.
        Intent intent = new Intent(this, ActNotification.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // ONE_SHOT lets the intent fire only once. The request code is this notification's id, so
        // each notification posted here has its own intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Uses a channel separate from channelId, created with default importance.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "my_channel_01")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= 26) {
            // Runs on every post. Creating a channel whose id already exists keeps its importance
            // and user settings and only updates its name.
            NotificationChannel channel = new NotificationChannel("my_channel_01",
                    "Farmer Channel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // Shares the counter with handleNotification, so ids from both paths advance together
        // within one process.
        notificationManager.notify(notificationId++ /* ID of notification */, notificationBuilder.build());
    }

}
