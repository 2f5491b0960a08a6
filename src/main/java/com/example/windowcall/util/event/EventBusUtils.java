/*
 * Wraps the default EventBus so callers can register, unregister and post without touching it
 * directly, and post accepts only IEvent types.
 */
package com.example.windowcall.util.event;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    /**
     * 用于给事件做标识
     */
    public interface IEvent {
    }

    /**
     * 注册EventBus
     */
    public static void register(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        // The isRegistered check makes a repeated register call harmless instead of letting
        // EventBus reject a duplicate subscriber.
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }

    /**
     * 解除注册EventBus
     */
    public static void unregister(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }

    /**
     * 发布事件
     */
    public static void post(IEvent event) {
        EventBus.getDefault().post(event);
    }
}
