/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. onMessageReceived
 * reads title, body and image from the notification payload, or from the data map when there is no
 * notification payload. With an image URL it loads the bitmap through Glide and posts the
 * notification only once the bitmap arrives; without one it posts at once with no picture. Both
 * paths end in showNotification, which builds a big-picture notification. Tapping it opens
 * SplashActivity, or the link URL for a data-only message of type "link" that has an image. The
 * fields keep the last context, builder and manager used by showNotification.
 */
package com.welvimex.newqrscanner.FireBase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.welvimex.newqrscanner.Activities.SplashActivity;
import com.welvimex.newqrscanner.R;

import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;
    public Context context;

    @Override
    public void onNewToken(String s) {
    }

    @Override
    public void onMessageReceived(RemoteMessage message ) {
        String title = "";
        String body= "";
        String image = "";
        String type = "";
        String link = "";
        String iconType= "";
        Intent intent;

        // With a notification payload, the data map supplies only the image; type and link are
        // read only in the data-only branch.
        if (message.getNotification() != null) {
            title = message.getNotification().getTitle();
            body = message.getNotification().getBody();

            if (message.getData() == null) {
                return;
            }

            image = message.getData().get("image");
            // Effectively final copies, so the posted lambda and the Glide target can capture
            // them.
            String finalImage = image;
            String finalTitle = title;
            String finalBody = body;
            if (!TextUtils.isEmpty(finalImage)) {

                // onMessageReceived runs off the main thread, while Glide's into call must run on
                // it, so the whole load is posted to the main looper.
                new Handler(Looper.getMainLooper()).post(()->
                        Glide.with(this)
                                .asBitmap()
                                .load(finalImage)
                                .centerCrop()
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        Intent intent = new Intent(MyFirebaseInstanceIDService.this, SplashActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                        showNotification(MyFirebaseInstanceIDService.this, finalTitle, finalBody, intent, resource);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                }));
            } else {

                intent = new Intent(this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                showNotification(this, title, body, intent, null);
            }

        } else {
            // In a data-only message every field comes from the data map; a missing key gives
            // null.
            title = message.getData().get("title");
            body= message.getData().get("body");
            image = message.getData().get("image");
            type = message.getData().get("type");
            iconType = message.getData().get("iconType");
            link = message.getData().get("link");

            String finalImage = image;
            String finalTitle = title;
            String finalBody = body;
            String finalLink = link;
            String finalType = type;

            if (!TextUtils.isEmpty(finalImage)) {

                new Handler(Looper.getMainLooper()).post(()->
                        Glide.with(this)
                                .asBitmap()
                                .load(finalImage)
                                .centerCrop()
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        Intent intent;
                                        // Only the data-only image path checks type. "link" makes
                                        // a tap open finalLink through ACTION_VIEW; any other
                                        // value, or no image at all, opens SplashActivity.
                                        if ("link".equals(finalType)) {
                                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalLink));
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        } else {
                                            intent = new Intent(MyFirebaseInstanceIDService.this, SplashActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        }

                                        showNotification(MyFirebaseInstanceIDService.this, finalTitle, finalBody, intent, resource);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                }));

            } else {

                intent = new Intent(this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                showNotification(this, title, body, intent, null);
            }
        }
    }


    /**
     * Builds and posts one notification. A null resource leaves both the big picture and the large
     * icon empty, as on the no-image paths.
     */
    public final void showNotification(Context context, String title, String body, Intent intent, Bitmap resource) {
        this.context = context;
        // FLAG_IMMUTABLE from API 30 up and FLAG_UPDATE_CURRENT below. From Android 12 a
        // PendingIntent must state its mutability, which the immutable flag covers.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent resultIntent = PendingIntent.getActivity(this, DEFAULT_REQUEST_CODE, intent, flags);
        // Created with no channel id; on Android 8 and later the channel is set below before
        // build, and older versions do not use channels.
        notificationBuilder = new NotificationCompat.Builder(this.context, null);
        notificationBuilder.setSmallIcon(R.drawable.ad_icon);
        // Priority decides how the notification is shown only below Android 8; from then on the
        // channel's importance decides.
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        NotificationCompat.BigPictureStyle s = new NotificationCompat.BigPictureStyle();
        s.bigPicture(resource);
        notificationBuilder.setStyle(s);
        notificationBuilder.setLargeIcon(resource);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        notificationBuilder.setContentIntent(resultIntent);

        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A separate high-importance channel from MyApp's "1". If a channel with this id
            // already exists, it is kept and its lights and vibration settings stay as first
            // created.
            String NOTIFICATION_CHANNEL_ID = "10001";

            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "ALERTS", NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // Values alternate wait and vibrate durations in milliseconds, starting with a 100 ms
            // wait.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Fixed id 0, so each new notification replaces an earlier one from this app that is still
        // shown.
        notificationManager.notify(0, notificationBuilder.build());
    }


}
