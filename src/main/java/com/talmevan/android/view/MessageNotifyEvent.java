/*
 * Notify event that carries one piece of text in a public field.
 */
package com.talmevan.android.view;

/**
 * 通知事件
 */
public class MessageNotifyEvent extends com.talmevan.android.base.init.content.notify.NotifyEvent {

    public String message;
}
