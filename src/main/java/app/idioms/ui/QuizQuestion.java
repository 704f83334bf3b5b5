package app.idioms.ui;

/**
 * One quiz question: its number, text, six options and the correct answer. The category code is
 * only the filter key and is not stored.
 */
public class QuizQuestion {
    public String number;
    public String question;
    public String option1;
    public String option2;
    public String option3;
    public String option4;
    public String option5;
    public String option6;
    public String correctAnswer;

    public QuizQuestion(String number, String question, String option1, String option2, String option3,
                        String option4, String option5, String option6, String correctAnswer, String code) {
        this.number = number;
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.option6 = option6;
        this.correctAnswer = correctAnswer;
    }
}
