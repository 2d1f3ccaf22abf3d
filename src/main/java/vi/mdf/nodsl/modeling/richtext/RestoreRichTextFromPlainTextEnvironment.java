package vi.mdf.nodsl.modeling.richtext;

import vellavex.mdf.filesupport.richtext.RestoredRichTextData;

import java.util.List;
import java.util.Map;

import ru.jallezo.mdf.ext.MDFOutermostPackage;
import ru.jallezo.mdf.impl.MDFRichText;

/**
 * Environment which contains the information needed to restore a richtext from plain text.
 */
public class RestoreRichTextFromPlainTextEnvironment {

	private MDFRichText _original;
	private boolean _isKeepFileId;
	private boolean _isCheckRichTextIsLoadFromReposiotry;
	private List<MDFRichText> _related;
	private Map<String, Map<String, RestoredRichTextData>> _fromPlainTextRestoredRichTexts;
	private MDFOutermostPackage _externalOutermost;
	private RichTextToOwnerToAttributeMapping _richTextToOwnerToAttributeMapping;
	private boolean _isUpdateRichTextOwner;
	
	/**
	 * Private; instances only come from the two build factories.
	 */
	private RestoreRichTextFromPlainTextEnvironment() {}
	
	/**
	 * @param richText The richText for which we want try to restore him from plain text.
	 * @param related the rich texts related to the given one.
	 * @param environment with environment specific data, e.g. the model.
	 * @param isCheckRequired true to check if it is already loaded from repository and has changes already. 
	 * @param richTextToOwnerToAttributeMapping The map to mappings from rich text to owner to attribute names.
	 * @return a new instance of RestoreRichTextFromPlainTextEnvironment.
	 */
	public static RestoreRichTextFromPlainTextEnvironment build(MDFRichText richText, List<MDFRichText> related, PutRichTextsEnvironment environment ,
			boolean isCheckRequired,
			RichTextToOwnerToAttributeMapping richTextToOwnerToAttributeMapping) {
		
		// environment must not be null. Its flags are copied now, so later changes to them are not
		// seen, but the restored-texts map is the same instance and stays shared.
		RestoreRichTextFromPlainTextEnvironment restoreRichTexEnvironment = new RestoreRichTextFromPlainTextEnvironment();
		
		restoreRichTexEnvironment._original = richText;
		restoreRichTexEnvironment._related = related;
		restoreRichTexEnvironment._isCheckRichTextIsLoadFromReposiotry = isCheckRequired;
		restoreRichTexEnvironment._isKeepFileId = environment.isKeepFileId();
		restoreRichTexEnvironment._fromPlainTextRestoredRichTexts = environment.getFromPlainTextRestoredRichTexts();
		// Null unless setExternalOutermostForRichTextRepair was called on environment.
		restoreRichTexEnvironment._externalOutermost = environment.getExternalOutermostForRichTextRepair();
		restoreRichTexEnvironment._isUpdateRichTextOwner = environment.getUpdateRestoredRichtextOwner();
		restoreRichTexEnvironment._richTextToOwnerToAttributeMapping = richTextToOwnerToAttributeMapping;
		
		return restoreRichTexEnvironment;
	}
	
	/**
	 * @param richText The richText for which we want try to restore him from plain text.
	 * @param keepFileId true to keep the file id, false otherwise.
	 * @param isCheckForRichTextLoadedFromRepository true to check if it is already loaded from repository and has changes already. 
	 * @param isUpdateRichTextOwner true if we want to update the owner of the restored richtext.
	 * @param richTextToOwnerToAttributeMap The map to mappings from rich text to owner to attribute names.
	 * @return a new instance of RestoreRichTextFromPlainTextEnvironment.
	 */
	public static RestoreRichTextFromPlainTextEnvironment build(MDFRichText richText, boolean keepFileId,
			boolean isCheckForRichTextLoadedFromRepository, boolean isUpdateRichTextOwner,
			RichTextToOwnerToAttributeMapping richTextToOwnerToAttributeMap )
	{
		// This overload leaves related, the restored-texts map and the external outermost null, so
		// callers of those getters must handle null.
		RestoreRichTextFromPlainTextEnvironment env = new RestoreRichTextFromPlainTextEnvironment();
		
		env._original = richText;
		env._isKeepFileId = keepFileId;
		env._isCheckRichTextIsLoadFromReposiotry = isCheckForRichTextLoadedFromRepository;
		env._isUpdateRichTextOwner = isUpdateRichTextOwner;
		env._richTextToOwnerToAttributeMapping = richTextToOwnerToAttributeMap;
		
		
		return env;
	}
	
	public boolean isCheckForRichTextLoadedFromRepository() { return this._isCheckRichTextIsLoadFromReposiotry; }

	public MDFRichText getRichText()
	{
		return this._original;
	}

	/**
	 * Null when built from the flag-only overload; otherwise writes go into the map of the source
	 * PutRichTextsEnvironment.
	 */
	public Map<String, Map<String, RestoredRichTextData>> getFromPlainTextRestoredRichTexts() {
		return this._fromPlainTextRestoredRichTexts;
	}

	public boolean isKeepFileId() {
		return this._isKeepFileId;
	}

	public MDFOutermostPackage getExternalOutermost() {
		return this._externalOutermost;
	}

	/**
	 * Null when built from the flag-only overload.
	 */
	public List<MDFRichText> getRelated() {
		return this._related;
	}
	
	public RichTextToOwnerToAttributeMapping getRichText2Owner2AttributeMap() {
		return this._richTextToOwnerToAttributeMapping;
	}

	public boolean isUpdateRichTextOwners() {
		return this._isUpdateRichTextOwner;
	}
}
