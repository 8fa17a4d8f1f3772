// Stand-in for the PayPal native checkout SDK's component holder (not served): one shared Repository.
package com.paypal.pyplcheckout.di;

import com.paypal.pyplcheckout.services.Repository;

public final class SdkComponent {
    public static final Companion Companion = new Companion();
    private static SdkComponent instance;

    private final Repository repository = new Repository();

    public Repository getRepository() {
        return repository;
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized SdkComponent getInstance() {
            if (instance == null) instance = new SdkComponent();
            return instance;
        }
    }
}
