/*
 * Thin view model over UserInfoRepository: the user and network-state LiveData come straight from
 * the repository, and load asks it to fetch again. The settings screen calls load on open and on
 * pull-to-refresh. The view model holds no state of its own.
 */
package com.renlafen.vknotes.ui.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.renlafen.vknotes.repository.NetworkState;
import com.renlafen.vknotes.repository.user.UserInfoRepository;
import com.renlafen.vknotes.vo.VKUser;

import javax.inject.Inject;

public class SettingsViewModel extends ViewModel {
    private final UserInfoRepository userInfoRepository;

    @Inject
    public SettingsViewModel(UserInfoRepository userInfoRepository) {
        this.userInfoRepository = userInfoRepository;
    }

    public LiveData<VKUser> getUser() {
        return userInfoRepository.getUser();
    }

    public LiveData<NetworkState> getNetworkState() {
        return userInfoRepository.getNetworkState();
    }

    public void load() {
        userInfoRepository.load();
    }
}
