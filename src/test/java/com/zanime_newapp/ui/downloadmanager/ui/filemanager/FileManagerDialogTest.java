/*
 * Opens FileManagerDialog with a FileManagerConfig extra of mime type and show mode, and
 * optionally a start path. The tests check how the action button hands off to the system picker in
 * folder and save modes, and that the new-folder dialog is created only once. They also check how
 * a real folder is listed and how FileManagerNode equality treats null names.
 */
package com.zanime_newapp.ui.downloadmanager.ui.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import filemanager.FileManagerNode;

/** DOWNLOADS-4: the file manager's list, its new-folder dialog and its hand-over to the system picker. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerDialogTest {

    /**
     * Passes only the config extra. Without TAG_PATH, the starting folder is whatever the dialog
     * chooses itself.
     */
    static FileManagerDialog open(String mimeType, int showMode) {
        Intent intent = new Intent().putExtra(FileManagerDialog.TAG_CONFIG, new FileManagerConfig(mimeType, showMode));
        return Robolectric.buildActivity(FileManagerDialog.class, intent).setup().visible().get();
    }

    @Test
    public void folderModeOpensTheSystemFolderPicker() {
        FileManagerDialog dialog = open(null, FileManagerConfig.DIR_CHOOSER_MODE);
        com.zanime_newapp.DialogCloseTest.assertTappable(dialog.binding.actionButton, dialog.binding.addButton);
        dialog.binding.actionButton.performClick();
        ShadowActivity.IntentForResult started = shadowOf(dialog).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, started.intent.getAction());
        // The tree picker is expected to be requested with request code 3.
        assertEquals(3, started.requestCode);
    }

    @Test
    public void addButtonShowsOneNewFolderDialog() {
        FileManagerDialog dialog = open(null, FileManagerConfig.DIR_CHOOSER_MODE);
        dialog.binding.addButton.performClick();
        // Idling commits the fragment transaction so the dialog can be found by its tag.
        ShadowLooper.idleMainLooper();
        assertNotNull(dialog.getSupportFragmentManager().findFragmentByTag("input_name_dialog"));
        Object first = dialog.inputNameDialog;
        dialog.binding.addButton.performClick();
        ShadowLooper.idleMainLooper();
        // A second click keeps the same inputNameDialog object instead of making another.
        assertEquals(first, dialog.inputNameDialog);
    }

    @Test
    public void newFileNeedsANameBeforeThePicker() {
        FileManagerDialog dialog = open(null, FileManagerConfig.SAVE_FILE_MODE);
        dialog.binding.actionButton.performClick();
        // With the name field empty, no activity is started and the layout shows an error instead.
        assertNull(shadowOf(dialog).getNextStartedActivityForResult());
        assertNotNull(dialog.binding.layout.getError());

        dialog.binding.fileName.setText("movie.mp4");
        dialog.binding.actionButton.performClick();
        Intent intent = shadowOf(dialog).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, intent.getAction());
        // A null mime type in the config becomes application/octet-stream in the create-document
        // intent.
        assertEquals("application/octet-stream", intent.getType());
        assertEquals("movie.mp4", intent.getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void theListShowsTheFolderByNameAndGreysFilesInFolderMode() throws Exception {
        // The picker folder holds two folders and one file under the app's files directory.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picker");
        new File(folder, "Series").mkdirs();
        new File(folder, "Anime").mkdirs();
        new File(folder, "clip.mp4").createNewFile();
        Intent intent = new Intent()
                .putExtra(FileManagerDialog.TAG_CONFIG, new FileManagerConfig(null, FileManagerConfig.DIR_CHOOSER_MODE))
                .putExtra(FileManagerDialog.TAG_PATH, folder.getPath());
        FileManagerDialog dialog = Robolectric.buildActivity(FileManagerDialog.class, intent).setup().get();
        RecyclerView list = dialog.binding.fileList;
        // Passing 0 gives unspecified measure specs, and the layout at 480 by 800 then creates the
        // row views.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        // Three rows for two folders and one file. The test expects folders first by name with a
        // trailing slash, so "Anime/" comes before "Series/", and the file last at index 2.
        assertEquals(3, list.getAdapter().getItemCount());
        TextView first = (TextView) list.getChildAt(0);
        assertEquals("Anime/", first.getText().toString());
        TextView file = (TextView) list.getChildAt(2);
        assertEquals("clip.mp4", file.getText().toString());
        // In folder-choosing mode, files are listed but disabled.
        assertFalse(file.isEnabled());
    }

    @Test
    public void nodesWithANullNameMatchOnlyNullNames() {
        // A node with a null name differs from a named one. Equal fields give equal nodes with
        // equal hash codes.
        FileManagerNode unnamed = new FileManagerNode(null, 0, true);
        assertNotEquals(unnamed, new FileManagerNode("Movies", 0, true));
        assertEquals(new FileManagerNode("Movies", 0, true), new FileManagerNode("Movies", 0, true));
        assertEquals(new FileManagerNode("Movies", 0, true).hashCode(), new FileManagerNode("Movies", 0, true).hashCode());
    }
}
