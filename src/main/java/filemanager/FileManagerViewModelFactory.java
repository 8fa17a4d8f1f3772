/*
 * Supplies FileItem view models for a ViewModelProvider, each built from the context, file manager
 * config and start path captured at construction.
 */
package filemanager;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zanime_newapp.ui.downloadmanager.ui.filemanager.FileItem;
import com.zanime_newapp.ui.downloadmanager.ui.filemanager.FileManagerConfig;

public class FileManagerViewModelFactory extends ViewModelProvider.NewInstanceFactory {

	public final Context context;
	public final FileManagerConfig config;
	public final String path;

	public FileManagerViewModelFactory(
			final Context context, final FileManagerConfig config, final String path) {

		this.context = context;
		this.config = config;
		this.path = path;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends ViewModel> T create(final Class<T> modelClass) {

		// Any requested class that FileItem can be assigned to, meaning FileItem itself or one of
		// its supertypes, gets a new FileItem. Every other class gets an IllegalArgumentException.
		if (modelClass.isAssignableFrom(FileItem.class)) {

			return (T) new FileItem(context, config, path);
		}
		throw new IllegalArgumentException("Unknown ViewModel class");
	}
}
