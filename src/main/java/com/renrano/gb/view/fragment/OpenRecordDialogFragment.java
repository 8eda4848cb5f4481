/*
 * A dialog with two buttons, album and shoot. Each button calls the matching method of its parent
 * fragment, which must implement the callback interface. The dialog does nothing itself beyond
 * passing the choice on.
 */
package com.renrano.gb.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renrano.gb.R;

/**
 * Asks whether to pick photos from the album or to shoot; the parent fragment, which implements
 * the callback, does either.
 */
public class OpenRecordDialogFragment extends DialogFragment {

    /**
     * The parent fragment implements this. shoot is called for the shoot button and openPs for the
     * album button.
     */
    public interface OpenRecordDialogFragmentCallBack {
        void shoot();

        void openPs();
    }

    /**
     * Takes no arguments; all it needs comes from its parent fragment.
     */
    public static OpenRecordDialogFragment newInstance() {
        return new OpenRecordDialogFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_open_record, container, false);
        // The cast runs when the view is created. The dialog must therefore be shown from a child
        // fragment manager of a fragment that implements the callback, otherwise the cast throws
        // or the callback is null.
        final OpenRecordDialogFragmentCallBack callBack = (OpenRecordDialogFragmentCallBack) getParentFragment();
        view.findViewById(R.id.album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.openPs();
            }
        });
        view.findViewById(R.id.shoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.shoot();
            }
        });
        return view;
    }
}
