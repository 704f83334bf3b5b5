/*
 * Configures the adapter's shared TextToSpeech when its engine reports initialisation. For any
 * status other than ERROR it sets UK English, pitch 0.9 and speech rate 0.8.
 */
package app.idioms.ui;

public class QuizTtsInitListener implements android.speech.tts.TextToSpeech.OnInitListener {
    public final QuizAdapter adapter;
    public QuizTtsInitListener(QuizAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onInit(int status) {
        if (status != android.speech.tts.TextToSpeech.ERROR) {
            adapter.tts.setLanguage(java.util.Locale.UK);
            adapter.tts.setPitch(0.9f);
            adapter.tts.setSpeechRate(0.8f);
        }
    }
}
