/*
 * Performs Dagger member injection on each fragment that implements Injectable as it is created.
 * It looks for the nearest HasAndroidInjector, first among the fragment's parent fragments, then
 * in the hosting activity, then in the application. It then injects the fragment with that
 * holder's injector.
 */
package injection;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zanime_newapp.di.Injectable;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.internal.Preconditions;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class InjectingFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

	@Override
	public void onFragmentCreated(@NotNull FragmentManager fm, @NotNull Fragment fragment, Bundle savedInstanceState) {
		// Fragments without the Injectable marker are left alone.
		if (fragment instanceof Injectable) {
			Objects.requireNonNull(fragment, "fragment");
			Fragment parentFragment = fragment;
			HasAndroidInjector hasAndroidInjector;

			// Walk up the parent fragments, then fall back to the activity and the application
			while (true) {
				parentFragment = parentFragment.getParentFragment();
				if (parentFragment == null) {
					Activity activity = fragment.getActivity();
					if (activity instanceof HasAndroidInjector) {
						hasAndroidInjector = (HasAndroidInjector) activity;
					} else {
						// If no level holds an injector, creation fails with an
						// IllegalArgumentException that names the fragment class.
						if (!(activity.getApplication() instanceof HasAndroidInjector)) {
							throw new IllegalArgumentException(
									(String.format("No injector was found for %s", fragment.getClass()
											.getCanonicalName())));
						}
						hasAndroidInjector = (HasAndroidInjector) activity.getApplication();
					}
					break;
				}
				if (parentFragment instanceof HasAndroidInjector) {
					hasAndroidInjector = (HasAndroidInjector) parentFragment;
					break;
				}
			}

			// The message is logged only when the dagger.android.support tag is enabled at debug
			// level.
			if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
				Log.d("dagger.android.support", String.format(
						"An injector for %s was found in %s",
						fragment.getClass().getCanonicalName(),
						hasAndroidInjector.getClass().getCanonicalName()));
			}

			AndroidInjector<Object> fragmentInjector = hasAndroidInjector.androidInjector();

			// Fails at once with a message naming the holder class if it returns no injector.
			Preconditions.checkNotNull(fragmentInjector,
																 "%s.androidInjector() returned null", hasAndroidInjector.getClass());

			fragmentInjector.inject(fragment);
		}
	}
}
