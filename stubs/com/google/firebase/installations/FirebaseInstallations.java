// Stand-in for Firebase Installations (the served jar has no public b(boolean)); b(forceRefresh) is its
// registration step: the installation gets an id when it has none or a refresh is forced.
package com.google.firebase.installations;

import java.util.UUID;

public final class FirebaseInstallations {
    private String id;

    public synchronized void b(boolean forceRefresh) {
        if (id == null || forceRefresh) id = UUID.randomUUID().toString();
    }
}
