/*
 * Drives the settings area against the test server. The helpers sign in and open SettingActivity
 * through the user tab and its gear; from there the tests check for updates, open the share,
 * hobby, about, feedback, download and privacy panels, change push settings and log out. State is
 * seeded with server.put and read back with server.get to see what the app saved. Because the
 * app's answers arrive asynchronously, the helpers wait on the main looper for dialogs and started
 * intents. The update tests then run UpdateService by hand, and the last test checks that a saved
 * picture is reachable through the app's FileProvider.
 */
package com.brarevio.lotteryman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;


import androidx.core.content.FileProvider;

import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Base64Util;
import com.brarevio.lottery.uitl.PasswordHelp;
import com.brarevio.lotteryman.activities.PushMasterListActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.BrowserActivity;
import com.brarevio.lotterymanNew.ui.MainActivity;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Predicate;

/** Push settings, settings, about, the APK update, the file providers. */
public class SettingsJobsTest extends AppTest {

    /**
     * The Robolectric application, used for granting permissions, reading started services and
     * broadcasts, and resolving strings and files.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by each test that builds the main screen, so later steps and startedWhere work on the
     * same instance.
     */
    private MainActivity main;

    /** The settings screen as a signed-in user opens it: 我的, then the gear. */
    private SettingActivity settings() {
        // Signing in first makes the 我的 tab (rb_3) open the user centre instead of the login
        // screen. Clearing both hide flags makes the full tab set get built.
        MsgUi.signIn(server);
        LotteryManApplication.hideShuziCai = false;
        LotteryManApplication.hideJingJiCai = false;
        main = MsgUi.main();
        main.findViewById(R.id.rb_3).performClick();
        MatchScreens.fragmentView(main, "UserCenterFragment").findViewById(R.id.settingIv).performClick();
        return Ui.open(main, SettingActivity.class);
    }

    /**
     * Clears the server's records, then stores one version answer. must selects the forced dialog,
     * apk is the URL the dialog hands to UpdateService, and the content text is what dialogButton
     * waits for.
     */
    private void version(String version, boolean must, String apk) {
        server.clear();
        server.put("version", "{\"version\":\"" + version + "\",\"content\":\"修复若干问题\",\"must\":" + must + ",\"apk\":\"" + apk + "\"}");
    }

    private static View dialogButton(String text) {
        // the request's spinner shows first: wait for the dialog that has the text
        waitUntil("dialog with " + text, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && StartJobsTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return MatchScreens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /**
     * On every wait step this drains the intents started from the activity and keeps the last one
     * the predicate accepts, so earlier or unrelated starts don't end the wait. The one-element
     * array lets the lambda hand back the result.
     */
    private Intent startedWhere(Activity from, Predicate<Intent> which) {
        Intent[] found = new Intent[1];
        waitUntil("started", () -> {
            for (Intent i; (i = Ui.next(from)) != null; ) if (which.test(i)) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void settingsChecksUpdatesOpensItsPagesAndLogsOut() {
        SettingActivity screen = settings();
        // The signed-in user's id, used to build the saved token values that logout must clear.
        String me = server.get("user").get(0).get("id").getAsString();
        LotteryManApplication.vipcLoginUserModel.mobile = "13900000013";
        // The record matches what the login stored. Logout must keep the mobile number at index 0
        // and blank the entries at indices 1, 3 and 5.
        PasswordHelp.savePassword(app, "13900000013", "pw1313", "", me, "utk" + me, "nutk" + me); // as the login saved it
        server.put("config", "{\"numberLotteryIsShow\":true,\"isSimple\":false}");
        // The server reports 4.7.1, the version the about screen shows, so the check ends in the
        // up-to-date toast and the new-version badge stays hidden.
        server.put("version", "{\"version\":\"4.7.1\",\"content\":\"修复若干问题\",\"apk\":\"\"}");
        screen.findViewById(R.id.updatePnl).performClick();
        waitUntil("up to date", () -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.findViewById(R.id.newIcon).getVisibility());
        // Raising the same record to 4.8.0 makes the next check find a newer version: the dialog
        // with the content text appears and the badge turns visible.
        server.get("version").get(0).addProperty("version", "4.8.0");
        screen.findViewById(R.id.updatePnl).performClick();
        dialogButton("修复若干问题");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.newIcon).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();

        screen.findViewById(R.id.sharePnl).performClick();
        // The share panel starts a chooser, and the actual share intent travels inside it as
        // EXTRA_INTENT.
        Intent share = Ui.next(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(ApiAddressHelper.MURL_INDEX));
        screen.findViewById(R.id.hobbyPnl).performClick();
        Ui.started(screen, SelectHobbyActivity.class);
        screen.findViewById(R.id.aboutPnl).performClick();
        Ui.started(screen, AboutActivity.class);
        screen.findViewById(R.id.feedbackPnl).performClick();
        Ui.started(screen, FeedbackActivity.class);
        screen.findViewById(R.id.downloadPnl).performClick();
        Intent download = Ui.next(screen);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The download panel hands off to an outside viewer on the download host rather than
        // opening an in-app screen.
        assertEquals("download.example", download.getData().getHost());
        screen.findViewById(R.id.privacyPnl).performClick();
        assertTrue(Ui.started(screen, BrowserActivity.class).getStringExtra("url").startsWith(ApiAddressHelper.getNewDataHost() + "article/1088.html"));

        screen.findViewById(R.id.loginoutBtn).performClick();
        // Logout finishes the settings screen, toasts success, opens login and empties the token,
        // in that order of checks below.
        waitUntil("logged out", screen::isFinishing);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        Ui.started(screen, LoginActivity.class);
        assertEquals("", LotteryManApplication.token);
        String[] saved = PasswordHelp.readPassword(app);
        assertEquals("13900000013", saved[0]);
        // Concatenating the three entries checks all of them for emptiness in one assertion.
        assertEquals("", saved[1] + saved[3] + saved[5]);
    }

    @Test
    public void aboutShowsTheVersionDialsAndShowsTheChannelOnADoubleTap() {
        SettingActivity screen = settings();
        screen.findViewById(R.id.aboutPnl).performClick();
        AboutActivity about = Ui.open(screen, AboutActivity.class);
        View root = about.getWindow().getDecorView();
        // the version and the service line are on screen, and the line dials when tapped
        assertTrue(MatchScreens.withText(root, "4.7.1").getGlobalVisibleRect(new Rect()));
        assertTrue(MatchScreens.withText(root, "4000-0000-00").getGlobalVisibleRect(new Rect()));
        MatchScreens.click(root, "4000-0000-00");
        // Other starts may come before the dial intent, so it is picked out by its action.
        Intent dial = startedWhere(about, i -> Intent.ACTION_DIAL.equals(i.getAction()));
        assertEquals("tel:4000-0000-00", dial.getData().toString());
        // Two taps on the top image show a toast with the channel id held in
        // LotteryManApplication.channelId.
        about.findViewById(R.id.aboutTopImg).performClick();
        about.findViewById(R.id.aboutTopImg).performClick();
        assertEquals("渠道: " + LotteryManApplication.channelId, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushSettingsSaveTheSwitchesAndEachMastersPush() {
        SettingActivity screen = settings();
        String me = server.get("user").get(0).get("id").getAsString();
        // Seeds do-not-disturb on, package push off and plan push on for the signed-in user. The
        // master and the follow relation give the master list exactly one row.
        server.put("pushconfig", "{\"owner\":\"" + me + "\",\"isdontdisturb\":true,\"packagepush\":false,\"recommendpush\":true}");
        server.put("master", "{\"memberid\":\"m1\",\"nickname\":\"红单老张\",\"gamelist\":\"Sporttrey320\"}");
        server.put("rel", "{\"owner\":\"" + me + "\",\"kind\":\"follow\",\"target\":\"m1\"}");
        screen.findViewById(R.id.pushPnl).performClick();
        InfosPushSettingActivity push = Ui.open(screen, InfosPushSettingActivity.class);
        SwitchButton night = push.findViewById(R.id.layout_push_night).findViewById(R.id.btn_sb);
        SwitchButton pack = push.findViewById(R.id.layout_push_package).findViewById(R.id.btn_sb);
        // The night switch turning on shows that the loaded config has reached the screen.
        waitUntil("config", night::isChecked);
        // the night switch's animation ends in a save of the loaded values: let it land before the change
        settleBackgroundCalls();
        assertFalse(pack.isChecked());
        // Toggling saves the config: package push becomes true on the server while do-not-disturb
        // keeps its loaded value.
        pack.toggle();
        waitUntil("package push saved", () -> server.get("pushconfig").get(0).get("packagepush").getAsBoolean());
        assertTrue(server.get("pushconfig").get(0).get("isdontdisturb").getAsBoolean());

        push.findViewById(R.id.pushPnl).performClick();
        // The master list is opened for a result, so it is built here from the started intent and
        // its result is later fed back to the push screen by hand.
        Intent list = shadowOf(push).getNextStartedActivityForResult().intent;
        assertEquals(PushMasterListActivity.class.getName(), list.getComponent().getClassName());
        PushMasterListActivity masters = Robolectric.buildActivity(PushMasterListActivity.class, list).setup().get();
        View root = masters.getWindow().getDecorView();
        waitUntil("followed masters", () -> StartJobsTest.texts(root).contains("红单老张"));
        SwitchButton master = MatchScreens.row(root, "红单老张").findViewById(R.id.btnAlt);
        assertTrue(master.isChecked());
        master.toggle();
        // Turning a row's switch off makes the follow relation gain an ispush field set to false.
        waitUntil("master push off", () -> server.get("rel").get(0).has("ispush") && !server.get("rel").get(0).get("ispush").getAsBoolean());
        SwitchButton header = root.findViewById(R.id.btn_sb); // the 方案推送 header
        assertTrue(header.isChecked());
        header.toggle();
        // Switching the header off gives the master list RESULT_OK. The result is then passed back
        // with receiveResult, and only after that does the test wait for recommendpush to be saved
        // as false.
        waitUntil("result", () -> shadowOf(masters).getResultCode() == Activity.RESULT_OK);
        shadowOf(push).receiveResult(list, shadowOf(masters).getResultCode(), shadowOf(masters).getResultIntent());
        waitUntil("plan push off", () -> !server.get("pushconfig").get(0).get("recommendpush").getAsBoolean());
    }

    @Test
    public void updateDownloadsTheApkFromTheServerAndOpensTheInstaller() throws Exception {
        version("4.8.0", false, server.url + "m/app/update.apk");
        // Granting the write permission up front lets the update path reach the download service
        // without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = MsgUi.main();
        // The main screen checks the version on start; tapping 升级软件 starts UpdateService with the
        // apk URL in the appurl extra.
        dialogButton("升级软件").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(server.url + "m/app/update.apk", start.getStringExtra("appurl"));
        // Robolectric records started services without running them, so the service is built and
        // its start command run directly with the captured intent.
        Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);
        assertEquals(app.getString(R.string.base_update_downloading), ShadowToast.getTextOfLatestToast());
        Intent install = startedWhere(main, i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.brarevio.lotteryman.fileprovider", install.getData().getAuthority());
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        // The saved file is expected to contain the requested path, which ties the download to
        // that URL.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").contains("m/app/update.apk"));
        // Querying the content URI checks that the FileProvider resolves it back to the downloaded
        // file, with the same name and byte size.
        try (Cursor c = app.getContentResolver().query(install.getData(), null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("update.apk", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(apk.length(), c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void forcedUpdateOffersOnlyExitAndAFailedDownloadIsReported() {
        // must set to true makes the update forced, and the nosuch path makes the later download
        // fail.
        version("4.8.0", true, server.url + "nosuch/update.apk");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = MsgUi.main();
        // In the forced dialog, tapping 退出 closes the main screen.
        dialogButton("退出").performClick();
        waitUntil("app closed", main::isFinishing);

        // The service is started here with an intent built by hand, because the forced dialog was
        // left through exit instead.
        Robolectric.buildService(UpdateService.class, new Intent(app, UpdateService.class)
                .putExtra("appurl", server.url + "nosuch/update.apk")).create().startCommand(0, 1);
        // showedToast looks at every toast shown, so the downloading toast cannot hide the failure
        // message.
        waitUntil("failure", () -> ShadowToast.showedToast(app.getString(R.string.base_update_failed)));
    }

    @Test
    public void fileProviderServesAPictureTheAppSaves() throws Exception {
        main = MsgUi.main();
        String png = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR42mM4gwMwDC0JAMg9mQGdaa52AAAAAElFTkSuQmCC";
        // The data-URI prefix is passed as the app receives it, and the saved path ends in .jpg
        // even though the input is a PNG.
        String path = Base64Util.savePicture(main, "data:image/png;base64," + png);
        assertTrue(path, path.endsWith(".jpg"));
        // The saved file is announced to the media scanner by a broadcast carrying its file URI.
        Intent scan = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().get();
        // the media scanner takes only file: URIs, which may leave the process for this action
        assertEquals(Uri.fromFile(new File(path)), scan.getData());
        // The same file, offered under the app's FileProvider authority, must resolve with its own
        // name and length.
        Uri uri = FileProvider.getUriForFile(app, "com.brarevio.lotteryman.fileprovider", new File(path));
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(new File(path).getName(), c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(new File(path).length(), c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
