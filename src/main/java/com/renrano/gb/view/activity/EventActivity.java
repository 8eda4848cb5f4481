/*
 * Hosts the moments list for one event, read from the serialized "tagsBean" extra whose name
 * becomes the title. initData reuses a fragment already in the container, or else adds a new
 * EventMomentsFragment. onActivityResult forwards results that belong to this activity on to that
 * fragment.
 */
package com.renrano.gb.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.renrano.gb.R;
import com.renrano.gb.dagger.component.ActivityComponent;
import com.renrano.gb.model.domain.product.TagsBean;
import com.renrano.gb.view.fragment.EventMomentsFragment;

/**
 * The moments of the event given as "tagsBean".
 */
public class EventActivity extends BaseEasyPermitActivity {

    /**
     * Set in initData and read in onActivityResult, so a result arriving before initData would
     * meet null.
     */
    private EventMomentsFragment mEventMomentsFragment;

    @Override
    protected View initView() {
        return View.inflate(this, R.layout.activity_container, null);
    }

    @Override
    protected void setComponent(@NonNull ActivityComponent component) {

    }

    @Override
    protected void initData() {
        // The extra must be present, because a missing one leaves tagsBean null and the next line
        // then throws.
        TagsBean tagsBean = (TagsBean) getIntent().getSerializableExtra("tagsBean");
        setTitle(tagsBean.getName());
        // After recreation the fragment manager has already restored the fragment, so looking it
        // up first avoids stacking a second copy in the container.
        mEventMomentsFragment = (EventMomentsFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (mEventMomentsFragment == null) {
            // The product id, the literal "LATEST" and the event name are passed through as they
            // stand.
            mEventMomentsFragment = EventMomentsFragment.newInstance(tagsBean.getProductId(), "LATEST", tagsBean.getName());
            getSupportFragmentManager().beginTransaction().add(R.id.container, mEventMomentsFragment).commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment's own requests carry its index above the low 16 bits and reach it through
        // super. The gallery is asked for on this activity, so its result is handed on here.
        if (requestCode >> 16 == 0)
            mEventMomentsFragment.onActivityResult(requestCode, resultCode, data);
    }
}
