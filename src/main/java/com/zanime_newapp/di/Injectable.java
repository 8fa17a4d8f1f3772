package com.zanime_newapp.di;

/** Marks a fragment that InjectingFragmentCallbacks injects from the nearest injector holder. */
public interface Injectable {
}
