/*
 * Wraps the IdiomTitleTask it is given as a TopicListener and adds no behavior of its own.
 */
package app.idioms.ui;

import com.tortator.idioms.MainActivity;

public class MainCallbackHolder implements TopicAdapter.TopicListener {
    public final MainActivity.IdiomTitleTask callback;
    public MainCallbackHolder(MainActivity.IdiomTitleTask task) {
        this.callback = task;
    }
}
