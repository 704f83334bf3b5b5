// Stand-in for the review service's review info: c is its confirmation intent, d whether no
// flow is needed.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public abstract class ReviewInfo {
    public abstract PendingIntent c();

    public abstract boolean d();
}
