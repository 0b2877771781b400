// Stands in for zhy okhttputils' OkHttpRequestBuilder (not served): what GET and POST builders share.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.RequestCall;

import java.util.Map;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected Object tag;
    protected Map<String, String> params;

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    /** form fields (POST) or query parameters (GET); null for none */
    @SuppressWarnings("unchecked")
    public T params(Map<String, String> params) {
        this.params = params;
        return (T) this;
    }

    public abstract RequestCall build();
}
