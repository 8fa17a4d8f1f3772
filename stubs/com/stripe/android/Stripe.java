// Stand-in for the Stripe Android SDK's Stripe client (not served). No card is charged or checked: every card token
// request is declined, unless a test's own call to approveNextCardToken(tokenId) has set the next one to succeed.
// The answer comes on the main looper, as the SDK's does.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.CardParams;
import com.stripe.android.model.Token;

public class Stripe {
    private static String approvedTokenId;

    private final String publishableKey;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Stripe(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    /** For a test: the next card token request succeeds with this token id. */
    public static synchronized void approveNextCardToken(String tokenId) {
        approvedTokenId = tokenId;
    }

    private static synchronized String takeApproval() {
        String id = approvedTokenId;
        approvedTokenId = null;
        return id;
    }

    public void createCardToken(CardParams cardParams, ApiResultCallback<Token> callback) {
        String tokenId = takeApproval();
        handler.post(() -> {
            if (tokenId == null) {
                callback.onError(new IllegalStateException("Your card was declined."));
            } else {
                callback.onSuccess(new Token(tokenId, cardParams.getLast4()));
            }
        });
    }

    public String getPublishableKey() {
        return publishableKey;
    }
}
