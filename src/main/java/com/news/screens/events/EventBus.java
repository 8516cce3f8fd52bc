package com.news.screens.events;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** Hands events sent by one part of a theater to every part that observes them. */
public class EventBus {
    private final PublishSubject<Object> events = PublishSubject.create();

    public void send(Object event) {
        events.onNext(event);
    }

    public Observable<Object> observable() {
        return events;
    }
}
