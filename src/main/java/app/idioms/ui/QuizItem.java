/*
 * Plain holder for a quiz entry's id, title and code, set by the constructor.
 */
package app.idioms.ui;

public class QuizItem {

    public String id;
    public String title;
    public String code;

    public QuizItem(String id, String title, String code){
        this.id = id;
        this.title = title;
        this.code = code;
    }
}
