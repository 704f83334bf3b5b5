/*
 * Binds each QuizQuestion to a six-option card. onBindViewHolder fills in the question, options
 * and answer text, clears any marking from an earlier answer and attaches one click listener per
 * option. Each listener gets this adapter, the position, the holder and two MediaPlayers, and
 * reads items and context back from the adapter when tapped. The players and a TextToSpeech are
 * created lazily on the first bind and kept in adapter fields that every row shares.
 */
package app.idioms.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tortator.idioms.R;

import java.util.ArrayList;

public class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.QuizViewHolder> {

    /**
     * The constructor replaces this with the caller's list itself, not a copy. getItemCount and
     * every option listener read that same list, and a null list makes getItemCount throw.
     */
    public ArrayList<QuizQuestion> items = new ArrayList<>();
    public Context context;
    public android.speech.tts.TextToSpeech tts;
    public android.media.MediaPlayer correctPlayer, wrongPlayer;
    @Override
    public void onBindViewHolder(@NonNull QuizViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Every bind, including a rebind of a recycled holder, fades the row from 0.1 to full
        // opacity over 1000 ms.
        AlphaAnimation fadeIn = new AlphaAnimation(0.1f, 1.0f);
        fadeIn.setDuration(1000);
        holder.itemView.startAnimation(fadeIn);
        // For number 3 and question "X" the header reads "Question - 3    X", with four spaces
        // between the two.
        holder.questionText.setText("Question - " + items.get(position).number + "    " + items.get(position).question);
        holder.option1Text.setText(items.get(position).option1);
        holder.option2Text.setText(items.get(position).option2);
        holder.option3Text.setText(items.get(position).option3);
        holder.option4Text.setText(items.get(position).option4);
        holder.option5Text.setText(items.get(position).option5);
        holder.option6Text.setText(items.get(position).option6);
        // A reused holder may still show an earlier question's answer, so its rows, answer card
        // and options start over.
        holder.optionRow1.setBackground(null);
        holder.optionRow2.setBackground(null);
        holder.optionRow3.setBackground(null);
        holder.optionRow4.setBackground(null);
        holder.optionRow5.setBackground(null);
        holder.optionRow6.setBackground(null);
        holder.answerCard.setVisibility(View.GONE);
        holder.option1Text.setClickable(true);
        holder.option2Text.setClickable(true);
        holder.option3Text.setClickable(true);
        holder.option4Text.setClickable(true);
        holder.option5Text.setClickable(true);
        holder.option6Text.setClickable(true);
        // Filled on every bind but stays hidden until a wrong-answer listener makes answerCard
        // visible.
        holder.answerText.setText("Correct Answer is  -     " + items.get(position).correctAnswer);
        // The two players are created on the first bind and shared by every row's listeners;
        // all_vocabulary releases them when it is destroyed. They are handed to listeners as
        // given, with no null check.
        if (correctPlayer == null) {
            correctPlayer = android.media.MediaPlayer.create(context, R.raw.right);
            wrongPlayer = android.media.MediaPlayer.create(context, R.raw.wrong);
        }
        // Fresh listeners replace the previous ones on each bind, so a recycled holder never keeps
        // an earlier row's position.
        holder.option1Text.setOnClickListener(new FirstOptionClickListener(this, position, holder, correctPlayer, wrongPlayer));
        holder.option2Text.setOnClickListener(new SecondOptionClickListener(this, position, holder, correctPlayer, wrongPlayer));
        holder.option3Text.setOnClickListener(new ThirdOptionClickListener(this, position, holder, correctPlayer, wrongPlayer));
        holder.option4Text.setOnClickListener(new OptionFourClickListener(this, position, holder, correctPlayer, wrongPlayer));
        holder.option5Text.setOnClickListener(new OptionFiveClickListener(this, position, holder, correctPlayer, wrongPlayer));
        holder.option6Text.setOnClickListener(new OptionSixClickListener(this, position, holder, correctPlayer, wrongPlayer));
        // One TextToSpeech, made on the first bind, serves every row; all_vocabulary shuts it
        // down when it is destroyed. QuizTtsInitListener configures it when its init callback runs.
        if (tts == null) {
            tts = new android.speech.tts.TextToSpeech(context, new QuizTtsInitListener(this));
        }
    }

    @NonNull
    @Override
    public QuizViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because the parent passed is null, layout attributes on common3's root view are not
        // applied to the item.
        return new QuizViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common3, null));
    }

    /**
     * context supplies the colors the option listeners read and is used to create the players and
     * the TextToSpeech.
     */
    public QuizAdapter(Context context, ArrayList<QuizQuestion> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * A non-static inner class, so each holder keeps a reference to the QuizAdapter that created
     * it.
     */
    public class QuizViewHolder extends RecyclerView.ViewHolder {


        public LinearLayout optionRow1, optionRow2, optionRow3, optionRow4, optionRow5, optionRow6;

        public CardView answerCard;
        public TextView questionText, option1Text, option2Text, option3Text, option4Text, option5Text, option6Text, answerText;

        /**
         * Every id must exist in common3 with a matching view type. A missing id leaves its field
         * null, and a wrong type throws ClassCastException on assignment.
         */
        public QuizViewHolder(@NonNull View itemView) {
            super(itemView);
            answerCard = itemView.findViewById(R.id.answer_card);
            questionText = itemView.findViewById(R.id.question);
            option1Text = itemView.findViewById(R.id.option1);
            option2Text = itemView.findViewById(R.id.option2);
            option3Text = itemView.findViewById(R.id.option3);
            option4Text = itemView.findViewById(R.id.option4);
            option5Text = itemView.findViewById(R.id.option5);
            option6Text = itemView.findViewById(R.id.option6);
            answerText = itemView.findViewById(R.id.answer);
            optionRow1 = itemView.findViewById(R.id.l1);
            optionRow2 = itemView.findViewById(R.id.l2);
            optionRow3 = itemView.findViewById(R.id.l3);
            optionRow4 = itemView.findViewById(R.id.l4);
            optionRow5 = itemView.findViewById(R.id.l5);
            optionRow6 = itemView.findViewById(R.id.l6);

        }

    }
}
