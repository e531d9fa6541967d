/*
 * Static helpers build implicit intents for SMS, general sharing, plain and HTML email and web
 * links, and each is started through a system chooser from the given Context. The shorter
 * createShareChooser overloads fill the missing arguments with null and call the six-argument
 * version. On API 22 and later that version also hands the chooser a broadcast PendingIntent, so
 * the chosen target is reported to a receiver class that the application resolves, with
 * VPShareReceiver as the fallback.
 */
package org.vp.android.apps.search.common.helpers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;

import org.vp.android.apps.search.common.application.VPPublicApplication;
import org.vp.android.apps.search.common.callbacks.VPCallback;
import org.vp.android.apps.search.common.receivers.VPShareReceiver;
import org.vp.android.apps.search.data.utils.StringHelper;

public class ShareHelper {

    private static final String _TAG = ShareHelper.class.getName();

    public static void sendSMS(Context context, String text) {
        // Null recipient and callback mean no address is set and nothing is called back.
        sendSMS(context, text, null, null);
    }

    public static void sendSMS(Context context, String text, String recipient, VPCallback callback) {
        VPLog.d(_TAG, "--- Start sendSMS ---");

        Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
        if (StringHelper.isStringValid(recipient)) {
            sendIntent.putExtra("address", recipient);
            // The address goes both into the "address" extra and into an smsto: data URI.
            sendIntent.setData(Uri.parse("smsto:" + recipient));
        }
        if (StringHelper.isStringValid(text)) {
            sendIntent.putExtra("sms_body", text);
        }
        sendIntent.setType("vnd.android-dir/mms-sms");
        context.startActivity(Intent.createChooser(sendIntent, "Send SMS"));
        if (callback != null) {
            // The callback runs as soon as the chooser has been started, with null, not when a
            // message is actually sent.
            callback.onPostExecute(null);
        }
    }

    public static void createShareChooser(Context context, String title, String message) {
        createShareChooser(context, title, message, null, null, null);
    }

    public static void createShareChooser(Context context, String title, String message, Intent extras) {
        createShareChooser(context, title, message, null, null, extras);
    }

    public static void createShareChooser(Context context, String title, String message,
                                          Uri attachmentUri, String mimeType, Intent extras) {
        VPLog.d(_TAG, "--- Start createShareChooser ---");

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        if (title != null) {
            // title is placed as EXTRA_TEXT and message as EXTRA_SUBJECT, which is how receiving
            // apps will see them.
            sendIntent.putExtra(Intent.EXTRA_TEXT, title);
        }
        if (message != null) {
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, message);
        }
        // An attachment needs both the URI and the mime type, and if either is null the share
        // falls back to plain text with no stream.
        if (attachmentUri != null && mimeType != null) {
            sendIntent.putExtra(Intent.EXTRA_STREAM, attachmentUri);
            sendIntent.setType(mimeType);
        } else {
            sendIntent.setType("text/plain");
        }

        // The createChooser form that takes an IntentSender first appears in API 22, so older
        // devices get a plain chooser.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Intent broadcastIntent;
            try {
                // The application context must be a VPPublicApplication, or the cast throws and is
                // not caught here.
                broadcastIntent = new Intent(context, ((VPPublicApplication) context.getApplicationContext())
                        .getClass("CLASS_COMMON_SHARE_RECEIVER"));
            } catch (ClassNotFoundException e) {
                // When the application cannot resolve the class name, the built-in receiver is
                // used instead.
                broadcastIntent = new Intent(context, VPShareReceiver.class);
            }

            if (extras != null) {
                // Extras are copied onto the broadcast so the receiver gets them together with the
                // chosen component.
                broadcastIntent.putExtras(extras);
            }
            // Request code 0 with FLAG_UPDATE_CURRENT means an earlier PendingIntent for the
            // same receiver is reused with its extras replaced by the new ones.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, broadcastIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            context.startActivity(Intent.createChooser(sendIntent, "Share via...", pendingIntent.getIntentSender()));

        } else {
            context.startActivity(Intent.createChooser(sendIntent, "Share via..."));
        }
    }

    public static void createEmailChooser(Context context, String[] emails, String subject, String message) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps, and the
        // recipients come only from EXTRA_EMAIL.
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, emails);
        if (subject != null) {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (message != null) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        }
        context.startActivity(Intent.createChooser(emailIntent, "Email via..."));
    }

    @SuppressWarnings("deprecation")
    public static void createHtmlEmailChooser(Context context, String[] emails, String subject, String htmlMessage) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, emails);
        // Unlike createEmailChooser, the subject is put even when it is null.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // Html.fromHtml turns the markup into styled text, using the deprecated one-argument form
        // that the SuppressWarnings annotation covers.
        emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(htmlMessage));
        context.startActivity(Intent.createChooser(emailIntent, "Email via..."));
    }

    public static void createBrowserChooser(Context context, String url) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        Intent chooserIntent = Intent.createChooser(intent, "Choose Browser...");
        context.startActivity(chooserIntent);
    }
}
