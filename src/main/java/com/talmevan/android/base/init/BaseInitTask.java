package com.talmevan.android.base.init;

/**
 * The base of the app's background task handlers (controllers).
 */
public abstract class BaseInitTask {
}
