/*
 * Follows a download folder choice from the add-download dialog through the file manager and back.
 * The shell opens the list, the dialog's folder button asks for an activity result, and the test
 * builds FileManagerDialog from that captured intent. It then makes a folder there, answers the
 * system tree picker, and hands the result back to the shell. The tag tests open the list and then
 * read the download database's tags off the main thread, after it reports being created, with and
 * without a stored tag name.
 */
package com.zanime_newapp.ui.downloadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.downloadmanager.core.storage.AppDatabase;
import com.zanime_newapp.ui.downloadmanager.service.DownloadServiceTest;
import com.zanime_newapp.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.zanime_newapp.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.zanime_newapp.ui.login.ServerTest;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import data.AppContextHolder;
import downloadlist.DownloadListFragment;
import model.Tag;
import presets.TagDefaults;

/**
 * DOWNLOADS-3/4: the add-download dialog's folder is picked through the file manager, which makes a
 * new folder; DOWNLOADS-7: the download database the list opens gets its tags.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDownloadAndTagsTest extends ServerTest {

    @Test
    public void aNewFolderMadeInTheFileManagerIsPickedForTheDownload() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();
        DownloadListFragment list = DownloadServiceTest.openDownloads(shell);
        shadowOf(shell).clickMenuItem(R.id.add_download_menu);
        // Lets the add-download dialog fragment attach before it is looked up by its tag.
        ShadowLooper.idleMainLooper();
        AddDownloadDialog add = (AddDownloadDialog) list.getChildFragmentManager().findFragmentByTag(AddDownloadDialog.TAG);
        add.binding.folderButton.performClick();

        // Robolectric only records the request for a result and does not start the activity. The
        // test builds FileManagerDialog itself from the recorded intent.
        ShadowActivity.IntentForResult pick = shadowOf(shell).getNextStartedActivityForResult();
        FileManagerDialog files = Robolectric.buildActivity(FileManagerDialog.class, pick.intent).setup().get();
        files.binding.addButton.performClick();
        // Idling lets the input-name dialog show before its text field and button are used.
        ShadowLooper.idleMainLooper();
        ((TextView) files.inputNameDialog.getDialog().findViewById(R.id.text_input)).setText("Movies");
        ((androidx.appcompat.app.AlertDialog) files.inputNameDialog.getDialog())
                .getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The new folder is expected under the path that the picker intent carried in TAG_PATH.
        File folder = new File(pick.intent.getStringExtra(FileManagerDialog.TAG_PATH), "Movies");
        assertTrue(folder.isDirectory());
        // The adapter's list updates later. Its single expected entry is the new folder.
        await(() -> files.adapter.getCurrentList().size() == 1);
        assertEquals(1, files.adapter.getCurrentList().size());

        files.binding.actionButton.performClick();
        // The action button hands the choice to the system tree picker, and that request is
        // recorded on the file manager.
        Intent system = shadowOf(files).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, system.getAction());
        // A file Uri of the new folder is fed back as the picker's result, which finishes the file
        // manager.
        shadowOf(files).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(folder)));
        assertTrue(files.isFinishing());
        // The file manager's result code and intent are relayed by hand to the shell under the
        // original request, as the system would do.
        shadowOf(shell).receiveResult(pick.intent, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());

        await(() -> folder.getPath().equals(String.valueOf(add.binding.folderInput.getText())));
        assertEquals(folder.getPath(), add.binding.folderInput.getText().toString());
        // The summary is expected to start with the folder name followed by a comma.
        assertTrue(add.binding.summaryText.getText().toString().startsWith("Movies, "));
    }

    /**
     * Opens the downloads list in a fresh shell and returns the tag rows read from AppDatabase.
     */
    static List<Tag> tagsOfTheListsDatabase() throws Exception {
        DownloadServiceTest.openDownloads(Robolectric.buildActivity(BaseActivity.class).setup().visible().get());
        AppDatabase db = AppDatabase.getInstance(app());
        // The first query runs on its own thread, off the test's main looper, and opens the
        // database. The second read waits until databaseCreated is true, so it sees the rows
        // present after creation.
        Executors.newSingleThreadExecutor().submit(() -> db.tagDao().getAll()).get();
        await(() -> Boolean.TRUE.equals(db.databaseCreated.getValue()));
        assertEquals(Boolean.TRUE, db.databaseCreated.getValue());
        return Executors.newSingleThreadExecutor().submit(() -> db.tagDao().getAll()).get();
    }

    @Test
    public void theStoredTagIsCurrentBeforeThePresets() throws Exception {
        // commit() writes the tag name synchronously, so it is stored before the helper first
        // opens the database.
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putString(AppContextHolder.KEY_TAG_NAME, "Concerts").commit();
        List<Tag> tags = tagsOfTheListsDatabase();
        // A stored name adds one row to the three presets: 4 here against 3 in the test below. The
        // stored tag comes first and is current.
        assertEquals(4, tags.size());
        assertEquals("Concerts", tags.get(0).name);
        assertTrue(tags.get(0).current);
    }

    @Test
    public void withNoStoredTagTheFirstPresetIsCurrentInTheDatabaseOnly() throws Exception {
        List<Tag> tags = tagsOfTheListsDatabase();
        assertEquals(3, tags.size());
        assertEquals("Movies", tags.get(0).name);
        assertTrue(tags.get(0).current);
        assertFalse(tags.get(1).current);
        // Only the database copy of the first preset is marked current, and the shared
        // TagDefaults.TAGS entry is left unchanged.
        assertFalse(TagDefaults.TAGS[0].current);
    }
}
