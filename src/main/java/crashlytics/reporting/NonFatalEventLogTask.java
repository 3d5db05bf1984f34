/*
 * A Runnable that passes its stored event, session id and immediate flag to controller.b.d when
 * run, first logging a debug line if the FirebaseCrashlytics tag allows debug output. A null
 * controller throws NullPointerException before anything is logged.
 */
package crashlytics.reporting;

import android.util.Log;

import java.util.Objects;

public final class NonFatalEventLogTask implements Runnable {

  public final i0_2 controller;
  public final c8.f0_2.e_2.d_2 event;
  public final String sessionId;
  public final boolean immediate;

  public NonFatalEventLogTask(
      i0_2 controller,
      c8.f0_2.e_2.d_2 event,
      String sessionId,
      boolean immediate) {
    this.controller = controller;
    this.event = event;
    this.sessionId = sessionId;
    this.immediate = immediate;
  }

  @Override
  public final void run() {
    Objects.requireNonNull(controller);
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "disk worker: log non-fatal event to persistence", null);
    }
    controller.b.d(event, sessionId, immediate);
  }
}
