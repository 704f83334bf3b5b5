/*
 * Implements WordListAdapter.ItemCallback; the constructor accepts an IdiomLoadTask but keeps no
 * state.
 */
package app.idioms.ui;

import com.tortator.idioms.all_vocabulary;

public class WordListCallback implements WordListAdapter.ItemCallback{

	public WordListCallback(all_vocabulary.IdiomLoadTask idiomLoadTask){

	}

}
