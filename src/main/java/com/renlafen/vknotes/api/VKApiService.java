package com.renlafen.vknotes.api;

import com.renlafen.vknotes.vo.VKNote;
import com.renlafen.vknotes.vo.VKUser;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The VK API methods the app calls.
 */
public interface VKApiService {
    /** The signed-in user's notes, newest first. */
    @GET("notes.get")
    Call<VKResponse<VKResponse.Items<VKNote>>> getNotes(@Query("offset") int offset, @Query("count") int count);

    /** Answers the new note's id. */
    @FormUrlEncoded
    @POST("notes.add")
    Call<VKResponse<Integer>> addNote(@Field("title") String title, @Field("text") String text);

    @FormUrlEncoded
    @POST("notes.edit")
    Call<VKResponse<Integer>> editNote(@Field("note_id") int noteId, @Field("title") String title,
            @Field("text") String text);

    /** The signed-in user, with the fields named. */
    @GET("users.get")
    Call<VKResponse<List<VKUser>>> getUsers(@Query("fields") String fields);
}
