package com.renrano.gb.view.activity;

import android.app.Activity;

/**
 * Placeholder screen: it shows its label as title; no code here says what it shows.
 */
public class SubscribeTraceActivity extends Activity {
}
