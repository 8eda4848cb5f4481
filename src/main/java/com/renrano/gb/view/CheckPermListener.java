/*
 * BaseEasyPermitActivity calls agreeAllPermission once all requested permissions are granted.
 */
package com.renrano.gb.view;

public interface CheckPermListener {

    void agreeAllPermission();

    void backFromSettings();
}
