package com.obladex.base.rx

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's event bus: post an event, and every subscriber of its class receives it. A sticky
 * event is also kept and handed to whoever subscribes to its class later.
 */
class RxBus private constructor() {
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()
    private val stickyEvents = ConcurrentHashMap<Class<*>, Any>()

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun postSticky(event: Any) {
        stickyEvents[event.javaClass] = event
        post(event)
    }

    fun <T> toObservable(eventType: Class<T>): Observable<T> = bus.ofType(eventType)

    fun <T> toObservableSticky(eventType: Class<T>): Observable<T> {
        val observable = bus.ofType(eventType)
        val event = stickyEvents[eventType] ?: return observable
        return observable.mergeWith(Observable.just(eventType.cast(event)!!))
    }

    companion object {
        private val defaultBus by lazy { RxBus() }

        @JvmStatic
        fun getDefault(): RxBus = defaultBus
    }
}
