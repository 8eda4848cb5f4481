/*
 * Dagger members injector for DiscoveryFragment. It holds a DiscoveryPresenter provider, and each
 * injectMembers call fetches a presenter from it and writes it into the fragment's package-private
 * field. The static helper does the same assignment with a presenter obtained elsewhere.
 */
package com.renrano.gb.view.fragment;

import com.renrano.gb.presenter.fragment.DiscoveryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoveryFragment_MembersInjector
    implements MembersInjector<DiscoveryFragment> {
  private final Provider<DiscoveryPresenter> mDiscoveryPresenterProvider;

  public DiscoveryFragment_MembersInjector(
      Provider<DiscoveryPresenter> mDiscoveryPresenterProvider) {
    this.mDiscoveryPresenterProvider = mDiscoveryPresenterProvider;
  }

  public static MembersInjector<DiscoveryFragment> create(
      Provider<DiscoveryPresenter> mDiscoveryPresenterProvider) {
    return new DiscoveryFragment_MembersInjector(mDiscoveryPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoveryFragment instance) {
    // Calls get on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    injectMDiscoveryPresenter(instance, mDiscoveryPresenterProvider.get());
  }

  public static void injectMDiscoveryPresenter(DiscoveryFragment instance,
      DiscoveryPresenter mDiscoveryPresenter) {
    instance.mDiscoveryPresenter = mDiscoveryPresenter;
  }
}
