/*
 * Adds nothing to IdentifyFragmentPresenter: the same login check and identify/price request, with
 * DiscoveryView as another name for PublishIdentifyView.
 */
package com.renrano.gb.presenter.fragment;

import com.renrano.gb.model.local.UserStore;
import com.renrano.gb.model.net.ApiClient;

import javax.inject.Inject;

/**
 * The discovery hub's presenter: the login check and the appraisal price of the identify screen.
 */
public class DiscoveryPresenter extends IdentifyFragmentPresenter {

    public interface DiscoveryView extends PublishIdentifyView {
    }

    @Inject
    public DiscoveryPresenter(ApiClient apiClient, UserStore userStore) {
        super(apiClient, userStore);
    }
}
