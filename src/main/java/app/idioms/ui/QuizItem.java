package app.idioms.ui;

public class QuizItem {

    public String word;
    public String meaning;
    public String example;

    /**
     * All three fields are public and can change after construction.
     */
    public QuizItem(String word, String meaning, String example){
        this.word = word;
        this.meaning = meaning;
        this.example = example;
    }
}
