/*
 * Adds an agent, given as a map of string keys to values, to the device address book as a new
 * contact. addToMyContacts checks the WRITE_CONTACTS runtime permission and either asks for it or
 * goes straight on to addContactToAddressBook. That method starts a background task that downloads
 * the agent photo with Picasso while the activity's progress bar spins. When the task finishes,
 * its callback builds one batch of contact-provider inserts from the map, applies it, and reports
 * success or failure in an alert. The photo is optional: a failed download gives a null bitmap and
 * the contact is saved without one.
 */
package org.vp.android.apps.search.common.helpers;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.OperationApplicationException;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.activities.UniversalActivity;
import org.vp.android.apps.search.common.callbacks.VPCallback;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;

public class AddressBookHelper {
    private static final String _TAG = AddressBookHelper.class.getName();

    /**
     * AsyncTask wrapper around a blocking Picasso download. onPreExecute and onPostExecute run on
     * the main thread, so the spinner is shown and hidden there and the callback gets the bitmap
     * on the main thread, while the network fetch runs in doInBackground.
     */
    private static class AgentPhotoDownloadTask extends AsyncTask<Void, Void, Bitmap> {
        private static final String _TAG = AddressBookHelper.AgentPhotoDownloadTask.class.getName();

        private Context ctx;
        private String photo;
        private View progressBar;
        private VPCallback callback;

        public AgentPhotoDownloadTask(Context ctx, String photo, View progressBar, VPCallback callback) {
            this.ctx = ctx;
            this.photo = photo;
            this.progressBar = progressBar;
            this.callback = callback;
        }

        @Override
        public void onPreExecute() {
            ProgressBarHelper.showSpinner(progressBar);
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            try {
                // Picasso's get() blocks until the image has loaded, which is allowed here because
                // doInBackground runs off the main thread.
                return Picasso.get().load(photo).get();
            } catch (IOException e) {
                // An IOException is only logged; execution falls through to return null, which the
                // callback treats as no photo.
                VPLog.w(_TAG, "Could not download agent photo: " + e.toString());
            }
            return null;
        }

        /**
         * Receives the bitmap or null. The spinner is hidden before the callback runs, whatever
         * the result.
         */
        @Override
        public void onPostExecute(Bitmap bitmap) {
            ProgressBarHelper.hide(progressBar);
            if (this.callback != null) {
                this.callback.onPostExecute(bitmap);
            }
        }
    }

    /**
     * Request code passed to requestPermissions; the activity's permission-result callback
     * receives it, which tells this request apart from others.
     */
    public static final int REQUEST_CODE_ASK_WRITE_CONTACTS = 10;

    /**
     * Adds the contact directly only when WRITE_CONTACTS is already granted. Otherwise it just
     * starts the permission request and returns, and any follow-up is left to whatever handles the
     * permission result.
     */
    public static void addToMyContacts(UniversalActivity universalActivity, final HashMap<String, Object> addToMyContactsAgent) {
        int hasWriteContactsPermission = ContextCompat.checkSelfPermission(universalActivity, Manifest.permission.WRITE_CONTACTS);
        VPLog.d(_TAG, "hasWriteContactsPermission: " + hasWriteContactsPermission);
        if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
            final boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(universalActivity, Manifest.permission.WRITE_CONTACTS);
            VPLog.d(_TAG, "rationale: " + shouldShowRequestPermissionRationale);
            // When no rationale is needed, the app first shows its own explanation and asks for
            // the permission only if the user taps OK; Cancel closes the dialog without asking.
            // When a rationale is called for, the system dialog is requested at once.
            if (!shouldShowRequestPermissionRationale) {
                AlertDialog alertDialog = new AlertDialog.Builder(universalActivity)
                        .setMessage("You must allow this app access to your contacts in order to add this agent")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(universalActivity, new String[]{Manifest.permission.WRITE_CONTACTS}, REQUEST_CODE_ASK_WRITE_CONTACTS);
                            }
                        })
                        .setNegativeButton("Cancel", null)
                        .create();
                alertDialog.show();
            } else {
                VPLog.d(_TAG, "Showing requestPermissions dialog");
                ActivityCompat.requestPermissions(universalActivity, new String[]{Manifest.permission.WRITE_CONTACTS}, REQUEST_CODE_ASK_WRITE_CONTACTS);
            }
        } else {
            // The permission is already granted, so the contact can be written now.
            VPLog.d(_TAG, "Older SDK level");
            addContactToAddressBook(universalActivity, addToMyContactsAgent);
        }
    }

    /**
     * Only logs when the map is null. Otherwise the work is asynchronous: this method returns at
     * once and the contact is written later, in the task's callback.
     */
    public static void addContactToAddressBook(final UniversalActivity universalActivity, final HashMap<String, Object> addToMyContactsAgent) {
        VPLog.d(_TAG, "--- Start addContactToAddressBook ---");
        if (addToMyContactsAgent != null) {
            // The PHOTO value is passed to Picasso as the image location to load.
            String photo = HashMapHelper.getString(addToMyContactsAgent, "PHOTO");
            new AgentPhotoDownloadTask(universalActivity,
                    photo,
                    universalActivity.findViewById(R.id.activity_progress_bar),
                    new VPCallback() {
                        @Override
                        public void onPostExecute(Object result) {
                            // A null result means the download failed, so agentPhoto stays null
                            // and the photo insert below is skipped.
                            Bitmap agentPhoto = null;
                            if (result != null) {
                                agentPhoto = (Bitmap) result;
                            }

                            // First and last name are joined by one space, so "Ann" and "Lee" give
                            // "Ann Lee". The same string is rebuilt for the success message.
                            String DISPLAY_NAME = HashMapHelper.getString(addToMyContactsAgent, "A_FIRSTNAME") + " " + HashMapHelper.getString(addToMyContactsAgent, "A_LASTNAME");
                            String EMAIL = HashMapHelper.getString(addToMyContactsAgent, "A_EMAIL");
                            String A_PRIMARYPHONE = HashMapHelper.getString(addToMyContactsAgent, "A_PRIMARYPHONE");

                            String O_ADDRESS_01 = HashMapHelper.getString(addToMyContactsAgent, "O_ADDRESS_01");
                            String O_CITY = HashMapHelper.getString(addToMyContactsAgent, "O_CITY");
                            String O_CD_STATE = HashMapHelper.getString(addToMyContactsAgent, "O_CD_STATE");
                            String O_ZIPCODE = HashMapHelper.getString(addToMyContactsAgent, "O_ZIPCODE");

                            // Every row added after the raw contact refers back to it by its
                            // position in this list, so the raw-contact insert has to stay first.
                            ArrayList<ContentProviderOperation> ops = new ArrayList<>();
                            // The index is 0 here. When applyBatch runs, each
                            // withValueBackReference to index 0 is replaced by the ID generated
                            // for the raw-contact row.
                            int rawContactInsertIndex = ops.size(); // Has to be called first!
                            // A null account type and account name create a raw contact that is
                            // not tied to any sync account.
                            ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                                    .build());

                            VPLog.d(_TAG, "DISPLAY_NAME: " + DISPLAY_NAME);

                            // StructuredName's DISPLAY_NAME column is DATA1, so this row stores
                            // the whole joined name as the display name.
                            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactInsertIndex)
                                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                                    .withValue(ContactsContract.Data.DATA1, DISPLAY_NAME)
                                    .build());


                            // The bitmap is re-encoded as PNG, whose lossless format ignores the
                            // quality value of 100, and the resulting bytes are stored in the
                            // Photo row.
                            if (agentPhoto != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                agentPhoto.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                byte[] byteArray = stream.toByteArray();
                                VPLog.d(_TAG, "photo byte count: " + byteArray.length);

                                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                                        .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, byteArray)
                                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                                        .build());
                            }

                            // Email, phone and address rows are each added only when their value
                            // is valid, so an agent with no email gets no email row. Each row is
                            // typed as work.
                            if (StringHelper.isStringValid(EMAIL)) {
                                VPLog.d(_TAG, "EMAIL: " + EMAIL);
                                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                        .withValueBackReference(ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID, rawContactInsertIndex)
                                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                                        .withValue(ContactsContract.CommonDataKinds.Email.DATA, EMAIL)
                                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                                        .withValue(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                                        .build());
                            }

                            if (StringHelper.isStringValid(A_PRIMARYPHONE)) {
                                VPLog.d(_TAG, "NUMBER: " + A_PRIMARYPHONE);
                                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                        .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactInsertIndex)
                                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, A_PRIMARYPHONE)
                                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                                        .build());
                            }

                            // Only the street decides whether the address row is added. City,
                            // state and zip code are written as they are, even when empty.
                            if (StringHelper.isStringValid(O_ADDRESS_01)) {
                                VPLog.d(_TAG, "StructuredPostal: " + O_ADDRESS_01 + " " + O_CITY + " " + O_CD_STATE + " " + O_ZIPCODE);
                                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                        .withValueBackReference(ContactsContract.CommonDataKinds.StructuredPostal.RAW_CONTACT_ID, rawContactInsertIndex)
                                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET, O_ADDRESS_01)
                                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY, O_CITY)
                                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.REGION, O_CD_STATE)
                                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE, O_ZIPCODE)
                                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK)
                                        .build());
                            }

                            // All rows go to the contacts provider in one applyBatch call. On
                            // success a confirmation alert names the agent.
                            try {
                                universalActivity.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
                                DialogHelper.showAlert(universalActivity,
                                        HashMapHelper.getString(addToMyContactsAgent, "A_FIRSTNAME") + " " + HashMapHelper.getString(addToMyContactsAgent, "A_LASTNAME") + " has been added to your address book.",
                                        null);
                            } catch (RemoteException | OperationApplicationException e) {
                                // A RemoteException or OperationApplicationException is logged and
                                // shown to the user with the exception text. No retry is made.
                                VPLog.e(_TAG, "Error adding to address book: " + e.toString());
                                DialogHelper.showAlert(universalActivity, "Contact not saved: " + e.toString(), null);
                            }
                        }
                    }).execute();
        } else {
            // With null input no task starts and no dialog is shown.
            VPLog.w(_TAG, "addToMyContactsAgent is null");
        }
    }
}
