// Stand-in for the PayPal native checkout SDK's request helpers (not served). The GraphQL address is a setting, the
// system property "pyplcheckout.graphql.url" (by default this machine), never a fixed address.
package com.paypal.pyplcheckout.services.api;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class BaseApiKt {
    private BaseApiKt() {
    }

    public static void setGraphQlUrl(Request.Builder builder) {
        builder.url(System.getProperty("pyplcheckout.graphql.url", "http://localhost/graphql"));
    }

    public static void addBaseHeadersWithAuthToken(Request.Builder builder, String accessToken) {
        builder.header("Authorization", "Bearer " + accessToken);
        builder.header("Accept", "application/json");
    }

    public static void addPostBody(Request.Builder builder, String body) {
        builder.post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), body));
    }
}
