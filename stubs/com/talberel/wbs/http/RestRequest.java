// Stand-in for the platform's HTTP request: an address, its parameters and a method.
package com.talberel.wbs.http;

import java.util.Map;

import org.springframework.http.HttpMethod;

public class RestRequest {
    private final String url;
    private final Map<String, Object> params;
    private final HttpMethod method;

    private RestRequest(Builder builder) {
        this.url = builder.url;
        this.params = builder.params;
        this.method = builder.method;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public static class Builder {
        private String url;
        private Map<String, Object> params;
        private HttpMethod method;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder params(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public Builder method(HttpMethod method) {
            this.method = method;
            return this;
        }

        public RestRequest build() {
            return new RestRequest(this);
        }
    }
}
