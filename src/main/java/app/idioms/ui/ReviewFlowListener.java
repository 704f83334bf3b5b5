/*
 * Receives a task in a and branches on task.c(). In the true case, the ReviewInfo from task.b()
 * either yields a fresh task given e(null) or starts PlayCoreDialogWrapperActivity and takes its
 * task from a completion source. Either task then gets NoOpCompleteListener. In the false case, it
 * builds and shows a rate-app dialog from string resources.
 */
package app.idioms.ui;

import android.content.Intent;

import androidx.appcompat.app.AlertController;

import com.tortator.idioms.MainActivity;
import com.tortator.idioms.R;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.Objects;

public final class ReviewFlowListener implements a.f.b.d.a.g.a_2 {
    public final MainActivity activity;

    public ReviewFlowListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(a.f.b.d.a.g.r task) {
        MainActivity act = activity;
        Objects.requireNonNull(act);
        if (task.c()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.b();
            a.f.b.d.a.e.f_2 reviewManager = act.reviewManager;
            Objects.requireNonNull(reviewManager);
            a.f.b.d.a.g.r flowTask;
            // When reviewInfo.d() is true, no activity is started; a new r is created so that the
            // listener step after the branch still has a task.
            if (reviewInfo.d()) {
                flowTask = new a.f.b.d.a.g.r<>();
                flowTask.e(null);
            } else {
                Intent intent = new Intent(act, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.c());
                // window_flags carries the decor view's current system UI visibility flags to the
                // started activity.
                intent.putExtra("window_flags", act.getWindow().getDecorView().getWindowSystemUiVisibility());
                a.f.b.d.a.g.n completionSource = new a.f.b.d.a.g.n();
                // The result receiver wraps reviewManager.b and completionSource, and flowTask is
                // completionSource.a, which ties the returned task to that receiver.
                intent.putExtra("result_receiver", new a.f.b.d.a.e.e_2(reviewManager.b, completionSource));
                act.startActivity(intent);
                flowTask = completionSource.a;
            }
            flowTask.a(NoOpCompleteListener.INSTANCE);
        } else {
            a.f.b.c.n.b_2 dialogBuilder = new a.f.b.c.n.b_2(act);
            // titleParams, messageParams and the other params locals all alias the one
            // dialogBuilder.a_5 object; the names only mark which slot each line fills.
            AlertController.b_2 titleParams = dialogBuilder.a_5;
            titleParams.d = titleParams.a.getText(R.string.rate_app_title);
            AlertController.b_2 messageParams = dialogBuilder.a_5;
            messageParams.f = messageParams.a.getText(R.string.rate_app_message);
            RateAppClickListener rateListener = new RateAppClickListener(act);
            AlertController.b_2 positiveTextParams = dialogBuilder.a_5;
            positiveTextParams.g = positiveTextParams.a.getText(R.string.rate_btn_pos);
            AlertController.b_2 positiveParams = dialogBuilder.a_5;
            // The rate_btn_pos text is paired with RateAppClickListener, while rate_btn_neg and
            // rate_btn_nut get the empty listeners and m gets NoOpDismissListener.
            positiveParams.h = rateListener;
            NoOpNegativeListener noOpNegativeListener = NoOpNegativeListener.INSTANCE;
            positiveParams.i = positiveParams.a.getText(R.string.rate_btn_neg);
            AlertController.b_2 negativeParams = dialogBuilder.a_5;
            negativeParams.j = noOpNegativeListener;
            NoOpDialogClickListener noOpDialogClickListener = NoOpDialogClickListener.INSTANCE;
            negativeParams.k = negativeParams.a.getText(R.string.rate_btn_nut);
            AlertController.b_2 neutralParams = dialogBuilder.a_5;
            neutralParams.l = noOpDialogClickListener;
            neutralParams.m = NoOpDismissListener.INSTANCE;
            dialogBuilder.a().show();
        }
    }
}
