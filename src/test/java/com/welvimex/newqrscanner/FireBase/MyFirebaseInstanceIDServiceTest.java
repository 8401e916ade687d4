/*
 * Tests how `MyFirebaseInstanceIDService` turns push messages into notifications. Each test starts
 * a loopback HTTP server that serves a 64x48 PNG, and `receive` builds a `RemoteMessage` from
 * key/value pairs and hands it to the service. `receive` then waits for the single notification
 * that results and checks its channel. The tests check the title and text, the big picture fetched
 * through Glide, and the intent the notification opens.
 */
package com.welvimex.newqrscanner.FireBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;
import com.welvimex.newqrscanner.Activities.SplashActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseInstanceIDServiceTest {
    HttpServer server;
    String picture;
    MyFirebaseInstanceIDService service;

    @Before
    public void setUp() throws Exception {
        // The picture host: a 64x48 PNG served on loopback.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] bytes = png.toByteArray();
        // Port 0 lets the system choose a free port. The chosen port is read back to build the
        // picture URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pic.png", ex -> {
            ex.getResponseHeaders().add("Content-Type", "image/png");
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        picture = "http://127.0.0.1:" + server.getAddress().getPort() + "/pic.png";
        service = Robolectric.setupService(MyFirebaseInstanceIDService.class);
    }

    @After
    public void tearDown() {
        // The server stops with no delay, and Glide is torn down so the next test's service does
        // not reuse this test's Glide instance.
        server.stop(0);
        Glide.tearDown();
    }

    // The push server's part: hand the service a message built from a Bundle.
    Notification receive(String... pairs) throws InterruptedException {
        // Arguments alternate between key and value. An odd count would index past the end of the
        // array.
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        service.onMessageReceived(new RemoteMessage(bundle));
        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Glide fetches on its own threads and answers on the main looper.
        for (int i = 0; i < 500 && shadowOf(nm).getAllNotifications().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getNotification(0);
        assertEquals("10001", n.getChannelId());
        return n;
    }

    static Intent opens(Notification n) {
        // Returns the intent stored inside the notification's content `PendingIntent`, which is
        // the screen or link that a tap would open.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void notificationMessageOpensSplash() throws Exception {
        Notification n = receive("gcm.n.e", "1", "gcm.n.title", "Sale", "gcm.n.body", "Half price");
        assertEquals("Sale", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Half price", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SplashActivity.class.getName(), opens(n).getComponent().getClassName());
    }

    @Test
    public void dataMessageWithPictureAndLinkOpensLink() throws Exception {
        Notification n = receive("title", "News", "body", "Read", "image", picture, "type", "link", "link", "https://example.org/a");
        Bitmap pic = n.extras.getParcelable(Notification.EXTRA_PICTURE);
        assertNotNull(pic);
        assertEquals(64, pic.getWidth());
        assertEquals(48, pic.getHeight());
        assertEquals(Intent.ACTION_VIEW, opens(n).getAction());
        assertEquals("https://example.org/a", opens(n).getDataString());
    }

    @Test
    public void dataMessageWithoutPicturePostsPlainOne() throws Exception {
        // Without an image the notification has no picture, and it opens the splash screen even
        // though a link was sent.
        Notification n = receive("title", "News", "body", "Read", "type", "link", "link", "https://example.org/a");
        assertEquals("News", n.extras.getString(Notification.EXTRA_TITLE));
        assertNull(n.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertEquals(SplashActivity.class.getName(), opens(n).getComponent().getClassName());
    }
}
