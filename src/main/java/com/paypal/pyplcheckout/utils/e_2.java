package com.paypal.pyplcheckout.utils;

import android.content.Context;

import com.zanime_newapp.EasyPlexApp;

import app.session.AuthManager;

/**
 * The signed-in user's premium flag (1 premium, 0 not), as the auth manager keeps it.
 */
public final class e_2 {

    private e_2() {
    }

    public static int a(AuthManager authManager) {
        return authManager.getUser().getPremium();
    }

    public static int a(Context context) {
        return a(((EasyPlexApp) context.getApplicationContext()).authManager);
    }
}
