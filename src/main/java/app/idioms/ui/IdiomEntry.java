/*
 * Holds one idiom's id, text, meaning, example and topic in public, non-final fields.
 */
package app.idioms.ui;

public class IdiomEntry {
    public String id;
    public String idiom;
    public String meaning;
    public String example;
    public String topic;
    /**
     * Stores each argument as given, without checks, so any field may be null.
     */
    public IdiomEntry(String id, String idiom, String meaning, String example, String topic) {
        this.id = id;
        this.idiom = idiom;
        this.meaning = meaning;
        this.example = example;
        this.topic = topic;
    }
}
