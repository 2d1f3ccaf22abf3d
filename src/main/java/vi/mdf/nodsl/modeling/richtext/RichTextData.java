package vi.mdf.nodsl.modeling.richtext;

import vellavex.utilities.Pair;

import java.util.Map;

import ru.jallezo.mdf.impl.MDFRichText;

/**
 * Implements data fetched or inserted behind richText. 
 * 
 * If actions involve disk access in order to fetch data, these data is remembered in order to serve consecutive requests faster  
 */
public final class RichTextData {

	private MDFRichText _restoredRichText;
	
	private String _checkSum;
	private Pair<Long, Map<String, Pair<byte[], Boolean>>> _sizeAndContent;
	
	public RichTextData(String checkSum, Pair<Long, Map<String, Pair<byte[], Boolean>>> sizeAndContent)
	{
		this._checkSum = checkSum;
		this._sizeAndContent = sizeAndContent;
	}
	
	public RichTextData(MDFRichText restoredRichText, Pair<Long, Map<String, Pair<byte[], Boolean>>> sizeAndContent)
	{
		// restoredRichText must not be null. Its checksum is read once here and is not updated if
		// it changes later.
		this(restoredRichText.getCheckSum(), sizeAndContent);
		this._restoredRichText = restoredRichText;
	}
	
	/**
	 * Null when built from the checksum constructor.
	 */
	public MDFRichText getRestoredRichText() { return this._restoredRichText; }
	public String getCheckSum() { return this._checkSum; }
	public Pair<Long, Map<String, Pair<byte[], Boolean>>> getSizeAndContent() { return this._sizeAndContent; }
}
