// Stand-in for the platform's HTTP client: sends a RestRequest with Spring's RestTemplate and returns the body.
package com.talberel.wbs.http;

import org.springframework.http.HttpEntity;
import org.springframework.web.client.RestTemplate;

public class RestClient {
    private final RestTemplate restTemplate = new RestTemplate();

    public String call(RestRequest request) {
        return restTemplate.exchange(request.getUrl(), request.getMethod(),
                new HttpEntity<>(request.getParams()), String.class).getBody();
    }
}
