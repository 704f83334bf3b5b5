package app.idioms.ui;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Sets up the adapter's TextToSpeech once the engine reports that it is ready.
 */
public class TtsInitListener2 implements TextToSpeech.OnInitListener{
	
	public final WordListAdapter tts;
	
	public TtsInitListener2(WordListAdapter adapter) {
        this.tts = adapter;
    }

    @Override
    public void onInit(int status) {
        // On ERROR the engine stays unconfigured. Any other status sets UK English, pitch 0.9 and
        // rate 0.8.
        if (status == TextToSpeech.ERROR) {
            return;
        }
        tts.tts.setLanguage(Locale.UK);
        tts.tts.setPitch(0.9f);
        tts.tts.setSpeechRate(0.8f);
    }
}
