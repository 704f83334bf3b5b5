package app.idioms.ui;

import com.tortator.idioms.all_vocabulary;

/**
 * Adds nothing to ItemCallback, and the constructor argument is not stored.
 */
public class PlaceholderListener implements WordListAdapter.ItemCallback{

	public PlaceholderListener(com.tortator.idioms.IdiomLoadTask idiomLoadTask){

	}

}
