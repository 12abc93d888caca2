/*
 * Loads the signed-in user together with photo_100, using Retrofit's asynchronous enqueue instead
 * of an executor. Each call to load updates the user and a network state, both exposed as
 * LiveData.
 */
package com.renlafen.vknotes.repository.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renlafen.vknotes.api.VKApiService;
import com.renlafen.vknotes.api.VKResponse;
import com.renlafen.vknotes.repository.NetworkState;
import com.renlafen.vknotes.vo.VKUser;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in user, with the photo, through users.get.
 */
public class UserInfoRepository {
    private final VKApiService apiService;
    private final MutableLiveData<VKUser> user = new MutableLiveData<>();
    private final MutableLiveData<NetworkState> networkState = new MutableLiveData<>();

    @Inject
    public UserInfoRepository(VKApiService apiService) {
        this.apiService = apiService;
    }

    public LiveData<VKUser> getUser() {
        return user;
    }

    public LiveData<NetworkState> getNetworkState() {
        return networkState;
    }

    public void load() {
        // RUNNING is set with setValue, so load must be called on the main thread.
        networkState.setValue(NetworkState.RUNNING);
        // The fields value asks users.get to include the photo_100 field for the user.
        apiService.getUsers("photo_100").enqueue(new Callback<VKResponse<List<VKUser>>>() {
            @Override
            public void onResponse(Call<VKResponse<List<VKUser>>> call, Response<VKResponse<List<VKUser>>> response) {
                try {
                    // Only the first user in the answered list is kept.
                    user.postValue(VKResponse.unwrap(response).get(0));
                    networkState.postValue(NetworkState.SUCCESS);
                } catch (IOException e) {
                    // A VK error or HTTP error raised by unwrap is routed through onFailure, so
                    // both paths end in FAILED with the exception's message.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<VKResponse<List<VKUser>>> call, Throwable t) {
                networkState.postValue(NetworkState.error(t.getMessage()));
            }
        });
    }
}
