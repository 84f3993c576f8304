/*
 * Bridges an androidx Lifecycle into RxLifecycle. The constructor registers the instance as an
 * observer on the owner's lifecycle, and each lifecycle event is pushed into a BehaviorSubject.
 * That subject is exposed as a read-only Observable and as transformers that end a stream at a
 * given event or at the matching one. The observer unregisters itself once ON_DESTROY has been
 * delivered.
 */
package io.zalvevo.alive.base.lifecycle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * {@link LifecycleProvider} for Android, using the arch lifecycle library.
 */
public final class AndroidLifecycle implements LifecycleProvider<Lifecycle.Event>, LifecycleObserver {

  /**
   * A BehaviorSubject replays the latest event to new subscribers, so a transformer made after
   * ON_START still sees the current state.
   */
  private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();

  /**
   * @param lifecycleOwner the owner of the {@link Lifecycle} to observe
   */
  public static LifecycleProvider<Lifecycle.Event> create(LifecycleOwner lifecycleOwner) {
    return new AndroidLifecycle(lifecycleOwner);
  }

  private AndroidLifecycle(LifecycleOwner lifecycleOwner) {
    try {
      // If addObserver throws, the error is only printed and the instance is still returned
      // unregistered; its subject then never emits, so bound streams are never ended by the
      // lifecycle.
      lifecycleOwner.getLifecycle().addObserver(this);
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  @Override
  @CheckResult
  @NonNull
  public Observable<Lifecycle.Event> lifecycle() {
    // hide() keeps callers from casting back to the subject and pushing their own events.
    return lifecycleSubject.hide();
  }

  @Override
  @CheckResult
  @NonNull
  public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Lifecycle.Event event) {
    return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
  }

  @Override
  @CheckResult
  @NonNull
  public <T> LifecycleTransformer<T> bindToLifecycle() {
    return LifecycleBinder.bind(lifecycleSubject);
  }

  // Methods for LifecycleObserver.

  @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
  void onEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    // The event is emitted before the observer is removed, so subscribers still receive
    // ON_DESTROY.
    lifecycleSubject.onNext(event);
    if (event == Lifecycle.Event.ON_DESTROY) {
      lifecycleOwner.getLifecycle().removeObserver(this);
    }
  }
}
