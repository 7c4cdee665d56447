/*
 * A Volley rewriter that swaps the scheme, host and port of each URL for the backend string.
 */
package com.lorlatia.globalexcell.util;

import com.android.volley.toolbox.HurlStack;

import java.net.URI;

/**
 * Sends a request to the backend.url address, keeping its URL's path (see AppUtils.newRequestQueue).
 */
class BackendUrlRewriter implements HurlStack.UrlRewriter {
    final String backend;

    BackendUrlRewriter(String backend) {
        this.backend = backend;
    }

    @Override
    public String rewriteUrl(String url) {
        // Only the raw path is kept: path /api/list with query ?x=1 becomes the backend string
        // followed by /api/list.
        return backend + URI.create(url).getRawPath();
    }
}
