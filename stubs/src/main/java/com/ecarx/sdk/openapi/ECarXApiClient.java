// Stand-in for the ECARX head-unit SDK (com.ecarx.sdk): the readiness callback of its APIs.
package com.ecarx.sdk.openapi;

public interface ECarXApiClient {

    interface Callback {
        void onAPIReady(boolean ready);
    }
}
