package com.zanime_newapp.ui.viewmodels;

import androidx.lifecycle.ViewModel;

/** The networks tab's view model; the errors of its list requests are logged against it. */
public class NetworksViewModel extends ViewModel {
}
