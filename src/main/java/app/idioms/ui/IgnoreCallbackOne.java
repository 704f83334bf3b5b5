/*
 * Provides one shared instance that implements r3.x and adds no members.
 */
package app.idioms.ui;

import a.a.r3;

public final class IgnoreCallbackOne implements r3.x {
    public static final IgnoreCallbackOne INSTANCE = new IgnoreCallbackOne();
}
