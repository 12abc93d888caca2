package com.renlafen.vknotes.api;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

/**
 * VK's answer: the response, or an error (sent with HTTP 200).
 */
public class VKResponse<T> {
    private T response;
    private ErrorBody error;

    /** The answer's response; VK's error or an HTTP error becomes an IOException with its message. */
    public static <T> T unwrap(Response<VKResponse<T>> httpResponse) throws IOException {
        VKResponse<T> body = httpResponse.body();
        if (body == null) {
            throw new IOException(httpResponse.message());
        }
        if (body.error != null) {
            throw new IOException(body.error.msg);
        }
        return body.response;
    }

    /** A list that VK answers a page of, with the count of all. */
    public static class Items<T> {
        public int count;
        public List<T> items;
    }

    private static class ErrorBody {
        @SerializedName("error_msg")
        String msg;
    }
}
