/*
 * Handles a tap on the first answer of one quiz row. It compares option1 of the entry at position
 * in owner.items with that entry's correctAnswer using String.equals. The match is therefore exact
 * and case-sensitive, and option1 must not be null. Either branch locks all six option texts, so
 * the row takes only one answer, and then plays correctPlayer or wrongPlayer.
 */
package app.idioms.ui;

import android.media.MediaPlayer;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tortator.idioms.R;

public class FirstOptionClickListener implements View.OnClickListener {
    public final QuizAdapter owner;
    public final int position;
    public final QuizAdapter.QuizViewHolder holder;
    public final MediaPlayer correctPlayer;
    public final MediaPlayer wrongPlayer;

    public FirstOptionClickListener(QuizAdapter owner, int position, QuizAdapter.QuizViewHolder holder, MediaPlayer correctPlayer, MediaPlayer wrongPlayer) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
        this.correctPlayer = correctPlayer;
        this.wrongPlayer = wrongPlayer;
    }

    @Override
    public void onClick(View v) {
        // On a match, row 1 turns teal_700 and rows 2 to 6 turn red, which marks every other
        // option wrong; answerCard is left as it is.
        if (owner.items.get(position).option1.equals(owner.items.get(position).correctAnswer)) {
            holder.optionRow1.setBackgroundColor(ContextCompat.getColor(owner.context, R.color.teal_700));
            holder.optionRow2.setBackgroundColor(ContextCompat.getColor(owner.context, R.color.red));
            holder.optionRow3.setBackgroundColor(ContextCompat.getColor(owner.context, R.color.red));
            holder.optionRow4.setBackgroundColor(ContextCompat.getColor(owner.context, R.color.red));
            holder.optionRow5.setBackgroundColor(ContextCompat.getColor(owner.context, R.color.red));
            holder.optionRow6.setBackgroundColor(ContextCompat.getColor(owner.context, R.color.red));

            holder.option1Text.setClickable(false);
            holder.option2Text.setClickable(false);
            holder.option3Text.setClickable(false);
            holder.option4Text.setClickable(false);
            holder.option5Text.setClickable(false);
            holder.option6Text.setClickable(false);
            correctPlayer.start();
        } else {
            // On a miss, only row 1 is painted red and answerCard is made visible; the other five
            // rows keep whatever colour they already had.
            holder.optionRow1.setBackgroundColor(ContextCompat.getColor(owner.context, R.color.red));
            holder.answerCard.setVisibility(View.VISIBLE);
            holder.option1Text.setClickable(false);
            holder.option2Text.setClickable(false);
            holder.option3Text.setClickable(false);
            holder.option4Text.setClickable(false);
            holder.option5Text.setClickable(false);
            holder.option6Text.setClickable(false);
            wrongPlayer.start();
        }
    }
}
