package org.vp.android.apps.search.ui.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.provider.ContactsContract
import androidx.fragment.app.Fragment
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.vp.android.apps.search.data.helpers.BaseDataManager

/**
 * Small helpers shared by the screens: click throttling, price text, and the intents that hand a
 * job to another app (browser, dialer, e-mail, share sheet, calendar, contacts).
 */
object CommonUtils {

    /**
     * Wraps [destinationFunction] so that the first call runs it at once and further calls within
     * the next [skipMs] ms are dropped; for example two taps 100 ms apart navigate once.
     */
    fun <T> throttleFirst(
        skipMs: Long = 300L,
        coroutineScope: CoroutineScope,
        destinationFunction: (T) -> Unit
    ): (T) -> Unit {
        // Held per returned function: each throttleFirst call makes its own window, shared by
        // every call of that wrapper.
        var throttleJob: Job? = null
        return { param: T ->
            if (throttleJob?.isCompleted != false) {
                // Starts when no job exists or the last one has completed; calls made while it
                // runs are dropped, not queued.
                throttleJob = coroutineScope.launch {
                    // Runs inside the coroutine on the scope's dispatcher, so it may run after the
                    // wrapper has returned. The skipMs window starts only once it returns.
                    destinationFunction(param)
                    delay(skipMs)
                }
            }
        }
    }

    /**
     * Wraps [action] so that it runs [timeout] ms after the last call of a burst, with that call's
     * argument; each call within the wait starts the wait again.
     */
    fun <T> debounce(
        timeout: Long = 300L,
        scope: CoroutineScope,
        action: (T) -> Unit
    ): (T) -> Unit {
        // Held per returned function; each debounce call makes an independent wrapper.
        var debounceJob: Job? = null
        return { param: T ->
            debounceJob?.cancel()
            debounceJob = scope.launch {
                delay(timeout)
                action(param)
            }
        }
    }

    /**
     * A number ("350000", "123.0", "$350,000") as whole US dollars, e.g. "$350,000"; text that is
     * not a number is returned unchanged.
     */
    fun formatPrice(price: String): String {
        // "$350,000" becomes 350000.0 and "123.0" becomes "$123". An empty string, or any other
        // text that is not a number, comes back unchanged.
        val amount = price.replace("$", "").replace(",", "").trim().toDoubleOrNull() ?: return price
        // No fraction digits, and the default rounding is half-even: 2.5 gives "$2" and 3.5 gives
        // "$4".
        return NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }
            .format(amount)
    }

    /**
     * The price-tracker value: a plain amount is formatted as by formatPrice, and the server's text
     * is shown as it is.
     */
    fun formatTrackerPrice(priceTracker: String): String = formatPrice(priceTracker)

    /**
     * True when the signed-in client has a preferred agent (the agent id the login stored).
     */
    fun hasPreferredAgent(dataManager: BaseDataManager): Boolean =
        !dataManager.clientAgent.isNullOrEmpty()

    /**
     * Called at start, after login and after logout. This app keeps its objects in Hilt's
     * component, which is built once with the application and reads the user data where it is
     * stored; there is no Koin container to start or restart, so this has nothing to do.
     */
    fun starKoin(context: Context) {
    }

    /**
     * Opens [url] in a browser.
     */
    fun openUrlIntent(url: String, context: Context) {
        // There is no try here: if no app can open the URL, startActivity throws
        // ActivityNotFoundException to the caller.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens the dialer with [phone] filled in; the user still places the call.
     */
    fun openPhoneIntent(context: Context, phone: String) {
        // ACTION_DIAL needs no call permission. fromParts escapes the number, so a '#' stays part
        // of it instead of starting a fragment.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
    }

    /**
     * Builds an e-mail to [to] (and [cc] when not empty) and gives it to [successHandler], which
     * starts it (by default from [fragment]); when no app on the device handles e-mail,
     * [errorHandler] runs instead. From Android 11 the manifest must declare a mailto query for
     * the e-mail apps to be seen.
     */
    fun openEmailIntent(
        context: Context,
        fragment: Fragment,
        to: String,
        cc: String,
        errorHandler: () -> Unit,
        successHandler: (Intent) -> Unit = { fragment.startActivity(it) }
    ) {
        // SENDTO with a bare mailto: offers only e-mail apps; the recipients go in EXTRA_EMAIL as
        // an array.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            // An empty cc is left out, so no blank CC field is sent.
            if (cc.isNotEmpty()) putExtra(Intent.EXTRA_CC, arrayOf(cc))
        }
        // Checked first, so successHandler only ever receives an intent some app can handle.
        if (intent.resolveActivity(context.packageManager) != null) {
            successHandler(intent)
        } else {
            errorHandler()
        }
    }

    /**
     * Shares [body] as plain text through the share sheet titled [title]; [error] runs when it
     * cannot be opened.
     */
    fun openShareIntent(context: Context, title: String, body: String, error: () -> Unit) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, body)
        }
        try {
            // The chooser is shown every time, even when the user has a default app for plain
            // text.
            context.startActivity(Intent.createChooser(intent, title))
        } catch (e: ActivityNotFoundException) {
            error()
        }
    }

    /**
     * Opens the calendar app on a new event. [start] and [finish] are epoch milliseconds or
     * "MM/dd/yyyy hh:mm a" dates; a time that is neither is left for the user to pick. [onError]
     * runs when no calendar app is installed.
     */
    fun openAddToCalendarIntent(
        context: Context,
        start: String,
        finish: String,
        title: String,
        notes: String,
        location: String,
        onError: () -> Unit
    ) {
        val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI).apply {
            // A time that cannot be read leaves its extra out instead of passing 0, so the
            // calendar app chooses the time.
            eventTime(start)?.let { putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it) }
            eventTime(finish)?.let { putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it) }
            putExtra(CalendarContract.Events.TITLE, title)
            putExtra(CalendarContract.Events.DESCRIPTION, notes)
            putExtra(CalendarContract.Events.EVENT_LOCATION, location)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            onError()
        }
    }

    private fun eventTime(text: String): Long? =
        text.trim().toLongOrNull()
            ?: TimeUtils.parseDate(text.trim(), TimeUtils.dateFormatFullDateChat)?.time

    /**
     * Opens the contacts app on a new contact with [name], [phoneNumber] and [email] filled in.
     */
    fun addAsContact(activity: Activity, name: String, phoneNumber: String, email: String) {
        val intent = Intent(ContactsContract.Intents.Insert.ACTION).apply {
            // This is the MIME type that ContactsContract's insert action expects for a new
            // contact.
            type = ContactsContract.RawContacts.CONTENT_TYPE
            putExtra(ContactsContract.Intents.Insert.NAME, name)
            putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber)
            putExtra(ContactsContract.Intents.Insert.EMAIL, email)
        }
        // There is no try here: without a contacts app, ActivityNotFoundException reaches the
        // caller.
        activity.startActivity(intent)
    }
}
