/*
 * Configures the adapter's TextToSpeech engine once it finishes initialising, setting UK English,
 * pitch 0.9 and speech rate 0.8.
 */
package app.idioms.ui;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class WordListTtsInitListener implements TextToSpeech.OnInitListener{
	
	public final WordListAdapter adapter;
	
	public WordListTtsInitListener(WordListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInit(int status) {
        // Only ERROR skips the settings; any other status applies them.
        if (status == TextToSpeech.ERROR) {
            return;
        }
        adapter.tts.setLanguage(Locale.UK);
        adapter.tts.setPitch(0.9f);
        adapter.tts.setSpeechRate(0.8f);
    }
}
