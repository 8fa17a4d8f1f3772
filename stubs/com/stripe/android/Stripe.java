// Stand-in for the Stripe Android SDK (not served). No card is charged: createCardToken answers the card declined,
// unless a test's own call to approveNextCard(tokenId) has set the next card accepted with that token. The answer comes
// on the main looper after the call returns.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.CardParams;
import com.stripe.android.model.Token;

public final class Stripe {
    private static String approvedTokenId;

    public Stripe(Context context) {
    }

    /** For a test: the next card is accepted and tokenised under this id. */
    public static synchronized void approveNextCard(String tokenId) {
        approvedTokenId = tokenId;
    }

    private static synchronized String takeApproval() {
        String id = approvedTokenId;
        approvedTokenId = null;
        return id;
    }

    public void createCardToken(CardParams card, ApiResultCallback<Token> callback) {
        String tokenId = takeApproval();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (tokenId == null) {
                callback.onError(new IllegalStateException("Your card was declined."));
            } else {
                callback.onSuccess(new Token(tokenId));
            }
        });
    }
}
