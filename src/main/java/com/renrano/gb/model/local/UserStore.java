/*
 * Stores the logged-in user as one Gson JSON string under the key user, in a private preferences
 * file of the same name. It reads that string back as a list of at most one user.
 */
package com.renrano.gb.model.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.renrano.gb.model.domain.member.UserBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The logged-in user, kept on the device.
 */
public class UserStore {

    private static final String KEY_USER = "user";
    private final SharedPreferences mPreferences;

    @Inject
    public UserStore(Context context) {
        mPreferences = context.getSharedPreferences(KEY_USER, Context.MODE_PRIVATE);
    }

    public void save(UserBean userBean) {
        // apply writes in the background, and a second save replaces the first user.
        mPreferences.edit().putString(KEY_USER, new Gson().toJson(userBean)).apply();
    }

    /**
     * The list is either empty or holds one user, never more. BasePresenter treats an empty list
     * as logged out.
     */
    public List<UserBean> getUsers() {
        String json = mPreferences.getString(KEY_USER, null);
        if (json == null)
            return new ArrayList<>();
        return Collections.singletonList(new Gson().fromJson(json, UserBean.class));
    }

    /**
     * The token of the stored user, or null while logged out.
     */
    public String getToken() {
        List<UserBean> users = getUsers();
        return users.isEmpty() ? null : users.get(0).getToken();
    }
}
