package com.zanime_newapp.ui.downloadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;

import com.zanime_newapp.ui.downloadmanager.core.storage.AppDatabase;
import com.zanime_newapp.ui.downloadmanager.ui.adddownload.AddDownloadViewModel;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import data.AppContextHolder;
import model.Tag;

/** DOWNLOADS-3: a picked folder shows its path and storage; DOWNLOADS-7: a new database gets its tags. */
@RunWith(RobolectricTestRunner.class)
public class AddDownloadAndTagsTest {

    @Test
    public void pickedFolderShowsItsPathAndStorage() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Movies");
        folder.mkdirs();
        AddDownloadViewModel viewModel = new AddDownloadViewModel();
        viewModel.folderUri.setValue(Uri.fromFile(folder));
        viewModel.io.submit(() -> { }).get();
        assertEquals(folder.getPath(), viewModel.state.path);
        assertEquals("Movies", viewModel.state.info.name);
        assertTrue(viewModel.state.info.availableBytes >= 0);
    }

    @Test
    public void newDatabaseHasTheStoredTagAsCurrentAndThePresets() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(AppContextHolder.KEY_TAG_NAME, "Concerts").commit();
        AppDatabase db = AppDatabase.getInstance(context);
        List<Tag> tags = Executors.newSingleThreadExecutor().submit(() -> db.tagDao().getAll()).get();
        for (int i = 0; i < 250 && db.databaseCreated.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(Boolean.TRUE, db.databaseCreated.getValue());
        tags = Executors.newSingleThreadExecutor().submit(() -> db.tagDao().getAll()).get();
        assertEquals(4, tags.size());
        assertEquals("Concerts", tags.get(0).name);
        assertTrue(tags.get(0).current);
    }
}
