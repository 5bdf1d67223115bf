package com.sytebex.topviewscan;

import android.content.Context;

import com.sytebex.topviewscan.network.ValidateScanClient;

/**
 * The one ValidateScanClient that signs agents in. The login listener is handed on to it, so it
 * must be a ValidateScanClient.LoginListener.
 */
public class Repository {

    private static Repository INSTANCE;

    private final ValidateScanClient client = new ValidateScanClient();

    public static synchronized Repository getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new Repository();
        }
        return INSTANCE;
    }

    public void setLoginListener(Context context) {
        client.setLoginListener(context);
    }

    public void login(String username) {
        client.executeAttractionPassSignIn(username);
    }
}
