/*
 * Handles a tap on the fourth option of one quiz row. It compares option4 with that question's
 * correctAnswer, colors the rows, locks all six options and plays one of two sounds. The adapter,
 * position, holder and both MediaPlayers are supplied by QuizAdapter.onBindViewHolder, which also
 * clears the colors and makes the options clickable again when the holder is bound anew.
 */
package app.idioms.ui;

import com.tortator.idioms.R;

public class OptionFourClickListener implements android.view.View.OnClickListener {
    public final QuizAdapter adapter;
    public final int position;
    public final QuizAdapter.QuizViewHolder holder;
    public final android.media.MediaPlayer correctPlayer;
    public final android.media.MediaPlayer wrongPlayer;
    public OptionFourClickListener(QuizAdapter adapter, int position, QuizAdapter.QuizViewHolder holder, android.media.MediaPlayer correctPlayer, android.media.MediaPlayer wrongPlayer) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.correctPlayer = correctPlayer;
        this.wrongPlayer = wrongPlayer;
    }
    @Override
    public void onClick(android.view.View v) {
        // String.equals gives an exact, case-sensitive match, and option4 must not be null. The
        // item is read by position at tap time, so position must still index items.
        if (adapter.items.get(position).option4.equals(adapter.items.get(position).correctAnswer)) {
            holder.optionRow1.setBackgroundColor(adapter.context.getResources().getColor(R.color.red));
            holder.optionRow2.setBackgroundColor(adapter.context.getResources().getColor(R.color.red));
            holder.optionRow3.setBackgroundColor(adapter.context.getResources().getColor(R.color.red));
            // On a right answer only row four turns teal_700 and the other five turn red, so the
            // chosen row stands out.
            holder.optionRow4.setBackgroundColor(adapter.context.getResources().getColor(R.color.teal_700));
            holder.optionRow5.setBackgroundColor(adapter.context.getResources().getColor(R.color.red));
            holder.optionRow6.setBackgroundColor(adapter.context.getResources().getColor(R.color.red));
            // Turning off every option means a row can be answered only once until it is bound
            // again.
            holder.option1Text.setClickable(false);
            holder.option2Text.setClickable(false);
            holder.option3Text.setClickable(false);
            holder.option4Text.setClickable(false);
            holder.option5Text.setClickable(false);
            holder.option6Text.setClickable(false);
            // correctPlayer is used unchecked, so it must be non-null when the tap arrives.
            this.correctPlayer.start();
        } else {
            // On a wrong answer only the chosen row turns red. The answer card, whose text
            // onBindViewHolder set to correctAnswer, is shown instead of highlighting the right
            // row.
            holder.optionRow4.setBackgroundColor(adapter.context.getResources().getColor(R.color.red));
            holder.answerCard.setVisibility(android.view.View.VISIBLE);
            holder.option1Text.setClickable(false);
            holder.option2Text.setClickable(false);
            holder.option3Text.setClickable(false);
            holder.option4Text.setClickable(false);
            holder.option5Text.setClickable(false);
            holder.option6Text.setClickable(false);
            this.wrongPlayer.start();
        }
    }
}
