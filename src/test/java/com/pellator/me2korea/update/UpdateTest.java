/*
 * Exercises UpdateActivity's two update paths under Robolectric. The first is a remote download
 * whose offer dialog takes its version and notes from the metas WelcomeActivity stored. The second
 * is a version check whose offer, downloading and failure dialogs are the app's own, chosen by
 * radio buttons. setUp starts a StandInServer, resets app state with AppScreens.freshStart and
 * builds the update activity, so each test starts from the same screen. Dialogs are read back
 * through ShadowAlertDialog and ShadowDialog.
 */
package com.pellator.me2korea.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.pellator.me2korea.AppScreens;
import com.pellator.me2korea.R;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.data.local.SettingsKey;
import com.pellator.me2korea.domain.update.activity.UpdateActivity;
import com.pellator.me2korea.domain.welcome.activity.WelcomeActivity;
import com.pellator.me2korea.standin.StandInServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The update screen (opened by its manifest entry): version check and APK download through versionchecklib. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    private StandInServer server;
    /**
     * Built in setUp without visible(); the tests only click its buttons and inspect the dialogs
     * they raise.
     */
    private UpdateActivity update;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        AppScreens.freshStart();
        update = Robolectric.buildActivity(UpdateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class)).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void remoteDownloadOffersTheStoredMetasVersionAndSavesTheApk() throws Exception {
        // The splash stores the server's metas as it starts.
        PostActionApi.put(SettingsKey.SETTINGS_FIRST_OPEN, false);
        // With the first-open flag cleared, the splash loads the metas, and waiting for it to
        // finish ensures they are stored before download_key reads them.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(AppScreens.waitFor(() -> welcome.isFinishing()));

        // download_key raises an AlertDialog titled with the stored version and holding the notes;
        // its positive button starts the download.
        update.findViewById(R.id.download_key).performClick();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("版本更新 2.0.6", shadowOf(offer).getTitle().toString());
        assertEquals("Schedules and charts", shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The APK is saved to a fixed path under external storage; the test waits for the file,
        // then compares its exact bytes with what the server sends.
        File apk = new File(Environment.getExternalStorageDirectory(), "AllenVersionPath/com.pellator.me2korea.apk");
        assertTrue(AppScreens.waitFor(apk::exists));
        assertEquals("me2korea client 2.0.6 (the stand-in server's download)\n", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void versionCheckShowsTheOwnDialogsAndTheFailedOneForAMissingApk() throws Exception {
        // Picking all three custom-style radio buttons before btVersionChecking makes the dialogs
        // use the app's layouts, which the ids below rely on.
        update.findViewById(R.id.rbCustomStyle).performClick();
        update.findViewById(R.id.rbCustomDownloadingStyle).performClick();
        update.findViewById(R.id.rbCustomFailStyle).performClick();
        update.findViewById(R.id.btVersionChecking).performClick();

        assertTrue(AppScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(update.getString(R.string.updateContent),
                ((TextView) offer.findViewById(R.id.dialog_content)).getText().toString());
        // Committing shows the downloading dialog with its progress bar; the download of the
        // missing APK then fails and a dialog with retry and cancel appears.
        offer.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();

        Dialog downloading = ShadowDialog.getLatestDialog();
        assertNotNull(downloading.findViewById(R.id.pb));
        assertTrue(AppScreens.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.versionchecklib_failed_dialog_retry) != null));
        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue(failed.isShowing());
        // Cancel dismisses the failed dialog and shows the toast the cancel handler posts.
        failed.findViewById(R.id.versionchecklib_failed_dialog_cancel).performClick();
        assertFalse(failed.isShowing());
        assertEquals("Cancel Hanlde", ShadowToast.getTextOfLatestToast());
    }
}
