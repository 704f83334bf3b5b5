/*
 * Provides one shared instance that implements r3.w and adds no members.
 */
package app.idioms.ui;

import a.a.r3;

public final class IgnoreCallbackTwo implements r3.w {
    public static final IgnoreCallbackTwo INSTANCE = new IgnoreCallbackTwo();
}
